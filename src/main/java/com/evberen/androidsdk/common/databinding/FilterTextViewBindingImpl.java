/*
 * Shows one FilterData in the layout's only text view: its title as text, and its isSelect
 * observable as the view's selected state and a bold typeface. setData sets bit 0x1 and a change
 * to isSelect sets 0x2 through onFieldChange; either bit makes executeBindings re-register on the
 * current data's isSelect and redraw all three properties.
 */
package com.evberen.androidsdk.common.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evberen.androidsdk.common.BR;
import com.evberen.androidsdk.common.R;

/**
 * One option of the filter sheet; the selected option is shown bold.
 */
public class FilterTextViewBindingImpl extends FilterTextViewBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Left empty because the text view has no id; mapBindings finds it by its binding tag
        // instead.
        sViewsWithIds = new android.util.SparseIntArray();
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FilterTextViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FilterTextViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, slot 0, for the isSelect observable.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Schedules the first pass, which shows an empty, unselected, normal-weight option if no
        // data has been set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.data == variableId) {
            setData((com.evberen.androidsdk.common.data.FilterData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable com.evberen.androidsdk.common.data.FilterData Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any change of an observed field rebinds every view.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // Notifications for one specific property id are ignored; setting isSelect notifies with
        // the whole-value id, so toggling it rebinds.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits under the lock means a toggle arriving mid-pass sets
            // new bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.evberen.androidsdk.common.data.FilterData data = mData;
        if ((dirtyFlags & 0x3L) != 0) {
            // Registering on every pass moves the listener to the new data's isSelect; with null
            // data the listener is dropped.
            updateRegistration(0, data != null ? data.isSelect() : null);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, data != null ? data.getTitle() : null);
            // The selected state lets any state list on the view react to the choice.
            this.mboundView1.setSelected(data != null && data.isSelect().get());
            // Example: isSelect true gives selected and BOLD; false or no data gives unselected
            // and NORMAL.
            this.mboundView1.setTypeface(null, data != null && data.isSelect().get() ? android.graphics.Typeface.BOLD : android.graphics.Typeface.NORMAL);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
