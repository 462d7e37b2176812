/*
 * Binds a PatientChartInfoInsuranceItemViewModel to the insurance row. Five text views show the
 * provider, policy holder id, group number, relationship and eligibility result, and three buttons
 * call the view model's edit, delete and eligibility-check handlers. The binding also listens to
 * two of the view model's observable fields, showInsuranceCheckResult and insuranceCheckResult, in
 * registration slots 0 and 1. setViewModel sets dirty bit 0x1, while invalidateAll and any change
 * reported by the observed fields set bit 0x2. executeBindings takes and clears the flags and,
 * when either bit is set, re-registers the listeners and rewrites every view.
 */
package com.evberen.androidsdk.common.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evberen.androidsdk.common.BR;
import com.evberen.androidsdk.common.R;

/**
 * One insurance of the patient chart: provider, member and group ids, relationship, the
 * eligibility check result, and edit, delete and check buttons.
 */
public class ItemPatientchartInfoInsuranceBindingImpl extends ItemPatientchartInfoInsuranceBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Empty map: all nine views are collected through binding slots, not ids.
        sViewsWithIds = new android.util.SparseIntArray();
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.Button mboundView6;
    @NonNull
    private final android.widget.Button mboundView7;
    @NonNull
    private final android.widget.Button mboundView8;
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemPatientchartInfoInsuranceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root LinearLayout at 0, text views at 1 to 5 and buttons at 6 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemPatientchartInfoInsuranceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields, matching the two registration slots used in executeBindings.
        super(bindingComponent, root, 2
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.Button) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.Button) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.Button) bindings[8];
        this.mboundView8.setTag(null);
        setRootTag(root);
        // The button labels come from string resources and depend on no variable, so they are set
        // once here rather than in every binding pass.
        this.mboundView6.setText(R.string.edit);
        this.mboundView7.setText(R.string.delete);
        this.mboundView8.setText(R.string.check_eligibility);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 lies inside the 0x3 mask, so the next pass re-registers both observed
                // fields and rewrites all views.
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
        // Only BR.viewModel is accepted; a value of another type makes the cast throw, and any
        // other id returns false.
        if (BR.viewModel == variableId) {
            setViewModel((com.evberen.androidsdk.common.patientprofile.viewmodel.PatientChartInfoInsuranceItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.evberen.androidsdk.common.patientprofile.viewmodel.PatientChartInfoInsuranceItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Set under the lock shared with executeBindings, which copies and zeroes the flags in
            // one step.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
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
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.evberen.androidsdk.common.patientprofile.viewmodel.PatientChartInfoInsuranceItemViewModel viewModel = mViewModel;
        if ((dirtyFlags & 0x3L) != 0) {
            // Re-registering on every pass moves the listeners to the current view model's fields.
            // With a null view model, the slots get null and the old listeners are dropped, so
            // changes in a former view model no longer rebind this row.
            updateRegistration(0, viewModel != null ? viewModel.showInsuranceCheckResult : null);
            updateRegistration(1, viewModel != null ? viewModel.insuranceCheckResult : null);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModel != null ? viewModel.getInsuranceProvider() : null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModel != null ? viewModel.getPolicyHolderId() : null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModel != null ? viewModel.getGroupNumber() : null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModel != null ? viewModel.getRelationship() : null);
            // Reads the observable's current value. Because of the registration above, a later
            // change to insuranceCheckResult sets bit 0x2 through onFieldChange, and this line
            // runs again.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModel != null ? viewModel.insuranceCheckResult.get() : null);
            // The result view is shown only when the view model exists and its flag is true. GONE
            // rather than INVISIBLE means the hidden view takes no space.
            this.mboundView5.setVisibility((viewModel != null && viewModel.showInsuranceCheckResult.get()) ? android.view.View.VISIBLE : android.view.View.GONE);
            // Edit and delete share one visibility, taken from isEditable; the eligibility
            // button's visibility is never changed here.
            boolean editable = viewModel != null && viewModel.isEditable();
            this.mboundView6.setVisibility((editable) ? android.view.View.VISIBLE : android.view.View.GONE);
            this.mboundView7.setVisibility((editable) ? android.view.View.VISIBLE : android.view.View.GONE);
            // Each listener captures the view model of this pass. A rebind with a new view model
            // replaces the listeners; with null they stay attached but do nothing.
            final com.evberen.androidsdk.common.patientprofile.viewmodel.PatientChartInfoInsuranceItemViewModel vm = viewModel;
            this.mboundView6.setOnClickListener(v -> { if (vm != null) vm.editOnClick(); });
            this.mboundView7.setOnClickListener(v -> { if (vm != null) vm.deleteOnClick(); });
            this.mboundView8.setOnClickListener(v -> { if (vm != null) vm.checkInsuranceEligibilityOnClick(); });
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
