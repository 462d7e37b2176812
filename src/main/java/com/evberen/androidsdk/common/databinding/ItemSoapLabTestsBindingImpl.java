/*
 * Concrete binding for a lab-test entry. Each of the four setters sets one dirty bit (status 0x1,
 * orderOn 0x2, action 0x4, viewModel 0x8) and requests a rebind, while 0x10 forces a full pass.
 * executeBindings recomputes texts and GONE/VISIBLE states only for the views whose inputs the
 * taken bits cover. In most rows the label and value views share one visibility, hidden when the
 * value is missing. No observables are tracked, so only the setters and invalidateAll trigger
 * rebinding.
 */
package com.evberen.androidsdk.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evberen.androidsdk.common.BR;
import com.evberen.androidsdk.common.R;

public class ItemSoapLabTestsBindingImpl extends ItemSoapLabTestsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Only the divider has no binding expression. It takes slot 13, and the bound views fill
        // slots 0 to 12.
        sViewsWithIds.put(R.id.divider, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemSoapLabTestsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 14 covers slots 0 to 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ItemSoapLabTestsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 matches the empty switch in onFieldChange, since nothing
        // observable is registered.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[10]
            );
        this.labTestOn.setTag(null);
        this.labTestTitle.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.startTime.setTag(null);
        this.startTimeTitle.setTag(null);
        this.statusResult.setTag(null);
        this.testDiagnosisCode.setTag(null);
        this.testDiagnosisCodeTitle.setTag(null);
        this.testDiagnosticTitle.setTag(null);
        this.testInstructions.setTag(null);
        this.testInstructionsTitle.setTag(null);
        this.title.setTag(null);
        this.zipcodeText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 falls inside every mask that executeBindings tests (0x11, 0x12, 0x14,
                // 0x18 and 0x1c), so the next pass rewrites every view.
                mDirtyFlags = 0x10L;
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
        // Returns false for ids that are not variables of this layout. A value of the wrong type
        // throws ClassCastException at the cast.
        if (BR.status == variableId) {
            setStatus((java.lang.String) variable);
        }
        else if (BR.orderOn == variableId) {
            setOrderOn((java.lang.String) variable);
        }
        else if (BR.action == variableId) {
            setAction((com.evberen.androidsdk.api.model.CarePathwayAction) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.evberen.androidsdk.common.viewmodel.SoapLabTestsViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setStatus(@Nullable java.lang.String Status) {
        this.mStatus = Status;
        synchronized(this) {
            // Bit 0x1 appears only in mask 0x11, so a new status redraws just the status view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.status);
        super.requestRebind();
    }
    public void setOrderOn(@Nullable java.lang.String OrderOn) {
        this.mOrderOn = OrderOn;
        synchronized(this) {
            // Bit 0x2 appears only in mask 0x12, which covers the order date and its title.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.orderOn);
        super.requestRebind();
    }
    public void setAction(@Nullable com.evberen.androidsdk.api.model.CarePathwayAction Action) {
        this.mAction = Action;
        synchronized(this) {
            // Bit 0x4 lies in masks 0x14 and 0x1c. It refreshes the start time, instructions and
            // title, and also the diagnosis code, which is computed from the action.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.action);
        super.requestRebind();
    }

    public void setViewModel(@Nullable com.evberen.androidsdk.common.viewmodel.SoapLabTestsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 lies in masks 0x18 and 0x1c. It refreshes the lab test center views and the
            // diagnosis code.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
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
            mDirtyFlags = 0;
        }
        // Reading each field once gives the whole pass one consistent snapshot, even if a setter
        // runs during it.
        java.lang.String status = mStatus;
        java.lang.String orderOn = mOrderOn;
        com.evberen.androidsdk.api.model.CarePathwayAction action = mAction;
        com.evberen.androidsdk.common.viewmodel.SoapLabTestsViewModel viewModel = mViewModel;
        boolean statusJavaLangObjectNull = false;
        int statusViewGONEVISIBLE = 0;
        boolean orderOnJavaLangObjectNull = false;
        int orderOnViewGONEVISIBLE = 0;
        java.lang.String actionDescription = null;
        java.lang.String actionStartDisplay = null;
        com.evberen.androidsdk.api.model.NodeInformation labTestOrder = null;
        boolean actionDescriptionJavaLangObjectNull = false;
        boolean actionStartDisplayJavaLangObjectNull = false;
        java.lang.String labTestOrderLabTestOrderDisplayValue = null;
        int actionStartDisplayViewGONEVISIBLE = 0;
        com.evberen.androidsdk.api.model.LabTestCenter viewModelLabTestCenter = null;
        boolean viewModelLabTestCenterJavaLangObjectNull = false;
        java.lang.String viewModelGetLabTestCenterLabTestCenterName = null;
        int viewModelLabTestCenterJavaLangObjectNullViewModelLabTestCenterNullGoneVISIBLE = 0;
        java.lang.String viewModelGetDiagnosisCodeDisplayedStringAction = null;
        boolean textUtilsIsEmptyViewModelGetDiagnosisCodeDisplayedStringAction = false;
        int textUtilsIsEmptyViewModelGetDiagnosisCodeDisplayedStringActionViewGoneInt = 0;
        boolean actionDescriptionIsEmpty = false;
        boolean actionDescriptionJavaLangObjectNullActionDescriptionIsEmpty = false;
        int descriptionViewGONEVISIBLE = 0;

        if ((dirtyFlags & 0x11L) != 0) {
            // read status == null
            statusJavaLangObjectNull = (status) == (null);
            if ((dirtyFlags & 0x11L) != 0) {
                dirtyFlags |= statusJavaLangObjectNull ? 0x40L : 0x20L;
            }
            // Only null hides the status. An empty string stays VISIBLE and shows no text.
            statusViewGONEVISIBLE = (statusJavaLangObjectNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            // read orderOn == null
            orderOnJavaLangObjectNull = (orderOn) == (null);
            if ((dirtyFlags & 0x12L) != 0) {
                dirtyFlags |= orderOnJavaLangObjectNull ? 0x1000L : 0x800L;
            }
            orderOnViewGONEVISIBLE = (orderOnJavaLangObjectNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
        }
        // Entered when the action, the view model or a full pass is pending. The diagnosis code
        // below needs both inputs, so either one alone triggers it.
        if ((dirtyFlags & 0x1cL) != 0) {

            if ((dirtyFlags & 0x14L) != 0) {

                // A null action leaves description, start time and order null. The start row then
                // goes GONE and the title gets null text.
                if (action != null) {
                    actionDescription = action.getDescription();
                    actionStartDisplay = action.getStartDisplay();
                    labTestOrder = action.getLabOrderInformation();
                }
                actionDescriptionJavaLangObjectNull = (actionDescription) == (null);
                actionStartDisplayJavaLangObjectNull = (actionStartDisplay) == (null);
                if ((dirtyFlags & 0x14L) != 0) {
                    dirtyFlags |= actionDescriptionJavaLangObjectNull ? 0x400L : 0x200L;
                }
                if ((dirtyFlags & 0x14L) != 0) {
                    dirtyFlags |= actionStartDisplayJavaLangObjectNull ? 0x100L : 0x80L;
                }
                // The title shows the order's display value, or null when the action has no lab
                // order information.
                labTestOrderLabTestOrderDisplayValue = ((labTestOrder) != (null)) ? ((labTestOrder.getDisplayValue())) : (null);
                actionStartDisplayViewGONEVISIBLE = (actionStartDisplayJavaLangObjectNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
            }
            if ((dirtyFlags & 0x18L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getLabTestCenter()
                    viewModelLabTestCenter = viewModel.getLabTestCenter();
                }
                viewModelLabTestCenterJavaLangObjectNull = (viewModelLabTestCenter) == (null);
                if ((dirtyFlags & 0x18L) != 0) {
                    dirtyFlags |= viewModelLabTestCenterJavaLangObjectNull ? 0x4000L : 0x2000L;
                }
                viewModelGetLabTestCenterLabTestCenterName = ((viewModelLabTestCenter) != (null)) ? ((viewModelLabTestCenter.getLabTestCenterName())) : (null);
                // With no view model or no lab test center, the center title and name views are
                // GONE.
                viewModelLabTestCenterJavaLangObjectNullViewModelLabTestCenterNullGoneVISIBLE = (viewModelLabTestCenterJavaLangObjectNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
            }

            if (viewModel != null) {
                // read viewModel.getDiagnosisCodeDisplayedString(action)
                viewModelGetDiagnosisCodeDisplayedStringAction = viewModel.getDiagnosisCodeDisplayedString(action);
            }
            // TextUtils.isEmpty is true for both null and "", so either hides the diagnosis code
            // and its title.
            textUtilsIsEmptyViewModelGetDiagnosisCodeDisplayedStringAction = android.text.TextUtils.isEmpty(viewModelGetDiagnosisCodeDisplayedStringAction);
            if ((dirtyFlags & 0x1cL) != 0) {
                dirtyFlags |= textUtilsIsEmptyViewModelGetDiagnosisCodeDisplayedStringAction ? 0x10000L : 0x8000L;
            }
            textUtilsIsEmptyViewModelGetDiagnosisCodeDisplayedStringActionViewGoneInt = (textUtilsIsEmptyViewModelGetDiagnosisCodeDisplayedStringAction) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
        }
        // Bit 0x200 is set above only when the description is non-null in this pass. This guard
        // keeps isEmpty from running on null.
        if ((dirtyFlags & 0x200L) != 0) {
            if (actionDescription != null) {
                actionDescriptionIsEmpty = actionDescription.isEmpty();
            }
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // instructions are hidden when the description is missing or empty
            actionDescriptionJavaLangObjectNullActionDescriptionIsEmpty = (actionDescriptionJavaLangObjectNull) ? (true) : (actionDescriptionIsEmpty);
            if ((dirtyFlags & 0x14L) != 0) {
                dirtyFlags |= actionDescriptionJavaLangObjectNullActionDescriptionIsEmpty ? 0x40000L : 0x20000L;
            }
            descriptionViewGONEVISIBLE = (actionDescriptionJavaLangObjectNullActionDescriptionIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
        }

        // From here on the computed values are written to the views, with each block guarded by
        // the same mask that computed its values.
        if ((dirtyFlags & 0x12L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labTestOn, orderOn);
            this.labTestOn.setVisibility(orderOnViewGONEVISIBLE);
            this.labTestTitle.setVisibility(orderOnViewGONEVISIBLE);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.startTime, actionStartDisplay);
            this.startTime.setVisibility(actionStartDisplayViewGONEVISIBLE);
            this.startTimeTitle.setVisibility(actionStartDisplayViewGONEVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.testInstructions, actionDescription);
            this.testInstructions.setVisibility(descriptionViewGONEVISIBLE);
            this.testInstructionsTitle.setVisibility(descriptionViewGONEVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, labTestOrderLabTestOrderDisplayValue);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusResult, status);
            this.statusResult.setVisibility(statusViewGONEVISIBLE);
        }
        // Diagnosis code text and visibility depend on both the action and the view model, so they
        // use the combined mask.
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.testDiagnosisCode, viewModelGetDiagnosisCodeDisplayedStringAction);
            this.testDiagnosisCode.setVisibility(textUtilsIsEmptyViewModelGetDiagnosisCodeDisplayedStringActionViewGoneInt);
            this.testDiagnosisCodeTitle.setVisibility(textUtilsIsEmptyViewModelGetDiagnosisCodeDisplayedStringActionViewGoneInt);
        }
        // The lab test center name is shown in zipcodeText, and it shares its visibility with
        // testDiagnosticTitle.
        if ((dirtyFlags & 0x18L) != 0) {

            this.testDiagnosticTitle.setVisibility(viewModelLabTestCenterJavaLangObjectNullViewModelLabTestCenterNullGoneVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.zipcodeText, viewModelGetLabTestCenterLabTestCenterName);
            this.zipcodeText.setVisibility(viewModelLabTestCenterJavaLangObjectNullViewModelLabTestCenterNullGoneVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
