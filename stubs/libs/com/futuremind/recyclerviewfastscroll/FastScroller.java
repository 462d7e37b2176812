/*
 * Stand-in for com.futuremind.recyclerviewfastscroll.FastScroller (fastscroll is not served). A plain
 * View placed beside a RecyclerView: once given the RecyclerView it draws a handle at the list's scroll
 * position, dragging it scrolls the list, and while dragging it shows the section title of the adapter
 * (when the adapter is a SectionTitleProvider) in a bubble.
 */
package com.futuremind.recyclerviewfastscroll;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class FastScroller extends View {

    private final Paint handlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint bubblePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density;

    private RecyclerView recyclerView;
    private float handlePosition; // 0..1 along the height
    private boolean dragging;

    private final RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(RecyclerView rv, int dx, int dy) {
            if (!dragging) {
                int range = rv.computeVerticalScrollRange() - rv.computeVerticalScrollExtent();
                handlePosition = range <= 0 ? 0f : rv.computeVerticalScrollOffset() / (float) range;
                invalidate();
            }
        }
    };

    public FastScroller(Context context) {
        this(context, null);
    }

    public FastScroller(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FastScroller(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        density = context.getResources().getDisplayMetrics().density;
        handlePaint.setColor(Color.GRAY);
        bubblePaint.setColor(Color.DKGRAY);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(18 * density);
    }

    public void setRecyclerView(RecyclerView recyclerView) {
        if (this.recyclerView != null) {
            this.recyclerView.removeOnScrollListener(scrollListener);
        }
        this.recyclerView = recyclerView;
        if (recyclerView != null) {
            recyclerView.addOnScrollListener(scrollListener);
        }
        invalidate();
    }

    private float handleHeight() {
        return 40 * density;
    }

    private float handleWidth() {
        return Math.min(getWidth(), 8 * density);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (recyclerView == null) {
            return;
        }
        float top = handlePosition * (getHeight() - handleHeight());
        float right = getWidth();
        canvas.drawRoundRect(new RectF(right - handleWidth(), top, right, top + handleHeight()),
                4 * density, 4 * density, handlePaint);

        String title = dragging ? currentSectionTitle() : null;
        if (title != null && !title.isEmpty()) {
            float size = 48 * density;
            float bubbleRight = right - handleWidth() - 8 * density;
            RectF bubble = new RectF(bubbleRight - size, top, bubbleRight, top + size);
            canvas.drawRoundRect(bubble, size / 2, size / 2, bubblePaint);
            canvas.drawText(title, bubble.centerX(),
                    bubble.centerY() - (textPaint.descent() + textPaint.ascent()) / 2, textPaint);
        }
    }

    private String currentSectionTitle() {
        RecyclerView.Adapter<?> adapter = recyclerView.getAdapter();
        if (!(adapter instanceof SectionTitleProvider) || adapter.getItemCount() == 0) {
            return null;
        }
        return ((SectionTitleProvider) adapter).getSectionTitle(positionFor(handlePosition, adapter.getItemCount()));
    }

    private static int positionFor(float fraction, int count) {
        return Math.max(0, Math.min(count - 1, (int) (fraction * count)));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (recyclerView == null || recyclerView.getAdapter() == null) {
            return super.onTouchEvent(event);
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                dragging = true;
                float range = Math.max(1f, getHeight() - handleHeight());
                handlePosition = Math.max(0f, Math.min(1f, (event.getY() - handleHeight() / 2) / range));
                int position = positionFor(handlePosition, recyclerView.getAdapter().getItemCount());
                RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                if (layoutManager instanceof LinearLayoutManager) {
                    ((LinearLayoutManager) layoutManager).scrollToPositionWithOffset(position, 0);
                } else {
                    recyclerView.scrollToPosition(position);
                }
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                invalidate();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
