/*
 * Binds one health metric row. A HealthMetricListing's name, value, timestamp and input source go
 * into four text views, and a click on the row layout is forwarded to the listing. Setters record
 * changes as bits in mDirtyFlags and request a rebind. executeBindings later copies and clears
 * those bits under the object lock and refreshes only the views the bits cover. Bit 0x1 marks a
 * new item and 0x4 marks a full invalidation, which also attaches the click listener, so text
 * refreshes test both bits with the 0x5 mask.
 */
package com.evberen.androidsdk.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evberen.androidsdk.common.BR;

/**
 * Implements the callback Listener so that the row's click listener, built with source id 1,
 * routes back to _internalCallbackOnClick.
 */
public class ItemHealthMetricBindingImpl extends ItemHealthMetricBinding implements com.evberen.androidsdk.common.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Both are null: this layout includes no other layouts, and no view is located by id
        // rather than by binding tag.
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * A single listener is built once in the constructor and reused on every full rebind. Its
     * source id is not checked on click, because only one view is clickable.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback20;

    public ItemHealthMetricBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills 5 slots. The casts below rely on this order: 0 row
        // layout, 1 title, 2 input source, 3 value, 4 timestamp.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemHealthMetricBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.RelativeLayout) bindings[0]
            );
        // setTag(null) wipes the layout tags that mapBindings used to find these views. setRootTag
        // then links this binding to the root view.
        this.textviewInputsourceHealthmetric.setTag(null);
        this.textviewTimestampHealthmetric.setTag(null);
        this.textviewTitleHealthmetric.setTag(null);
        this.textviewValueHealthmetric.setTag(null);
        this.titleRelativeLayout.setTag(null);
        setRootTag(root);
        // The listener must exist before invalidateAll, because the rebind it schedules under bit
        // 0x4 attaches mCallback20.
        mCallback20 = new com.evberen.androidsdk.common.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing leaves only the full-invalidate bit set. Because
                // 0x5 includes 0x4, the next pass refreshes both the texts and the listener.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a change has not yet been applied. The initial all-ones value
            // keeps this true until the first executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Routes by BR id. Only item and delegate are accepted, and any other id returns false so
        // callers know this layout does not use that variable.
        if (BR.item == variableId) {
            setItem((com.evberen.androidsdk.common.patientprofile.adapter.entry.HealthMetricListing) variable);
        }
        else if (BR.delegate == variableId) {
            setDelegate((com.evberen.androidsdk.common.patientprofile.adapter.HealthMetricRowDelegate) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.evberen.androidsdk.common.patientprofile.adapter.entry.HealthMetricListing Item) {
        // The item is stored before bit 0x1 is set, so the scheduled rebind reads the new value.
        // notifyPropertyChanged reports the change to observers of this binding.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    public void setDelegate(@Nullable com.evberen.androidsdk.common.patientprofile.adapter.HealthMetricRowDelegate Delegate) {
        // Only stores the delegate. No dirty bit is set, no rebind is requested, and
        // executeBindings never reads it, so changing it leaves the views as they are.
        this.mDelegate = Delegate;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched (local field count 0), so field changes never cause a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags in one locked step means a setter running during this pass
        // sets fresh bits and schedules another pass, instead of losing its change.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.evberen.androidsdk.common.patientprofile.adapter.entry.HealthMetricListing item = mItem;

        java.lang.String itemRecordedAt = null;
        android.text.Spannable itemTextValue = null;
        java.lang.String itemName = null;
        java.lang.String itemInputSource = null;

        // The mask 0x5 means item changed (0x1) or full invalidate (0x4). With a null item all
        // four values stay null, and the text views are cleared.
        if ((dirtyFlags & 0x5L) != 0) {

                if (item != null) {
                    // read item.recordedAt
                    itemRecordedAt = item.getRecordedAt(getRoot().getContext());
                    // read item.getTextValue(context)
                    itemTextValue = item.getTextValue(getRoot().getContext());
                    // read item.Name
                    itemName = item.getName();
                    // read item.getInputSource(context)
                    itemInputSource = item.getInputSource(getRoot().getContext());
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textviewInputsourceHealthmetric, itemInputSource);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textviewTimestampHealthmetric, itemRecordedAt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textviewTitleHealthmetric, itemName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textviewValueHealthmetric, itemTextValue);
        }
        // Only a full invalidate attaches the listener. A new item alone (0x1 & 0x4 == 0) skips
        // this step, because the click handler reads mItem when the click happens.
        if ((dirtyFlags & 0x4L) != 0) {

            this.titleRelativeLayout.setOnClickListener(mCallback20);
        }
    }
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.evberen.androidsdk.common.patientprofile.adapter.entry.HealthMetricListing item = mItem;
        // item != null
        boolean itemJavaLangObjectNull = false;

        itemJavaLangObjectNull = (item) != (null);
        if (itemJavaLangObjectNull) {

            // The item is read at click time, so a click reaches whatever listing is current. A
            // null item makes the click do nothing.
            item.healthMetricOnClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
