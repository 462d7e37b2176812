/*
 * Binds a row that shows a category string in its title TextView inside a RelativeLayout root.
 * setCategory stores the string, sets dirty bit 0x1 and requests a rebind. executeBindings then
 * snapshots the bits and writes the title when bit 0x1 or the full-refresh bit 0x4 is set. The
 * setters, invalidateAll and executeBindings change the dirty bits while holding this object's
 * lock.
 */
package com.evberen.androidsdk.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evberen.androidsdk.common.BR;

public class ItemVisitCategoryBindingImpl extends ItemVisitCategoryBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    public ItemVisitCategoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps two slots: slot 0 is the RelativeLayout root and slot 1 the title. sViewsWithIds is
        // null, so no view is looked up by ID.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemVisitCategoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            );
        this.titleRelativeLayout.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the bits with 0x4 alone, which already lies inside the 0x5 mask
                // tested in executeBindings.
                mDirtyFlags = 0x4l;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // A value of another type makes the cast throw ClassCastException. An unrecognised ID
        // leaves state unchanged and returns false.
        if (BR.category == variableId) {
            setCategory((String) variable);
        }
        else if (BR.delegate == variableId) {
            setDelegate((com.evberen.androidsdk.common.patientprofile.adapter.PatientChartVisitCategoryDelegate) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCategory(@Nullable String Category) {
        this.mCategory = Category;
        synchronized(this) {
            mDirtyFlags |= 0x1l;
        }
        notifyPropertyChanged(BR.category);
        super.requestRebind();
    }
    public void setDelegate(@Nullable com.evberen.androidsdk.common.patientprofile.adapter.PatientChartVisitCategoryDelegate Delegate) {
        this.mDelegate = Delegate;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing in one locked step means a setter that runs after the snapshot
            // keeps its bit for the next pass.
            mDirtyFlags = 0;
        }
        java.lang.String category = mCategory;
        // 0x5 is category (0x1) plus full refresh (0x4). After setCategory alone the snapshot is
        // 0x1, and 0x1 & 0x5 is nonzero, so the title text is set, even when the value is null.
        if ((dirtyFlags & 0x5l) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, category);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): category
        flag 1 (0x2L): delegate
        flag 2 (0x4L): null
    flag mapping end*/
}
