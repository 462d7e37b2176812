/*
 * Keeps the views of a doctor-notes add or edit form in step with a
 * SoapAddOrEditDoctorNotesViewModel through the androidx data binding runtime. Each observable the
 * view model exposes is registered under a local field id from 0 to 10, and its change callback
 * sets the matching bit in mDirtyFlags; setViewModel sets bit 11 and invalidateAll sets bit 12.
 * executeBindings takes and clears those bits under a lock, re-reads only the values whose
 * sections match, then pushes text, visibility and an error message into the views. The notes edit
 * box also flows back: a text watcher installed on the first full bind writes typed text into the
 * view model's editableNotes field.
 */
package com.evberen.androidsdk.common.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.evberen.androidsdk.common.BR;
import com.evberen.androidsdk.common.R;
import com.evberen.androidsdk.common.viewmodel.SoapAddOrEditDoctorNotesViewModel;
import com.evberen.androidsdk.common.widget.TextInputLayoutNoErrorColor;

public class FragmentSoapAddOrEditDoctorNotesBindingImpl extends FragmentSoapAddOrEditDoctorNotesBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 14 to 22 of the bindings array hold views found by id alone, with no bound
        // expression; slots 0 to 13 come from tagged views, which is why mapBindings is asked for
        // 23 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.closeButton, 14);
        sViewsWithIds.put(R.id.title, 15);
        sViewsWithIds.put(R.id.submit, 16);
        sViewsWithIds.put(R.id.purpose_label_tv, 17);
        sViewsWithIds.put(R.id.purpose_spinner, 18);
        sViewsWithIds.put(R.id.prefill_label_tv, 19);
        sViewsWithIds.put(R.id.add_more_info_label_tv, 20);
        sViewsWithIds.put(R.id.prefill_signature_tv, 21);
        sViewsWithIds.put(R.id.sincerely_tv, 22);
    }
    /**
     * Filled from slot 0 of the bindings array; it is the root view passed to the constructor.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener edtNotesandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.editableNotes.get()
            //         is viewModel.getEditableNotes().set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edtNotes);
            // localize variables for thread safety
            // viewModel
            com.evberen.androidsdk.common.viewmodel.SoapAddOrEditDoctorNotesViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.editableNotes
            androidx.databinding.ObservableField<java.lang.String> viewModelEditableNotes = null;
            // viewModel.editableNotes != null
            boolean viewModelEditableNotesJavaLangObjectNull = false;

            // With no view model, or no editableNotes field, the typed text is not stored anywhere
            // and nothing is thrown.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelEditableNotes = viewModel.getEditableNotes();

                viewModelEditableNotesJavaLangObjectNull = (viewModelEditableNotes) != (null);
                if (viewModelEditableNotesJavaLangObjectNull) {




                    viewModelEditableNotes.set(((java.lang.String) callbackArg_0));
                }
            }
        }
    };

    public FragmentSoapAddOrEditDoctorNotesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 is the size of the bindings array, one more than the highest slot used (22).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private FragmentSoapAddOrEditDoctorNotesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 11 is the number of local observable fields, ids 0 to 10, matching the cases in
        // onFieldChange; the casts must follow the superclass constructor's parameter order.
        super(bindingComponent, root, 11
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[14]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[12]
            , (com.evberen.androidsdk.common.widget.TextInputLayoutNoErrorColor) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[17]
            , (android.widget.Spinner) bindings[18]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[22]
            , (android.widget.ProgressBar) bindings[13]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[15]
            );
        // The layout marks bound views with string tags so mapBindings can find them; once the
        // views are held in fields those tags are cleared.
        this.addressTv.setTag(null);
        this.clinicNameTv.setTag(null);
        this.edtNotes.setTag(null);
        this.electronicSignByTv.setTag(null);
        this.errorTv.setTag(null);
        this.faxTv.setTag(null);
        // Assigned here rather than in the superclass because rootLayout is this class's own
        // field.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.moreInfoLayout.setTag(null);
        this.nameDegreeTv.setTag(null);
        this.npiTv.setTag(null);
        this.signatureTv.setTag(null);
        this.spinner.setTag(null);
        this.staticDoctorNotes.setTag(null);
        this.telTv.setTag(null);
        // Stores this binding on the root view, so a later lookup of the binding from that view
        // returns this instance.
        setRootTag(root);
        // Forces the first full bind; it overwrites the all-ones initial value of mDirtyFlags with
        // only bit 12.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The same lock guards every read and write of mDirtyFlags, because change callbacks may
        // arrive while executeBindings is taking the flags.
        synchronized(this) {
                mDirtyFlags = 0x1000L;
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
            setViewModel((com.evberen.androidsdk.common.viewmodel.SoapAddOrEditDoctorNotesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.evberen.androidsdk.common.viewmodel.SoapAddOrEditDoctorNotesViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelPhone((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelFax((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelStaticNotes((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelAddress((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelEditableNotes((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelNameWithDegree((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelEmptyNotesError((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeViewModelNpi((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelIsTypeError((androidx.databinding.ObservableBoolean) object, fieldId);
            case 10 :
                return onChangeViewModelClinicName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Marks bit 0 only for a whole-value change (BR._all); any other property id is ignored and
     * returns false, leaving the view as it is.
     */
    private boolean onChangeViewModelIsLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern as the other handlers: the bit set is 1 shifted left by the local field id,
     * here id 1 gives 0x2.
     */
    private boolean onChangeViewModelPhone(androidx.databinding.ObservableField<java.lang.String> ViewModelPhone, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFax(androidx.databinding.ObservableField<java.lang.String> ViewModelFax, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStaticNotes(androidx.databinding.ObservableField<java.lang.String> ViewModelStaticNotes, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAddress(androidx.databinding.ObservableField<java.lang.String> ViewModelAddress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEditableNotes(androidx.databinding.ObservableField<java.lang.String> ViewModelEditableNotes, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNameWithDegree(androidx.databinding.ObservableField<java.lang.String> ViewModelNameWithDegree, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmptyNotesError(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelEmptyNotesError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNpi(androidx.databinding.ObservableField<java.lang.String> ViewModelNpi, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsTypeError(androidx.databinding.ObservableBoolean ViewModelIsTypeError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 10 gives 0x400, the highest field bit; bits 11 and 12 belong to the view model and to
     * invalidateAll.
     */
    private boolean onChangeViewModelClinicName(androidx.databinding.ObservableField<java.lang.String> ViewModelClinicName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing under the lock means a change arriving while views are written sets fresh
            // bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A local copy, so a setViewModel call on another thread cannot swap the view model in the
        // middle of this pass.
        SoapAddOrEditDoctorNotesViewModel viewModel = mViewModel;
        java.lang.String viewModelClinicNameGet = null;
        java.lang.String telTvAndroidStringTelViewModelPhoneGet = null;
        int viewModelPhoneGetEmptyViewGoneViewVisible = 0;
        java.lang.String viewModelStaticNotesGet = null;
        java.lang.String viewModelAddressGet = null;
        java.lang.String viewModelEditableNotesGet = null;
        java.lang.String faxTvAndroidStringPharmacyFaxTemplateViewModelFaxGet = null;
        int viewModelFaxGetEmptyViewGoneViewVisible = 0;
        int viewModelIsLoadingViewVisibleViewGone = 0;
        int viewModelNameWithDegreeGetEmptyViewGoneViewVisible = 0;
        int viewModelIsTypeErrorViewVisibleViewGone = 0;
        java.lang.String viewModelNameWithDegreeGet = null;
        int viewModelClinicNameGetEmptyViewGoneViewVisible = 0;
        java.lang.String moreInfoLayoutAndroidStringRequired = null;
        java.lang.String npiTvAndroidStringNpiViewModelNpiGet = null;
        java.lang.String electronicSignByTvAndroidStringElectronicallySignedBy = null;
        int viewModelNpiGetEmptyViewGoneViewVisible = 0;

        // 0x1fff covers bits 0 to 12; when none is set there is nothing to read.
        if ((dirtyFlags & 0x1fffL) != 0) {
            // Each section mask is the field's own bit plus 0x1800 for a new view model or a full
            // bind; 0x1801 is bit 0 (isLoading), bit 11 and bit 12.
            if ((dirtyFlags & 0x1801L) != 0) {
                LiveData<java.lang.Boolean> viewModelIsLoading = null;
                if (viewModel != null) {
                    // read viewModel.isLoading
                    viewModelIsLoading = viewModel.isLoading();
                }
                // Observes the LiveData under id 0, replacing whatever was registered there
                // before; a null value only removes the old registration.
                updateLiveDataRegistration(0, viewModelIsLoading);
                // read viewModel.isLoading.getValue()
                boolean viewModelIsLoadingGet = ViewDataBinding.safeUnbox(viewModelIsLoading != null ? viewModelIsLoading.getValue() : null);
                if ((dirtyFlags & 0x1801L) != 0) {
                    if (viewModelIsLoadingGet) {
                            dirtyFlags |= 0x4000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000L;
                    }
                }
                // true maps to VISIBLE and false to GONE; the result is applied to spinner below.
                viewModelIsLoadingViewVisibleViewGone = viewModelIsLoadingGet ? (View.VISIBLE) : (View.GONE);
            }
            if ((dirtyFlags & 0x1802L) != 0) {
                ObservableField<java.lang.String> viewModelPhone = null;
                java.lang.String viewModelPhoneGet = null;
                if (viewModel != null) {
                    // read viewModel.phone
                    viewModelPhone = viewModel.getPhone();
                }
                // Re-registering on every pass keeps the listener on the phone field of the
                // current view model, not on one from an earlier view model.
                updateRegistration(1, viewModelPhone);
                if (viewModelPhone != null) {
                    // read viewModel.phone.get()
                    viewModelPhoneGet = viewModelPhone.get();
                }
                // TextUtils.isEmpty counts both null and the empty string as empty.
                boolean viewModelPhoneGetEmpty = TextUtils.isEmpty(viewModelPhoneGet);
                // read @string/tel
                telTvAndroidStringTelViewModelPhoneGet = telTv.getResources().getString(R.string.tel, viewModelPhoneGet);
                if ((dirtyFlags & 0x1802L) != 0) {
                    if (viewModelPhoneGetEmpty) {
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                    }
                }
                // Example: phone "" or null gives GONE, so telTv disappears; phone "123" gives
                // VISIBLE with the tel string filled with "123".
                viewModelPhoneGetEmptyViewGoneViewVisible = viewModelPhoneGetEmpty ? (View.GONE) : (View.VISIBLE);
            }
            if ((dirtyFlags & 0x1804L) != 0) {
                ObservableField<java.lang.String> viewModelFax = null;
                java.lang.String viewModelFaxGet = null;
                if (viewModel != null) {
                    // read viewModel.fax
                    viewModelFax = viewModel.getFax();
                }
                updateRegistration(2, viewModelFax);
                if (viewModelFax != null) {
                    // read viewModel.fax.get()
                    viewModelFaxGet = viewModelFax.get();
                }
                boolean viewModelFaxGetEmpty = TextUtils.isEmpty(viewModelFaxGet);
                // read @string/pharmacy_fax_template
                faxTvAndroidStringPharmacyFaxTemplateViewModelFaxGet = faxTv.getResources().getString(R.string.pharmacy_fax_template, viewModelFaxGet);
                if ((dirtyFlags & 0x1804L) != 0) {
                    if (viewModelFaxGetEmpty) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }
                viewModelFaxGetEmptyViewGoneViewVisible = viewModelFaxGetEmpty ? (View.GONE) : (View.VISIBLE);
            }
            if ((dirtyFlags & 0x1808L) != 0) {
                ObservableField<java.lang.String> viewModelStaticNotes = null;
                if (viewModel != null) {
                    // read viewModel.staticNotes
                    viewModelStaticNotes = viewModel.getStaticNotes();
                }
                // Static notes only set text; the view's visibility does not depend on them.
                updateRegistration(3, viewModelStaticNotes);
                if (viewModelStaticNotes != null) {
                    // read viewModel.staticNotes.get()
                    viewModelStaticNotesGet = viewModelStaticNotes.get();
                }
            }
            if ((dirtyFlags & 0x1810L) != 0) {
                ObservableField<java.lang.String> viewModelAddress = null;
                if (viewModel != null) {
                    // read viewModel.address
                    viewModelAddress = viewModel.getAddress();
                }
                // The address is written unformatted to addressTv, and an empty address still
                // leaves the view visible.
                updateRegistration(4, viewModelAddress);
                if (viewModelAddress != null) {
                    // read viewModel.address.get()
                    viewModelAddressGet = viewModelAddress.get();
                }
            }
            if ((dirtyFlags & 0x1820L) != 0) {
                ObservableField<java.lang.String> viewModelEditableNotes = null;
                if (viewModel != null) {
                    // read viewModel.editableNotes
                    viewModelEditableNotes = viewModel.getEditableNotes();
                }
                // Registered so that programmatic changes to editableNotes refresh the edit box;
                // typed text comes back through the inverse listener.
                updateRegistration(5, viewModelEditableNotes);
                if (viewModelEditableNotes != null) {
                    // read viewModel.editableNotes.get()
                    viewModelEditableNotesGet = viewModelEditableNotes.get();
                }
            }
            if ((dirtyFlags & 0x1840L) != 0) {
                ObservableField<java.lang.String> viewModelNameWithDegree = null;
                if (viewModel != null) {
                    // read viewModel.nameWithDegree
                    viewModelNameWithDegree = viewModel.getNameWithDegree();
                }
                updateRegistration(6, viewModelNameWithDegree);
                if (viewModelNameWithDegree != null) {
                    // read viewModel.nameWithDegree.get()
                    viewModelNameWithDegreeGet = viewModelNameWithDegree.get();
                }
                boolean viewModelNameWithDegreeGetEmpty = TextUtils.isEmpty(viewModelNameWithDegreeGet);
                // read @string/electronically_signed_by
                electronicSignByTvAndroidStringElectronicallySignedBy = electronicSignByTv.getResources().getString(R.string.electronically_signed_by, viewModelNameWithDegreeGet);
                if ((dirtyFlags & 0x1840L) != 0) {
                    if (viewModelNameWithDegreeGetEmpty) {
                            dirtyFlags |= 0x10000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000L;
                    }
                }
                // One value drives both electronicSignByTv and nameDegreeTv visibility;
                // signatureTv gets the same text but its visibility is never set here.
                viewModelNameWithDegreeGetEmptyViewGoneViewVisible = viewModelNameWithDegreeGetEmpty ? (View.GONE) : (View.VISIBLE);
            }
            if ((dirtyFlags & 0x1880L) != 0) {
                LiveData<java.lang.Boolean> viewModelEmptyNotesError = null;
                if (viewModel != null) {
                    // read viewModel.emptyNotesError
                    viewModelEmptyNotesError = viewModel.getEmptyNotesError();
                }
                // Observes the empty-notes error under id 7, the same id used in onFieldChange.
                updateLiveDataRegistration(7, viewModelEmptyNotesError);
                // read viewModel.emptyNotesError.getValue()
                boolean viewModelEmptyNotesErrorGet = ViewDataBinding.safeUnbox(viewModelEmptyNotesError != null ? viewModelEmptyNotesError.getValue() : null);
                if ((dirtyFlags & 0x1880L) != 0) {
                    if (viewModelEmptyNotesErrorGet) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
                // true gives the localized required string; false passes null to
                // TextInputLayoutNoErrorColor.setErrorMessage for moreInfoLayout.
                if (viewModelEmptyNotesErrorGet) {
                    // read @string/required
                    moreInfoLayoutAndroidStringRequired = moreInfoLayout.getResources().getString(R.string.required);
                }
                else {
                    moreInfoLayoutAndroidStringRequired = null;
                }
            }
            // 0x1900 is bit 8 (npi) plus 0x1800; npiTv gets the npi string and is hidden when the
            // value is empty.
            if ((dirtyFlags & 0x1900L) != 0) {
                ObservableField<java.lang.String> viewModelNpi = null;
                java.lang.String viewModelNpiGet = null;
                if (viewModel != null) {
                    // read viewModel.npi
                    viewModelNpi = viewModel.getNpi();
                }
                updateRegistration(8, viewModelNpi);
                if (viewModelNpi != null) {
                    // read viewModel.npi.get()
                    viewModelNpiGet = viewModelNpi.get();
                }
                boolean viewModelNpiGetEmpty = TextUtils.isEmpty(viewModelNpiGet);
                // read @string/npi
                npiTvAndroidStringNpiViewModelNpiGet = npiTv.getResources().getString(R.string.npi, viewModelNpiGet);
                if ((dirtyFlags & 0x1900L) != 0) {
                    if (viewModelNpiGetEmpty) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }
                viewModelNpiGetEmptyViewGoneViewVisible = viewModelNpiGetEmpty ? (View.GONE) : (View.VISIBLE);
            }
            // 0x1a00 is bit 9 (isTypeError) plus 0x1800; a missing view model or field leaves the
            // value false.
            if ((dirtyFlags & 0x1a00L) != 0) {
                ObservableBoolean viewModelIsTypeError = null;
                boolean viewModelIsTypeErrorGet = false;
                if (viewModel != null) {
                    // read viewModel.isTypeError
                    viewModelIsTypeError = viewModel.isTypeError();
                }
                updateRegistration(9, viewModelIsTypeError);
                if (viewModelIsTypeError != null) {
                    // read viewModel.isTypeError.get()
                    viewModelIsTypeErrorGet = viewModelIsTypeError.get();
                }
                if ((dirtyFlags & 0x1a00L) != 0) {
                    if (viewModelIsTypeErrorGet) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                // Unlike the text fields, this flag maps true to VISIBLE, so errorTv shows only
                // while isTypeError is set.
                viewModelIsTypeErrorViewVisibleViewGone = viewModelIsTypeErrorGet ? (View.VISIBLE) : (View.GONE);
            }
            // 0x1c00 is bit 10 (clinicName) plus 0x1800; the name is shown unformatted and
            // clinicNameTv is hidden when it is empty.
            if ((dirtyFlags & 0x1c00L) != 0) {
                ObservableField<java.lang.String> viewModelClinicName = null;
                if (viewModel != null) {
                    // read viewModel.clinicName
                    viewModelClinicName = viewModel.getClinicName();
                }
                updateRegistration(10, viewModelClinicName);
                if (viewModelClinicName != null) {
                    // read viewModel.clinicName.get()
                    viewModelClinicNameGet = viewModelClinicName.get();
                }
                boolean viewModelClinicNameGetEmpty = TextUtils.isEmpty(viewModelClinicNameGet);
                if ((dirtyFlags & 0x1c00L) != 0) {
                    if (viewModelClinicNameGetEmpty) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }
                viewModelClinicNameGetEmptyViewGoneViewVisible = viewModelClinicNameGetEmpty ? (View.GONE) : (View.VISIBLE);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x1810L) != 0) {
            TextViewBindingAdapter.setText(this.addressTv, viewModelAddressGet);
        }
        if ((dirtyFlags & 0x1c00L) != 0) {
            TextViewBindingAdapter.setText(this.clinicNameTv, viewModelClinicNameGet);
            this.clinicNameTv.setVisibility(viewModelClinicNameGetEmptyViewGoneViewVisible);
        }
        if ((dirtyFlags & 0x1820L) != 0) {
            // TextViewBindingAdapter.setText leaves the view alone when the text is unchanged,
            // which keeps the cursor in place and stops a write from re-triggering the inverse
            // listener.
            TextViewBindingAdapter.setText(this.edtNotes, viewModelEditableNotesGet);
        }
        // Only bit 12, so the watcher is installed on a full bind and not again when the view
        // model changes; the listener looks up mViewModel each time it fires, so it still reaches
        // the new view model.
        if ((dirtyFlags & 0x1000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtNotes, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtNotesandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x1840L) != 0) {
            TextViewBindingAdapter.setText(this.electronicSignByTv, electronicSignByTvAndroidStringElectronicallySignedBy);
            this.electronicSignByTv.setVisibility(viewModelNameWithDegreeGetEmptyViewGoneViewVisible);
            TextViewBindingAdapter.setText(this.nameDegreeTv, viewModelNameWithDegreeGet);
            this.nameDegreeTv.setVisibility(viewModelNameWithDegreeGetEmptyViewGoneViewVisible);
            TextViewBindingAdapter.setText(this.signatureTv, viewModelNameWithDegreeGet);
        }
        if ((dirtyFlags & 0x1a00L) != 0) {
            this.errorTv.setVisibility(viewModelIsTypeErrorViewVisibleViewGone);
        }
        if ((dirtyFlags & 0x1804L) != 0) {
            TextViewBindingAdapter.setText(this.faxTv, faxTvAndroidStringPharmacyFaxTemplateViewModelFaxGet);
            this.faxTv.setVisibility(viewModelFaxGetEmptyViewGoneViewVisible);
        }
        if ((dirtyFlags & 0x1880L) != 0) {
            TextInputLayoutNoErrorColor.setErrorMessage(this.moreInfoLayout, moreInfoLayoutAndroidStringRequired);
        }
        if ((dirtyFlags & 0x1900L) != 0) {
            TextViewBindingAdapter.setText(this.npiTv, npiTvAndroidStringNpiViewModelNpiGet);
            this.npiTv.setVisibility(viewModelNpiGetEmptyViewGoneViewVisible);
        }
        if ((dirtyFlags & 0x1801L) != 0) {
            // The spinner view follows isLoading: VISIBLE while it is true, GONE otherwise.
            this.spinner.setVisibility(viewModelIsLoadingViewVisibleViewGone);
        }
        if ((dirtyFlags & 0x1808L) != 0) {
            TextViewBindingAdapter.setText(this.staticDoctorNotes, viewModelStaticNotesGet);
        }
        if ((dirtyFlags & 0x1802L) != 0) {
            TextViewBindingAdapter.setText(this.telTv, telTvAndroidStringTelViewModelPhoneGet);
            this.telTv.setVisibility(viewModelPhoneGetEmptyViewGoneViewVisible);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isLoading
        flag 1 (0x2L): viewModel.phone
        flag 2 (0x4L): viewModel.fax
        flag 3 (0x8L): viewModel.staticNotes
        flag 4 (0x10L): viewModel.address
        flag 5 (0x20L): viewModel.editableNotes
        flag 6 (0x40L): viewModel.nameWithDegree
        flag 7 (0x80L): viewModel.emptyNotesError
        flag 8 (0x100L): viewModel.npi
        flag 9 (0x200L): viewModel.isTypeError
        flag 10 (0x400L): viewModel.clinicName
        flag 11 (0x800L): viewModel
    flag mapping end*/
}
