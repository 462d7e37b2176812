/*
 * Connects the views of an account-editing screen to an EditAccountViewModel in both directions.
 * Observable values of the view model are registered in slots 0 to 20. A change in any of them
 * sets one bit in mDirtyFlags through onFieldChange. A later executeBindings pass copies and
 * clears those bits, reads only the affected view-model values and writes them into the matching
 * views. Text fields and the country-code spinner work the other way: the InverseBindingListener
 * fields copy what the user enters back into the view model, and the first pass started by the
 * constructor's invalidateAll is what attaches those listeners.
 */
package com.evberen.sunrise.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evberen.sunrise.BR;
import com.evberen.sunrise.R;

/**
 * Extends FragmentEditAccountBinding, which holds the public view fields passed to its constructor
 * and the mViewModel field that this class reads but does not declare. This class adds the binding
 * logic, the six views that have no public field, and the dirty-bit bookkeeping that decides which
 * views a pass touches.
 */
public class FragmentEditAccountBindingImpl extends FragmentEditAccountBinding  {

    /**
     * Stays null because the layout has no included sub-layouts that need their own binding
     * object, so mapBindings has no extra bindings to create or wire.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view resource ids to slots in the array that mapBindings builds. Each view found this
     * way lands at its listed slot, for example R.id.back_iv at 29 and R.id.cancel_btn at 47.
     * Slots 0 to 28 are not listed here; mapBindings fills them from the views' tags instead.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The ids below take slots 29 to 47, one each, so the highest slot is 47 and the array
        // length passed to mapBindings is 48. Adding a view here needs a new slot number and a
        // larger length, or the put would point past the end of the array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.back_iv, 29);
        sViewsWithIds.put(R.id.body_container, 30);
        sViewsWithIds.put(R.id.country_label, 31);
        sViewsWithIds.put(R.id.country_spinner, 32);
        sViewsWithIds.put(R.id.address_line_one_label, 33);
        sViewsWithIds.put(R.id.address_line_two_label, 34);
        sViewsWithIds.put(R.id.city_label, 35);
        sViewsWithIds.put(R.id.state_layout, 36);
        sViewsWithIds.put(R.id.state_label, 37);
        sViewsWithIds.put(R.id.state_spinner, 38);
        sViewsWithIds.put(R.id.postal_layout, 39);
        sViewsWithIds.put(R.id.postal_code_label, 40);
        sViewsWithIds.put(R.id.email_tv, 41);
        sViewsWithIds.put(R.id.security_label_tv, 42);
        sViewsWithIds.put(R.id.security_password_label_tv, 43);
        sViewsWithIds.put(R.id.phone_label_tv, 44);
        sViewsWithIds.put(R.id.guideline, 45);
        sViewsWithIds.put(R.id.country_code_label_tv, 46);
        sViewsWithIds.put(R.id.cancel_btn, 47);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * These views have no public field in the parent binding, so they are kept here, each cast
     * from its fixed slot. mboundView17 shows the current-password error text, and its visibility
     * follows isErrorCurrentPassword together with passwordErrorTv.
     */
    @NonNull
    private final android.widget.TextView mboundView17;
    /**
     * Shows newPasswordErrorMessage; its visibility follows isErrorNewPassword, which is a
     * separate dirty bit, so text and visibility can change on different passes.
     */
    @NonNull
    private final android.widget.TextView mboundView19;
    /**
     * This container is VISIBLE only while isAddressEdit is true and GONE otherwise, which also
     * covers a null view model or a null observable.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView2;
    /**
     * Shows confirmPasswordErrorMessage as text; its visibility follows isErrorConfirmPassword
     * under a different bit.
     */
    @NonNull
    private final android.widget.TextView mboundView21;
    /**
     * VISIBLE while isLoading is true, in the same write step that disables updateBtn, so the two
     * always change together.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView28;
    // listeners
    private androidx.databinding.InverseBindingListener addressLineOneEtandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when addressLineOneEt's text changes, once executeBindings has attached it as the
        // watcher's change callback. It reads the current text as a String and passes it to
        // setAddressLineOne. mViewModel is read once into a local, so the null test and the setter
        // call see the same instance even if setViewModel runs between them.
        @Override
        public void onChange() {
            // Inverse of viewModel.getAddressLineOne()
            //         is viewModel.setAddressLineOne((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(addressLineOneEt);
            // localize variables for thread safety
            // viewModel
            com.evberen.sunrise.viewmodel.EditAccountViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            // A null view model is allowed, for example before setViewModel is called. In that
            // case the typed text stays only in the view and is not stored anywhere.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModel.setAddressLineOne(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Same pattern for addressLineTwoEt, feeding setAddressLineTwo. The address text values have
     * no observable wrapper, so this listener is the only path by which edits in that field reach
     * the view model.
     */
    private androidx.databinding.InverseBindingListener addressLineTwoEtandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getAddressLineTwo()
            //         is viewModel.setAddressLineTwo((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(addressLineTwoEt);
            // localize variables for thread safety
            // viewModel
            com.evberen.sunrise.viewmodel.EditAccountViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModel.setAddressLineTwo(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Copies cityEt text into setAddressCity. getAddressCity is read only on a full or view-model
     * rebind, so a value changed inside the view model reaches cityEt only when setViewModel or
     * invalidateAll runs again.
     */
    private androidx.databinding.InverseBindingListener cityEtandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getAddressCity()
            //         is viewModel.setAddressCity((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(cityEt);
            // localize variables for thread safety
            // viewModel
            com.evberen.sunrise.viewmodel.EditAccountViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModel.setAddressCity(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Copies confirmPasswordEt text into setConfirmPassword each time the text changes, including
     * when the field is cleared to an empty string.
     */
    private androidx.databinding.InverseBindingListener confirmPasswordEtandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getConfirmPassword()
            //         is viewModel.setConfirmPassword((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(confirmPasswordEt);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.evberen.sunrise.viewmodel.EditAccountViewModel viewModel = mViewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModel.setConfirmPassword(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Listens to the selection of countryCodeSpinner rather than to text and stores the selected
     * position in the view model's ObservableInt. Setting that value notifies slot 13. That sets
     * bit 0x2000, which makes executeBindings call setSelectedItemPosition with the same number.
     * The adapter leaves the spinner alone when the position already matches, so the round trip
     * stops after one step.
     */
    private androidx.databinding.InverseBindingListener countryCodeSpinnerandroidSelectedItemPositionAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getSelectionPos().get()
            //         is viewModel.getSelectionPos().set((int) callbackArg_0)
            int callbackArg_0 = countryCodeSpinner.getSelectedItemPosition();
            // localize variables for thread safety
            // viewModel.getSelectionPos()
            androidx.databinding.ObservableInt viewModelSelectionPos = null;
            // viewModel.getSelectionPos() != null
            boolean viewModelSelectionPosJavaLangObjectNull = false;
            // viewModel
            com.evberen.sunrise.viewmodel.EditAccountViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                // Both the view model and its getSelectionPos result are checked for null. A view
                // model that returns null here leaves the selection unstored instead of failing.
                viewModelSelectionPos = viewModel.getSelectionPos();

                viewModelSelectionPosJavaLangObjectNull = (viewModelSelectionPos) != (null);
                if (viewModelSelectionPosJavaLangObjectNull) {
                    // ObservableInt.set notifies only when the value differs, so selecting the
                    // same item again, say position 2 over 2, causes no rebind.
                    viewModelSelectionPos.set(((int) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies currentPasswordEt text into setCurrentPassword, following the same read-check-set
     * steps as the listeners above.
     */
    private androidx.databinding.InverseBindingListener currentPasswordEtandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getCurrentPassword()
            //         is viewModel.setCurrentPassword((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(currentPasswordEt);
            // localize variables for thread safety
            // viewModel
            com.evberen.sunrise.viewmodel.EditAccountViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModel.setCurrentPassword(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Copies emailEt text into setEmail. The email error views are driven by isErrorEmail and
     * getEmailErrorMessage, so typing here changes them only if the view model updates those
     * observables itself.
     */
    private androidx.databinding.InverseBindingListener emailEtandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getEmail()
            //         is viewModel.setEmail((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(emailEt);
            // localize variables for thread safety
            // viewModel
            com.evberen.sunrise.viewmodel.EditAccountViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModel.setEmail(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Copies newPasswordEt text into setNewPassword each time its text changes.
     */
    private androidx.databinding.InverseBindingListener newPasswordEtandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getNewPassword()
            //         is viewModel.setNewPassword((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(newPasswordEt);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.evberen.sunrise.viewmodel.EditAccountViewModel viewModel = mViewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModel.setNewPassword(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * passwordEt and currentPasswordEt both feed setCurrentPassword, and executeBindings fills
     * both from getCurrentPassword, so the two fields share one view-model value.
     */
    private androidx.databinding.InverseBindingListener passwordEtandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getCurrentPassword()
            //         is viewModel.setCurrentPassword((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(passwordEt);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.evberen.sunrise.viewmodel.EditAccountViewModel viewModel = mViewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModel.setCurrentPassword(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Copies phoneNumberEt text into setPhoneNumber; the country code chosen in countryCodeSpinner
     * is stored separately through selectionPos.
     */
    private androidx.databinding.InverseBindingListener phoneNumberEtandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getPhoneNumber()
            //         is viewModel.setPhoneNumber((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(phoneNumberEt);
            // localize variables for thread safety
            // viewModel
            com.evberen.sunrise.viewmodel.EditAccountViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModel.setPhoneNumber(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Copies postalCodeEt text into setAddressPostalCode, the last of the text fields that write
     * back into the view model.
     */
    private androidx.databinding.InverseBindingListener postalCodeEtandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getAddressPostalCode()
            //         is viewModel.setAddressPostalCode((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(postalCodeEt);
            // localize variables for thread safety
            // viewModel
            com.evberen.sunrise.viewmodel.EditAccountViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModel.setAddressPostalCode(((java.lang.String) (callbackArg_0)));
            }
        }
    };

    /**
     * Public entry point. mapBindings walks the root view and returns a 48-slot array of views,
     * using tags for slots 0 to 28 and sViewsWithIds for slots 29 to 47. The private constructor
     * then casts each slot to its field.
     */
    public FragmentEditAccountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 48, sIncludes, sViewsWithIds));
    }
    /**
     * The 21 passed to the parent is the number of observable slots this binding can register,
     * matching localFieldId 0 to 20 in onFieldChange; observing more view-model values requires
     * raising it. The remaining arguments are the parent's public view fields in its declared
     * order, each cast from its slot, so this order must match the parent constructor's parameters
     * exactly.
     */
    private FragmentEditAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 21
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (android.widget.TextView) bindings[33]
            , (android.widget.EditText) bindings[5]
            , (android.widget.TextView) bindings[34]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.Button) bindings[47]
            , (com.google.android.material.textfield.TextInputEditText) bindings[7]
            , (android.widget.TextView) bindings[35]
            , (android.widget.EditText) bindings[20]
            , (android.widget.TextView) bindings[46]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[23]
            , (android.widget.TextView) bindings[31]
            , (android.widget.Spinner) bindings[32]
            , (android.widget.EditText) bindings[16]
            , (android.widget.TextView) bindings[12]
            , (android.widget.EditText) bindings[11]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[41]
            , (androidx.constraintlayout.widget.Guideline) bindings[45]
            , (com.evberen.androidsdk.common.widget.TextInputLayoutNoErrorColor) bindings[3]
            , (com.evberen.androidsdk.common.widget.TextInputLayoutNoErrorColor) bindings[6]
            , (com.evberen.androidsdk.common.widget.TextInputLayoutNoErrorColor) bindings[8]
            , (android.widget.EditText) bindings[18]
            , (android.widget.TextView) bindings[14]
            , (android.widget.EditText) bindings[13]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.TextView) bindings[44]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.TextView) bindings[26]
            , (android.widget.EditText) bindings[25]
            , (android.widget.TextView) bindings[24]
            , (com.google.android.material.textfield.TextInputEditText) bindings[9]
            , (android.widget.TextView) bindings[40]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[39]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[37]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[36]
            , (android.widget.Spinner) bindings[38]
            , (android.widget.TextView) bindings[1]
            , (android.widget.Button) bindings[27]
            );
        // Each view that mapBindings located through its tag has that tag reset to null once it is
        // stored in a field.
        this.addressLineOneEt.setTag(null);
        this.addressLineTwoEt.setTag(null);
        this.cityEt.setTag(null);
        this.confirmPasswordEt.setTag(null);
        this.countryCodeSpinner.setTag(null);
        this.currentPasswordEt.setTag(null);
        this.emailErrorTv.setTag(null);
        this.emailEt.setTag(null);
        this.emailLayout.setTag(null);
        this.inputLayoutAddressLineOneEt.setTag(null);
        this.inputLayoutCityEt.setTag(null);
        this.inputLayoutPostalCodeEt.setTag(null);
        // The six views without a public parent field come from slots 0, 17, 19, 2, 21 and 28 and
        // are held in this class's own final fields.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView17 = (android.widget.TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView19 = (android.widget.TextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView21 = (android.widget.TextView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView28 = (android.widget.FrameLayout) bindings[28];
        this.mboundView28.setTag(null);
        this.newPasswordEt.setTag(null);
        this.passwordErrorTv.setTag(null);
        this.passwordEt.setTag(null);
        this.passwordLayout.setTag(null);
        this.phoneLayout.setTag(null);
        this.phoneNumberErrorTv.setTag(null);
        this.phoneNumberEt.setTag(null);
        this.phoneNumberLabelTv.setTag(null);
        this.postalCodeEt.setTag(null);
        this.titleTv.setTag(null);
        this.updateBtn.setTag(null);
        // setRootTag links this binding object to the root view, so looking up the binding from
        // that view returns this instance.
        setRootTag(root);
        // Last step of construction: it sets only bit 0x400000 and schedules a rebind. Every block
        // in executeBindings tests that bit, so the first pass reads all view-model values. Only
        // that bit installs the text and selection listeners.
        invalidateAll();
    }

    /**
     * Replaces mDirtyFlags instead of adding to it: every pending bit becomes 0x400000 alone.
     * Nothing is lost, because that bit already makes executeBindings refresh every view and
     * reinstall the listeners.
     */
    @Override
    public void invalidateAll() {
        // The same lock guards every read and write of mDirtyFlags, so a bit set by a concurrent
        // field change or setViewModel is not lost between the read and the write.
        synchronized(this) {
                mDirtyFlags = 0x400000L;
        }
        requestRebind();
    }

    /**
     * Reports pending work whenever any bit is still set, whether from a field change, a new view
     * model or a full invalidation. executeBindings clears the field, so after a pass this returns
     * false until something new is marked.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's own bits are checked, since it has no included child bindings
            // whose pending state would need to be asked too.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Generic setter for callers that only know BR ids. BR.viewModel is the only id handled; any
     * other id returns false and changes nothing. A value of the wrong type for that id makes the
     * cast throw ClassCastException, while null is accepted and detaches the view model.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            if (BR.viewModel == variableId) {
                setViewModel((com.evberen.sunrise.viewmodel.EditAccountViewModel) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    /**
     * Stores the new view model, marks bit 0x200000 and schedules a rebind. That bit is part of
     * every block mask of the form 0x6xxxxx. The next pass therefore reads every observable from
     * the new instance and registers slots 0 to 20 against it, which drops the observers on the
     * old instance's values. It also reads the plain String properties again. Listener
     * installation is not repeated, since it depends on 0x400000 alone.
     */
    public void setViewModel(@Nullable com.evberen.sunrise.viewmodel.EditAccountViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // The bit is ORed in, so field bits that were pending before the swap stay set; they
            // do no harm because 0x200000 already covers every block they would select.
            mDirtyFlags |= 0x200000L;
        }
        // Lets anyone observing this binding's own viewModel property learn that the instance was
        // replaced.
        notifyPropertyChanged(BR.viewModel);
        // requestRebind merges with any rebind already pending, so several setter calls in a row
        // lead to one executeBindings pass.
        super.requestRebind();
    }

    /**
     * Called with the slot number under which executeBindings registered an observable. Each case
     * casts to the type registered in that slot and passes it to a handler that sets that slot's
     * bit. Returning true asks the base class to schedule a rebind. For example, a view model
     * calling isLoading().set(true) arrives here as slot 16 and sets bit 0x10000. Changing the
     * type registered in a slot requires the matching cast here.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsEmailEdit((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelCurrentPasswordErrorMessage((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelAddressPostalCodeError((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelIsPhoneNumberEdit((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelIsPasswordEdit((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewModelPhoneNumberLabel((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelAddressCityError((androidx.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeViewModelIsErrorConfirmPassword((androidx.databinding.ObservableBoolean) object, fieldId);
            case 8 :
                return onChangeViewModelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelIsErrorCurrentPassword((androidx.databinding.ObservableBoolean) object, fieldId);
            case 10 :
                return onChangeViewModelEmailErrorMessage((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeViewModelConfirmPasswordErrorMessage((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeViewModelAddressLineOneError((androidx.databinding.ObservableBoolean) object, fieldId);
            case 13 :
                return onChangeViewModelSelectionPos((androidx.databinding.ObservableInt) object, fieldId);
            case 14 :
                return onChangeViewModelIsErrorNewPassword((androidx.databinding.ObservableBoolean) object, fieldId);
            case 15 :
                return onChangeViewModelIsErrorEmail((androidx.databinding.ObservableBoolean) object, fieldId);
            case 16 :
                return onChangeViewModelIsLoading((androidx.databinding.ObservableBoolean) object, fieldId);
            case 17 :
                return onChangeViewModelIsAddressEdit((androidx.databinding.ObservableBoolean) object, fieldId);
            case 18 :
                return onChangeViewModelIsErrorPhoneNumber((androidx.databinding.ObservableBoolean) object, fieldId);
            case 19 :
                return onChangeViewModelNewPasswordErrorMessage((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 20 :
                return onChangeViewModelPhoneNumberErrorMessage((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        // Reached only for slot numbers outside 0 to 20, which this binding never registers;
        // nothing is marked and no rebind is requested.
        return false;
    }
    /**
     * Observable primitives and fields report a plain set with BR._all. Only that id marks bit
     * 0x1, which controls emailLayout visibility, and returns true. Any other field id is ignored
     * and returns false, so no rebind follows.
     */
    private boolean onChangeViewModelIsEmailEdit(androidx.databinding.ObservableBoolean ViewModelIsEmailEdit, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x2. The next pass then refreshes the text of both mboundView17 and
     * passwordErrorTv from getCurrentPasswordErrorMessage.
     */
    private boolean onChangeViewModelCurrentPasswordErrorMessage(androidx.databinding.ObservableField<java.lang.String> ViewModelCurrentPasswordErrorMessage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x4. The next pass then gives inputLayoutPostalCodeEt the R.string.required text
     * when the flag is true, or null when it is false.
     */
    private boolean onChangeViewModelAddressPostalCodeError(androidx.databinding.ObservableBoolean ViewModelAddressPostalCodeError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x8, which switches phoneLayout between VISIBLE and GONE on the next pass.
     */
    private boolean onChangeViewModelIsPhoneNumberEdit(androidx.databinding.ObservableBoolean ViewModelIsPhoneNumberEdit, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x10, which switches passwordLayout between VISIBLE and GONE on the next pass.
     */
    private boolean onChangeViewModelIsPasswordEdit(androidx.databinding.ObservableBoolean ViewModelIsPasswordEdit, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x20 so that phoneNumberLabelTv gets the new label text on the next pass.
     */
    private boolean onChangeViewModelPhoneNumberLabel(androidx.databinding.ObservableField<java.lang.String> ViewModelPhoneNumberLabel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x40 so the city error message on inputLayoutCityEt is computed and written again.
     */
    private boolean onChangeViewModelAddressCityError(androidx.databinding.ObservableBoolean ViewModelAddressCityError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x80, which toggles only the visibility of mboundView21; its text is handled
     * separately under bit 0x800.
     */
    private boolean onChangeViewModelIsErrorConfirmPassword(androidx.databinding.ObservableBoolean ViewModelIsErrorConfirmPassword, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x100 so titleTv shows the current title value after the next pass.
     */
    private boolean onChangeViewModelTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x200, which sets the visibility of mboundView17 and passwordErrorTv together from
     * one computed value.
     */
    private boolean onChangeViewModelIsErrorCurrentPassword(androidx.databinding.ObservableBoolean ViewModelIsErrorCurrentPassword, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x400 for the text of emailErrorTv; whether that view is shown is decided by bit
     * 0x8000.
     */
    private boolean onChangeViewModelEmailErrorMessage(androidx.databinding.ObservableField<java.lang.String> ViewModelEmailErrorMessage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x800 so mboundView21's text is refreshed from getConfirmPasswordErrorMessage.
     */
    private boolean onChangeViewModelConfirmPasswordErrorMessage(androidx.databinding.ObservableField<java.lang.String> ViewModelConfirmPasswordErrorMessage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x1000 for the required-field message on inputLayoutAddressLineOneEt.
     */
    private boolean onChangeViewModelAddressLineOneError(androidx.databinding.ObservableBoolean ViewModelAddressLineOneError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x2000, so the next pass moves the spinner to the stored position. A selection
     * made by the user also returns this way after the inverse listener stores it.
     */
    private boolean onChangeViewModelSelectionPos(androidx.databinding.ObservableInt ViewModelSelectionPos, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x4000, which updates only mboundView19's visibility.
     */
    private boolean onChangeViewModelIsErrorNewPassword(androidx.databinding.ObservableBoolean ViewModelIsErrorNewPassword, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x8000, which updates only emailErrorTv's visibility.
     */
    private boolean onChangeViewModelIsErrorEmail(androidx.databinding.ObservableBoolean ViewModelIsErrorEmail, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x10000, which updates both mboundView28's visibility and whether updateBtn is
     * enabled.
     */
    private boolean onChangeViewModelIsLoading(androidx.databinding.ObservableBoolean ViewModelIsLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x20000, which updates mboundView2's visibility.
     */
    private boolean onChangeViewModelIsAddressEdit(androidx.databinding.ObservableBoolean ViewModelIsAddressEdit, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x40000, which updates phoneNumberErrorTv's visibility.
     */
    private boolean onChangeViewModelIsErrorPhoneNumber(androidx.databinding.ObservableBoolean ViewModelIsErrorPhoneNumber, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x80000, which updates mboundView19's text.
     */
    private boolean onChangeViewModelNewPasswordErrorMessage(androidx.databinding.ObservableField<java.lang.String> ViewModelNewPasswordErrorMessage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x100000 for phoneNumberErrorTv's text. This is slot 20, the highest of the 21
     * slots declared in the constructor.
     */
    private boolean onChangeViewModelPhoneNumberErrorMessage(androidx.databinding.ObservableField<java.lang.String> ViewModelPhoneNumberErrorMessage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs in two phases. First, for each dirty bit, it reads the observable that bit covers,
     * registers it for change callbacks and computes the value to show. Then it writes those
     * values into views, gated by the same masks. Each mask is the slot's own bit ORed with
     * 0x600000, the view-model and full-refresh bits. For example, dirtyFlags of 0x8000 runs only
     * the isErrorEmail read and the emailErrorTv visibility write. A value of 0x200000 runs every
     * read and write except listener installation.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock in one step. A change that arrives during
        // this pass sets a fresh bit in mDirtyFlags and is handled by the next pass instead of
        // being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every value starts at a default of null, false or 0. A null view model or a null
        // observable therefore leaves its views with null text, GONE visibility, spinner position
        // 0 or an enabled update button.
        java.lang.String viewModelAddressLineOne = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPhoneNumberErrorMessage = null;
        java.lang.String viewModelAddressLineTwo = null;
        java.lang.String viewModelEmailErrorMessageGet = null;
        boolean viewModelIsPhoneNumberEditGet = false;
        boolean viewModelIsErrorCurrentPasswordGet = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelNewPasswordErrorMessage = null;
        boolean viewModelIsEmailEditGet = false;
        java.lang.String viewModelEmail = null;
        java.lang.String viewModelCurrentPassword = null;
        androidx.databinding.ObservableBoolean viewModelIsPhoneNumberEdit = null;
        boolean viewModelIsErrorPhoneNumberGet = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelCurrentPasswordErrorMessage = null;
        java.lang.String viewModelPhoneNumber = null;
        int viewModelSelectionPosGet = 0;
        boolean viewModelAddressCityErrorGet = false;
        androidx.databinding.ObservableBoolean viewModelIsErrorConfirmPassword = null;
        boolean viewModelIsErrorConfirmPasswordGet = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelTitle = null;
        java.lang.String viewModelConfirmPasswordErrorMessageGet = null;
        boolean viewModelAddressLineOneErrorGet = false;
        androidx.databinding.ObservableBoolean viewModelIsPasswordEdit = null;
        int ViewModelSelectionPosInt0EmailLayoutGONEInt8EmailLayoutVISIBLEInt0 = 0;
        boolean viewModelIsAddressEditGet = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelEmailErrorMessage = null;
        boolean viewModelIsLoadingGet = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelConfirmPasswordErrorMessage = null;
        java.lang.String viewModelTitleGet = null;
        java.lang.String viewModelCurrentPasswordErrorMessageGet = null;
        boolean viewModelIsPasswordEditGet = false;
        java.lang.String viewModelAddressPostalCode = null;
        java.lang.String viewModelPhoneNumberLabelGet = null;
        androidx.databinding.ObservableBoolean viewModelIsLoading = null;
        java.lang.String viewModelAddressCity = null;
        java.lang.String viewModelConfirmPassword = null;
        androidx.databinding.ObservableBoolean viewModelIsAddressEdit = null;
        androidx.databinding.ObservableBoolean viewModelAddressPostalCodeError = null;
        boolean viewModelAddressPostalCodeErrorGet = false;
        boolean viewModelIsErrorNewPasswordGet = false;
        androidx.databinding.ObservableInt viewModelSelectionPos = null;
        boolean viewModelIsErrorEmailGet = false;
        androidx.databinding.ObservableBoolean viewModelIsEmailEdit = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPhoneNumberLabel = null;
        java.lang.String viewModelNewPasswordErrorMessageGet = null;
        int viewModelIsAddressEditBooleanFalseAndViewModelIsAddressEditBooleanTru = 0;
        java.lang.String viewModelNewPassword = null;
        androidx.databinding.ObservableBoolean viewModelAddressLineOneError = null;
        androidx.databinding.ObservableBoolean viewModelIsErrorCurrentPassword = null;
        int passwordLayoutVISIBLEPasswordLayoutGONE = 0;
        androidx.databinding.ObservableBoolean viewModelIsErrorPhoneNumber = null;
        java.lang.String viewModelAddressCityErrorViewInputLayoutCityEtGetResourcesGetString = null;
        int phoneLayoutVISIBLEPhoneLayoutGONE = 0;
        androidx.databinding.ObservableBoolean viewModelIsErrorNewPassword = null;
        int viewModelIsErrorNewPasswordBooleanTruePasswordErrorTvVISIBLEView = 0;
        int viewModelIsErrorConfirmPasswordBooleanTrueAndViewModelIsErrorConfirm = 0;
        androidx.databinding.ObservableBoolean viewModelIsErrorEmail = null;
        int viewModelIsErrorPhoneNumberBooleanTruePhoneNumberErrorTvVISIBLEViewM = 0;
        androidx.databinding.ObservableBoolean viewModelAddressCityError = null;
        int viewModelIsErrorCurrentPasswordBooleanTruePasswordErrorTvVISIBLEView = 0;
        java.lang.String viewModelAddressLineOneErrorViewInputLayoutAddressLineOneEtGetResourcesGetString = null;
        java.lang.String viewModelAddressPostalCodeErrorViewInputLayoutPostalCodeEtGetResourcesGetString = null;
        int viewModelIsErrorEmailBooleanTrueEmailErrorTvVISIBLEViewModelIsEr = 0;
        int viewModelIsLoadingBooleanTrueUpdateBtnSetEnabledViewModelIsLoadi = 0;
        java.lang.String viewModelPhoneNumberErrorMessageGet1 = null;
        // mViewModel is read once so the whole pass works on a single instance even if
        // setViewModel is called while it runs.
        com.evberen.sunrise.viewmodel.EditAccountViewModel viewModel = mViewModel;

        // 0x7fffff covers bits 0 to 22; when none of them is set, the read phase is skipped
        // entirely.
        if ((dirtyFlags & 0x7fffffL) != 0) {


            // Each observable block follows the same steps: fetch the observable from the view
            // model, or keep null; register it in its slot so later set calls reach onFieldChange;
            // then read its current value. updateRegistration with null clears the slot, so
            // detaching the view model also stops the old observables from causing rebinds.
            if ((dirtyFlags & 0x600001L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.isEmailEdit()
                            viewModelIsEmailEdit = viewModel.isEmailEdit();
                        }
                        updateRegistration(0, viewModelIsEmailEdit);


                        if (viewModelIsEmailEdit != null) {
                            // read viewModel.isEmailEdit().get()
                            viewModelIsEmailEditGet = viewModelIsEmailEdit.get();
                        }
                // The bits ORed in here only record in the local copy which side of the
                // conditional was taken; the mapping at the end of the class names them.
                if((dirtyFlags & 0x600001L) != 0) {
                    if(viewModelIsEmailEditGet) {
                            dirtyFlags |= 0x4000000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000000L;
                    }
                }
                        // read viewModel.isEmailEdit().get() ? View.VISIBLE : View.GONE
                        ViewModelSelectionPosInt0EmailLayoutGONEInt8EmailLayoutVISIBLEInt0 = ((viewModelIsEmailEditGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // The current-password error text read here is written later to both mboundView17 and
            // passwordErrorTv.
            if ((dirtyFlags & 0x600002L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.getCurrentPasswordErrorMessage()
                            viewModelCurrentPasswordErrorMessage = viewModel.getCurrentPasswordErrorMessage();
                        }
                        updateRegistration(1, viewModelCurrentPasswordErrorMessage);


                        if (viewModelCurrentPasswordErrorMessage != null) {
                            // read viewModel.getCurrentPasswordErrorMessage().get()
                            viewModelCurrentPasswordErrorMessageGet = viewModelCurrentPasswordErrorMessage.get();
                        }
            }
            // Example: when getAddressPostalCodeError().get() is true, the R.string.required text
            // is loaded from inputLayoutPostalCodeEt's resources; when it is false, the value
            // stays null.
            if ((dirtyFlags & 0x600004L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.getAddressPostalCodeError()
                            viewModelAddressPostalCodeError = viewModel.getAddressPostalCodeError();
                        }
                        updateRegistration(2, viewModelAddressPostalCodeError);


                        if (viewModelAddressPostalCodeError != null) {
                            // read viewModel.getAddressPostalCodeError().get()
                            viewModelAddressPostalCodeErrorGet = viewModelAddressPostalCodeError.get();
                        }
                if((dirtyFlags & 0x600004L) != 0) {
                    if(viewModelAddressPostalCodeErrorGet) {
                            dirtyFlags |= 0x100000000000L;
                    }
                    else {
                            dirtyFlags |= 0x80000000000L;
                    }
                }
                        // read viewModel.getAddressPostalCodeError().get() ? inputLayoutPostalCodeEt.getResources().getString(R.string.required) : null
                        viewModelAddressPostalCodeErrorViewInputLayoutPostalCodeEtGetResourcesGetString = ((viewModelAddressPostalCodeErrorGet) ? (inputLayoutPostalCodeEt.getResources().getString(R.string.required)) : (null));
            }
            // true gives View.VISIBLE and false gives View.GONE for phoneLayout, so the section is
            // removed from the layout, not just hidden.
            if ((dirtyFlags & 0x600008L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.isPhoneNumberEdit()
                            viewModelIsPhoneNumberEdit = viewModel.isPhoneNumberEdit();
                        }
                        updateRegistration(3, viewModelIsPhoneNumberEdit);


                        if (viewModelIsPhoneNumberEdit != null) {
                            // read viewModel.isPhoneNumberEdit().get()
                            viewModelIsPhoneNumberEditGet = viewModelIsPhoneNumberEdit.get();
                        }
                if((dirtyFlags & 0x600008L) != 0) {
                    if(viewModelIsPhoneNumberEditGet) {
                            dirtyFlags |= 0x400000000L;
                    }
                    else {
                            dirtyFlags |= 0x200000000L;
                    }
                }
                        // read viewModel.isPhoneNumberEdit().get() ? View.VISIBLE : View.GONE
                        phoneLayoutVISIBLEPhoneLayoutGONE = ((viewModelIsPhoneNumberEditGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Same VISIBLE or GONE choice, applied later to passwordLayout, with false or a
            // missing observable giving GONE.
            if ((dirtyFlags & 0x600010L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.isPasswordEdit()
                            viewModelIsPasswordEdit = viewModel.isPasswordEdit();
                        }
                        updateRegistration(4, viewModelIsPasswordEdit);


                        if (viewModelIsPasswordEdit != null) {
                            // read viewModel.isPasswordEdit().get()
                            viewModelIsPasswordEditGet = viewModelIsPasswordEdit.get();
                        }
                if((dirtyFlags & 0x600010L) != 0) {
                    if(viewModelIsPasswordEditGet) {
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                    }
                }
                        // read viewModel.isPasswordEdit().get() ? View.VISIBLE : View.GONE
                        passwordLayoutVISIBLEPasswordLayoutGONE = ((viewModelIsPasswordEditGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // The plain String properties are read only when bit 0x200000 or 0x400000 is set,
            // because none of them has an observable slot. After the first pass they reach the
            // EditTexts only on a new view model or a full invalidation. Ordinary edits flow the
            // other way through the inverse listeners.
            if ((dirtyFlags & 0x600000L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.getAddressLineOne()
                            viewModelAddressLineOne = viewModel.getAddressLineOne();
                            // read viewModel.getAddressLineTwo()
                            viewModelAddressLineTwo = viewModel.getAddressLineTwo();
                            // read viewModel.getEmail()
                            viewModelEmail = viewModel.getEmail();
                            // read viewModel.getCurrentPassword()
                            viewModelCurrentPassword = viewModel.getCurrentPassword();
                            // read viewModel.getPhoneNumber()
                            viewModelPhoneNumber = viewModel.getPhoneNumber();
                            // read viewModel.getAddressCity()
                            viewModelAddressCity = viewModel.getAddressCity();
                            // read viewModel.getConfirmPassword()
                            viewModelConfirmPassword = viewModel.getConfirmPassword();
                            // read viewModel.getNewPassword()
                            viewModelNewPassword = viewModel.getNewPassword();
                            // read viewModel.getAddressPostalCode()
                            viewModelAddressPostalCode = viewModel.getAddressPostalCode();
                        }
            }
            // The phone number label is observable, unlike the phone number itself, so it can
            // change on its own bit 0x20.
            if ((dirtyFlags & 0x600020L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.getPhoneNumberLabel()
                            viewModelPhoneNumberLabel = viewModel.getPhoneNumberLabel();
                        }
                        updateRegistration(5, viewModelPhoneNumberLabel);


                        if (viewModelPhoneNumberLabel != null) {
                            // read viewModel.getPhoneNumberLabel().get()
                            viewModelPhoneNumberLabelGet = viewModelPhoneNumberLabel.get();
                        }
            }
            // City error flag: when true, the text comes from inputLayoutCityEt's resources; when
            // false or missing, the value is null.
            if ((dirtyFlags & 0x600040L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.getAddressCityError()
                            viewModelAddressCityError = viewModel.getAddressCityError();
                        }
                        updateRegistration(6, viewModelAddressCityError);


                        if (viewModelAddressCityError != null) {
                            // read viewModel.getAddressCityError().get()
                            viewModelAddressCityErrorGet = viewModelAddressCityError.get();
                        }
                if((dirtyFlags & 0x600040L) != 0) {
                    if(viewModelAddressCityErrorGet) {
                            dirtyFlags |= 0x10000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000L;
                    }
                }
                        // read viewModel.getAddressCityError().get() ? inputLayoutCityEt.getResources().getString(R.string.required) : null
                        viewModelAddressCityErrorViewInputLayoutCityEtGetResourcesGetString = ((viewModelAddressCityErrorGet) ? (inputLayoutCityEt.getResources().getString(R.string.required)) : (null));
            }
            // Confirm-password error flag: when true, mboundView21 gets VISIBLE; otherwise GONE.
            if ((dirtyFlags & 0x600080L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.isErrorConfirmPassword()
                            viewModelIsErrorConfirmPassword = viewModel.isErrorConfirmPassword();
                        }
                        updateRegistration(7, viewModelIsErrorConfirmPassword);


                        if (viewModelIsErrorConfirmPassword != null) {
                            // read viewModel.isErrorConfirmPassword().get()
                            viewModelIsErrorConfirmPasswordGet = viewModelIsErrorConfirmPassword.get();
                        }
                if((dirtyFlags & 0x600080L) != 0) {
                    if(viewModelIsErrorConfirmPasswordGet) {
                            dirtyFlags |= 0x1000000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000000L;
                    }
                }
                        // read viewModel.isErrorConfirmPassword().get() ? View.VISIBLE : View.GONE
                        viewModelIsErrorConfirmPasswordBooleanTrueAndViewModelIsErrorConfirm = ((viewModelIsErrorConfirmPasswordGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Title text for titleTv; a null observable leaves it null, so the view shows no text.
            if ((dirtyFlags & 0x600100L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.getTitle()
                            viewModelTitle = viewModel.getTitle();
                        }
                        updateRegistration(8, viewModelTitle);


                        if (viewModelTitle != null) {
                            // read viewModel.getTitle().get()
                            viewModelTitleGet = viewModelTitle.get();
                        }
            }
            // Current-password error flag, computed once here and applied to two views in the
            // write phase.
            if ((dirtyFlags & 0x600200L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.isErrorCurrentPassword()
                            viewModelIsErrorCurrentPassword = viewModel.isErrorCurrentPassword();
                        }
                        updateRegistration(9, viewModelIsErrorCurrentPassword);


                        if (viewModelIsErrorCurrentPassword != null) {
                            // read viewModel.isErrorCurrentPassword().get()
                            viewModelIsErrorCurrentPasswordGet = viewModelIsErrorCurrentPassword.get();
                        }
                if((dirtyFlags & 0x600200L) != 0) {
                    if(viewModelIsErrorCurrentPasswordGet) {
                            dirtyFlags |= 0x10000000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000000L;
                    }
                }
                        // read viewModel.isErrorCurrentPassword().get() ? View.VISIBLE : View.GONE
                        viewModelIsErrorCurrentPasswordBooleanTruePasswordErrorTvVISIBLEView = ((viewModelIsErrorCurrentPasswordGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Email error text for emailErrorTv, read independently of the isErrorEmail visibility
            // flag.
            if ((dirtyFlags & 0x600400L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.getEmailErrorMessage()
                            viewModelEmailErrorMessage = viewModel.getEmailErrorMessage();
                        }
                        updateRegistration(10, viewModelEmailErrorMessage);


                        if (viewModelEmailErrorMessage != null) {
                            // read viewModel.getEmailErrorMessage().get()
                            viewModelEmailErrorMessageGet = viewModelEmailErrorMessage.get();
                        }
            }
            // Confirm-password error text for mboundView21.
            if ((dirtyFlags & 0x600800L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.getConfirmPasswordErrorMessage()
                            viewModelConfirmPasswordErrorMessage = viewModel.getConfirmPasswordErrorMessage();
                        }
                        updateRegistration(11, viewModelConfirmPasswordErrorMessage);


                        if (viewModelConfirmPasswordErrorMessage != null) {
                            // read viewModel.getConfirmPasswordErrorMessage().get()
                            viewModelConfirmPasswordErrorMessageGet = viewModelConfirmPasswordErrorMessage.get();
                        }
            }
            // Address-line-one error flag: when true, the R.string.required text is loaded from
            // inputLayoutAddressLineOneEt's resources; when false, null.
            if ((dirtyFlags & 0x601000L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.getAddressLineOneError()
                            viewModelAddressLineOneError = viewModel.getAddressLineOneError();
                        }
                        updateRegistration(12, viewModelAddressLineOneError);


                        if (viewModelAddressLineOneError != null) {
                            // read viewModel.getAddressLineOneError().get()
                            viewModelAddressLineOneErrorGet = viewModelAddressLineOneError.get();
                        }
                if((dirtyFlags & 0x601000L) != 0) {
                    if(viewModelAddressLineOneErrorGet) {
                            dirtyFlags |= 0x4000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000L;
                    }
                }
                        // read viewModel.getAddressLineOneError().get() ? inputLayoutAddressLineOneEt.getResources().getString(R.string.required) : null
                        viewModelAddressLineOneErrorViewInputLayoutAddressLineOneEtGetResourcesGetString = ((viewModelAddressLineOneErrorGet) ? (inputLayoutAddressLineOneEt.getResources().getString(R.string.required)) : (null));
            }
            // A null ObservableInt leaves the position at 0, so the spinner is then moved to its
            // first item.
            if ((dirtyFlags & 0x602000L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.getSelectionPos()
                            viewModelSelectionPos = viewModel.getSelectionPos();
                        }
                        updateRegistration(13, viewModelSelectionPos);


                        if (viewModelSelectionPos != null) {
                            // read viewModel.getSelectionPos().get()
                            viewModelSelectionPosGet = viewModelSelectionPos.get();
                        }
            }
            // New-password error flag, deciding mboundView19's visibility.
            if ((dirtyFlags & 0x604000L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.isErrorNewPassword()
                            viewModelIsErrorNewPassword = viewModel.isErrorNewPassword();
                        }
                        updateRegistration(14, viewModelIsErrorNewPassword);


                        if (viewModelIsErrorNewPassword != null) {
                            // read viewModel.isErrorNewPassword().get()
                            viewModelIsErrorNewPasswordGet = viewModelIsErrorNewPassword.get();
                        }
                if((dirtyFlags & 0x604000L) != 0) {
                    if(viewModelIsErrorNewPasswordGet) {
                            dirtyFlags |= 0x40000000000L;
                    }
                    else {
                            dirtyFlags |= 0x20000000000L;
                    }
                }
                        // read viewModel.isErrorNewPassword().get() ? View.VISIBLE : View.GONE
                        viewModelIsErrorNewPasswordBooleanTruePasswordErrorTvVISIBLEView = ((viewModelIsErrorNewPasswordGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Email error flag, deciding emailErrorTv's visibility.
            if ((dirtyFlags & 0x608000L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.isErrorEmail()
                            viewModelIsErrorEmail = viewModel.isErrorEmail();
                        }
                        updateRegistration(15, viewModelIsErrorEmail);


                        if (viewModelIsErrorEmail != null) {
                            // read viewModel.isErrorEmail().get()
                            viewModelIsErrorEmailGet = viewModelIsErrorEmail.get();
                        }
                if((dirtyFlags & 0x608000L) != 0) {
                    if(viewModelIsErrorEmailGet) {
                            dirtyFlags |= 0x100000000L;
                    }
                    else {
                            dirtyFlags |= 0x80000000L;
                    }
                }
                        // read viewModel.isErrorEmail().get() ? View.VISIBLE : View.GONE
                        viewModelIsErrorEmailBooleanTrueEmailErrorTvVISIBLEViewModelIsEr = ((viewModelIsErrorEmailGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Loading flag: true gives VISIBLE for mboundView28 here, and the same boolean later
            // disables updateBtn.
            if ((dirtyFlags & 0x610000L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.isLoading()
                            viewModelIsLoading = viewModel.isLoading();
                        }
                        updateRegistration(16, viewModelIsLoading);


                        if (viewModelIsLoading != null) {
                            // read viewModel.isLoading().get()
                            viewModelIsLoadingGet = viewModelIsLoading.get();
                        }
                if((dirtyFlags & 0x610000L) != 0) {
                    if(viewModelIsLoadingGet) {
                            dirtyFlags |= 0x400000000000L;
                    }
                    else {
                            dirtyFlags |= 0x200000000000L;
                    }
                }
                        // read viewModel.isLoading().get() ? View.VISIBLE : View.GONE
                        viewModelIsLoadingBooleanTrueUpdateBtnSetEnabledViewModelIsLoadi = ((viewModelIsLoadingGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Address-edit flag, deciding mboundView2's visibility.
            if ((dirtyFlags & 0x620000L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.isAddressEdit()
                            viewModelIsAddressEdit = viewModel.isAddressEdit();
                        }
                        updateRegistration(17, viewModelIsAddressEdit);


                        if (viewModelIsAddressEdit != null) {
                            // read viewModel.isAddressEdit().get()
                            viewModelIsAddressEditGet = viewModelIsAddressEdit.get();
                        }
                if((dirtyFlags & 0x620000L) != 0) {
                    if(viewModelIsAddressEditGet) {
                            dirtyFlags |= 0x40000000L;
                    }
                    else {
                            dirtyFlags |= 0x20000000L;
                    }
                }
                        // read viewModel.isAddressEdit().get() ? View.VISIBLE : View.GONE
                        viewModelIsAddressEditBooleanFalseAndViewModelIsAddressEditBooleanTru = ((viewModelIsAddressEditGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Phone-number error flag, deciding phoneNumberErrorTv's visibility.
            if ((dirtyFlags & 0x640000L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.isErrorPhoneNumber()
                            viewModelIsErrorPhoneNumber = viewModel.isErrorPhoneNumber();
                        }
                        updateRegistration(18, viewModelIsErrorPhoneNumber);


                        if (viewModelIsErrorPhoneNumber != null) {
                            // read viewModel.isErrorPhoneNumber().get()
                            viewModelIsErrorPhoneNumberGet = viewModelIsErrorPhoneNumber.get();
                        }
                if((dirtyFlags & 0x640000L) != 0) {
                    if(viewModelIsErrorPhoneNumberGet) {
                            dirtyFlags |= 0x1000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000000000L;
                    }
                }
                        // read viewModel.isErrorPhoneNumber().get() ? View.VISIBLE : View.GONE
                        viewModelIsErrorPhoneNumberBooleanTruePhoneNumberErrorTvVISIBLEViewM = ((viewModelIsErrorPhoneNumberGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // New-password error text for mboundView19.
            if ((dirtyFlags & 0x680000L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.getNewPasswordErrorMessage()
                            viewModelNewPasswordErrorMessage = viewModel.getNewPasswordErrorMessage();
                        }
                        updateRegistration(19, viewModelNewPasswordErrorMessage);


                        if (viewModelNewPasswordErrorMessage != null) {
                            // read viewModel.getNewPasswordErrorMessage().get()
                            viewModelNewPasswordErrorMessageGet = viewModelNewPasswordErrorMessage.get();
                        }
            }
            // Phone-number error text for phoneNumberErrorTv, the last value read in this pass.
            if ((dirtyFlags & 0x700000L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.getPhoneNumberErrorMessage()
                            viewModelPhoneNumberErrorMessage = viewModel.getPhoneNumberErrorMessage();
                        }
                        updateRegistration(20, viewModelPhoneNumberErrorMessage);


                        if (viewModelPhoneNumberErrorMessage != null) {
                            // read viewModel.getPhoneNumberErrorMessage().get()
                            viewModelPhoneNumberErrorMessageGet1 = viewModelPhoneNumberErrorMessage.get();
                        }
            }
        }
        // Write phase: each view is written only when its own bit or one of the 0x600000 bits was
        // set, so views whose values did not change are not touched.
        if ((dirtyFlags & 0x700000L) != 0) {

            // TextViewBindingAdapter.setText returns early when the new text matches what the view
            // already shows, so a repeated value does not disturb the cursor or fire text
            // watchers.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneNumberErrorTv, viewModelPhoneNumberErrorMessageGet1);
        }
        if ((dirtyFlags & 0x600400L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emailErrorTv, viewModelEmailErrorMessageGet);
        }
        if ((dirtyFlags & 0x600200L) != 0) {

            // Both views get the same computed visibility, so they always show or hide together.
            this.mboundView17.setVisibility(viewModelIsErrorCurrentPasswordBooleanTruePasswordErrorTvVISIBLEView);
            this.passwordErrorTv.setVisibility(viewModelIsErrorCurrentPasswordBooleanTruePasswordErrorTvVISIBLEView);
        }
        if ((dirtyFlags & 0x600080L) != 0) {

            // Only visibility is set here; mboundView21's text is written under bit 0x800 further
            // down.
            this.mboundView21.setVisibility(viewModelIsErrorConfirmPasswordBooleanTrueAndViewModelIsErrorConfirm);
        }
        if ((dirtyFlags & 0x640000L) != 0) {

            this.phoneNumberErrorTv.setVisibility(viewModelIsErrorPhoneNumberBooleanTruePhoneNumberErrorTvVISIBLEViewM);
        }
        if ((dirtyFlags & 0x620000L) != 0) {

            // mboundView2 follows isAddressEdit: VISIBLE when true, GONE when false or
            // unavailable.
            this.mboundView2.setVisibility(viewModelIsAddressEditBooleanFalseAndViewModelIsAddressEditBooleanTru);
        }
        if ((dirtyFlags & 0x604000L) != 0) {

            this.mboundView19.setVisibility(viewModelIsErrorNewPasswordBooleanTruePasswordErrorTvVISIBLEView);
        }
        if ((dirtyFlags & 0x680000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView19, viewModelNewPasswordErrorMessageGet);
        }
        if ((dirtyFlags & 0x600010L) != 0) {

            // Applies the VISIBLE or GONE value computed from isPasswordEdit.
            this.passwordLayout.setVisibility(passwordLayoutVISIBLEPasswordLayoutGONE);
        }
        if ((dirtyFlags & 0x600020L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneNumberLabelTv, viewModelPhoneNumberLabelGet);
        }
        if ((dirtyFlags & 0x600800L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView21, viewModelConfirmPasswordErrorMessageGet);
        }
        if ((dirtyFlags & 0x600040L) != 0) {

            // setErrorMessage receives either the required text or null, as computed in the read
            // phase.
            com.evberen.androidsdk.common.widget.TextInputLayoutNoErrorColor.setErrorMessage(this.inputLayoutCityEt, viewModelAddressCityErrorViewInputLayoutCityEtGetResourcesGetString);
        }
        if ((dirtyFlags & 0x600002L) != 0) {

            // The same error text goes to both mboundView17 and passwordErrorTv.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView17, viewModelCurrentPasswordErrorMessageGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.passwordErrorTv, viewModelCurrentPasswordErrorMessageGet);
        }
        // On the first pass these writes come before the watchers are attached below, so the
        // initial fill does not call the view-model setters. When a later view model is set, the
        // attached watchers see any text that differs and copy it back into the new view model.
        if ((dirtyFlags & 0x600000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addressLineOneEt, viewModelAddressLineOne);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addressLineTwoEt, viewModelAddressLineTwo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cityEt, viewModelAddressCity);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.confirmPasswordEt, viewModelConfirmPassword);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.currentPasswordEt, viewModelCurrentPassword);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emailEt, viewModelEmail);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.newPasswordEt, viewModelNewPassword);
            // passwordEt shows getCurrentPassword, the same value as currentPasswordEt.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.passwordEt, viewModelCurrentPassword);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneNumberEt, viewModelPhoneNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.postalCodeEt, viewModelAddressPostalCode);
        }
        if ((dirtyFlags & 0x600004L) != 0) {

            com.evberen.androidsdk.common.widget.TextInputLayoutNoErrorColor.setErrorMessage(this.inputLayoutPostalCodeEt, viewModelAddressPostalCodeErrorViewInputLayoutPostalCodeEtGetResourcesGetString);
        }
        if ((dirtyFlags & 0x601000L) != 0) {

            com.evberen.androidsdk.common.widget.TextInputLayoutNoErrorColor.setErrorMessage(this.inputLayoutAddressLineOneEt, viewModelAddressLineOneErrorViewInputLayoutAddressLineOneEtGetResourcesGetString);
        }
        if ((dirtyFlags & 0x610000L) != 0) {

            // While loading, mboundView28 is VISIBLE and updateBtn is disabled. When not loading,
            // or with no view model, mboundView28 is GONE and the button is enabled.
            this.mboundView28.setVisibility(viewModelIsLoadingBooleanTrueUpdateBtnSetEnabledViewModelIsLoadi);
            this.updateBtn.setEnabled(!viewModelIsLoadingGet);
        }
        if ((dirtyFlags & 0x600100L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleTv, viewModelTitleGet);
        }
        if ((dirtyFlags & 0x600001L) != 0) {

            this.emailLayout.setVisibility(ViewModelSelectionPosInt0EmailLayoutGONEInt8EmailLayoutVISIBLEInt0);
        }
        if ((dirtyFlags & 0x600008L) != 0) {

            this.phoneLayout.setVisibility(phoneLayoutVISIBLEPhoneLayoutGONE);
        }
        // Only bit 0x400000 attaches the watchers, and invalidateAll is the only place shown that
        // sets that bit. The before, on and after callbacks are null, so only the inverse listener
        // is notified.
        if ((dirtyFlags & 0x400000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.addressLineOneEt, null, null, null, this.addressLineOneEtandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.addressLineTwoEt, null, null, null, this.addressLineTwoEtandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.cityEt, null, null, null, this.cityEtandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.confirmPasswordEt, null, null, null, this.confirmPasswordEtandroidTextAttrChanged);
            // The spinner gets an item-selected listener instead of a text watcher; its selected
            // and nothing-selected callbacks are null, so only the inverse listener reacts.
            androidx.databinding.adapters.AdapterViewBindingAdapter.setOnItemSelectedListener(this.countryCodeSpinner, null, null, this.countryCodeSpinnerandroidSelectedItemPositionAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.currentPasswordEt, null, null, null, this.currentPasswordEtandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.emailEt, null, null, null, this.emailEtandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.newPasswordEt, null, null, null, this.newPasswordEtandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.passwordEt, null, null, null, this.passwordEtandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.phoneNumberEt, null, null, null, this.phoneNumberEtandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.postalCodeEt, null, null, null, this.postalCodeEtandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x608000L) != 0) {

            this.emailErrorTv.setVisibility(viewModelIsErrorEmailBooleanTrueEmailErrorTvVISIBLEViewModelIsEr);
        }
        if ((dirtyFlags & 0x602000L) != 0) {

            // Runs after the listener above is attached. Moving the selection here reports back
            // through the inverse listener into selectionPos. Because ObservableInt.set ignores an
            // equal value, the exchange settles after one step.
            androidx.databinding.adapters.AdapterViewBindingAdapter.setSelectedItemPosition(this.countryCodeSpinner, viewModelSelectionPosGet);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isEmailEdit()
        flag 1 (0x2L): viewModel.currentPasswordErrorMessage
        flag 2 (0x4L): viewModel.addressPostalCodeError
        flag 3 (0x8L): viewModel.isPhoneNumberEdit()
        flag 4 (0x10L): viewModel.isPasswordEdit()
        flag 5 (0x20L): viewModel.phoneNumberLabel
        flag 6 (0x40L): viewModel.addressCityError
        flag 7 (0x80L): viewModel.isErrorConfirmPassword()
        flag 8 (0x100L): viewModel.title
        flag 9 (0x200L): viewModel.isErrorCurrentPassword()
        flag 10 (0x400L): viewModel.emailErrorMessage
        flag 11 (0x800L): viewModel.confirmPasswordErrorMessage
        flag 12 (0x1000L): viewModel.addressLineOneError
        flag 13 (0x2000L): viewModel.selectionPos
        flag 14 (0x4000L): viewModel.isErrorNewPassword()
        flag 15 (0x8000L): viewModel.isErrorEmail()
        flag 16 (0x10000L): viewModel.isLoading()
        flag 17 (0x20000L): viewModel.isAddressEdit()
        flag 18 (0x40000L): viewModel.isErrorPhoneNumber()
        flag 19 (0x80000L): viewModel.newPasswordErrorMessage
        flag 20 (0x100000L): viewModel.phoneNumberErrorMessage
        flag 21 (0x200000L): viewModel
        flag 22 (0x400000L): null
        flag 23 (0x800000L): viewModel.isPasswordEdit().get() ? View.VISIBLE : View.GONE
        flag 24 (0x1000000L): viewModel.isPasswordEdit().get() ? View.VISIBLE : View.GONE
        flag 25 (0x2000000L): viewModel.getAddressLineOneError().get() ? inputLayoutAddressLineOneEt.getResources().getString(R.string.required) : null
        flag 26 (0x4000000L): viewModel.getAddressLineOneError().get() ? inputLayoutAddressLineOneEt.getResources().getString(R.string.required) : null
        flag 27 (0x8000000L): viewModel.getAddressCityError().get() ? inputLayoutCityEt.getResources().getString(R.string.required) : null
        flag 28 (0x10000000L): viewModel.getAddressCityError().get() ? inputLayoutCityEt.getResources().getString(R.string.required) : null
        flag 29 (0x20000000L): viewModel.isAddressEdit().get() ? View.VISIBLE : View.GONE
        flag 30 (0x40000000L): viewModel.isAddressEdit().get() ? View.VISIBLE : View.GONE
        flag 31 (0x80000000L): viewModel.isErrorEmail().get() ? View.VISIBLE : View.GONE
        flag 32 (0x100000000L): viewModel.isErrorEmail().get() ? View.VISIBLE : View.GONE
        flag 33 (0x200000000L): viewModel.isPhoneNumberEdit().get() ? View.VISIBLE : View.GONE
        flag 34 (0x400000000L): viewModel.isPhoneNumberEdit().get() ? View.VISIBLE : View.GONE
        flag 35 (0x800000000L): viewModel.isErrorConfirmPassword().get() ? View.VISIBLE : View.GONE
        flag 36 (0x1000000000L): viewModel.isErrorConfirmPassword().get() ? View.VISIBLE : View.GONE
        flag 37 (0x2000000000L): viewModel.isEmailEdit().get() ? View.VISIBLE : View.GONE
        flag 38 (0x4000000000L): viewModel.isEmailEdit().get() ? View.VISIBLE : View.GONE
        flag 39 (0x8000000000L): viewModel.isErrorCurrentPassword().get() ? View.VISIBLE : View.GONE
        flag 40 (0x10000000000L): viewModel.isErrorCurrentPassword().get() ? View.VISIBLE : View.GONE
        flag 41 (0x20000000000L): viewModel.isErrorNewPassword().get() ? View.VISIBLE : View.GONE
        flag 42 (0x40000000000L): viewModel.isErrorNewPassword().get() ? View.VISIBLE : View.GONE
        flag 43 (0x80000000000L): viewModel.getAddressPostalCodeError().get() ? inputLayoutPostalCodeEt.getResources().getString(R.string.required) : null
        flag 44 (0x100000000000L): viewModel.getAddressPostalCodeError().get() ? inputLayoutPostalCodeEt.getResources().getString(R.string.required) : null
        flag 45 (0x200000000000L): viewModel.isLoading().get() ? View.VISIBLE : View.GONE
        flag 46 (0x400000000000L): viewModel.isLoading().get() ? View.VISIBLE : View.GONE
        flag 47 (0x800000000000L): viewModel.isErrorPhoneNumber().get() ? View.VISIBLE : View.GONE
        flag 48 (0x1000000000000L): viewModel.isErrorPhoneNumber().get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
