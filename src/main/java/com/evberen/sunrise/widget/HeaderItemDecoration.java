package com.evberen.sunrise.widget;

import android.graphics.Canvas;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Draws the header of the section holding the top visible item pinned over the list, and pushes it
 * up when the next section's header reaches it.
 */
public class HeaderItemDecoration extends RecyclerView.ItemDecoration {

    private StickyHeaderInterface mHeader;
    private View mCurrentHeader;
    private int mStickyHeaderHeight;

    public HeaderItemDecoration(RecyclerView recyclerView, @NonNull StickyHeaderInterface header) {
        this.mHeader = header;
        // A tap released within the pinned header's height, outside a drag, is taken from the
        // list, so it never reaches the row drawn underneath. onTouchEvent does nothing, so those
        // touches are consumed without any action. Drags pass to the list and scroll it.
        recyclerView.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
                return e.getActionMasked() == MotionEvent.ACTION_UP
                        && rv.getScrollState() != RecyclerView.SCROLL_STATE_DRAGGING
                        && e.getY() <= mStickyHeaderHeight;
            }

            @Override
            public void onTouchEvent(RecyclerView rv, MotionEvent e) {

            }

            @Override
            public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

            }
        });
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDrawOver(c, parent, state);

        // Child 0 is the top-most laid-out row. An empty list draws no header.
        View topChild = parent.getChildAt(0);
        if (topChild == null) {
            return;
        }

        int topChildPosition = parent.getChildAdapterPosition(topChild);
        // NO_POSITION is returned for a child that has no adapter position yet, such as during an
        // adapter update. Drawing is skipped for that frame.
        if (topChildPosition == RecyclerView.NO_POSITION) {
            return;
        }

        int headerPosition = mHeader.getHeaderPositionForItem(topChildPosition);

        // The header view is kept and rebuilt only when the section changes. Its tag stores the
        // adapter position it was built for. The cast requires that the tag is always the Integer
        // set below.
        if (mCurrentHeader == null || ((int) mCurrentHeader.getTag()) != headerPosition) {
            mCurrentHeader =
                    mHeader.getHeaderView(parent, headerPosition);
            if (mCurrentHeader != null) {
                mCurrentHeader.setTag(headerPosition);
            }
        }

        if(mCurrentHeader == null){
            return;
        }
        // Measured on every frame so the header follows the list's current width. This also
        // updates mStickyHeaderHeight, which the touch listener reads.
        fixLayoutSize(parent, mCurrentHeader);

        // The header is laid out at top 0, so its bottom equals its height.
        int contactPoint = mCurrentHeader.getBottom();
        View childInContact =
                getChildInContact(parent, contactPoint);

        //When the next header reaches the current one, push the current one up
        if (childInContact != null && mHeader.isHeader(parent.getChildAdapterPosition(childInContact))) {
            moveHeader(c, mCurrentHeader, childInContact);
            return;
        }

        drawHeader(c, mCurrentHeader);
    }

    //Draw header at position 0,0
    private void drawHeader(Canvas c, View header) {
        c.save();
        c.translate(0, 0);
        header.draw(c);
        c.restore();
    }

    /**
     * Move current header if there is another header in contact with it.
     * Make the moving pace synced with Recycler Scroll.
     *
     * @param c                current canvas.
     * @param currentHeader    current displaying header
     * @param moveTowardHeader represent the next Header which is about to take over our current position.
     */
    private void moveHeader(Canvas c, View currentHeader, View moveTowardHeader) {

        c.save();
        //We just move our header up to reach the Next Header position.
        c.translate(0, moveTowardHeader.getTop() - currentHeader.getHeight());
        currentHeader.draw(c);
        c.restore();
    }

    private View getChildInContact(RecyclerView parent, int contactPoint) {
        View childInContact = null;
        // Returns the first child whose span holds the point (top <= point < bottom), or null if
        // there is none.
        for (int i = 0; i < parent.getLayoutManager().getChildCount(); i++) {
            View child = parent.getLayoutManager().getChildAt(i);
            if (child.getBottom() > contactPoint) {
                if (child.getTop() <= contactPoint) {
                    // This child overlaps the contactPoint
                    childInContact = child;
                    break;
                }
            }
        }
        return childInContact;
    }

    /**
     * Properly measures and layouts the top sticky header.
     *
     * @param parent ViewGroup: RecyclerView in this case.
     */
    private void fixLayoutSize(ViewGroup parent, View view) {

        // Specs for parent (RecyclerView)
        int widthSpec = View.MeasureSpec.makeMeasureSpec(parent.getWidth(), View.MeasureSpec.EXACTLY);
        // UNSPECIFIED lets the header take its natural height whatever the list's height. The
        // width is fixed to the list's width minus its padding.
        int heightSpec = View.MeasureSpec.makeMeasureSpec(parent.getHeight(), View.MeasureSpec.UNSPECIFIED);

        // Specs for children (headers)
        int childWidthSpec = ViewGroup.getChildMeasureSpec(widthSpec, parent.getPaddingLeft() + parent.getPaddingRight(), view.getLayoutParams().width);
        int childHeightSpec = ViewGroup.getChildMeasureSpec(heightSpec, parent.getPaddingTop() + parent.getPaddingBottom(), view.getLayoutParams().height);

        view.measure(childWidthSpec, childHeightSpec);

        // Laid out at the origin rather than inside the list. The drawing code positions it by
        // translating the canvas.
        view.layout(0, 0, view.getMeasuredWidth(), mStickyHeaderHeight = view.getMeasuredHeight());
    }


    public interface StickyHeaderInterface {

        /**
         * This method gets called by {@link HeaderItemDecoration} to fetch the position of the header item in the adapter
         * that is used for (represents) item at specified position.
         * @param itemPosition int. Adapter's position of the item for which to do the search of the position of the header item.
         * @return int. Position of the header item in the adapter.
         */
        int getHeaderPositionForItem(int itemPosition);

        /**
         * This method gets called by {@link HeaderItemDecoration} to get the view for the header item at specified adapter's position.
         * @param headerPosition int. Position of the header item in the adapter.
         * @param recyclerView RecyclerView. The list the header is drawn over.
         * @return Header item's View.
         */
        View getHeaderView(RecyclerView recyclerView, int headerPosition);

        /**
         * This method gets called by {@link HeaderItemDecoration} to get if it's a header item at specified adapter's position.
         * @param position int. Adapter's position.
         * @return boolean. If it's a header item.
         */
        boolean isHeader(int position);
    }
}
