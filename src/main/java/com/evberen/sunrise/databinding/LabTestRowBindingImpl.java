/*
 * Binds one lab-test row of a form to a LabTestViewModel in both directions. Setters and
 * observable changes set bits in mDirtyFlags, and a later executeBindings pass re-reads only the
 * view-model values behind the set bits. It then pushes text, visibility and the spinner position
 * into the views. Edits made by the user flow back through three inverse listeners, which write
 * the widget's current value into the view model; when the value is an observable, that raises a
 * field change and another binding pass. Every read or write of mDirtyFlags synchronizes on this
 * binding, so a setter and the read-and-clear at the start of a pass do not interleave.
 */
package com.evberen.sunrise.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.evberen.sunrise.BR;
import com.evberen.sunrise.R;

public class LabTestRowBindingImpl extends LabTestRowBinding  {

    /**
     * No other layouts are included inside this row, so no included bindings are mapped.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views that carry an id but no bound expression get fixed slots 11–14, after slots 0–10
        // used by bound views; the constructor casts these slots to their widget types, so the
        // numbers here must match it.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.labTestTitle, 11);
        sViewsWithIds.put(R.id.specialInstructionsTitle, 12);
        sViewsWithIds.put(R.id.testTimeTitle, 13);
        sViewsWithIds.put(R.id.delete_iv, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The root layout (slot 0) and the character counter text (slot 7) are held here rather than
     * as fields of the base class.
     */
    @NonNull
    private final android.widget.TextView mboundView7;
    // Inverse Binding Event Handlers
    private InverseBindingListener specialInstructionsInputandroidTextAttrChanged = new InverseBindingListener() {
        // Runs when the special-instructions text changes; with a null view model or a null
        // observable the edit is dropped without an error.
        @Override
        public void onChange() {
            // Writes the edited text back into viewModel.getAdditionalInstruction()
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(specialInstructionsInput);
            // localize variables for thread safety
            // viewModel.getAdditionalInstruction()
            androidx.databinding.ObservableField<java.lang.String> viewModelAdditionalInstruction = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.evberen.sunrise.viewmodel.LabTestViewModel viewModel = mViewModel;
            // viewModel.getAdditionalInstruction() != null
            boolean viewModelAdditionalInstructionJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {



                viewModelAdditionalInstruction = viewModel.getAdditionalInstruction();

                viewModelAdditionalInstructionJavaLangObjectNull = (viewModelAdditionalInstruction) != (null);
                if (viewModelAdditionalInstructionJavaLangObjectNull) {




                    // Setting the observable notifies its listeners, so this binding gets
                    // onFieldChange for local field 7, marks 0x80 and rebinds both the input and
                    // the counter.
                    viewModelAdditionalInstruction.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Pushes the typed number into the view model through a plain setter; the value is a String,
     * not an observable, so it is bound back to the view only on bits 0x600 (a new view model or a
     * full invalidation).
     */
    private InverseBindingListener testWithinNumberandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getSelectedTimeNumber()
            //         is viewModel.setSelectedTimeNumber((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(testWithinNumber);
            // localize variables for thread safety
            // viewModel
            com.evberen.sunrise.viewmodel.LabTestViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModel.setSelectedTimeNumber(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Fires from the spinner's item-selected listener and stores the chosen zero-based position
     * into the ObservableInt for the time unit.
     */
    private InverseBindingListener testWithinUnitandroidSelectedItemPositionAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the selected spinner position back into viewModel.getSelectedTimeUnit()
            int callbackArg_0 = testWithinUnit.getSelectedItemPosition();
            // localize variables for thread safety
            // viewModel.getSelectedTimeUnit()
            androidx.databinding.ObservableInt viewModelSelectedTimeUnit = null;
            // viewModel
            com.evberen.sunrise.viewmodel.LabTestViewModel viewModel = mViewModel;
            // viewModel.getSelectedTimeUnit() != null
            boolean viewModelSelectedTimeUnitJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;




            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {



                viewModelSelectedTimeUnit = viewModel.getSelectedTimeUnit();

                viewModelSelectedTimeUnitJavaLangObjectNull = (viewModelSelectedTimeUnit) != (null);
                if (viewModelSelectedTimeUnitJavaLangObjectNull) {




                    // set() reports local field 5, so the next pass applies the same position to
                    // the spinner again.
                    viewModelSelectedTimeUnit.set(((int) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Bit layout: 0x1–0x80 are the eight observed view-model fields (local ids 0–7), 0x100 is
     * requireICDCode, 0x200 is viewModel and 0x400 is a full invalidation; bits from 0x800 up only
     * record branch choices inside a pass. Starting at -1 marks everything dirty until the
     * constructor's invalidateAll replaces it with 0x400.
     */
    private long mDirtyFlags = -1L;

    public LabTestRowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated view tree and fills an array of 15 slots, using the
        // layout's binding tags for slots 0–10 and sViewsWithIds for slots 11–14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private LabTestRowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the number of observables this binding can watch at once; it must cover the local
        // ids 0–7 used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 8
            , (android.widget.ImageView) bindings[14]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[11]
            , (android.widget.EditText) bindings[6]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[9]
            , (android.widget.EditText) bindings[8]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[10]
            );
        // Clears the binding tags that mapBindings used to find these views, now that they are
        // resolved.
        this.icdCodeErrorTv.setTag(null);
        this.icdCodeInput.setTag(null);
        this.icdCodeTitle.setTag(null);
        this.labTestErrorTv.setTag(null);
        this.labTestInput.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.specialInstructionsInput.setTag(null);
        this.testWithinErrorTv.setTag(null);
        this.testWithinNumber.setTag(null);
        this.testWithinUnit.setTag(null);
        // Attaches this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        // The first pass applies every expression and attaches the text and spinner listeners,
        // which are wired only on the 0x400 bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x400 alone is part of every view-update mask in
                // executeBindings, so all views are refreshed.
                mDirtyFlags = 0x400L;
        }
        // requestRebind schedules executeBindings for a later frame rather than running it at
        // once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including one set by a field change that has not been
            // bound yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown variable ids return false so a caller can tell the variable does not belong to
        // this layout; the requireICDCode value is unboxed, so it must be a non-null Boolean.
        if (BR.requireICDCode == variableId) {
            setRequireICDCode((boolean) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.evberen.sunrise.viewmodel.LabTestViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRequireICDCode(boolean RequireICDCode) {
        // The field is written before the bit is set, and notifyPropertyChanged tells anyone
        // observing this binding object itself that the variable changed.
        this.mRequireICDCode = RequireICDCode;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.requireICDCode);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.evberen.sunrise.viewmodel.LabTestViewModel ViewModel) {
        // A new view model sets 0x200, which is part of every view-model mask, so the next pass
        // re-reads all eight observables and moves the listeners onto the new ones.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings; each slot maps
        // to one dirty bit from 0x1 to 0x80, and unknown ids return false and cause no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTestWithinError((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelDiagnosisCodeError((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelLabOrder((androidx.databinding.ObservableField<com.evberen.androidsdk.api.model.LabOrder>) object, fieldId);
            case 3 :
                return onChangeViewModelLabOrderError((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelDiagnosisCode((androidx.databinding.ObservableField<com.evberen.androidsdk.api.model.DiagnosisCode>) object, fieldId);
            case 5 :
                return onChangeViewModelSelectedTimeUnit((androidx.databinding.ObservableInt) object, fieldId);
            case 6 :
                return onChangeViewModelTestWithinErrorMessage((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelAdditionalInstruction((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTestWithinError(androidx.databinding.ObservableBoolean ViewModelTestWithinError, int fieldId) {
        // BR._all is the id that set() on these observables reports; other property ids are
        // ignored, and returning true asks the base class to schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDiagnosisCodeError(androidx.databinding.ObservableBoolean ViewModelDiagnosisCodeError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Only replacement of the LabOrder through set() marks 0x4; changes inside the LabOrder object
     * itself are not observed by this binding.
     */
    private boolean onChangeViewModelLabOrder(androidx.databinding.ObservableField<com.evberen.androidsdk.api.model.LabOrder> ViewModelLabOrder, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLabOrderError(androidx.databinding.ObservableBoolean ViewModelLabOrderError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * As with the lab order, only replacing the DiagnosisCode marks 0x10, which refreshes the
     * formatted ICD text.
     */
    private boolean onChangeViewModelDiagnosisCode(androidx.databinding.ObservableField<com.evberen.androidsdk.api.model.DiagnosisCode> ViewModelDiagnosisCode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelectedTimeUnit(androidx.databinding.ObservableInt ViewModelSelectedTimeUnit, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTestWithinErrorMessage(androidx.databinding.ObservableField<java.lang.String> ViewModelTestWithinErrorMessage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 drives both the instructions text and its character counter.
     */
    private boolean onChangeViewModelAdditionalInstruction(androidx.databinding.ObservableField<java.lang.String> ViewModelAdditionalInstruction, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared under the lock, so a change that arrives during this pass
        // sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Variables are read once into locals so the whole pass works from one view model even if
        // a setter runs meanwhile.
        boolean requireICDCode = mRequireICDCode;
        com.evberen.sunrise.viewmodel.LabTestViewModel viewModel = mViewModel;
        java.lang.String viewModelTestWithinErrorMessageViewModelTestWithinErrorGetMessage = null;
        androidx.databinding.ObservableBoolean viewModelTestWithinError = null;
        com.evberen.androidsdk.api.model.LabOrder viewModelLabOrderGetEntry = null;
        int requireICDCodeViewVISIBLEViewGONE = 0;
        int viewModelDiagnosisCodeErrorViewVISIBLEViewGONE = 0;
        int viewModelTestWithinErrorViewVISIBLEViewGONE = 0;
        java.lang.String viewModelSelectedTimeNumber = null;
        java.lang.String viewModelAdditionalInstructionGet = null;
        int viewModelLabOrderErrorViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableInt viewModelSelectedTimeUnit = null;
        java.lang.String selectedIcdCodeCompute = null;
        java.lang.String viewModelAdditionalInstructionLengthIntegerSlashTextViewGetResourcesGetInteger = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTestWithinErrorMessage = null;
        androidx.databinding.ObservableBoolean viewModelDiagnosisCodeError = null;
        androidx.databinding.ObservableBoolean viewModelLabOrderError = null;
        androidx.databinding.ObservableField<com.evberen.androidsdk.api.model.LabOrder> viewModelLabOrder = null;
        androidx.databinding.ObservableField<com.evberen.androidsdk.api.model.DiagnosisCode> viewModelDiagnosisCode = null;
        java.lang.String viewModelAdditionalInstructionLengthIntegerSlash = null;
        java.lang.String labOrderOrderCodeDescription = null;
        java.lang.String viewModelDiagnosisCodeDiagnosisCode = null;
        boolean viewModelTestWithinErrorGet = false;
        java.lang.String viewModelDiagnosisCodeShortDescription = null;
        boolean viewModelDiagnosisCodeErrorGet = false;
        com.evberen.androidsdk.api.model.DiagnosisCode viewModelDiagnosisCodeGet = null;
        boolean viewModelDiagnosisCodeGetJavaLangObjectNull = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelAdditionalInstruction = null;
        boolean viewModelLabOrderErrorGet = false;
        java.lang.String viewModelDiagnosisCodeAndroidStringFormat = null;
        int viewModelSelectedTimeUnitGet = 0;

        // 0x500 is requireICDCode changed or a full invalidation; false hides the ICD title and
        // input with GONE, so they take no layout space.
        if ((dirtyFlags & 0x500L) != 0) {
            if((dirtyFlags & 0x500L) != 0) {
                if(requireICDCode) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }

            // read requireICDCode ? VISIBLE : GONE
            requireICDCodeViewVISIBLEViewGONE = ((requireICDCode) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // 0x6ff covers a new view model, a full invalidation and any of the eight observed fields;
        // with a null view model every observable stays null, updateRegistration drops old
        // listeners and the views get defaults (false gives GONE, null text, position 0).
        if ((dirtyFlags & 0x6ffL) != 0) {


                // Example: after setViewModel the flags are 0x200, and 0x200 & 0x601 is nonzero,
                // so testWithinError is fetched again; after only a diagnosis-code change (0x10)
                // this block is skipped.
                if ((dirtyFlags & 0x601L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.getTestWithinError()
                            viewModelTestWithinError = viewModel.getTestWithinError();
                        }
                    // Listens on the observable under slot 0, replacing any earlier observable in
                    // that slot; a null observable only removes the listener.
                    updateRegistration(0, viewModelTestWithinError);


                    if (viewModelTestWithinError != null) {
                        // read viewModel.getTestWithinError().get()
                        viewModelTestWithinErrorGet = viewModelTestWithinError.get();
                    }
                // Records in the local flags which branch of the visibility choice was taken.
                if((dirtyFlags & 0x601L) != 0) {
                    if(viewModelTestWithinErrorGet) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }


                    // read viewModel.getTestWithinError().get() ? VISIBLE : GONE
                    viewModelTestWithinErrorViewVISIBLEViewGONE = ((viewModelTestWithinErrorGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                // getSelectedTimeNumber has no observable behind it, so it is re-read only on
                // 0x600.
                if ((dirtyFlags & 0x600L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.getSelectedTimeNumber()
                            viewModelSelectedTimeNumber = viewModel.getSelectedTimeNumber();
                        }
                }
                if ((dirtyFlags & 0x602L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.getDiagnosisCodeError()
                            viewModelDiagnosisCodeError = viewModel.getDiagnosisCodeError();
                        }
                    updateRegistration(1, viewModelDiagnosisCodeError);


                    if (viewModelDiagnosisCodeError != null) {
                        // read viewModel.getDiagnosisCodeError().get()
                        viewModelDiagnosisCodeErrorGet = viewModelDiagnosisCodeError.get();
                    }
                if((dirtyFlags & 0x602L) != 0) {
                    if(viewModelDiagnosisCodeErrorGet) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }


                    // read viewModel.getDiagnosisCodeError().get() ? VISIBLE : GONE
                    viewModelDiagnosisCodeErrorViewVISIBLEViewGONE = ((viewModelDiagnosisCodeErrorGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                if ((dirtyFlags & 0x604L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.getLabOrder()
                            viewModelLabOrder = viewModel.getLabOrder();
                        }
                    updateRegistration(2, viewModelLabOrder);


                    if (viewModelLabOrder != null) {
                        // read viewModel.getLabOrder().get()
                        viewModelLabOrderGetEntry = viewModelLabOrder.get();
                    }


                    // A null holder or null LabOrder leaves the description null for the lab-test
                    // input.
                    if (viewModelLabOrderGetEntry != null) {
                        // read viewModel.getLabOrder().get().getOrderCodeDescription()
                        labOrderOrderCodeDescription = viewModelLabOrderGetEntry.getOrderCodeDescription();
                    }
                }
                if ((dirtyFlags & 0x608L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.getLabOrderError()
                            viewModelLabOrderError = viewModel.getLabOrderError();
                        }
                    updateRegistration(3, viewModelLabOrderError);


                    if (viewModelLabOrderError != null) {
                        // read viewModel.getLabOrderError().get()
                        viewModelLabOrderErrorGet = viewModelLabOrderError.get();
                    }
                if((dirtyFlags & 0x608L) != 0) {
                    if(viewModelLabOrderErrorGet) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }


                    // read viewModel.getLabOrderError().get() ? VISIBLE : GONE
                    viewModelLabOrderErrorViewVISIBLEViewGONE = ((viewModelLabOrderErrorGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                if ((dirtyFlags & 0x610L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.getDiagnosisCode()
                            viewModelDiagnosisCode = viewModel.getDiagnosisCode();
                        }
                    updateRegistration(4, viewModelDiagnosisCode);


                    if (viewModelDiagnosisCode != null) {
                        // read viewModel.getDiagnosisCode().get()
                        viewModelDiagnosisCodeGet = viewModelDiagnosisCode.get();
                    }


                    // Code and short description are read only for a non-null DiagnosisCode; the
                    // null check below picks between formatting and an empty string.
                    if (viewModelDiagnosisCodeGet != null) {
                        // read viewModel.getDiagnosisCode().get().getShortDescription()
                        viewModelDiagnosisCodeShortDescription = viewModelDiagnosisCodeGet.getShortDescription();
                        // read viewModel.getDiagnosisCode().get().getDiagnosisCode()
                        viewModelDiagnosisCodeDiagnosisCode = viewModelDiagnosisCodeGet.getDiagnosisCode();
                    }


                    // read viewModel.getDiagnosisCode().get() == null
                    viewModelDiagnosisCodeGetJavaLangObjectNull = (viewModelDiagnosisCodeGet) == (null);
                // 0x2000 means a code is present; it is tested after this block to decide whether
                // to format.
                if((dirtyFlags & 0x610L) != 0) {
                    if(viewModelDiagnosisCodeGetJavaLangObjectNull) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                }
                if ((dirtyFlags & 0x620L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.getSelectedTimeUnit()
                            viewModelSelectedTimeUnit = viewModel.getSelectedTimeUnit();
                        }
                    // Slot 5 ties spinner-position changes in the view model to bit 0x20.
                    updateRegistration(5, viewModelSelectedTimeUnit);


                    if (viewModelSelectedTimeUnit != null) {
                        // read viewModel.getSelectedTimeUnit().get()
                        viewModelSelectedTimeUnitGet = viewModelSelectedTimeUnit.get();
                    }
                }
                if ((dirtyFlags & 0x640L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.getTestWithinErrorMessage()
                            viewModelTestWithinErrorMessage = viewModel.getTestWithinErrorMessage();
                        }
                    // The error message text is registered under slot 6, apart from its visibility
                    // flag in slot 0.
                    updateRegistration(6, viewModelTestWithinErrorMessage);


                    if (viewModelTestWithinErrorMessage != null) {
                        // read viewModel.getTestWithinErrorMessage().get()
                        viewModelTestWithinErrorMessageViewModelTestWithinErrorGetMessage = viewModelTestWithinErrorMessage.get();
                    }
                }
                if ((dirtyFlags & 0x680L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.getAdditionalInstruction()
                            viewModelAdditionalInstruction = viewModel.getAdditionalInstruction();
                        }
                    updateRegistration(7, viewModelAdditionalInstruction);


                    if (viewModelAdditionalInstruction != null) {
                        // read viewModel.getAdditionalInstruction().get()
                        viewModelAdditionalInstructionGet = viewModelAdditionalInstruction.get();
                    }


                    // character counter "<length>/<limit>", a missing text counts as 0
                    viewModelAdditionalInstructionLengthIntegerSlash = ((viewModelAdditionalInstructionGet != null ? viewModelAdditionalInstructionGet.length() : 0) + ("/"));
                    viewModelAdditionalInstructionLengthIntegerSlashTextViewGetResourcesGetInteger = ((viewModelAdditionalInstructionLengthIntegerSlash) + (java.lang.Integer.toString(this.mboundView7.getResources().getInteger(R.integer.actionInstructionLimit))));
                }
        }
        // 0x2000 is set only in this pass, and only when the diagnosis-code block ran and found a
        // code, so the format never uses values left from another pass; code "X1" and description
        // "Foo" give "X1 : Foo", and a null description is printed as "null".
        if ((dirtyFlags & 0x2000L) != 0) {

                // read viewModelDiagnosisCodeGet.getDiagnosisCode() + " : " + viewModelDiagnosisCodeGet.getShortDescription()
                viewModelDiagnosisCodeAndroidStringFormat = java.lang.String.format("%1$s : %2$s", viewModelDiagnosisCodeDiagnosisCode, viewModelDiagnosisCodeShortDescription);
        }
        if ((dirtyFlags & 0x610L) != 0) {

                // read viewModel.getDiagnosisCode().get() == null ? "" : viewModel.getDiagnosisCode().get().getDiagnosisCode() + " : " + viewModel.getDiagnosisCode().get().getShortDescription()
                selectedIcdCodeCompute = (viewModelDiagnosisCodeGetJavaLangObjectNull) ? ("") : (viewModelDiagnosisCodeAndroidStringFormat);
        }

        // Each view is written only when a bit feeding it is set, so a change to one observable
        // touches only its own views.
        if ((dirtyFlags & 0x602L) != 0) {

            this.icdCodeErrorTv.setVisibility(viewModelDiagnosisCodeErrorViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x610L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.icdCodeInput, selectedIcdCodeCompute);
        }
        if ((dirtyFlags & 0x500L) != 0) {

            // The ICD input and its title share one visibility, so both appear or disappear
            // together.
            this.icdCodeInput.setVisibility(requireICDCodeViewVISIBLEViewGONE);
            this.icdCodeTitle.setVisibility(requireICDCodeViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x608L) != 0) {

            this.labTestErrorTv.setVisibility(viewModelLabOrderErrorViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x604L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labTestInput, labOrderOrderCodeDescription);
        }
        if ((dirtyFlags & 0x680L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelAdditionalInstructionLengthIntegerSlashTextViewGetResourcesGetInteger);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.specialInstructionsInput, viewModelAdditionalInstructionGet);
        }
        // The watchers and the spinner listener are attached only on a full invalidation; they
        // read mViewModel when they fire, so swapping the view model needs no reattachment.
        if ((dirtyFlags & 0x400L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.specialInstructionsInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, specialInstructionsInputandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.testWithinNumber, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, testWithinNumberandroidTextAttrChanged);
                androidx.databinding.adapters.AdapterViewBindingAdapter.setOnItemSelectedListener(this.testWithinUnit
            , (androidx.databinding.adapters.AdapterViewBindingAdapter.OnItemSelected)null
            , (androidx.databinding.adapters.AdapterViewBindingAdapter.OnNothingSelected)null
            , testWithinUnitandroidSelectedItemPositionAttrChanged);
        }
        if ((dirtyFlags & 0x640L) != 0) {

            // The error text and its visibility follow separate bits (0x40 and 0x1), so the text
            // can change while the view stays hidden.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.testWithinErrorTv, viewModelTestWithinErrorMessageViewModelTestWithinErrorGetMessage);
        }
        if ((dirtyFlags & 0x601L) != 0) {

            this.testWithinErrorTv.setVisibility(viewModelTestWithinErrorViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x600L) != 0) {

            // Written only on 0x600, so later calls to setSelectedTimeNumber are not shown until
            // the view model is replaced or everything is invalidated.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.testWithinNumber, viewModelSelectedTimeNumber);
        }
        if ((dirtyFlags & 0x620L) != 0) {

            // The position comes from the ObservableInt; a null observable leaves 0, which selects
            // the first item.
            androidx.databinding.adapters.AdapterViewBindingAdapter.setSelectedItemPosition(this.testWithinUnit, viewModelSelectedTimeUnitGet);
        }
    }
}
