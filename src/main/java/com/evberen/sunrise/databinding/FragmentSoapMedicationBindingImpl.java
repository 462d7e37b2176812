/*
 * Binds the medication entry form to a SoapMedicationViewModel and a SoapMedicationFragment
 * handler, plus a hasPharmacy switch. Twenty-seven observables of the model feed text, check
 * state, enablement, visibility and spinner selection through one dirty bit each. Inverse
 * listeners copy text, check and spinner edits back into those observables, so data flows both
 * ways. Sixteen click listeners route through _internalCallbackOnClick by source id, either to the
 * fragment or to the model's plus and minus handler. Each setter or observable change sets a bit
 * in mDirtyFlags and requests a rebind. executeBindings then takes the bits, re-registers every
 * observable and updates only the views whose masks overlap them.
 */
package com.evberen.sunrise.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import com.evberen.sunrise.BR;
import com.evberen.sunrise.R;

/**
 * Implementing the Listener interface lets each OnClickListener created in the constructor call
 * back into _internalCallbackOnClick with its own id.
 */
public class FragmentSoapMedicationBindingImpl extends FragmentSoapMedicationBinding  implements com.evberen.sunrise.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views that have no binding expression go into slots 38 to 57. Their ids come from both
        // this app's R class and the common module's R class, and all of them are looked up in one
        // tree walk.
        sViewsWithIds.put(R.id.scrollView, 38);
        sViewsWithIds.put(com.evberen.androidsdk.common.R.id.strengthTitle, 39);
        sViewsWithIds.put(com.evberen.androidsdk.common.R.id.dosageTitle, 40);
        sViewsWithIds.put(com.evberen.androidsdk.common.R.id.routeTitle, 41);
        sViewsWithIds.put(R.id.frequencyTitle, 42);
        sViewsWithIds.put(com.evberen.androidsdk.common.R.id.prnCheckboxLabel, 43);
        sViewsWithIds.put(com.evberen.androidsdk.common.R.id.durationTitle, 44);
        sViewsWithIds.put(com.evberen.androidsdk.common.R.id.packagingTitle, 45);
        sViewsWithIds.put(com.evberen.androidsdk.common.R.id.dispenseLabel, 46);
        sViewsWithIds.put(com.evberen.androidsdk.common.R.id.refillTitle, 47);
        sViewsWithIds.put(com.evberen.androidsdk.common.R.id.dnsCheckboxLabel, 48);
        sViewsWithIds.put(com.evberen.androidsdk.common.R.id.writtenDateTitle, 49);
        sViewsWithIds.put(com.evberen.androidsdk.common.R.id.additionalSigTitle, 50);
        sViewsWithIds.put(com.evberen.androidsdk.common.R.id.additionalSigInputCardView, 51);
        sViewsWithIds.put(com.evberen.androidsdk.common.R.id.additionalSigCount, 52);
        sViewsWithIds.put(com.evberen.androidsdk.common.R.id.pharmacistMsgTitle, 53);
        sViewsWithIds.put(com.evberen.androidsdk.common.R.id.pharmacistMsgCount, 54);
        sViewsWithIds.put(com.evberen.androidsdk.common.R.id.checkboxPrescriptionLabel, 55);
        sViewsWithIds.put(com.evberen.androidsdk.common.R.id.mailOrderPharmacyLabel, 56);
        sViewsWithIds.put(R.id.childContainer, 57);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    /**
     * Fields named by slot hold views that have bindings but no id: the root, an image and two
     * texts wired to the back and next clicks, and a Guideline.
     */
    @NonNull
    private final androidx.constraintlayout.widget.Guideline mboundView30;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    /**
     * mCallback1 through mCallback16 are created in the constructor and attached in the first full
     * pass. Their ids, 1 to 16, select the case in _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    @Nullable
    private final android.view.View.OnClickListener mCallback10;
    @Nullable
    private final android.view.View.OnClickListener mCallback11;
    @Nullable
    private final android.view.View.OnClickListener mCallback12;
    @Nullable
    private final android.view.View.OnClickListener mCallback13;
    @Nullable
    private final android.view.View.OnClickListener mCallback14;
    @Nullable
    private final android.view.View.OnClickListener mCallback15;
    @Nullable
    private final android.view.View.OnClickListener mCallback16;
    /**
     * Runs when durationInput's text changes and writes the new text into the model's supply
     * field; with no model the edit is only kept in the view. The write fires the supply
     * observable, whose rebind sets the same text back, and TextViewBindingAdapter.setText skips
     * unchanged text, so the field is not rewritten.
     */
    private InverseBindingListener supplyTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(FragmentSoapMedicationBindingImpl.this.durationInput);
            com.evberen.sunrise.viewmodel.SoapMedicationViewModel viewModel = FragmentSoapMedicationBindingImpl.this.mViewModel;
            if (viewModel != null) {
                // Unlike executeBindings, this path calls set without a null check, so getSupply()
                // must return an observable whenever the model is present.
                viewModel.getSupply().set(callbackArg_0);
            }
        }
    };
    private InverseBindingListener dispenseTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads additionalSigInput's text for the model's additionalComments field, following
            // the same round trip as the supply listener above.
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(FragmentSoapMedicationBindingImpl.this.dispenseInput);
            com.evberen.sunrise.viewmodel.SoapMedicationViewModel viewModel = FragmentSoapMedicationBindingImpl.this.mViewModel;
            if (viewModel != null) {
                viewModel.getDispenseQuantity().set(callbackArg_0);
            }
        }
    };
    /**
     * The refills value is kept as a String, like supply and dispense quantity, so any text the
     * user types is stored as is.
     */
    private InverseBindingListener refillsTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(FragmentSoapMedicationBindingImpl.this.refillInput);
            com.evberen.sunrise.viewmodel.SoapMedicationViewModel viewModel = FragmentSoapMedicationBindingImpl.this.mViewModel;
            if (viewModel != null) {
                viewModel.getRefills().set(callbackArg_0);
            }
        }
    };
    private InverseBindingListener sigTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(FragmentSoapMedicationBindingImpl.this.additionalSigInput);
            com.evberen.sunrise.viewmodel.SoapMedicationViewModel viewModel = FragmentSoapMedicationBindingImpl.this.mViewModel;
            if (viewModel != null) {
                viewModel.getAdditionalComments().set(callbackArg_0);
            }
        }
    };
    private InverseBindingListener pharmTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(FragmentSoapMedicationBindingImpl.this.pharmacistMsgInput);
            com.evberen.sunrise.viewmodel.SoapMedicationViewModel viewModel = FragmentSoapMedicationBindingImpl.this.mViewModel;
            if (viewModel != null) {
                viewModel.getPharmacistMessage().set(callbackArg_0);
            }
        }
    };
    /**
     * Check changes are pushed into boolean observables. prnCheckbox feeds getPrn(), and
     * dnsCheckbox, below, feeds getDawDns().
     */
    private InverseBindingListener cbPrnCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean callbackArg_0 = FragmentSoapMedicationBindingImpl.this.prnCheckbox.isChecked();
            com.evberen.sunrise.viewmodel.SoapMedicationViewModel viewModel = FragmentSoapMedicationBindingImpl.this.mViewModel;
            if (viewModel != null) {
                viewModel.getPrn().set(callbackArg_0);
            }
        }
    };
    private InverseBindingListener cbDnsCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean callbackArg_0 = FragmentSoapMedicationBindingImpl.this.dnsCheckbox.isChecked();
            com.evberen.sunrise.viewmodel.SoapMedicationViewModel viewModel = FragmentSoapMedicationBindingImpl.this.mViewModel;
            if (viewModel != null) {
                viewModel.getDawDns().set(callbackArg_0);
            }
        }
    };
    /**
     * checkboxPrescription writes getDonotSendToPharmacy(), which is the same observable that slot
     * 19 reads back to set this box's checked state.
     */
    private InverseBindingListener cbPresCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean callbackArg_0 = FragmentSoapMedicationBindingImpl.this.checkboxPrescription.isChecked();
            com.evberen.sunrise.viewmodel.SoapMedicationViewModel viewModel = FragmentSoapMedicationBindingImpl.this.mViewModel;
            if (viewModel != null) {
                viewModel.getDonotSendToPharmacy().set(callbackArg_0);
            }
        }
    };
    private InverseBindingListener cbMailCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean callbackArg_0 = FragmentSoapMedicationBindingImpl.this.checkboxmailOrderPharmacy.isChecked();
            com.evberen.sunrise.viewmodel.SoapMedicationViewModel viewModel = FragmentSoapMedicationBindingImpl.this.mViewModel;
            if (viewModel != null) {
                viewModel.getSendToMailOrderPharmacy().set(callbackArg_0);
            }
        }
    };
    private InverseBindingListener unitSelAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Stores the spinner's position, not its text. It must index the array from
            // getDurationList(), which executeBindings installs as the spinner's entries.
            int callbackArg_0 = FragmentSoapMedicationBindingImpl.this.durationSpinner.getSelectedItemPosition();
            com.evberen.sunrise.viewmodel.SoapMedicationViewModel viewModel = FragmentSoapMedicationBindingImpl.this.mViewModel;
            if (viewModel != null) {
                viewModel.getSupplyUnit().set(callbackArg_0);
            }
        }
    };

    public FragmentSoapMedicationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 58 is the size of the bindings array, covering slots 0 to 57. The highest slot in
        // sViewsWithIds is 57.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 58, sIncludes, sViewsWithIds));
    }
    private FragmentSoapMedicationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 27 observable listener slots, numbered 0 to 26, one for each case of onFieldChange.
        super(bindingComponent, root, 27
            , (android.widget.TextView) bindings[52]
            , (android.widget.EditText) bindings[32]
            , (androidx.cardview.widget.CardView) bindings[51]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[34]
            , (android.widget.TextView) bindings[55]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[35]
            , (android.widget.FrameLayout) bindings[57]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.EditText) bindings[23]
            , (android.widget.TextView) bindings[46]
            , (android.widget.ImageView) bindings[22]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[29]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.EditText) bindings[18]
            , (android.widget.ImageView) bindings[17]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[20]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[30]
            , (android.widget.TextView) bindings[56]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[54]
            , (android.widget.EditText) bindings[33]
            , (android.widget.TextView) bindings[53]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[16]
            , (android.widget.TextView) bindings[43]
            , (android.widget.ProgressBar) bindings[37]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.EditText) bindings[26]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[41]
            , (android.widget.ScrollView) bindings[38]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[49]
            );
        // Clears the tag that mapBindings read to place each bound view, so those tags are free
        // again for ordinary use.
        this.additionalSigInput.setTag(null);
        this.checkPatientAllergiesTv.setTag(null);
        this.checkboxPrescription.setTag(null);
        this.checkboxmailOrderPharmacy.setTag(null);
        this.dispenseAdd.setTag(null);
        this.dispenseInput.setTag(null);
        this.dispenseMinus.setTag(null);
        this.dnsCheckbox.setTag(null);
        this.dosageDetails.setTag(null);
        this.doseFormSpinner.setTag(null);
        this.doseNumberSpinner.setTag(null);
        this.durationAdd.setTag(null);
        this.durationInput.setTag(null);
        this.durationMinus.setTag(null);
        this.durationSpinner.setTag(null);
        this.frequencySpinner.setTag(null);
        this.genericNameLabelTv.setTag(null);
        this.genericNameTv.setTag(null);
        this.mailOrderPharmacyName.setTag(null);
        this.medicationBrand.setTag(null);
        this.medicationClass.setTag(null);
        this.medicationInput.setTag(null);
        this.packagingSpinner.setTag(null);
        this.pharmacistMsgInput.setTag(null);
        this.prnCheckbox.setTag(null);
        this.progress.setTag(null);
        this.refillAdd.setTag(null);
        this.refillInput.setTag(null);
        this.refillMinus.setTag(null);
        this.routeSpinner.setTag(null);
        this.strengthSpinner.setTag(null);
        this.tvRefillError.setTag(null);
        this.writtenDateLabel.setTag(null);
        // The root and three of these views share slot numbers with views passed to the base class
        // above, so one view object can be reached through both fields.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView30 = (androidx.constraintlayout.widget.Guideline) bindings[30];
        this.mboundView30.setTag(null);
        // Stores this binding on the root view so that bind or getBinding on that view finds this
        // instance.
        setRootTag(root);
        // listeners
        mCallback1 = new com.evberen.sunrise.generated.callback.OnClickListener(this, 1);
        // Like mCallback1 just above, each listener carries the id that _internalCallbackOnClick
        // switches on. The ids must stay aligned with the views each one is attached to in
        // executeBindings.
        mCallback2 = new com.evberen.sunrise.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.evberen.sunrise.generated.callback.OnClickListener(this, 3);
        mCallback4 = new com.evberen.sunrise.generated.callback.OnClickListener(this, 4);
        mCallback5 = new com.evberen.sunrise.generated.callback.OnClickListener(this, 5);
        mCallback6 = new com.evberen.sunrise.generated.callback.OnClickListener(this, 6);
        mCallback7 = new com.evberen.sunrise.generated.callback.OnClickListener(this, 7);
        mCallback8 = new com.evberen.sunrise.generated.callback.OnClickListener(this, 8);
        mCallback9 = new com.evberen.sunrise.generated.callback.OnClickListener(this, 9);
        mCallback10 = new com.evberen.sunrise.generated.callback.OnClickListener(this, 10);
        mCallback11 = new com.evberen.sunrise.generated.callback.OnClickListener(this, 11);
        mCallback12 = new com.evberen.sunrise.generated.callback.OnClickListener(this, 12);
        mCallback13 = new com.evberen.sunrise.generated.callback.OnClickListener(this, 13);
        mCallback14 = new com.evberen.sunrise.generated.callback.OnClickListener(this, 14);
        mCallback15 = new com.evberen.sunrise.generated.callback.OnClickListener(this, 15);
        mCallback16 = new com.evberen.sunrise.generated.callback.OnClickListener(this, 16);
        // Marks the whole layout dirty after every field and callback exists, so the first pass
        // fills all views and attaches every listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 29 is set, but every mask in executeBindings includes 0x20000000. One
                // invalidate therefore re-runs every block, including the one that attaches
                // listeners.
                mDirtyFlags = 0x20000000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any of the 31 used bits counts as pending work until executeBindings clears them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variables are matched by BR id. An unknown id returns false and leaves every field
        // unchanged.
        if (BR.handler == variableId) {
            setHandler((com.evberen.sunrise.view.fragment.SoapMedicationFragment) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.evberen.sunrise.viewmodel.SoapMedicationViewModel) variable);
        }
        else if (BR.hasPharmacy == variableId) {
            setHasPharmacy((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHandler(@Nullable com.evberen.sunrise.view.fragment.SoapMedicationFragment Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // Bit 26 (0x4000000) appears in no mask of executeBindings. Clicks read mHandler when
            // they happen, so a new handler takes effect without any view being refreshed.
            mDirtyFlags |= 0x4000000L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }

    public void setViewModel(@Nullable com.evberen.sunrise.viewmodel.SoapMedicationViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 27 is in every view-model mask, so a new model refreshes every model-driven
            // view. Because registration runs on every pass, the same rebind also moves all 27
            // listeners to the new model's observables.
            mDirtyFlags |= 0x8000000L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    public void setHasPharmacy(boolean HasPharmacy) {
        this.mHasPharmacy = HasPharmacy;
        synchronized(this) {
            // Bit 28 is used only by the 0x30000000 mask, which controls the visibility of the
            // prescription checkbox and its label.
            mDirtyFlags |= 0x10000000L;
        }
        notifyPropertyChanged(BR.hasPharmacy);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId equals the slot given to updateRegistration. Slots 0 to 25 map to bits of
        // the same number, but slot 26 maps to bit 30 (0x40000000), because bits 26 to 29 are held
        // by handler, viewModel, hasPharmacy and invalidateAll.
        switch (localFieldId) {
            case 0 :
                return onVmIsLoadingChange((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onVmPreferredChange((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onVmSelectedDrugChange((androidx.databinding.ObservableField<com.evberen.androidsdk.api.model.Drug>) object, fieldId);
            case 3 :
                return onVmGenericChange((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onVmStrengthChange((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onVmDoseNumChange((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onVmDoseFormChange((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onVmRouteChange((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onVmFreqChange((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onVmPrnChange((androidx.databinding.ObservableBoolean) object, fieldId);
            case 10 :
                return onVmDawChange((androidx.databinding.ObservableBoolean) object, fieldId);
            case 11 :
                return onVmPackagingChange((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 12 :
                return onVmSupplyChange((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 13 :
                return onVmSupplyUnitChange((androidx.databinding.ObservableInt) object, fieldId);
            case 14 :
                return onVmDispenseChange((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 15 :
                return onVmRefillsChange((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 16 :
                return onVmRefillErrorChange((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 17 :
                return onVmCommentsChange((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 18 :
                return onVmPharmMsgChange((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 19 :
                return onVmDnsChange((androidx.databinding.ObservableBoolean) object, fieldId);
            case 20 :
                return onVmDnsEnableChange((androidx.databinding.ObservableBoolean) object, fieldId);
            case 21 :
                return onVmMailChange((androidx.databinding.ObservableBoolean) object, fieldId);
            case 22 :
                return onVmMailEnableChange((androidx.databinding.ObservableBoolean) object, fieldId);
            case 23 :
                return onVmMailNameChange((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 24 :
                return onVmAllergyChange((androidx.databinding.ObservableBoolean) object, fieldId);
            case 25 :
                return onVmWrittenChange((androidx.databinding.ObservableField<java.util.Date>) object, fieldId);
            case 26 :
                return onVmStrengthEnableChange((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onVmIsLoadingChange(androidx.databinding.ObservableBoolean vmIsLoading, int fieldId) {
        // Observable fields and booleans announce set() with BR._all. Returning true makes the
        // base class schedule a rebind; any other field id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onVmPreferredChange(androidx.databinding.ObservableField<java.lang.String> vmPreferred, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onVmSelectedDrugChange(androidx.databinding.ObservableField<com.evberen.androidsdk.api.model.Drug> vmSelectedDrug, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onVmGenericChange(androidx.databinding.ObservableField<java.lang.String> vmGeneric, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onVmStrengthChange(androidx.databinding.ObservableField<java.lang.String> vmStrength, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onVmDoseNumChange(androidx.databinding.ObservableField<java.lang.String> vmDoseNum, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onVmDoseFormChange(androidx.databinding.ObservableField<java.lang.String> vmDoseForm, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onVmRouteChange(androidx.databinding.ObservableField<java.lang.String> vmRoute, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onVmFreqChange(androidx.databinding.ObservableField<java.lang.String> vmFreq, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onVmPrnChange(androidx.databinding.ObservableBoolean vmPrn, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onVmDawChange(androidx.databinding.ObservableBoolean vmDaw, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onVmPackagingChange(androidx.databinding.ObservableField<java.lang.String> vmPackaging, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onVmSupplyChange(androidx.databinding.ObservableField<java.lang.String> vmSupply, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onVmSupplyUnitChange(androidx.databinding.ObservableInt vmSupplyUnit, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onVmDispenseChange(androidx.databinding.ObservableField<java.lang.String> vmDispense, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onVmRefillsChange(androidx.databinding.ObservableField<java.lang.String> vmRefills, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    private boolean onVmRefillErrorChange(androidx.databinding.ObservableField<java.lang.String> vmRefillError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    private boolean onVmCommentsChange(androidx.databinding.ObservableField<java.lang.String> vmComments, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    private boolean onVmPharmMsgChange(androidx.databinding.ObservableField<java.lang.String> vmPharmMsg, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    private boolean onVmDnsChange(androidx.databinding.ObservableBoolean vmDns, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    private boolean onVmDnsEnableChange(androidx.databinding.ObservableBoolean vmDnsEnable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    private boolean onVmMailChange(androidx.databinding.ObservableBoolean vmMail, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }
    private boolean onVmMailEnableChange(androidx.databinding.ObservableBoolean vmMailEnable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }
    private boolean onVmMailNameChange(androidx.databinding.ObservableField<java.lang.String> vmMailName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        return false;
    }
    private boolean onVmAllergyChange(androidx.databinding.ObservableBoolean vmAllergy, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onVmWrittenChange(androidx.databinding.ObservableField<java.util.Date> vmWritten, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onVmStrengthEnableChange(androidx.databinding.ObservableField<java.lang.Boolean> vmStrengthEnable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // For example, a change to the strength-enable field sets 0x40000000, which
                    // only the 0x68000000 mask below picks up.
                    mDirtyFlags |= 0x40000000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing the flags under the lock means a change that arrives mid-pass
            // sets new bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The handler, model and flag are each read once, so one pass uses a consistent set of
        // values even if a setter runs at the same moment.
        com.evberen.sunrise.view.fragment.SoapMedicationFragment handler = mHandler;
        com.evberen.sunrise.viewmodel.SoapMedicationViewModel viewModel = mViewModel;
        boolean hasPharmacy = mHasPharmacy;
        androidx.databinding.ObservableBoolean vmIsLoading = null;
        if (viewModel != null) {
            vmIsLoading = viewModel.isLoading();
        }
        // Every observable is fetched and registered on every pass, whatever the flags say. A null
        // model leaves each local null, which empties its slot.
        updateRegistration(0, vmIsLoading);
        androidx.databinding.ObservableField<java.lang.String> vmPreferred = null;
        if (viewModel != null) {
            vmPreferred = viewModel.getSelectedDrugPreferredName();
        }
        updateRegistration(1, vmPreferred);
        androidx.databinding.ObservableField<com.evberen.androidsdk.api.model.Drug> vmSelectedDrug = null;
        if (viewModel != null) {
            vmSelectedDrug = viewModel.getSelectedDrug();
        }
        updateRegistration(2, vmSelectedDrug);
        androidx.databinding.ObservableField<java.lang.String> vmGeneric = null;
        if (viewModel != null) {
            vmGeneric = viewModel.getGenericName();
        }
        updateRegistration(3, vmGeneric);
        androidx.databinding.ObservableField<java.lang.String> vmStrength = null;
        if (viewModel != null) {
            vmStrength = viewModel.getSelectedStrengthName();
        }
        updateRegistration(4, vmStrength);
        androidx.databinding.ObservableField<java.lang.String> vmDoseNum = null;
        if (viewModel != null) {
            vmDoseNum = viewModel.getDoseNumId();
        }
        updateRegistration(5, vmDoseNum);
        androidx.databinding.ObservableField<java.lang.String> vmDoseForm = null;
        if (viewModel != null) {
            vmDoseForm = viewModel.getDoseFormId();
        }
        updateRegistration(6, vmDoseForm);
        androidx.databinding.ObservableField<java.lang.String> vmRoute = null;
        if (viewModel != null) {
            vmRoute = viewModel.getRouteId();
        }
        updateRegistration(7, vmRoute);
        androidx.databinding.ObservableField<java.lang.String> vmFreq = null;
        if (viewModel != null) {
            vmFreq = viewModel.getFrequencyId();
        }
        updateRegistration(8, vmFreq);
        androidx.databinding.ObservableBoolean vmPrn = null;
        if (viewModel != null) {
            vmPrn = viewModel.getPrn();
        }
        updateRegistration(9, vmPrn);
        androidx.databinding.ObservableBoolean vmDaw = null;
        if (viewModel != null) {
            vmDaw = viewModel.getDawDns();
        }
        updateRegistration(10, vmDaw);
        androidx.databinding.ObservableField<java.lang.String> vmPackaging = null;
        if (viewModel != null) {
            vmPackaging = viewModel.getPackaging();
        }
        updateRegistration(11, vmPackaging);
        androidx.databinding.ObservableField<java.lang.String> vmSupply = null;
        if (viewModel != null) {
            vmSupply = viewModel.getSupply();
        }
        updateRegistration(12, vmSupply);
        androidx.databinding.ObservableInt vmSupplyUnit = null;
        if (viewModel != null) {
            vmSupplyUnit = viewModel.getSupplyUnit();
        }
        updateRegistration(13, vmSupplyUnit);
        androidx.databinding.ObservableField<java.lang.String> vmDispense = null;
        if (viewModel != null) {
            vmDispense = viewModel.getDispenseQuantity();
        }
        updateRegistration(14, vmDispense);
        androidx.databinding.ObservableField<java.lang.String> vmRefills = null;
        if (viewModel != null) {
            vmRefills = viewModel.getRefills();
        }
        updateRegistration(15, vmRefills);
        androidx.databinding.ObservableField<java.lang.String> vmRefillError = null;
        if (viewModel != null) {
            vmRefillError = viewModel.getRefillError();
        }
        updateRegistration(16, vmRefillError);
        androidx.databinding.ObservableField<java.lang.String> vmComments = null;
        if (viewModel != null) {
            vmComments = viewModel.getAdditionalComments();
        }
        updateRegistration(17, vmComments);
        androidx.databinding.ObservableField<java.lang.String> vmPharmMsg = null;
        if (viewModel != null) {
            vmPharmMsg = viewModel.getPharmacistMessage();
        }
        updateRegistration(18, vmPharmMsg);
        androidx.databinding.ObservableBoolean vmDns = null;
        if (viewModel != null) {
            vmDns = viewModel.getDonotSendToPharmacy();
        }
        updateRegistration(19, vmDns);
        androidx.databinding.ObservableBoolean vmDnsEnable = null;
        if (viewModel != null) {
            vmDnsEnable = viewModel.getDonotSendToPharmacyEnable();
        }
        updateRegistration(20, vmDnsEnable);
        androidx.databinding.ObservableBoolean vmMail = null;
        if (viewModel != null) {
            vmMail = viewModel.getSendToMailOrderPharmacy();
        }
        updateRegistration(21, vmMail);
        androidx.databinding.ObservableBoolean vmMailEnable = null;
        if (viewModel != null) {
            vmMailEnable = viewModel.getSendToMailOrderPharmacyEnable();
        }
        updateRegistration(22, vmMailEnable);
        androidx.databinding.ObservableField<java.lang.String> vmMailName = null;
        if (viewModel != null) {
            vmMailName = viewModel.getMailOrderPharmacyName();
        }
        updateRegistration(23, vmMailName);
        androidx.databinding.ObservableBoolean vmAllergy = null;
        if (viewModel != null) {
            vmAllergy = viewModel.isAllergyAvailable();
        }
        updateRegistration(24, vmAllergy);
        androidx.databinding.ObservableField<java.util.Date> vmWritten = null;
        if (viewModel != null) {
            vmWritten = viewModel.getWrittenDate();
        }
        updateRegistration(25, vmWritten);
        androidx.databinding.ObservableField<java.lang.Boolean> vmStrengthEnable = null;
        if (viewModel != null) {
            vmStrengthEnable = viewModel.getSelectedDrugStrengthEnable();
        }
        updateRegistration(26, vmStrengthEnable);
        // Mask 0x28000001 is bit 0 (loading) plus bit 27 (viewModel) plus bit 29 (invalidateAll).
        // The other single-field masks follow this pattern with their own bit.
        if ((dirtyFlags & 0x28000001L) != 0) { this.progress.setVisibility(((vmIsLoading != null && vmIsLoading.get()) ? (android.view.View.VISIBLE) : (android.view.View.GONE))); }
        if ((dirtyFlags & 0x28000002L) != 0) { androidx.databinding.adapters.TextViewBindingAdapter.setText(this.medicationInput, vmPreferred != null ? vmPreferred.get() : null); }
        if ((dirtyFlags & 0x28000004L) != 0) {
            // One Drug fills three text views: brand, therapeutic class and dosage form. A null
            // drug blanks all three.
            com.evberen.androidsdk.api.model.Drug drug = vmSelectedDrug != null ? vmSelectedDrug.get() : null;
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.medicationBrand, drug != null ? drug.getDrug() : null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.medicationClass, drug != null ? drug.getTherapeuticClass() : null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dosageDetails, drug != null ? drug.getDosageForm() : null);
        }
        if ((dirtyFlags & 0x28000008L) != 0) {
            java.lang.String generic = vmGeneric != null ? vmGeneric.get() : null;
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.genericNameTv, generic);
            // TextUtils.isEmpty treats both null and "" as empty, so the label and the value hide
            // together whenever no generic name is set.
            this.genericNameLabelTv.setVisibility(((!android.text.TextUtils.isEmpty(generic)) ? (android.view.View.VISIBLE) : (android.view.View.GONE)));
            this.genericNameTv.setVisibility(((!android.text.TextUtils.isEmpty(generic)) ? (android.view.View.VISIBLE) : (android.view.View.GONE)));
        }
        if ((dirtyFlags & 0x28000010L) != 0) { androidx.databinding.adapters.TextViewBindingAdapter.setText(this.strengthSpinner, vmStrength != null ? vmStrength.get() : null); }
        // Mask 0x68000000 is bit 30 plus bits 27 and 29. Boolean.TRUE.equals makes a null or
        // missing value disable the strength field.
        if ((dirtyFlags & 0x68000000L) != 0) { this.strengthSpinner.setEnabled(java.lang.Boolean.TRUE.equals(vmStrengthEnable != null ? vmStrengthEnable.get() : null)); }
        // The observable holds a stored value, and viewModel.getDoseNumber turns it into the text
        // shown. The dose form, route and frequency rows below work the same way.
        if ((dirtyFlags & 0x28000020L) != 0) { androidx.databinding.adapters.TextViewBindingAdapter.setText(this.doseNumberSpinner, viewModel != null ? viewModel.getDoseNumber(vmDoseNum != null ? vmDoseNum.get() : null) : null); }
        if ((dirtyFlags & 0x28000040L) != 0) { androidx.databinding.adapters.TextViewBindingAdapter.setText(this.doseFormSpinner, viewModel != null ? viewModel.getDoseForm(vmDoseForm != null ? vmDoseForm.get() : null) : null); }
        if ((dirtyFlags & 0x28000080L) != 0) { androidx.databinding.adapters.TextViewBindingAdapter.setText(this.routeSpinner, viewModel != null ? viewModel.getRoute(vmRoute != null ? vmRoute.get() : null) : null); }
        if ((dirtyFlags & 0x28000100L) != 0) { androidx.databinding.adapters.TextViewBindingAdapter.setText(this.frequencySpinner, viewModel != null ? viewModel.getFrequency(vmFreq != null ? vmFreq.get() : null) : null); }
        // A missing model or observable leaves the box unchecked, since the && short-circuits to
        // false.
        if ((dirtyFlags & 0x28000200L) != 0) { androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.prnCheckbox, vmPrn != null && vmPrn.get()); }
        if ((dirtyFlags & 0x28000400L) != 0) { androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.dnsCheckbox, vmDaw != null && vmDaw.get()); }
        if ((dirtyFlags & 0x28000800L) != 0) { androidx.databinding.adapters.TextViewBindingAdapter.setText(this.packagingSpinner, vmPackaging != null ? vmPackaging.get() : null); }
        if ((dirtyFlags & 0x28001000L) != 0) { androidx.databinding.adapters.TextViewBindingAdapter.setText(this.durationInput, vmSupply != null ? vmSupply.get() : null); }
        // The duration list has no observable, so the entries refresh only on a new model or a
        // full invalidate. A null list leaves the spinner's current entries in place.
        if ((dirtyFlags & 0x28000000L) != 0) {
            java.lang.String[] units = viewModel != null ? viewModel.getDurationList() : null;
            if (units != null) {
                androidx.databinding.adapters.AbsSpinnerBindingAdapter.setEntries(this.durationSpinner, units);
            }
        }
        // Placed after the entries so that the position applies to the adapter just installed. A
        // missing supply unit selects position 0.
        if ((dirtyFlags & 0x28002000L) != 0) { androidx.databinding.adapters.AdapterViewBindingAdapter.setSelectedItemPosition(this.durationSpinner, vmSupplyUnit != null ? vmSupplyUnit.get() : 0); }
        if ((dirtyFlags & 0x28004000L) != 0) { androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dispenseInput, vmDispense != null ? vmDispense.get() : null); }
        if ((dirtyFlags & 0x28008000L) != 0) { androidx.databinding.adapters.TextViewBindingAdapter.setText(this.refillInput, vmRefills != null ? vmRefills.get() : null); }
        // Visibility tests only for null, so an empty error string still shows the error view,
        // with no text.
        if ((dirtyFlags & 0x28010000L) != 0) {
            java.lang.String refillError = vmRefillError != null ? vmRefillError.get() : null;
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRefillError, refillError);
            this.tvRefillError.setVisibility(((refillError != null) ? (android.view.View.VISIBLE) : (android.view.View.GONE)));
        }
        if ((dirtyFlags & 0x28020000L) != 0) { androidx.databinding.adapters.TextViewBindingAdapter.setText(this.additionalSigInput, vmComments != null ? vmComments.get() : null); }
        if ((dirtyFlags & 0x28040000L) != 0) { androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pharmacistMsgInput, vmPharmMsg != null ? vmPharmMsg.get() : null); }
        if ((dirtyFlags & 0x28080000L) != 0) { androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkboxPrescription, vmDns != null && vmDns.get()); }
        if ((dirtyFlags & 0x28100000L) != 0) { this.checkboxPrescription.setEnabled(vmDnsEnable != null && vmDnsEnable.get()); }
        if ((dirtyFlags & 0x28200000L) != 0) { androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkboxmailOrderPharmacy, vmMail != null && vmMail.get()); }
        if ((dirtyFlags & 0x28400000L) != 0) { this.checkboxmailOrderPharmacy.setEnabled(vmMailEnable != null && vmMailEnable.get()); }
        if ((dirtyFlags & 0x28800000L) != 0) { androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mailOrderPharmacyName, vmMailName != null ? vmMailName.get() : null); }
        if ((dirtyFlags & 0x29000000L) != 0) { this.checkPatientAllergiesTv.setVisibility(((vmAllergy != null && vmAllergy.get()) ? (android.view.View.VISIBLE) : (android.view.View.GONE))); }
        if ((dirtyFlags & 0x2a000000L) != 0) {
            // Formats with the default locale's MEDIUM date style. A null date shows empty text.
            java.util.Date written = vmWritten != null ? vmWritten.get() : null;
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.writtenDateLabel, written != null ? java.text.DateFormat.getDateInstance(java.text.DateFormat.MEDIUM).format(written) : null);
        }
        // The mask is bits 28 and 29 only, so replacing the view model does not re-run this block.
        if ((dirtyFlags & 0x30000000L) != 0) {
            // Without a pharmacy on file the prescription can't be sent to one.
            this.checkboxPrescription.setVisibility(((hasPharmacy) ? (android.view.View.VISIBLE) : (android.view.View.GONE)));
            this.checkboxPrescriptionLabel.setVisibility(((hasPharmacy) ? (android.view.View.VISIBLE) : (android.view.View.GONE)));
        }
        // Runs only on an invalidateAll pass. The listeners read mHandler and mViewModel when they
        // fire, so they do not need re-attaching when those change.
        if ((dirtyFlags & 0x20000000L) != 0) {
            this.mboundView1.setOnClickListener(mCallback1);
            this.mboundView2.setOnClickListener(mCallback2);
            this.medicationInput.setOnClickListener(mCallback3);
            this.strengthSpinner.setOnClickListener(mCallback4);
            this.doseNumberSpinner.setOnClickListener(mCallback5);
            this.doseFormSpinner.setOnClickListener(mCallback6);
            this.routeSpinner.setOnClickListener(mCallback7);
            this.frequencySpinner.setOnClickListener(mCallback8);
            this.packagingSpinner.setOnClickListener(mCallback9);
            this.checkPatientAllergiesTv.setOnClickListener(mCallback10);
            this.dispenseAdd.setOnClickListener(mCallback11);
            this.dispenseMinus.setOnClickListener(mCallback12);
            this.durationAdd.setOnClickListener(mCallback13);
            this.durationMinus.setOnClickListener(mCallback14);
            this.refillAdd.setOnClickListener(mCallback15);
            this.refillMinus.setOnClickListener(mCallback16);
            // The before and on-change hooks are null; only the after-change inverse listener
            // runs, once per text edit.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.durationInput, null, null, null, supplyTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.dispenseInput, null, null, null, dispenseTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.refillInput, null, null, null, refillsTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.additionalSigInput, null, null, null, sigTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.pharmacistMsgInput, null, null, null, pharmTextAttrChanged);
            // The user's check listener is null here; the inverse listener alone pushes the check
            // state into the model.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.prnCheckbox, null, cbPrnCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.dnsCheckbox, null, cbDnsCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.checkboxPrescription, null, cbPresCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.checkboxmailOrderPharmacy, null, cbMailCheckedAttrChanged);
            // No nothing-selected callback is given; only a new selection writes back the spinner
            // position.
            androidx.databinding.adapters.AdapterViewBindingAdapter.setOnItemSelectedListener(this.durationSpinner, null, null, unitSelAttrChanged);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source ids follow the listener wiring: 1 is back, 2 is next, 3 is drug search, 4 is
        // strength, 5 to 9 are picker rows, 10 is allergies and 11 to 16 are plus and minus
        // buttons. A null handler or model makes the click do nothing.
        switch(sourceId) {
            case 1: {
                com.evberen.sunrise.view.fragment.SoapMedicationFragment handler = this.mHandler;
                if (handler != null) {
                    handler.onBack();
                }
                break;
            }
            case 2: {
                com.evberen.sunrise.view.fragment.SoapMedicationFragment handler = this.mHandler;
                if (handler != null) {
                    handler.onNext();
                }
                break;
            }
            case 3: {
                com.evberen.sunrise.view.fragment.SoapMedicationFragment handler = this.mHandler;
                if (handler != null) {
                    handler.onSearchDrugs();
                }
                break;
            }
            case 4: {
                com.evberen.sunrise.view.fragment.SoapMedicationFragment handler = this.mHandler;
                if (handler != null) {
                    handler.onStrengthSelectValue();
                }
                break;
            }
            case 5: {
                com.evberen.sunrise.view.fragment.SoapMedicationFragment handler = this.mHandler;
                if (handler != null) {
                    // Cases 5 to 9 pass indexes 0 to 4 for the dose number, dose form, route,
                    // frequency and packaging fields, in the order they are wired in
                    // executeBindings.
                    handler.onSelectValue(0);
                }
                break;
            }
            case 6: {
                com.evberen.sunrise.view.fragment.SoapMedicationFragment handler = this.mHandler;
                if (handler != null) {
                    handler.onSelectValue(1);
                }
                break;
            }
            case 7: {
                com.evberen.sunrise.view.fragment.SoapMedicationFragment handler = this.mHandler;
                if (handler != null) {
                    handler.onSelectValue(2);
                }
                break;
            }
            case 8: {
                com.evberen.sunrise.view.fragment.SoapMedicationFragment handler = this.mHandler;
                if (handler != null) {
                    handler.onSelectValue(3);
                }
                break;
            }
            case 9: {
                com.evberen.sunrise.view.fragment.SoapMedicationFragment handler = this.mHandler;
                if (handler != null) {
                    handler.onSelectValue(4);
                }
                break;
            }
            case 10: {
                com.evberen.sunrise.view.fragment.SoapMedicationFragment handler = this.mHandler;
                if (handler != null) {
                    handler.openPatientAllergies();
                }
                break;
            }
            case 11: {
                com.evberen.sunrise.viewmodel.SoapMedicationViewModel viewModel = this.mViewModel;
                if (viewModel != null) {
                    // Cases 11 to 16 all call the same method with the clicked view. The model
                    // must tell dispense, duration and refill apart, and plus from minus, by that
                    // view.
                    viewModel.handelPlusMinusClick(callbackArg_0);
                }
                break;
            }
            case 12: {
                com.evberen.sunrise.viewmodel.SoapMedicationViewModel viewModel = this.mViewModel;
                if (viewModel != null) {
                    viewModel.handelPlusMinusClick(callbackArg_0);
                }
                break;
            }
            case 13: {
                com.evberen.sunrise.viewmodel.SoapMedicationViewModel viewModel = this.mViewModel;
                if (viewModel != null) {
                    viewModel.handelPlusMinusClick(callbackArg_0);
                }
                break;
            }
            case 14: {
                com.evberen.sunrise.viewmodel.SoapMedicationViewModel viewModel = this.mViewModel;
                if (viewModel != null) {
                    viewModel.handelPlusMinusClick(callbackArg_0);
                }
                break;
            }
            case 15: {
                com.evberen.sunrise.viewmodel.SoapMedicationViewModel viewModel = this.mViewModel;
                if (viewModel != null) {
                    viewModel.handelPlusMinusClick(callbackArg_0);
                }
                break;
            }
            case 16: {
                com.evberen.sunrise.viewmodel.SoapMedicationViewModel viewModel = this.mViewModel;
                if (viewModel != null) {
                    viewModel.handelPlusMinusClick(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vmIsLoading
        flag 1 (0x2L): vmPreferred
        flag 2 (0x4L): vmSelectedDrug
        flag 3 (0x8L): vmGeneric
        flag 4 (0x10L): vmStrength
        flag 5 (0x20L): vmDoseNum
        flag 6 (0x40L): vmDoseForm
        flag 7 (0x80L): vmRoute
        flag 8 (0x100L): vmFreq
        flag 9 (0x200L): vmPrn
        flag 10 (0x400L): vmDaw
        flag 11 (0x800L): vmPackaging
        flag 12 (0x1000L): vmSupply
        flag 13 (0x2000L): vmSupplyUnit
        flag 14 (0x4000L): vmDispense
        flag 15 (0x8000L): vmRefills
        flag 16 (0x10000L): vmRefillError
        flag 17 (0x20000L): vmComments
        flag 18 (0x40000L): vmPharmMsg
        flag 19 (0x80000L): vmDns
        flag 20 (0x100000L): vmDnsEnable
        flag 21 (0x200000L): vmMail
        flag 22 (0x400000L): vmMailEnable
        flag 23 (0x800000L): vmMailName
        flag 24 (0x1000000L): vmAllergy
        flag 25 (0x2000000L): vmWritten
        flag 26 (0x4000000L): handler
        flag 27 (0x8000000L): viewModel
        flag 28 (0x10000000L): hasPharmacy
        flag 29 (0x20000000L): invalidateAll
        flag 30 (0x40000000L): vmStrengthEnable
    flag mapping end*/
    //end
}
