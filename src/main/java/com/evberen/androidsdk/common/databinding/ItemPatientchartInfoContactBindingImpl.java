/*
 * Keeps the views of a patient contact card in step with a PatientChartInfoContactViewModel: it
 * shows address, country, correspondence address, email, phone, mobile, work phone and emergency
 * contact text, hides empty values, and shows "add" prompts for editable empty entries. Changes
 * arrive as bits OR-ed into mDirtyFlags: 0x1 address, 0x2 country and 0x4 correspondence address
 * (the three observed ObservableFields), 0x8 a new view model, and 0x10 a full invalidation.
 * executeBindings takes and clears those bits under the lock, then refreshes only the view groups
 * whose source bits are set. Taps on four sections reach _internalCallbackOnClick by source id and
 * call the matching edit method on the current view model.
 */
package com.evberen.androidsdk.common.databinding;

import android.telephony.PhoneNumberUtils;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.evberen.androidsdk.api.model.Contact;
import com.evberen.androidsdk.common.BR;
import com.evberen.androidsdk.common.R;
import com.evberen.androidsdk.common.patientprofile.viewmodel.PatientChartInfoContactViewModel;

/**
 * Implementing the click Listener interface lets each of the four shared OnClickListener objects
 * pass its fixed source id back into _internalCallbackOnClick, so one method serves all four
 * tappable sections.
 */
public class ItemPatientchartInfoContactBindingImpl extends ItemPatientchartInfoContactBinding implements com.evberen.androidsdk.common.generated.callback.OnClickListener.Listener {

    /**
     * Null because this layout has no included sub-layouts for mapBindings to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the label view ids to slots 23 through 31 of the bindings array, so mapBindings finds
     * these labels by id rather than by binding tag.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cor_label, 23);
        sViewsWithIds.put(R.id.email_label, 24);
        sViewsWithIds.put(R.id.work_email_label, 25);
        sViewsWithIds.put(R.id.phone_label, 26);
        sViewsWithIds.put(R.id.work_phone_label, 27);
        sViewsWithIds.put(R.id.mobile_phone_label, 28);
        sViewsWithIds.put(R.id.address_label, 29);
        sViewsWithIds.put(R.id.corress_address_label, 30);
        sViewsWithIds.put(R.id.emergency_label, 31);
    }
    // views
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout mboundView0;
    @androidx.annotation.NonNull
    private final android.widget.RelativeLayout mboundView1;
    @androidx.annotation.NonNull
    private final android.widget.RelativeLayout mboundView11;
    @androidx.annotation.NonNull
    private final android.widget.TextView mboundView12;
    @androidx.annotation.NonNull
    private final android.widget.RelativeLayout mboundView13;
    @androidx.annotation.NonNull
    private final android.widget.TextView mboundView14;
    @androidx.annotation.NonNull
    private final android.widget.RelativeLayout mboundView15;
    @androidx.annotation.NonNull
    private final android.widget.RelativeLayout mboundView18;
    @androidx.annotation.NonNull
    private final android.widget.TextView mboundView19;
    @androidx.annotation.NonNull
    private final android.widget.TextView mboundView2;
    @androidx.annotation.NonNull
    private final android.widget.RelativeLayout mboundView20;
    @androidx.annotation.NonNull
    private final android.widget.RelativeLayout mboundView3;
    @androidx.annotation.NonNull
    private final android.widget.TextView mboundView5;
    @androidx.annotation.NonNull
    private final android.widget.RelativeLayout mboundView6;
    @androidx.annotation.NonNull
    private final android.widget.TextView mboundView7;
    @androidx.annotation.NonNull
    private final android.widget.RelativeLayout mboundView8;

    // Dirty flag value
    // goes from dirty to clean atomically to avoid missing updates
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the inflated tree under root and fills a 32-slot array (indices 0 to 31)
     * with the views the private constructor casts below.
     */
    public ItemPatientchartInfoContactBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    /**
     * Each bindings index must match the view type it is cast to, or the cast fails at inflation.
     * The 3 passed to super is the number of observable slots, and it matches cases 0 to 2 in
     * onFieldChange and the three updateRegistration calls in executeBindings.
     */
    @SuppressWarnings({"unchecked", "this-escape"})
    private ItemPatientchartInfoContactBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
            super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[27]
            );
        // Clearing each bound view's tag removes the marker that mapBindings used to place it in
        // the array.
        this.addressText.setTag(null);
        this.emailText.setTag(null);
        this.emergencyText.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (android.widget.RelativeLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.RelativeLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.RelativeLayout) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView18 = (android.widget.RelativeLayout) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.widget.TextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (android.widget.RelativeLayout) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView3 = (android.widget.RelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.RelativeLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.RelativeLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.phoneText.setTag(null);
        this.txtAddAddress.setTag(null);
        this.txtAddEmergencyContact.setTag(null);
        this.txtAddPhoneNumber.setTag(null);
        // Attaches this binding to the root view so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // listeners
        mCallback134 = new com.evberen.androidsdk.common.generated.callback.OnClickListener(this, 4);
        // The integer given to each listener comes back as sourceId in _internalCallbackOnClick: 1
        // is email, 2 is phone, 3 is address and 4 is emergency contact.
        mCallback132 = new com.evberen.androidsdk.common.generated.callback.OnClickListener(this, 2);
        mCallback133 = new com.evberen.androidsdk.common.generated.callback.OnClickListener(this, 3);
        mCallback131 = new com.evberen.androidsdk.common.generated.callback.OnClickListener(this, 1);
        // Forces the first full bind. The 0x10 bit it sets is also the only way the click
        // listeners get attached in executeBindings.
        invalidateAll();
    }

    /**
     * Used to rebind everything. Every refresh mask in executeBindings (0x19, 0x18, 0x1a, 0x1c)
     * includes 0x10, so every view is recomputed on the next pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR is enough here, since 0x10 alone already selects
                // every update block. It also replaces the -1L all-bits start value when the
                // constructor calls this.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * Reports true while any change bit is still waiting to be consumed by executeBindings, which
     * sets mDirtyFlags back to zero.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only BR.viewModel is accepted. Any other id returns false, so a caller setting variables by
     * id can tell that this layout has no such variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((PatientChartInfoContactViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Setting a new view model marks bit 0x8 without registering its observable fields. The
     * registration happens on the next executeBindings, which moves the listeners to the new
     * model's address, country and correspondence address fields.
     */
    @Override
    public void setViewModel(@Nullable PatientChartInfoContactViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // Lets anyone observing this binding's viewModel property learn of the change before the
        // rebind runs.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot given to updateRegistration: 0 is address, 1 is country and 2 is
     * correspondence address. A true result marks the change as handled so the binding schedules a
     * rebind, and an unknown slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAddress((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelCountry((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelCorrespondenceAddress((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object notification (BR._all), which an ObservableField sends when its value is
     * set, marks the address views dirty. Any other field id is ignored and returns false.
     */
    private boolean onChangeViewModelAddress(androidx.databinding.ObservableField<java.lang.String> ViewModelAddress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as for address, but sets bit 0x2, which only the country text block reads.
     */
    private boolean onChangeViewModelCountry(androidx.databinding.ObservableField<java.lang.String> ViewModelCountry, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule again with bit 0x4, which drives only the correspondence address text and its
     * visibility.
     */
    private boolean onChangeViewModelCorrespondenceAddress(androidx.databinding.ObservableField<java.lang.String> ViewModelCorrespondenceAddress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs on the binding's rebind pass. It computes all displayed values into locals first, then
     * applies them to views in groups guarded by the same masks. Locals default to null, false or
     * 0, so a group whose bits are clear is never written from stale values.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking the bits and zeroing them in one locked step means a field change that lands
        // during this pass sets a fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reading mViewModel once keeps every value in this pass consistent, even if setViewModel
        // runs concurrently.
        PatientChartInfoContactViewModel viewModel = mViewModel;
        ObservableField<String> viewModelAddress = null;
        ObservableField<String> viewModelCountry = null;
        ObservableField<String> viewModelCorrespondenceAddress = null;
        String viewModelAddressGet = null;
        String viewModelCountryGet = null;
        String viewModelCorrespondenceAddressGet = null;
        boolean viewModelIsAddressEditable = false;
        boolean viewModelIsAddressEmpty = false;
        int viewModelIsAddressEmptyViewGONEViewVISIBLE = 0;
        int viewModelIsAddressEditableAndEmptyViewVISIBLEViewGONE = 0;
        boolean viewModelNotNull = false;
        int viewModelNotNullViewGONEViewVISIBLE = 0;
        boolean viewModelIsPhoneNumberHidden = false;
        boolean viewModelIsPhoneNumberEditable = false;
        boolean viewModelIsEmergencyContactHidden = false;
        boolean viewModelIsEmergencyContactEditable = false;
        boolean viewModelIsEmailEditable = false;
        boolean viewModelIsAddressHidden = false;
        int viewModelIsPhoneNumberHiddenViewGONEViewVISIBLE = 0;
        int viewModelIsEmergencyContactHiddenViewGONEViewVISIBLE = 0;
        int viewModelIsAddressHiddenViewGONEViewVISIBLE = 0;
        Contact viewModelPatientContact = null;
        String emergencyContactInformation = null;
        boolean emergencyContactInformationIsEmpty = false;
        int emergencyContactInformationIsEmptyViewGONEViewVISIBLE = 0;
        int emergencyContactEditableAndEmptyViewVISIBLEViewGONE = 0;
        String patientContactMobilePhoneCountryCode = null;
        String patientContactMobilePhone = null;
        String patientContactWorkPhoneCountryCode = null;
        String patientContactWorkPhone = null;
        String patientContactWorkEmail = null;
        String patientContactEmail = null;
        String patientContactPhone = null;
        String patientContactPhoneCountryCode = null;
        String mobilePhoneCountryCodeMobilePhoneTrim = null;
        String workPhoneCountryCodeWorkPhoneTrim = null;
        String phoneCountryCodeFormattedPhoneTrim = null;
        boolean patientContactMobilePhoneIsEmpty = false;
        boolean patientContactWorkPhoneIsEmpty = false;
        boolean patientContactEmailIsEmpty = false;
        boolean patientContactPhoneIsEmpty = false;
        int patientContactMobilePhoneIsEmptyViewGONEViewVISIBLE = 0;
        int patientContactWorkPhoneIsEmptyViewGONEViewVISIBLE = 0;
        int patientContactEmailIsEmptyViewGONEViewVISIBLE = 0;
        int patientContactPhoneIsEmptyViewGONEViewVISIBLE = 0;
        int emailEditableAndEmptyViewVISIBLEViewGONE = 0;
        int phoneNumberEditableAndEmptyViewVISIBLEViewGONE = 0;
        boolean viewModelIsCorrespondenceAddressEmpty = false;
        int viewModelIsCorrespondenceAddressEmptyViewGONEViewVISIBLE = 0;

        // 0x1f covers all five source bits. The country and correspondence blocks are also
        // evaluated later under their own masks.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is address change, new view model or invalidate. Address values are recomputed
            // only for those causes.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isAddressEditable
                        viewModelIsAddressEditable = viewModel.isAddressEditable;
                        // read viewModel.address
                        viewModelAddress = viewModel.address;
                    }
                    // Registering in slot 0 even when viewModelAddress is null drops any listener
                    // left on a previous model's address field.
                    updateRegistration(0, viewModelAddress);
                // Bits above 0x10 that are OR-ed into the local copy record which branch was
                // taken. Only 0x80000 is consulted again later in this method.
                if((dirtyFlags & 0x19L) != 0) {
                    if(viewModelIsAddressEditable) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }

                    if (viewModelAddress != null) {
                        // read viewModel.address.get()
                        viewModelAddressGet = viewModelAddress.get();
                    }


                // read TextUtils.isEmpty(viewModel.address.get())
                viewModelIsAddressEmpty = TextUtils.isEmpty(viewModelAddressGet);
            // Example: address "" or null gives isEmpty true, so addressText becomes GONE; "12
            // High St" gives VISIBLE.
            if((dirtyFlags & 0x19L) != 0) {
                if(viewModelIsAddressEmpty) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
            // read TextUtils.isEmpty(viewModel.address.get()) ? View.GONE : View.VISIBLE
            viewModelIsAddressEmptyViewGONEViewVISIBLE = ((viewModelIsAddressEmpty) ? (View.GONE) : (View.VISIBLE));
            }
                // Everything that depends only on the view model object, including the Contact
                // snapshot, is recomputed together under 0x18. A change inside the Contact is
                // therefore shown only after setViewModel or invalidateAll.
                if ((dirtyFlags & 0x18L) != 0) {

                        if (viewModel != null) {
                            // several sections are hidden whenever a view model is bound
                            viewModelNotNull = true;
                            // read viewModel.isPhoneNumberHidden
                            viewModelIsPhoneNumberHidden = viewModel.isPhoneNumberHidden;
                            // read viewModel.isPhoneNumberEditable
                            viewModelIsPhoneNumberEditable = viewModel.isPhoneNumberEditable;
                            // read viewModel.getPatientContact()
                            viewModelPatientContact = viewModel.getPatientContact();
                            // read viewModel.isEmergencyContactHidden
                            viewModelIsEmergencyContactHidden = viewModel.isEmergencyContactHidden;
                            // read viewModel.isEmailEditable
                            viewModelIsEmailEditable = viewModel.isEmailEditable;
                            // read viewModel.isAddressHidden
                            viewModelIsAddressHidden = viewModel.isAddressHidden;
                            // read viewModel.getEmergencyContactInformation()
                            emergencyContactInformation = viewModel.getEmergencyContactInformation();
                            // read viewModel.isEmergencyContactEditable
                            viewModelIsEmergencyContactEditable = viewModel.isEmergencyContactEditable;
                        }
                    // With a null view model every flag stays false, so no section is hidden by
                    // its hidden flag and no add prompt can appear.
                    if((dirtyFlags & 0x18L) != 0) {
                        if(viewModelNotNull) {
                                dirtyFlags |= 0x4000000000000L;
                        }
                        else {
                                dirtyFlags |= 0x2000000000000L;
                        }
                    }
                    if((dirtyFlags & 0x18L) != 0) {
                        if(viewModelNotNull) {
                                dirtyFlags |= 0x1000000000L;
                        }
                        else {
                                dirtyFlags |= 0x800000000L;
                        }
                    }
                    if((dirtyFlags & 0x18L) != 0) {
                        if(viewModelIsPhoneNumberHidden) {
                                dirtyFlags |= 0x40000L;
                        }
                        else {
                                dirtyFlags |= 0x20000L;
                        }
                    }
                    if((dirtyFlags & 0x18L) != 0) {
                        if(viewModelIsPhoneNumberEditable) {
                                dirtyFlags |= 0x1000000000000L;
                        }
                        else {
                                dirtyFlags |= 0x800000000000L;
                        }
                    }
                    if((dirtyFlags & 0x18L) != 0) {
                        if(viewModelIsEmergencyContactHidden) {
                                dirtyFlags |= 0x10000000000L;
                        }
                        else {
                                dirtyFlags |= 0x8000000000L;
                        }
                    }
                    if((dirtyFlags & 0x18L) != 0) {
                        if(viewModelIsEmailEditable) {
                                dirtyFlags |= 0x400000L;
                        }
                        else {
                                dirtyFlags |= 0x200000L;
                        }
                    }
                    if((dirtyFlags & 0x18L) != 0) {
                        if(viewModelIsAddressHidden) {
                                dirtyFlags |= 0x100000000L;
                        }
                        else {
                                dirtyFlags |= 0x80000000L;
                        }
                    }
                    if((dirtyFlags & 0x18L) != 0) {
                        if(viewModelNotNull) {
                                dirtyFlags |= 0x400000000L;
                        }
                        else {
                                dirtyFlags |= 0x200000000L;
                        }
                    }
                    if((dirtyFlags & 0x18L) != 0) {
                        if(viewModelNotNull) {
                                dirtyFlags |= 0x10000000L;
                        }
                        else {
                                dirtyFlags |= 0x8000000L;
                        }
                    }
                    if((dirtyFlags & 0x18L) != 0) {
                        if(viewModelNotNull) {
                                dirtyFlags |= 0x400000000000L;
                        }
                        else {
                                dirtyFlags |= 0x200000000000L;
                        }
                    }
                    // Set whatever the inputs are, and not read again in this pass.
                    if((dirtyFlags & 0x18L) != 0) {
                            dirtyFlags |= 0x800L;
                    }
                    if((dirtyFlags & 0x18L) != 0) {
                        if(viewModelIsEmergencyContactEditable) {
                                dirtyFlags |= 0x4000000000L;
                        }
                        else {
                                dirtyFlags |= 0x2000000000L;
                        }
                    }
                    // read viewModel != null ? View.GONE : View.VISIBLE
                    viewModelNotNullViewGONEViewVISIBLE = ((viewModelNotNull) ? (View.GONE) : (View.VISIBLE));
                    // read viewModel.isPhoneNumberHidden ? View.GONE : View.VISIBLE
                    viewModelIsPhoneNumberHiddenViewGONEViewVISIBLE = ((viewModelIsPhoneNumberHidden) ? (View.GONE) : (View.VISIBLE));
                    // read viewModel.isEmergencyContactHidden ? View.GONE : View.VISIBLE
                    viewModelIsEmergencyContactHiddenViewGONEViewVISIBLE = ((viewModelIsEmergencyContactHidden) ? (View.GONE) : (View.VISIBLE));
                    // read viewModel.isAddressHidden ? View.GONE : View.VISIBLE
                    viewModelIsAddressHiddenViewGONEViewVISIBLE = ((viewModelIsAddressHidden) ? (View.GONE) : (View.VISIBLE));

                    // read TextUtils.isEmpty(viewModel.getEmergencyContactInformation())
                    emergencyContactInformationIsEmpty = TextUtils.isEmpty(emergencyContactInformation);
                    // A null or empty emergency contact string hides emergencyText; its add prompt
                    // depends on this together with isEmergencyContactEditable.
                    if((dirtyFlags & 0x18L) != 0) {
                        if(emergencyContactInformationIsEmpty) {
                                dirtyFlags |= 0x10000000000000L;
                        }
                        else {
                                dirtyFlags |= 0x8000000000000L;
                        }
                    }

                    // With no Contact, every contact string stays null and isEmpty reports true,
                    // so the email, phone, mobile and work-phone texts all go GONE.
                    if (viewModelPatientContact != null) {
                        patientContactMobilePhoneCountryCode = viewModelPatientContact.getMobilePhoneCountryCode();
                        patientContactMobilePhone = viewModelPatientContact.getMobilePhone();
                        patientContactWorkPhoneCountryCode = viewModelPatientContact.getWorkPhoneCountryCode();
                        patientContactWorkEmail = viewModelPatientContact.getWorkEmail();
                        patientContactEmail = viewModelPatientContact.getEmail();
                        patientContactWorkPhone = viewModelPatientContact.getWorkPhone();
                        patientContactPhone = viewModelPatientContact.getPhone();
                    }
                    // read TextUtils.isEmpty(viewModel.getEmergencyContactInformation()) ? View.GONE : View.VISIBLE
                    emergencyContactInformationIsEmptyViewGONEViewVISIBLE = ((emergencyContactInformationIsEmpty) ? (View.GONE) : (View.VISIBLE));

                    // Visibility of each contact line depends only on the number or address part,
                    // never on its country code.
                    patientContactMobilePhoneIsEmpty = TextUtils.isEmpty(patientContactMobilePhone);
                    patientContactEmailIsEmpty = TextUtils.isEmpty(patientContactEmail);
                    patientContactWorkPhoneIsEmpty = TextUtils.isEmpty(patientContactWorkPhone);
                    patientContactPhoneIsEmpty = TextUtils.isEmpty(patientContactPhone);
                    if((dirtyFlags & 0x18L) != 0) {
                        if(patientContactMobilePhoneIsEmpty) {
                                dirtyFlags |= 0x40L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                        }
                    }
                    if((dirtyFlags & 0x18L) != 0) {
                        if(patientContactEmailIsEmpty) {
                                dirtyFlags |= 0x40000000000L;
                        }
                        else {
                                dirtyFlags |= 0x20000000000L;
                        }
                    }
                    if((dirtyFlags & 0x18L) != 0) {
                        if(patientContactWorkPhoneIsEmpty) {
                                dirtyFlags |= 0x40000000000000L;
                        }
                        else {
                                dirtyFlags |= 0x20000000000000L;
                        }
                    }
                    // Bit 0x80000 is set only for a non-empty phone and is the sole trigger for
                    // the formatting block further down.
                    if((dirtyFlags & 0x18L) != 0) {
                        if(patientContactPhoneIsEmpty) {
                                dirtyFlags |= 0x100000L | 0x100000000000L;
                        }
                        else {
                                // the formatted phone number is only built for a non-empty phone
                                dirtyFlags |= 0x80000L | 0x80000000000L;
                        }
                    }
                    // read (mobilePhoneCountryCode + " " + mobilePhone).trim()
                    mobilePhoneCountryCodeMobilePhoneTrim = ((patientContactMobilePhoneCountryCode) + (" ") + (patientContactMobilePhone)).trim();
                    // Example: country code "+44" and mobile "7700" give "+44 7700"; an empty code
                    // gives " 7700", which trim turns into "7700".
                    patientContactMobilePhoneIsEmptyViewGONEViewVISIBLE = ((patientContactMobilePhoneIsEmpty) ? (View.GONE) : (View.VISIBLE));
                    // read (workPhoneCountryCode + " " + workPhone).trim()
                    workPhoneCountryCodeWorkPhoneTrim = ((patientContactWorkPhoneCountryCode) + (" ") + (patientContactWorkPhone)).trim();
                    // Work email has no emptiness check of its own; its text is set without any
                    // visibility change.
                    patientContactEmailIsEmptyViewGONEViewVISIBLE = ((patientContactEmailIsEmpty) ? (View.GONE) : (View.VISIBLE));
                    patientContactWorkPhoneIsEmptyViewGONEViewVISIBLE = ((patientContactWorkPhoneIsEmpty) ? (View.GONE) : (View.VISIBLE));
                    patientContactPhoneIsEmptyViewGONEViewVISIBLE = ((patientContactPhoneIsEmpty) ? (View.GONE) : (View.VISIBLE));
            }
        // 0x1a is country change, new view model or invalidate. The country value only feeds
        // mboundView2's text.
        if ((dirtyFlags & 0x1aL) != 0) {

                if (viewModel != null) {
                    // read viewModel.country
                    viewModelCountry = viewModel.country;
                }
                // Slot 1 registration ties later country sets to bit 0x2 through
                // onChangeViewModelCountry.
                updateRegistration(1, viewModelCountry);


                // read viewModel.country.get()

                if (viewModelCountry != null) {
                    // read viewModel.country.get()
                    viewModelCountryGet = viewModelCountry.get();
                }
        }
        // 0x1c is correspondence address change, new view model or invalidate.
        if ((dirtyFlags & 0x1cL) != 0) {

                if (viewModel != null) {
                    // read viewModel.correspondenceAddress
                    viewModelCorrespondenceAddress = viewModel.correspondenceAddress;
                }
                // Slot 2 registration routes later sets of this field to bit 0x4.
                updateRegistration(2, viewModelCorrespondenceAddress);


                // read viewModel.correspondenceAddress.get()

                if (viewModelCorrespondenceAddress != null) {
                    // read viewModel.correspondenceAddress.get()
                    viewModelCorrespondenceAddressGet = viewModelCorrespondenceAddress.get();
                }


                // read TextUtils.isEmpty(viewModel.correspondenceAddress.get())
                viewModelIsCorrespondenceAddressEmpty = TextUtils.isEmpty(viewModelCorrespondenceAddressGet);
            // An empty or null correspondence address hides mboundView19, in the same way as the
            // main address.
            if((dirtyFlags & 0x1cL) != 0) {
                if(viewModelIsCorrespondenceAddressEmpty) {
                        dirtyFlags |= 0x4000000L;
                }
                else {
                        dirtyFlags |= 0x2000000L;
                }
            }
            // read TextUtils.isEmpty(viewModel.correspondenceAddress.get()) ? View.GONE : View.VISIBLE
            viewModelIsCorrespondenceAddressEmptyViewGONEViewVISIBLE = ((viewModelIsCorrespondenceAddressEmpty) ? (View.GONE) : (View.VISIBLE));
            }
        }
        // The add-address prompt needs both current values. Example: editable true and address ""
        // gives VISIBLE; editable true and "12 High St", or editable false, gives GONE.
        if ((dirtyFlags & 0x19L) != 0) {
            boolean viewModelIsAddressEditableAndEmpty = viewModelIsAddressEditable && viewModelIsAddressEmpty;
            if((dirtyFlags & 0x19L) != 0) {
                if(viewModelIsAddressEditableAndEmpty) {
                        dirtyFlags |= 0x1000000L;
                }
                else {
                        dirtyFlags |= 0x800000L;
                }
            }
            // read viewModel.isAddressEditable && TextUtils.isEmpty(viewModel.address.get()) ? View.VISIBLE : View.GONE
            viewModelIsAddressEditableAndEmptyViewVISIBLEViewGONE = ((viewModelIsAddressEditableAndEmpty) ? (View.VISIBLE) : (View.GONE));
        }
        // Formatting runs only for a non-empty phone (bit 0x80000), so an empty phone never
        // reaches PhoneNumberUtils.formatNumber.
        if ((dirtyFlags & 0x80000L) != 0) {
                // read PhoneNumberUtils.formatNumber(phone)
                String formattedPhone = PhoneNumberUtils.formatNumber(patientContactPhone);
                // The landline country code is read only in this branch, so it stays null whenever
                // the phone is empty.
                if (viewModelPatientContact != null) {
                    patientContactPhoneCountryCode = viewModelPatientContact.getPhoneCountryCode();
                }
                // read (phoneCountryCode + " " + formattedPhone).trim()
                phoneCountryCodeFormattedPhoneTrim = ((patientContactPhoneCountryCode) + (" ") + (formattedPhone)).trim();
        }
        // Each add prompt shows only when its section is editable and its value is empty. Example:
        // isEmailEditable true with email "" gives a VISIBLE prompt, and a non-empty email gives
        // GONE.
        if ((dirtyFlags & 0x18L) != 0) {
            boolean emailEditableAndEmpty = viewModelIsEmailEditable && patientContactEmailIsEmpty;
            boolean emergencyContactEditableAndEmpty = viewModelIsEmergencyContactEditable && emergencyContactInformationIsEmpty;
            boolean phoneNumberEditableAndEmpty = viewModelIsPhoneNumberEditable && patientContactPhoneIsEmpty;
            if((dirtyFlags & 0x18L) != 0) {
                if(emailEditableAndEmpty) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
            if((dirtyFlags & 0x18L) != 0) {
                if(emergencyContactEditableAndEmpty) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x18L) != 0) {
                if(phoneNumberEditableAndEmpty) {
                        dirtyFlags |= 0x40000000L;
                }
                else {
                        dirtyFlags |= 0x20000000L;
                }
            }
            // Unlike the text views, these prompts map true to VISIBLE and false to GONE.
            emailEditableAndEmptyViewVISIBLEViewGONE = ((emailEditableAndEmpty) ? (View.VISIBLE) : (View.GONE));
            emergencyContactEditableAndEmptyViewVISIBLEViewGONE = ((emergencyContactEditableAndEmpty) ? (View.VISIBLE) : (View.GONE));
            phoneNumberEditableAndEmptyViewVISIBLEViewGONE = ((phoneNumberEditableAndEmpty) ? (View.VISIBLE) : (View.GONE));
        }
        // An empty phone shows "" rather than the joined string. Outside a 0x18 pass the value is
        // null, but phoneText is only written inside a 0x18 pass.
        String phoneTextValue = ((dirtyFlags & 0x18L) != 0) ? ((patientContactPhoneIsEmpty) ? ("") : (phoneCountryCodeFormattedPhoneTrim)) : null;
        // Address text, its visibility and the add-address prompt are applied together, since all
        // three come from the same 0x19 computation.
        if ((dirtyFlags & 0x19L) != 0) {

            TextViewBindingAdapter.setText(this.addressText, viewModelAddressGet);
            this.addressText.setVisibility(viewModelIsAddressEmptyViewGONEViewVISIBLE);
            this.txtAddAddress.setVisibility(viewModelIsAddressEditableAndEmptyViewVISIBLEViewGONE);
        }
        // Everything derived from the view model object or its Contact is written in one group, so
        // each of these views reflects the same snapshot.
        if ((dirtyFlags & 0x18L) != 0) {

            TextViewBindingAdapter.setText(this.emailText, patientContactEmail);
            this.emailText.setVisibility(patientContactEmailIsEmptyViewGONEViewVISIBLE);
            TextViewBindingAdapter.setText(this.emergencyText, emergencyContactInformation);
            this.emergencyText.setVisibility(emergencyContactInformationIsEmptyViewGONEViewVISIBLE);
            // Several sections share one visibility value, which is GONE when a model is present
            // and VISIBLE when it is null.
            this.mboundView1.setVisibility(viewModelNotNullViewGONEViewVISIBLE);
            this.mboundView11.setVisibility(viewModelNotNullViewGONEViewVISIBLE);
            TextViewBindingAdapter.setText(this.mboundView12, workPhoneCountryCodeWorkPhoneTrim);
            this.mboundView12.setVisibility(patientContactWorkPhoneIsEmptyViewGONEViewVISIBLE);
            this.mboundView13.setVisibility(viewModelNotNullViewGONEViewVISIBLE);
            TextViewBindingAdapter.setText(this.mboundView14, mobilePhoneCountryCodeMobilePhoneTrim);
            this.mboundView14.setVisibility(patientContactMobilePhoneIsEmptyViewGONEViewVISIBLE);
            this.mboundView15.setVisibility(viewModelIsAddressHiddenViewGONEViewVISIBLE);
            this.mboundView18.setVisibility(viewModelNotNullViewGONEViewVISIBLE);
            this.mboundView20.setVisibility(viewModelIsEmergencyContactHiddenViewGONEViewVISIBLE);
            // This section is forced VISIBLE on every 0x18 pass, whatever the view model holds.
            this.mboundView3.setVisibility(View.VISIBLE);
            this.mboundView5.setVisibility(emailEditableAndEmptyViewVISIBLEViewGONE);
            this.mboundView6.setVisibility(viewModelNotNullViewGONEViewVISIBLE);
            TextViewBindingAdapter.setText(this.mboundView7, patientContactWorkEmail);
            this.mboundView8.setVisibility(viewModelIsPhoneNumberHiddenViewGONEViewVISIBLE);
            // phoneText shows the formatted value built under bit 0x80000, and its visibility
            // depends only on whether the raw phone is empty.
            TextViewBindingAdapter.setText(this.phoneText, phoneTextValue);
            this.phoneText.setVisibility(patientContactPhoneIsEmptyViewGONEViewVISIBLE);
            this.txtAddEmergencyContact.setVisibility(emergencyContactEditableAndEmptyViewVISIBLEViewGONE);
            this.txtAddPhoneNumber.setVisibility(phoneNumberEditableAndEmptyViewVISIBLEViewGONE);
        }
        // Listeners are attached only on a full invalidation. They hold no view model reference,
        // so a later setViewModel needs no re-attachment; each tap reads mViewModel at click time.
        if ((dirtyFlags & 0x10L) != 0) {

            // Each tappable section gets the callback whose id selects its edit action in
            // _internalCallbackOnClick.
            this.mboundView15.setOnClickListener(mCallback133);
            this.mboundView20.setOnClickListener(mCallback134);
            this.mboundView3.setOnClickListener(mCallback131);
            this.mboundView8.setOnClickListener(mCallback132);
        }
        // Only the correspondence address text and its visibility depend on bit 0x4.
        if ((dirtyFlags & 0x1cL) != 0) {

            TextViewBindingAdapter.setText(this.mboundView19, viewModelCorrespondenceAddressGet);
            this.mboundView19.setVisibility(viewModelIsCorrespondenceAddressEmptyViewGONEViewVISIBLE);
        }
        // The country text is updated with no visibility change, so an empty country leaves an
        // empty but visible view.
        if ((dirtyFlags & 0x1aL) != 0) {

            TextViewBindingAdapter.setText(this.mboundView2, viewModelCountryGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the integer given to each OnClickListener in the constructor, and an id
        // outside 1 to 4 does nothing.
        switch(sourceId) {
            // Id 1 belongs to the section held in mboundView3.
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.evberen.androidsdk.common.patientprofile.viewmodel.PatientChartInfoContactViewModel viewModel = mViewModel;



                // A tap while no view model is bound is ignored instead of failing.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    // Only the method is called; any resulting view changes reach this binding
                    // through the observed fields or a later setViewModel.
                    viewModel.editEmailAddress();
                }
                break;
            }
            // Id 2 belongs to the section in mboundView8, whose visibility follows
            // isPhoneNumberHidden.
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.evberen.androidsdk.common.patientprofile.viewmodel.PatientChartInfoContactViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.editPhoneNumber();
                }
                break;
            }
            // Id 3 belongs to the section in mboundView15, whose visibility follows
            // isAddressHidden.
            case 3: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.evberen.androidsdk.common.patientprofile.viewmodel.PatientChartInfoContactViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.editAddress();
                }
                break;
            }
            // Id 4 belongs to the section in mboundView20, whose visibility follows
            // isEmergencyContactHidden.
            case 4: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.evberen.androidsdk.common.patientprofile.viewmodel.PatientChartInfoContactViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.editEmergencyContact();
                }
                break;
            }
        }
    }
    // callbacks
    private final com.evberen.androidsdk.common.generated.callback.OnClickListener mCallback134;
    /**
     * Created once in the constructor and reused on every rebind, so attaching them again after
     * invalidateAll does not create new listener objects.
     */
    private final com.evberen.androidsdk.common.generated.callback.OnClickListener mCallback132;
    private final com.evberen.androidsdk.common.generated.callback.OnClickListener mCallback133;
    private final com.evberen.androidsdk.common.generated.callback.OnClickListener mCallback131;
}
