/*
 * Turns one Prescription into the text and visibility of a prescription row. setViewModel and
 * invalidateAll only set bits in mDirtyFlags and request a rebind. executeBindings then takes a
 * snapshot of the bits, reads every Prescription field in one pass, records each boolean decision
 * as a branch bit and writes all bound views together. No field is observed, so a change inside
 * the same Prescription object shows only after setViewModel or invalidateAll is called again.
 * Dates, dispense amount and refill count are combined into display strings here, with the refill
 * wording taken from a plurals resource.
 */
package com.evberen.androidsdk.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evberen.androidsdk.common.BR;
import com.evberen.androidsdk.common.R;

public class ItemPatientchartPrescriptionBindingImpl extends ItemPatientchartPrescriptionBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression are listed here, so mapBindings places
        // them at indices 8, 9 and 10, after the eight tagged views at 0 to 7.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.medIcon, 8);
        sViewsWithIds.put(R.id.optionIcon, 9);
        sViewsWithIds.put(R.id.dateTitleStart, 10);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ItemPatientchartPrescriptionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemPatientchartPrescriptionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // With 0 observable fields, no Prescription property is watched and onFieldChange has
        // nothing to handle.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[9]
            );
        // Only the tagged views have their tags cleared. medIcon, optionIcon and dateTitleStart
        // were found by id instead.
        this.dateInfo.setTag(null);
        this.dateInfoEnd.setTag(null);
        this.dateTitleEnd.setTag(null);
        this.dispenseTitle.setTag(null);
        this.dispenseUnit.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.medAddSig.setTag(null);
        this.medName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit. It shares mask 0x3 with the viewModel bit 0x1, so
                // either bit rebinds every view.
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
        // Only BR.viewModel is accepted; any other id returns false and changes nothing.
        if (BR.viewModel == variableId) {
            setViewModel((com.evberen.androidsdk.api.model.Prescription) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.evberen.androidsdk.api.model.Prescription ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 alone triggers the same complete pass as invalidateAll, because every write
            // in executeBindings sits under mask 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch has no cases, so with no registered observables every field change is
        // reported as unhandled.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking a snapshot and clearing it under the lock means a setViewModel that arrives
            // mid-pass sets new bits and schedules another pass.
            mDirtyFlags = 0;
        }
        java.lang.String viewModelAdditionalSig = null;
        java.lang.String dispenseInfo = null;
        java.lang.String viewModelDosageForm = null;
        java.lang.String viewModelTitle = null;
        boolean viewModelNumRefillsGreaterThanZero = false;
        boolean isNullEndDate = false;
        java.lang.String viewModelHealthMetricsDate = null;
        boolean isNullAdditionalSig = false;
        boolean viewModelNumRefillsEqualsZero = false;
        int dateTitleEndViewGONEViewVISIBLE = 0;
        int medAddSigViewGONEViewVISIBLE = 0;
        java.lang.String viewModelEndDateString = null;
        int dateInfoEndViewGONEViewVISIBLE = 0;
        int numRefills = 0;
        com.evberen.androidsdk.api.model.EndDate viewModelEndDate = null;
        long viewModelWrittenDate = 0;
        long viewModelWrittenDateMillis = 0;
        java.lang.String refillInfo = null;
        com.evberen.androidsdk.api.model.Prescription viewModel = mViewModel;
        int dispenseNumber = 0;
        java.lang.String dispenseNumberAndDosageForm = null;
        boolean viewModelDispenseNumberGreaterThanZero = false;
        boolean showDispense = false;
        int dispenseViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0x3L) != 0) {


            // A null viewModel leaves every field at its default: null strings, zero counts and a
            // zero written date. The lines below still turn these into display values.
            if (viewModel != null) {
                // read viewModel.endDate
                viewModelEndDate = viewModel.getEndDate();
                // read viewModel.writtenDate
                viewModelWrittenDate = viewModel.getWrittenDate();
                // read viewModel.dispenseNumber
                dispenseNumber = viewModel.getDispenseNumber();
                // read viewModel.additionalSig
                viewModelAdditionalSig = viewModel.getAdditionalSig();
                // read viewModel.numRefills
                numRefills = viewModel.getNumRefills();
                // read viewModel.dosageForm
                viewModelDosageForm = viewModel.getDosageForm();
                // read viewModel.title
                viewModelTitle = viewModel.getTitle();
                // read viewModel.endDateString
                viewModelEndDateString = viewModel.getEndDateString();
            }


            // read viewModel.endDate == null
            isNullEndDate = (viewModelEndDate) == (null);
            // read viewModel.writtenDate * 1000L
            viewModelWrittenDateMillis = viewModelWrittenDate * 1000L;
            // read viewModel.dispenseNumber > 0
            viewModelDispenseNumberGreaterThanZero = dispenseNumber > 0;
            // read viewModel.additionalSig == null
            isNullAdditionalSig = (viewModelAdditionalSig) == (null);
            // read viewModel.numRefills == 0
            viewModelNumRefillsEqualsZero = (numRefills) == (0);

            // The branch bits set below record each comparison. 0x100 (dispenseNumber not above
            // zero) and 0x4 (numRefills not zero) gate the two optional computations that follow.
            if((dirtyFlags & 0x3L) != 0) {
                if(isNullEndDate) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelDispenseNumberGreaterThanZero) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(isNullAdditionalSig) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelNumRefillsEqualsZero) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                    // read viewModel.endDate == null ? View.GONE : View.VISIBLE
                    dateInfoEndViewGONEViewVISIBLE = ((isNullEndDate) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read viewModel.endDate == null ? View.GONE : View.VISIBLE
                    dateTitleEndViewGONEViewVISIBLE = ((isNullEndDate) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read DateTimeUtil.getHealthMetricsDate(viewModel.writtenDate * 1000L)
                    viewModelHealthMetricsDate = com.evberen.androidsdk.common.util.DateTimeUtil.getHealthMetricsDate(viewModelWrittenDateMillis);
                    // read (viewModel.dispenseNumber) + (" ") + (viewModel.dosageForm)
                    dispenseNumberAndDosageForm = ((dispenseNumber) + (" ")) + (viewModelDosageForm);
                    // read viewModel.additionalSig == null ? View.GONE : View.VISIBLE
                    medAddSigViewGONEViewVISIBLE = ((isNullAdditionalSig) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // numRefills > 0 is evaluated only when dispenseNumber > 0 is false, matching the
        // short-circuit of the OR that decides showDispense; otherwise it stays false and is not
        // needed.
        if ((dirtyFlags & 0x100L) != 0) {

                // read viewModel.numRefills > 0
                viewModelNumRefillsGreaterThanZero = numRefills > 0;
        }
        // The refill phrase is built only when numRefills is not zero. getQuantityString picks the
        // plural form by numRefills and also formats numRefills into the text.
        if ((dirtyFlags & 0x4L) != 0) {

                // read ", " + @plurals/refill_label
                refillInfo = ", " + dispenseUnit.getResources().getQuantityString(R.plurals.refill_label, numRefills, numRefills);
        }

        // Example: dispenseNumber 30, dosageForm tablets and numRefills 2 give "30 tablets"
        // followed by ", " and the refill_label plural for 2, with the dispense views VISIBLE.
        // dispenseNumber 0 with numRefills 3 still shows them through the refill check. When both
        // are 0, the refill text is empty and the views are GONE.
        if ((dirtyFlags & 0x3L) != 0) {

                // read viewModel.numRefills == 0 ? "" : refill text
                refillInfo = ((viewModelNumRefillsEqualsZero) ? ("") : (refillInfo));
                // read (viewModel.dispenseNumber > 0) || (viewModel.numRefills > 0)
                showDispense = ((viewModelDispenseNumberGreaterThanZero) ? (true) : (viewModelNumRefillsGreaterThanZero));
            if((dirtyFlags & 0x3L) != 0) {
                if(showDispense) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
                // read dispense number, dosage form and refill text
                dispenseInfo = (dispenseNumberAndDosageForm) + (refillInfo);
                // dispenseTitle and dispenseUnit share this one visibility value, so they always
                // appear and disappear together.
                dispenseViewVISIBLEViewGONE = ((showDispense) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // writtenDate was multiplied by 1000 before DateTimeUtil.getHealthMetricsDate
            // formatted it, so a stored value of 1,700,000,000 is passed as 1,700,000,000,000.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateInfo, viewModelHealthMetricsDate);
            // The end-date text and its title are hidden together when getEndDate returns null,
            // even though the shown text comes from getEndDateString.
            this.dateInfoEnd.setVisibility(dateInfoEndViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateInfoEnd, viewModelEndDateString);
            this.dateTitleEnd.setVisibility(dateTitleEndViewGONEViewVISIBLE);
            this.dispenseTitle.setVisibility(dispenseViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dispenseUnit, dispenseInfo);
            this.dispenseUnit.setVisibility(dispenseViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.medAddSig, viewModelAdditionalSig);
            // medAddSig is hidden only for a null additional sig; an empty string keeps it
            // visible.
            this.medAddSig.setVisibility(medAddSigViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.medName, viewModelTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
        flag 2 (0x4L): viewModel.numRefills == 0 is false
        flag 3 (0x8L): viewModel.numRefills == 0 is true
        flag 4 (0x10L): viewModel.endDate == null is false
        flag 5 (0x20L): viewModel.endDate == null is true
        flag 6 (0x40L): dispense views hidden
        flag 7 (0x80L): dispense views shown
        flag 8 (0x100L): viewModel.dispenseNumber > 0 is false
        flag 9 (0x200L): viewModel.dispenseNumber > 0 is true
        flag 10 (0x400L): viewModel.additionalSig == null is false
        flag 11 (0x800L): viewModel.additionalSig == null is true
    flag mapping end*/
}
