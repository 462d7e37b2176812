/*
 * Sizes each feed card inside a horizontal bucket, on top of the parent delegate's binding. Width
 * is the screen width times widthPercent, height matches the parent, and only the card at position
 * 0 keeps a left margin. A WeakHashMap records each root view's left margin as it was when first
 * seen. A recycled view that was zeroed can then restore that margin when it later binds at
 * position 0.
 */
package com.evberen.androidsdk.common.adapter;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evberen.androidsdk.common.viewmodel.CarePathwayFeedViewModel;

import java.util.Map;
import java.util.WeakHashMap;

public class CarePathwayBucketItemAdapterDelegate extends CarePathwayFeedItemAdapterDelegate {
    private final double widthPercent;
    /**
     * Weak keys let entries disappear once their views are garbage collected.
     */
    private final Map<android.view.View, Integer> inflatedLeftMargins = new WeakHashMap<>();

    CarePathwayBucketItemAdapterDelegate(double widthPercent) {
        this.widthPercent = widthPercent;
    }

    @Override
    protected void onBindViewHolderData(@NonNull CarePathwayFeedViewModel feedItem, int position, @NonNull ViewHolder holder) {
        super.onBindViewHolderData(feedItem, position, holder);

        // Calculate the item width as a fraction of the screen width
        DisplayMetrics displayMetrics = new DisplayMetrics();
        WindowManager windowManager = (WindowManager) holder.getBinding().getRoot().getContext().getSystemService(Context.WINDOW_SERVICE);
        windowManager.getDefaultDisplay().getMetrics(displayMetrics);
        // For example, a 1080 px wide screen times 0.8 gives 864 px; the cast truncates any
        // fraction.
        int itemWidthPixels = (int) (displayMetrics.widthPixels * widthPercent);

        // Retrieve the current layout parameters of the view
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) holder.getBinding().getRoot().getLayoutParams();
        // The margin is recorded only on a view's first bind, before any zeroing, so a later bind
        // never stores 0 over the inflated margin.
        if (!inflatedLeftMargins.containsKey(holder.getBinding().getRoot())) {
            inflatedLeftMargins.put(holder.getBinding().getRoot(), layoutParams.leftMargin);
        }
        // Set the calculated width
        layoutParams.width = itemWidthPixels;
        layoutParams.height = RecyclerView.LayoutParams.MATCH_PARENT;
        // Cards at position 1 or higher lose their left margin. Position 0 gets back the margin
        // recorded for this view.
        if (position != 0) {
            layoutParams.setMargins(0, layoutParams.topMargin, layoutParams.rightMargin, layoutParams.bottomMargin);
        } else {
            layoutParams.setMargins(inflatedLeftMargins.get(holder.getBinding().getRoot()), layoutParams.topMargin, layoutParams.rightMargin, layoutParams.bottomMargin);
        }
        // Apply the new layout parameters to the view
        holder.getBinding().getRoot().setLayoutParams(layoutParams);
    }
}
