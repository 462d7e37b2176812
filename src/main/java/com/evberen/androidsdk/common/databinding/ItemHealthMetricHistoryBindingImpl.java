/*
 * Binds one swipeable history row for a HealthMetricListing. It sets the value, timestamp and
 * input source texts, a lock icon, whether the row can swipe, and two clicks: one on the delete
 * area and one on the row body. Setters set bits in mDirtyFlags and request a rebind.
 * executeBindings copies and clears the bits under the lock and applies only what they cover, with
 * 0x1 for a new item and 0x2 for a full invalidation. Both listeners share one dispatcher,
 * _internalCallbackOnClick, which tells them apart by source id.
 */
package com.evberen.androidsdk.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evberen.androidsdk.common.BR;
import com.evberen.androidsdk.common.R;

public class ItemHealthMetricHistoryBindingImpl extends ItemHealthMetricHistoryBinding implements com.evberen.androidsdk.common.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the swipe background, slot 7, is located by id instead of by binding tag. No
        // expression in this class ever sets it.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.sunrise_swipe_background_delete, 7);
    }
    /**
     * Source id 2 is the row body click, dispatched to healthMetricHistoryOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback127;
    /**
     * Source id 1 is the delete area click, dispatched to healthMetricHistoryOnDelete.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback126;

    public ItemHealthMetricHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 8 slots: 0 swipeable root, 1 delete area, 2 row container, 3 value, 4
        // timestamp, 5 input source, 6 lock icon, 7 swipe background.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemHealthMetricHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (com.evberen.androidsdk.common.widget.EvberenSwipeableLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.deleteLayout.setTag(null);
        this.healthMetricSwipeableLayout.setTag(null);
        this.historyItemViewContainer.setTag(null);
        this.imageviewLockedHealthmetric.setTag(null);
        this.textviewInputsourceHealthmetric.setTag(null);
        this.textviewTimestampHealthmetric.setTag(null);
        this.textviewValueHealthmetric.setTag(null);
        setRootTag(root);
        // Both listeners are built before invalidateAll, so the rebind under bit 0x2 can attach
        // them.
        mCallback127 = new com.evberen.androidsdk.common.generated.callback.OnClickListener(this, 2);
        mCallback126 = new com.evberen.androidsdk.common.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Full-invalidate bit 0x2 lies inside the 0x3 mask. A full pass therefore
                // refreshes the item-driven views as well as the listeners.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means changes are still pending. The all-ones initial value keeps
            // this true until the first executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only item is accepted, and any other id returns false.
        if (BR.item == variableId) {
            setItem((com.evberen.androidsdk.common.patientprofile.adapter.entry.HealthMetricListing) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.evberen.androidsdk.common.patientprofile.adapter.entry.HealthMetricListing Item) {
        this.mItem = Item;
        synchronized(this) {
            // The item is stored before bit 0x1 is marked, so the rebind sees the new listing.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so this never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared in one locked step, so a setter that runs during this
        // pass schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.evberen.androidsdk.common.patientprofile.adapter.entry.HealthMetricListing item = mItem;
        int itemCanEditViewGONEViewVISIBLE = 0;
        boolean itemCanEdit = false;
        java.lang.String itemRecordedAt = null;
        android.text.Spannable itemTextValue = null;
        java.lang.String itemInputSource = null;

        // The mask 0x3 means new item or full invalidate. A null item leaves canEdit false and
        // every text null: the row shows the lock, cannot swipe and has empty text.
        if ((dirtyFlags & 0x3L) != 0) {

                if (item != null) {
                    // read item.recordedAt
                    itemRecordedAt = item.getRecordedAt(getRoot().getContext());
                    // read item.getTextValue(context)
                    itemTextValue = item.getTextValue(getRoot().getContext());
                    // read item.canEdit
                    itemCanEdit = item.canEdit();
                    // read item.getInputSource(context)
                    itemInputSource = item.getInputSource(getRoot().getContext());
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(itemCanEdit) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read item.canEdit ? View.GONE : View.VISIBLE
                itemCanEditViewGONEViewVISIBLE = ((itemCanEdit) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Listeners attach only on a full invalidate. They read mItem at click time, so a new item
        // needs no reattachment.
        if ((dirtyFlags & 0x2L) != 0) {

            this.deleteLayout.setOnClickListener(mCallback126);
            this.historyItemViewContainer.setOnClickListener(mCallback127);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.healthMetricSwipeableLayout.setSwipeable(itemCanEdit);
            // For example, canEdit true gives GONE, which hides the lock, and setSwipeable(true)
            // allows swiping. canEdit false shows the lock and disables swiping.
            this.imageviewLockedHealthmetric.setVisibility(itemCanEditViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textviewInputsourceHealthmetric, itemInputSource);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textviewTimestampHealthmetric, itemRecordedAt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textviewValueHealthmetric, itemTextValue);
        }
    }
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.evberen.androidsdk.common.patientprofile.adapter.entry.HealthMetricListing item = mItem;
        // item != null
        boolean itemJavaLangObjectNull = false;

        // sourceId equals the id each OnClickListener was built with. An unknown id matches no
        // case and does nothing.
        switch(sourceId) {
            case 2: {
                // Each case checks the current item for null, so a click on a row with no item
                // does nothing.
                itemJavaLangObjectNull = (item) != (null);
                if (itemJavaLangObjectNull) {

                    item.healthMetricHistoryOnClick();
                }
                break;
            }
            case 1: {
                itemJavaLangObjectNull = (item) != (null);
                if (itemJavaLangObjectNull) {

                    item.healthMetricHistoryOnDelete();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
