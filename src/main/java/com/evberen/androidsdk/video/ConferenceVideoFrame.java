package com.evberen.androidsdk.video;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * A video's frame in the call's layout, placed by setPosition in percent of the area its parent
 * gives it: x, y of the top left corner, then width and height. A frame with a border (a
 * thumbnail over another video) shows a light edge around its video.
 */
public class ConferenceVideoFrame extends FrameLayout {
    private static final int BORDER_DP = 2;
    private static final int BORDER_COLOR = Color.WHITE;

    private int x;
    private int y;
    private int width = 100;
    private int height = 100;
    private boolean showBorder;

    public ConferenceVideoFrame(Context context) {
        super(context);
    }

    public ConferenceVideoFrame(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ConferenceVideoFrame(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Places the frame, in percent (0 to 100) of its parent's area. Takes effect at the next
     * layout.
     */
    public void setPosition(int x, int y, int width, int height) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
    }

    public void setShowBorder(boolean showBorder) {
        if (this.showBorder == showBorder) {
            return;
        }
        this.showBorder = showBorder;
        int border = showBorder ? Math.round(BORDER_DP * getResources().getDisplayMetrics().density) : 0;
        setPadding(border, border, border, border);
        if (showBorder) {
            setBackgroundColor(BORDER_COLOR);
        } else {
            setBackground(null);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The frame is laid out to fill its parent; the spec sizes are therefore the parent's.
        int parentWidth = MeasureSpec.getSize(widthMeasureSpec);
        int parentHeight = MeasureSpec.getSize(heightMeasureSpec);
        int w = parentWidth * width / 100;
        int h = parentHeight * height / 100;
        setTranslationX(parentWidth * x / 100f);
        setTranslationY(parentHeight * y / 100f);
        super.onMeasure(MeasureSpec.makeMeasureSpec(w, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(h, MeasureSpec.EXACTLY));
    }
}
