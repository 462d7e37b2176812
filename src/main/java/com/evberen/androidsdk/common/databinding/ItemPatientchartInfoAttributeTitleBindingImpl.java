/*
 * Fills the title TextView of the attribute-title row from getCurrentOrPast on its view model.
 * setViewModel and invalidateAll set bits in mDirtyFlags and request a rebind, and executeBindings
 * clears the mask under the lock and writes the text when any bit was set. Nothing is observed, so
 * a changed value appears only after a new setViewModel or invalidateAll.
 */
package com.evberen.androidsdk.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evberen.androidsdk.common.BR;

public class ItemPatientchartInfoAttributeTitleBindingImpl extends ItemPatientchartInfoAttributeTitleBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ItemPatientchartInfoAttributeTitleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Only one view is mapped, and index 0 is both the root and the title TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemPatientchartInfoAttributeTitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked, which is why onFieldChange never reports a
        // change.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[0]
            );
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 alone marks a full rebind; executeBindings tests 0x3, so it is enough by
                // itself.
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
        if (BR.viewModel == variableId) {
            setViewModel((com.evberen.androidsdk.common.patientprofile.viewmodel.PatientChartInfoAttributeTitleViewModel) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.evberen.androidsdk.common.patientprofile.viewmodel.PatientChartInfoAttributeTitleViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 marks a new view model and also passes the 0x3 mask, so the title is
            // re-read.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields there are no cases, and every change notification returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelCurrentOrPast = null;
        com.evberen.androidsdk.common.patientprofile.viewmodel.PatientChartInfoAttributeTitleViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x3L) != 0) {

            // With a null view model the text stays null and the title is set from null.
            if (viewModel != null) {
                // read viewModel.getCurrentOrPast()
                viewModelCurrentOrPast = viewModel.getCurrentOrPast();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Runs on either bit, so a full invalidate or a new view model both rewrite the title.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, viewModelCurrentOrPast);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
