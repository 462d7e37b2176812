/*
 * Keeps an AddOrEditLocationViewModel and the add or edit location form in step, in both
 * directions. The form has text fields, country, state, time zone and phone spinners, a checkbox
 * with an add-time label and container for each day, mode sections that show or hide, field error
 * messages and a loading indicator. The view model's 26 observable fields are each registered
 * under a local id from 0 to 25. When one of them changes, the matching bit in mDirtyFlags is set
 * and a rebind is requested. executeBindings then copies and clears the flags, re-reads only the
 * values whose bits are set and pushes them to the views, while the InverseBindingListener fields
 * carry user edits back into the view model. The constructor must end with invalidateAll so that
 * the first pass fills every view and also attaches those listeners.
 */
package com.evberen.androidsdk.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.AdapterViewBindingAdapter;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.evberen.androidsdk.common.BR;
import com.evberen.androidsdk.common.R;
import com.evberen.androidsdk.common.viewmodel.AddOrEditLocationViewModel;
import com.evberen.androidsdk.common.widget.TextInputLayoutNoErrorColor;

/**
 * Holds the binding state for one inflated form. The typed view fields it uses, such as
 * addressLineOneEt or fridayCb, are declared in the FragmentAddEditLocationBinding superclass and
 * are filled through the super call in the private constructor. The views that the superclass has
 * no field for are held here as mboundView fields.
 */
public class FragmentAddEditLocationBindingImpl extends FragmentAddEditLocationBinding {

    /**
     * Stays null because mapBindings is given no included layouts to bind, so every view comes
     * from this one layout.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view resource ids to slots in the bindings array for views that have an id but take no
     * bound value, such as labels, dividers, guidelines and the save button. Their slots run from
     * 49 to 72, after the slots of the bound views from 0 to 48.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each slot number here must match the index the constructor casts from bindings. For
        // example, R.id.save_btn goes to slot 72, and that slot becomes the Button handed to the
        // superclass. Changing one side alone would cast the wrong view, or fail with
        // ClassCastException.
        sViewsWithIds.put(R.id.body_layout, 49);
        sViewsWithIds.put(R.id.country_label, 50);
        sViewsWithIds.put(R.id.address_line_one_label, 51);
        sViewsWithIds.put(R.id.address_line_two_label, 52);
        sViewsWithIds.put(R.id.city_label, 53);
        sViewsWithIds.put(R.id.state_layout, 54);
        sViewsWithIds.put(R.id.state_label, 55);
        sViewsWithIds.put(R.id.postal_layout, 56);
        sViewsWithIds.put(R.id.postal_code_label, 57);
        sViewsWithIds.put(R.id.sunday_divider_view, 58);
        sViewsWithIds.put(R.id.monday_divider_view, 59);
        sViewsWithIds.put(R.id.tuesday_divider_view, 60);
        sViewsWithIds.put(R.id.wednesday_divider_view, 61);
        sViewsWithIds.put(R.id.thursday_divider_view, 62);
        sViewsWithIds.put(R.id.friday_divider_view, 63);
        sViewsWithIds.put(R.id.saturday_divider_view, 64);
        sViewsWithIds.put(R.id.phone_guideline, 65);
        sViewsWithIds.put(R.id.country_code_label, 66);
        sViewsWithIds.put(R.id.phone_label, 67);
        sViewsWithIds.put(R.id.input_layout_email_et, 68);
        sViewsWithIds.put(R.id.fax_guideline, 69);
        sViewsWithIds.put(R.id.fax_label, 70);
        sViewsWithIds.put(R.id.input_layout_fax_et, 71);
        sViewsWithIds.put(R.id.save_btn, 72);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Section container whose only bound property is its visibility, which follows
     * viewModel.isLocationTitleMode() through slot 18.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    /**
     * Section container whose visibility follows isOfficeHourMode() through slot 14.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView14;
    /**
     * Section container whose visibility follows isOfficePhoneNumberMode() through slot 15.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView37;
    /**
     * Section container whose visibility follows isAddressMode() through slot 6.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView4;
    /**
     * Section container whose visibility follows isOfficeEmailMode() through slot 17.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView41;
    /**
     * Section container whose visibility follows isFaxMode() through slot 16.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView43;
    /**
     * Section container whose visibility follows isOfficeWebsiteMode() through slot 23.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView46;
    /**
     * Text field that is two-way bound to the website value. It gets its text from getWebsite()
     * and sends edits back through mboundView47androidTextAttrChanged.
     */
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView47;
    /**
     * Loading indicator that is VISIBLE only while isLoading() is non-null and true, and GONE
     * otherwise.
     */
    @NonNull
    private final android.widget.ProgressBar mboundView48;
    // listeners
    private InverseBindingListener addressLineOneEtandroidTextAttrChanged = new InverseBindingListener() {
        // Runs on every text change in the address line one field, through the watcher that
        // executeBindings attaches. It reads the current text as a String and stores it with
        // setAddressLineOne.
        @Override
        public void onChange() {
            // Inverse of viewModel.getAddressLineOne()
            //         is viewModel.setAddressLineOne((String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(addressLineOneEt);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.evberen.androidsdk.common.viewmodel.AddOrEditLocationViewModel viewModel = mViewModel;

            // mViewModel is read once into a local, so the null check and the setter call both see
            // the same object even if setViewModel runs in between. While no view model is set,
            // the typed text stays only in the field and is not stored anywhere.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModel.setAddressLineOne(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Works the same way for the second address line: each text change is stored with
     * setAddressLineTwo, and it is dropped while no view model is set.
     */
    private InverseBindingListener addressLineTwoEtandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getAddressLineTwo()
            //         is viewModel.setAddressLineTwo((String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(addressLineTwoEt);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.evberen.androidsdk.common.viewmodel.AddOrEditLocationViewModel viewModel = mViewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModel.setAddressLineTwo(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Stores each text change in the city field with setAddressCity, after the same null check on
     * the view model.
     */
    private InverseBindingListener cityEtandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getAddressCity()
            //         is viewModel.setAddressCity((String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(cityEt);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.evberen.androidsdk.common.viewmodel.AddOrEditLocationViewModel viewModel = mViewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModel.setAddressCity(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Copies the country spinner's selected position into the ObservableInt returned by
     * getCountrySelectionPos(). The selection is dropped if either the view model or that
     * ObservableInt is null.
     */
    private InverseBindingListener countrySpinnerandroidSelectedItemPositionAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getCountrySelectionPos()
            //         is viewModel.getCountrySelectionPos().set(callbackArg_0)
            int callbackArg_0 = countrySpinner.getSelectedItemPosition();
            // localize variables for thread safety
            // viewModel.getCountrySelectionPos()
            androidx.databinding.ObservableInt viewModelCountrySelectionPos = null;
            // viewModel.getCountrySelectionPos() != null
            boolean viewModelCountrySelectionPosJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.evberen.androidsdk.common.viewmodel.AddOrEditLocationViewModel viewModel = mViewModel;

            // The getter is called on every selection rather than once and cached, so a view model
            // that swaps out its ObservableInt still receives the position.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelCountrySelectionPos = viewModel.getCountrySelectionPos();

                viewModelCountrySelectionPosJavaLangObjectNull = (viewModelCountrySelectionPos) != (null);
                if (viewModelCountrySelectionPosJavaLangObjectNull) {
                    // If the value differs, ObservableInt.set notifies slot 7. That sets bit 0x80
                    // and leads to a rebind that calls setSelectedItemPosition with the same
                    // position. The adapter skips a position equal to the current selection, so
                    // the round trip stops there.
                    viewModelCountrySelectionPos.set(((int) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Stores each text change in the email field with setEmail, and drops it while no view model
     * is set.
     */
    private InverseBindingListener emailEtandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getEmail()
            //         is viewModel.setEmail((String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(emailEt);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.evberen.androidsdk.common.viewmodel.AddOrEditLocationViewModel viewModel = mViewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModel.setEmail(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    private InverseBindingListener faxEtandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getPhone()
            //         is viewModel.setPhone((String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(faxEt);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.evberen.androidsdk.common.viewmodel.AddOrEditLocationViewModel viewModel = mViewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModel.setPhone(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    private InverseBindingListener faxSpinnerandroidSelectedItemPositionAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getPhoneCountrySelectionPos()
            //         is viewModel.getPhoneCountrySelectionPos().set(callbackArg_0)
            int callbackArg_0 = faxSpinner.getSelectedItemPosition();
            // localize variables for thread safety
            // viewModel.getPhoneCountrySelectionPos()
            androidx.databinding.ObservableInt viewModelPhoneCountrySelectionPos = null;
            // viewModel.getPhoneCountrySelectionPos() != null
            boolean viewModelPhoneCountrySelectionPosJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.evberen.androidsdk.common.viewmodel.AddOrEditLocationViewModel viewModel = mViewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelPhoneCountrySelectionPos = viewModel.getPhoneCountrySelectionPos();

                viewModelPhoneCountrySelectionPosJavaLangObjectNull = (viewModelPhoneCountrySelectionPos) != (null);
                if (viewModelPhoneCountrySelectionPosJavaLangObjectNull) {
                    viewModelPhoneCountrySelectionPos.set(((int) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Stores each text change in the location title field with setLocationTitle, after the same
     * null check.
     */
    private InverseBindingListener locationTitleEtandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getLocationTitle()
            //         is viewModel.setLocationTitle((String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(locationTitleEt);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.evberen.androidsdk.common.viewmodel.AddOrEditLocationViewModel viewModel = mViewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModel.setLocationTitle(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Inverse listener for the website field mboundView47. Its text goes to setWebsite, and that
     * field is reached only through this class.
     */
    private InverseBindingListener mboundView47androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getWebsite()
            //         is viewModel.setWebsite((String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView47);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.evberen.androidsdk.common.viewmodel.AddOrEditLocationViewModel viewModel = mViewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModel.setWebsite(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Stores each text change in the phone field with setPhone, and drops it while no view model
     * is set.
     */
    private InverseBindingListener phoneEtandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getPhone()
            //         is viewModel.setPhone((String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(phoneEt);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.evberen.androidsdk.common.viewmodel.AddOrEditLocationViewModel viewModel = mViewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModel.setPhone(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Copies the phone spinner's position into getPhoneCountrySelectionPos(), the ObservableInt
     * behind slot 1. Both the view model and that ObservableInt are null-checked.
     */
    private InverseBindingListener phoneSpinnerandroidSelectedItemPositionAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getPhoneCountrySelectionPos()
            //         is viewModel.getPhoneCountrySelectionPos().set(callbackArg_0)
            int callbackArg_0 = phoneSpinner.getSelectedItemPosition();
            // localize variables for thread safety
            // viewModel.getPhoneCountrySelectionPos()
            androidx.databinding.ObservableInt viewModelPhoneCountrySelectionPos = null;
            // viewModel.getPhoneCountrySelectionPos() != null
            boolean viewModelPhoneCountrySelectionPosJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.evberen.androidsdk.common.viewmodel.AddOrEditLocationViewModel viewModel = mViewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelPhoneCountrySelectionPos = viewModel.getPhoneCountrySelectionPos();

                viewModelPhoneCountrySelectionPosJavaLangObjectNull = (viewModelPhoneCountrySelectionPos) != (null);
                if (viewModelPhoneCountrySelectionPosJavaLangObjectNull) {
                    viewModelPhoneCountrySelectionPos.set(((int) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Stores each text change in the postal code field with setAddressPostalCode, after the null
     * check.
     */
    private InverseBindingListener postalCodeEtandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getAddressPostalCode()
            //         is viewModel.setAddressPostalCode((String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(postalCodeEt);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.evberen.androidsdk.common.viewmodel.AddOrEditLocationViewModel viewModel = mViewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModel.setAddressPostalCode(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Copies the state spinner's position into getStateSelectionPos(), which is slot 12. Either
     * reference being null drops the selection.
     */
    private InverseBindingListener stateSpinnerandroidSelectedItemPositionAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getStateSelectionPos()
            //         is viewModel.getStateSelectionPos().set(callbackArg_0)
            int callbackArg_0 = stateSpinner.getSelectedItemPosition();
            // localize variables for thread safety
            // viewModel.getStateSelectionPos()
            androidx.databinding.ObservableInt viewModelStateSelectionPos = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getStateSelectionPos() != null
            boolean viewModelStateSelectionPosJavaLangObjectNull = false;
            // viewModel
            com.evberen.androidsdk.common.viewmodel.AddOrEditLocationViewModel viewModel = mViewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelStateSelectionPos = viewModel.getStateSelectionPos();

                viewModelStateSelectionPosJavaLangObjectNull = (viewModelStateSelectionPos) != (null);
                if (viewModelStateSelectionPosJavaLangObjectNull) {
                    viewModelStateSelectionPos.set(((int) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies the time zone spinner's position into getTimeZoneSelectionPos(), which is slot 21.
     * Either reference being null drops the selection.
     */
    private InverseBindingListener timeZoneSpinnerandroidSelectedItemPositionAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getTimeZoneSelectionPos()
            //         is viewModel.getTimeZoneSelectionPos().set(callbackArg_0)
            int callbackArg_0 = timeZoneSpinner.getSelectedItemPosition();
            // localize variables for thread safety
            // viewModel.getTimeZoneSelectionPos()
            androidx.databinding.ObservableInt viewModelTimeZoneSelectionPos = null;
            // viewModel.getTimeZoneSelectionPos() != null
            boolean viewModelTimeZoneSelectionPosJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.evberen.androidsdk.common.viewmodel.AddOrEditLocationViewModel viewModel = mViewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelTimeZoneSelectionPos = viewModel.getTimeZoneSelectionPos();

                viewModelTimeZoneSelectionPosJavaLangObjectNull = (viewModelTimeZoneSelectionPos) != (null);
                if (viewModelTimeZoneSelectionPosJavaLangObjectNull) {
                    viewModelTimeZoneSelectionPos.set(((int) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * Public entry point for a root view that has already been inflated. mapBindings walks the
     * view tree once and returns 73 views for slots 0 to 72, placing the id-only views at the
     * indices from sViewsWithIds. The private constructor then unpacks that array.
     */
    public FragmentAddEditLocationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 73 must cover the highest slot, 72, or the constructor would index past the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 73, sIncludes, sViewsWithIds));
    }
    /**
     * Runs in three steps: hand the views to the superclass, clear their tags and keep the views
     * that have no superclass field, then link the root and schedule the first full pass.
     */
    private FragmentAddEditLocationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 26 passed first is how many observable slots the base class tracks, local ids 0 to
        // 25, matching the cases in onFieldChange. Each cast that follows hands one slot's view to
        // a superclass field, so the index must agree with the layout and with sViewsWithIds.
        super(bindingComponent, root, 26
            , (com.google.android.material.textfield.TextInputEditText) bindings[7]
            , (android.widget.TextView) bindings[51]
            , (android.widget.EditText) bindings[8]
            , (android.widget.TextView) bindings[52]
            , (android.widget.LinearLayout) bindings[49]
            , (com.google.android.material.textfield.TextInputEditText) bindings[10]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[66]
            , (android.widget.TextView) bindings[50]
            , (android.widget.Spinner) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[42]
            , (com.google.android.material.textfield.TextInputEditText) bindings[44]
            , (androidx.constraintlayout.widget.Guideline) bindings[69]
            , (android.widget.TextView) bindings[70]
            , (android.widget.Spinner) bindings[45]
            , (android.widget.TextView) bindings[33]
            , (android.widget.CheckBox) bindings[31]
            , (android.widget.LinearLayout) bindings[32]
            , (android.view.View) bindings[63]
            , (com.evberen.androidsdk.common.widget.TextInputLayoutNoErrorColor) bindings[6]
            , (com.evberen.androidsdk.common.widget.TextInputLayoutNoErrorColor) bindings[9]
            , (com.evberen.androidsdk.common.widget.TextInputLayoutNoErrorColor) bindings[68]
            , (com.evberen.androidsdk.common.widget.TextInputLayoutNoErrorColor) bindings[71]
            , (com.evberen.androidsdk.common.widget.TextInputLayoutNoErrorColor) bindings[2]
            , (com.evberen.androidsdk.common.widget.TextInputLayoutNoErrorColor) bindings[38]
            , (com.evberen.androidsdk.common.widget.TextInputLayoutNoErrorColor) bindings[12]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (android.widget.TextView) bindings[21]
            , (android.widget.CheckBox) bindings[19]
            , (android.widget.LinearLayout) bindings[20]
            , (android.view.View) bindings[59]
            , (com.google.android.material.textfield.TextInputEditText) bindings[39]
            , (androidx.constraintlayout.widget.Guideline) bindings[65]
            , (android.widget.TextView) bindings[67]
            , (android.widget.Spinner) bindings[40]
            , (com.google.android.material.textfield.TextInputEditText) bindings[13]
            , (android.widget.TextView) bindings[57]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[56]
            , (android.widget.TextView) bindings[36]
            , (android.widget.CheckBox) bindings[34]
            , (android.widget.LinearLayout) bindings[35]
            , (android.view.View) bindings[64]
            , (android.widget.Button) bindings[72]
            , (android.widget.TextView) bindings[55]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[54]
            , (android.widget.Spinner) bindings[11]
            , (android.widget.TextView) bindings[18]
            , (android.widget.CheckBox) bindings[16]
            , (android.widget.LinearLayout) bindings[17]
            , (android.view.View) bindings[58]
            , (android.widget.TextView) bindings[30]
            , (android.widget.CheckBox) bindings[28]
            , (android.widget.LinearLayout) bindings[29]
            , (android.view.View) bindings[62]
            , (android.widget.Spinner) bindings[15]
            , (android.widget.TextView) bindings[24]
            , (android.widget.CheckBox) bindings[22]
            , (android.widget.LinearLayout) bindings[23]
            , (android.view.View) bindings[60]
            , (android.widget.TextView) bindings[27]
            , (android.widget.CheckBox) bindings[25]
            , (android.widget.LinearLayout) bindings[26]
            , (android.view.View) bindings[61]
            );
        // Clears the tag on each bound view after it has been found. From here on these views
        // carry no tag set by this class.
        this.addressLineOneEt.setTag(null);
        this.addressLineTwoEt.setTag(null);
        this.cityEt.setTag(null);
        this.countrySpinner.setTag(null);
        this.emailEt.setTag(null);
        this.faxEt.setTag(null);
        this.faxSpinner.setTag(null);
        this.fridayAddTimeTv.setTag(null);
        this.fridayCb.setTag(null);
        this.fridayContainerLayout.setTag(null);
        this.inputLayoutAddressLineOneEt.setTag(null);
        this.inputLayoutCityEt.setTag(null);
        this.inputLayoutLocationTitleEt.setTag(null);
        this.inputLayoutPhoneEt.setTag(null);
        this.inputLayoutPostalCodeEt.setTag(null);
        this.locationTitleEt.setTag(null);
        // The root, the mode section containers, the website field and the progress bar are kept
        // only in this class, because the superclass has no fields for them.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView14 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView37 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[37];
        this.mboundView37.setTag(null);
        this.mboundView4 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView41 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[41];
        this.mboundView41.setTag(null);
        this.mboundView43 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[43];
        this.mboundView43.setTag(null);
        this.mboundView46 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[46];
        this.mboundView46.setTag(null);
        // The website field is cast to TextInputEditText here. The text adapter and the watcher in
        // executeBindings accept it as a TextView.
        this.mboundView47 = (com.google.android.material.textfield.TextInputEditText) bindings[47];
        this.mboundView47.setTag(null);
        this.mboundView48 = (android.widget.ProgressBar) bindings[48];
        this.mboundView48.setTag(null);
        this.mondayAddTimeTv.setTag(null);
        this.mondayCb.setTag(null);
        this.mondayContainerLayout.setTag(null);
        this.phoneEt.setTag(null);
        this.phoneSpinner.setTag(null);
        this.postalCodeEt.setTag(null);
        this.saturdayAddTimeTv.setTag(null);
        this.saturdayCb.setTag(null);
        this.saturdayContainerLayout.setTag(null);
        this.stateSpinner.setTag(null);
        this.sundayAddTimeTv.setTag(null);
        this.sundayCb.setTag(null);
        this.sundayContainerLayout.setTag(null);
        this.thursdayAddTimeTv.setTag(null);
        this.thursdayCb.setTag(null);
        this.thursdayContainerLayout.setTag(null);
        this.timeZoneSpinner.setTag(null);
        this.tuesdayAddTimeTv.setTag(null);
        this.tuesdayCb.setTag(null);
        this.tuesdayContainerLayout.setTag(null);
        this.wednesdayAddTimeTv.setTag(null);
        this.wednesdayCb.setTag(null);
        this.wednesdayContainerLayout.setTag(null);
        // Links the root view to this binding before the first rebind is requested.
        setRootTag(root);
        // Marks a full refresh and requests the rebind that performs it. Until that pass runs, the
        // fields show no view model values and no watchers or spinner listeners are attached.
        invalidateAll();
    }

    /**
     * Replaces every pending bit with bit 27 (0x8000000) alone. Every block mask in
     * executeBindings includes that bit, so a single pass re-reads all values and also reattaches
     * the two-way listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning the flags rather than ORing them discards the slot bits that were
                // pending, which is safe because bit 27 already selects every block those bits
                // would have selected.
                mDirtyFlags = 0x8000000L;
            // The second flag word is zeroed under the same lock, so hasPendingBindings sees only
            // the full-refresh bit.
            mDirtyFlags_1 = 0x0L ;
        }
        // requestRebind is called outside the lock, and the pass it schedules takes the lock again
        // to copy the flags.
        requestRebind();
    }

    /**
     * Reports whether any bit in either flag word is set, read under the same lock that the
     * setters and onFieldChange use.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any slot bit counts, including one set by an observable change whose rebind has not
            // run yet.
            if (mDirtyFlags != 0) {
                return true;
            }
            if (mDirtyFlags_1 != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only BR.viewModel and returns true for it. Any other id returns false and changes
     * nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The cast fails with ClassCastException if the object is not an
        // AddOrEditLocationViewModel. A null passes the cast and clears the view model.
        if (BR.viewModel == variableId) {
            setViewModel((com.evberen.androidsdk.common.viewmodel.AddOrEditLocationViewModel) variable);
        }
        else {
            // A false result tells the caller that this layout does not declare that variable.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Swaps the view model and marks bit 26 (0x4000000), which every value block in
     * executeBindings includes. As a result all 26 observables are re-read and re-registered
     * against the new object.
     */
    @Override
    public void setViewModel(@Nullable com.evberen.androidsdk.common.viewmodel.AddOrEditLocationViewModel ViewModel) {
        // mViewModel is written before the flag is set, so any pass that copies the flags after
        // this point also reads the new view model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 27 is not set here, so the watchers and spinner listeners attached earlier stay
            // in place. They read mViewModel when they fire and therefore write into the new
            // object.
            mDirtyFlags |= 0x4000000L;
        }
        // Tells observers of this binding that the viewModel variable changed, on top of the view
        // rebind requested next.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * The base class calls this when an observable registered with updateRegistration reports a
     * change. localFieldId is the slot it was registered under, and a true result makes the base
     * class request a rebind. Slot n sets bit 1 << n, so slot 7 (country position) sets 0x80 and
     * slot 25 (Thursday) sets 0x2000000.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The cast in each case matches the type registered at that slot in executeBindings. Slots
        // 1, 7, 12 and 21 hold ObservableInt, and every other slot holds ObservableBoolean.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsFridayChecked((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelPhoneCountrySelectionPos((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelIsLoading((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelAddressPostalCodeError((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelAddressCityError((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewModelIsSundayChecked((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeViewModelIsAddressMode((androidx.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeViewModelCountrySelectionPos((androidx.databinding.ObservableInt) object, fieldId);
            case 8 :
                // Slot 8 watches the same isSundayChecked() observable as slot 5. Slot 5 feeds the
                // checkbox and the container, and slot 8 feeds the add-time label.
                return onChangeViewModelIsSundayChecked1((androidx.databinding.ObservableBoolean) object, fieldId);
            case 9 :
                return onChangeViewModelIsMondayChecked((androidx.databinding.ObservableBoolean) object, fieldId);
            case 10 :
                return onChangeViewModelIsLocationTitleError((androidx.databinding.ObservableBoolean) object, fieldId);
            case 11 :
                // Slot 11 watches the same isMondayChecked() observable as slot 9. Slot 9 feeds
                // the add-time label and the container visibility, and slot 11 feeds the checkbox.
                return onChangeViewModelIsMondayChecked1((androidx.databinding.ObservableBoolean) object, fieldId);
            case 12 :
                return onChangeViewModelStateSelectionPos((androidx.databinding.ObservableInt) object, fieldId);
            case 13 :
                return onChangeViewModelAddressLineOneError((androidx.databinding.ObservableBoolean) object, fieldId);
            case 14 :
                return onChangeViewModelIsOfficeHourMode((androidx.databinding.ObservableBoolean) object, fieldId);
            case 15 :
                return onChangeViewModelIsOfficePhoneNumberMode((androidx.databinding.ObservableBoolean) object, fieldId);
            case 16 :
                return onChangeViewModelIsFaxMode((androidx.databinding.ObservableBoolean) object, fieldId);
            case 17 :
                return onChangeViewModelIsOfficeEmailMode((androidx.databinding.ObservableBoolean) object, fieldId);
            case 18 :
                return onChangeViewModelIsLocationTitleMode((androidx.databinding.ObservableBoolean) object, fieldId);
            case 19 :
                return onChangeViewModelIsPhoneError((androidx.databinding.ObservableBoolean) object, fieldId);
            case 20 :
                return onChangeViewModelIsTuesdayChecked((androidx.databinding.ObservableBoolean) object, fieldId);
            case 21 :
                return onChangeViewModelTimeZoneSelectionPos((androidx.databinding.ObservableInt) object, fieldId);
            case 22 :
                return onChangeViewModelIsWednesdayChecked((androidx.databinding.ObservableBoolean) object, fieldId);
            case 23 :
                return onChangeViewModelIsOfficeWebsiteMode((androidx.databinding.ObservableBoolean) object, fieldId);
            case 24 :
                return onChangeViewModelIsSaturdayChecked((androidx.databinding.ObservableBoolean) object, fieldId);
            case 25 :
                return onChangeViewModelIsThursdayChecked((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        // An unknown slot id reports no change, so no rebind follows.
        return false;
    }
    /**
     * Only a whole-value notification marks the bit. ObservableBoolean.set sends fieldId 0, which
     * is BR._all, so any other field id returns false and is ignored. The handlers below all
     * follow this shape and differ only in the bit they set.
     */
    private boolean onChangeViewModelIsFridayChecked(androidx.databinding.ObservableBoolean ViewModelIsFridayChecked, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // ORing in 0x1 keeps the bits already pending from other slots, and all of
                    // them are cleared together when executeBindings copies the flags.
                    mDirtyFlags |= 0x1L;
            }
            // Returning true is what makes the base class schedule the rebind. Without it the
            // Friday views would update only when some other change triggers a pass.
            return true;
        }
        return false;
    }
    /**
     * Slot 1, bit 0x2: the phone country position. In executeBindings this one value feeds both
     * the fax spinner and the phone spinner.
     */
    private boolean onChangeViewModelPhoneCountrySelectionPos(androidx.databinding.ObservableInt ViewModelPhoneCountrySelectionPos, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2, bit 0x4: the loading flag behind mboundView48's visibility.
     */
    private boolean onChangeViewModelIsLoading(androidx.databinding.ObservableBoolean ViewModelIsLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3, bit 0x8: the postal code error flag. Its pass sets or clears the error message on
     * inputLayoutPostalCodeEt.
     */
    private boolean onChangeViewModelAddressPostalCodeError(androidx.databinding.ObservableBoolean ViewModelAddressPostalCodeError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4, bit 0x10: the city error flag behind inputLayoutCityEt.
     */
    private boolean onChangeViewModelAddressCityError(androidx.databinding.ObservableBoolean ViewModelAddressCityError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsSundayChecked(androidx.databinding.ObservableBoolean ViewModelIsSundayChecked, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6, bit 0x40: address mode, which shows or hides the mboundView4 section.
     */
    private boolean onChangeViewModelIsAddressMode(androidx.databinding.ObservableBoolean ViewModelIsAddressMode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCountrySelectionPos(androidx.databinding.ObservableInt ViewModelCountrySelectionPos, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsSundayChecked1(androidx.databinding.ObservableBoolean ViewModelIsSundayChecked1, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsMondayChecked(androidx.databinding.ObservableBoolean ViewModelIsMondayChecked, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsLocationTitleError(androidx.databinding.ObservableBoolean ViewModelIsLocationTitleError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsMondayChecked1(androidx.databinding.ObservableBoolean ViewModelIsMondayChecked1, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 12, bit 0x1000: the state position, which is applied to stateSpinner.
     */
    private boolean onChangeViewModelStateSelectionPos(androidx.databinding.ObservableInt ViewModelStateSelectionPos, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAddressLineOneError(androidx.databinding.ObservableBoolean ViewModelAddressLineOneError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsOfficeHourMode(androidx.databinding.ObservableBoolean ViewModelIsOfficeHourMode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsOfficePhoneNumberMode(androidx.databinding.ObservableBoolean ViewModelIsOfficePhoneNumberMode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsFaxMode(androidx.databinding.ObservableBoolean ViewModelIsFaxMode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsOfficeEmailMode(androidx.databinding.ObservableBoolean ViewModelIsOfficeEmailMode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsLocationTitleMode(androidx.databinding.ObservableBoolean ViewModelIsLocationTitleMode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsPhoneError(androidx.databinding.ObservableBoolean ViewModelIsPhoneError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsTuesdayChecked(androidx.databinding.ObservableBoolean ViewModelIsTuesdayChecked, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 21, bit 0x200000: the time zone position, which is applied to timeZoneSpinner.
     */
    private boolean onChangeViewModelTimeZoneSelectionPos(androidx.databinding.ObservableInt ViewModelTimeZoneSelectionPos, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsWednesdayChecked(androidx.databinding.ObservableBoolean ViewModelIsWednesdayChecked, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsOfficeWebsiteMode(androidx.databinding.ObservableBoolean ViewModelIsOfficeWebsiteMode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsSaturdayChecked(androidx.databinding.ObservableBoolean ViewModelIsSaturdayChecked, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 25, bit 0x2000000, is the highest slot bit. Bits 26 and 27 above it are kept for
     * setViewModel and invalidateAll.
     */
    private boolean onChangeViewModelIsThursdayChecked(androidx.databinding.ObservableBoolean ViewModelIsThursdayChecked, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Applies pending changes in three steps. First it copies and clears the flags under the lock.
     * Then it computes new values for each block whose mask meets the copy. Finally it writes
     * those values to the views, gated by the same masks so that views whose inputs did not change
     * are left alone. Each mask is the slot's own bit plus 0xc000000 (bits 26 and 27), so a view
     * model swap or a full refresh runs every block.
     */
    @Override
    protected void executeBindings() {
        // Worked example: after only isFridayChecked() changes, the copy is 0x1. Only the Friday
        // block at the top and the Friday writes near the end run, and no other view is touched.
        long dirtyFlags = 0;
        // The flags are cleared at the start rather than at the end. A change that arrives while
        // views are being updated then sets fresh bits and causes another pass instead of being
        // wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
            // The second word is cleared too, so hasPendingBindings reports false once this pass
            // has taken the work.
            mDirtyFlags_1 = 0;
        }
        // The view model is read once into a local. If it is null, every block below registers
        // null, which removes the old observable from that slot, and the views receive false, 0,
        // null or GONE.
        AddOrEditLocationViewModel viewModel = mViewModel;
        // These defaults reach a view only when its own block ran with a null view model or a null
        // observable. Each write below uses exactly the mask of the block that computes its value,
        // so a default never stands in for a value that was not read.
        boolean viewModelIsFridayCheckedGet = false;
        int fridayVisibility = 0;
        int viewModelPhoneCountrySelectionPosGet = 0;
        int loadingVisibility = 0;
        String postalCodeErrorMessage = null;
        String viewModelAddressLineOne = null;
        String viewModelAddressLineTwo = null;
        String viewModelEmail = null;
        String viewModelPhone = null;
        String viewModelLocationTitle = null;
        String viewModelAddressCity = null;
        String viewModelAddressPostalCode = null;
        String viewModelWebsite = null;
        String cityErrorMessage = null;
        boolean viewModelIsSundayCheckedGet = false;
        int sundayContainerVisibility = 0;
        int addressModeVisibility = 0;
        int viewModelCountrySelectionPosGet = 0;
        int sundayAddTimeVisibility = 0;
        int mondayVisibility = 0;
        String locationTitleErrorMessage = null;
        boolean viewModelIsMondayCheckedGet = false;
        int viewModelStateSelectionPosGet = 0;
        String addressLineOneErrorMessage = null;
        int officeHourModeVisibility = 0;
        int officePhoneNumberModeVisibility = 0;
        int faxModeVisibility = 0;
        int officeEmailModeVisibility = 0;
        int locationTitleModeVisibility = 0;
        String phoneErrorMessage = null;
        boolean viewModelIsTuesdayCheckedGet = false;
        int tuesdayVisibility = 0;
        int viewModelTimeZoneSelectionPosGet = 0;
        boolean viewModelIsWednesdayCheckedGet = false;
        int wednesdayVisibility = 0;
        int officeWebsiteModeVisibility = 0;
        boolean viewModelIsSaturdayCheckedGet = false;
        int saturdayVisibility = 0;
        boolean viewModelIsThursdayCheckedGet = false;
        int thursdayVisibility = 0;

        // Skips every read when no bit from 0 to 27 is set. 0xfffffff covers the 26 slot bits plus
        // bits 26 and 27.
        if ((dirtyFlags & 0xfffffffL) != 0) {

            // Friday block for slot 0. One boolean drives the checkbox state and the VISIBLE or
            // GONE setting of both the add-time label and the container.
            if ((dirtyFlags & 0xc000001L) != 0) {
                ObservableBoolean viewModelIsFridayChecked = null;
                // The getter is called again on each pass, so an observable that the view model
                // has replaced is picked up here.
                if (viewModel != null) {
                    // read viewModel.isFridayChecked()
                    viewModelIsFridayChecked = viewModel.isFridayChecked();
                }
                // updateRegistration attaches the slot 0 listener to this observable and detaches
                // it from any earlier one. It runs even when the value is null, so an observable
                // from an old view model stops triggering rebinds.
                updateRegistration(0, viewModelIsFridayChecked);

                // A null observable leaves the value false, so Friday reads as unchecked and its
                // label and container are hidden.
                if (viewModelIsFridayChecked != null) {
                    // read viewModel.isFridayChecked().get()
                    viewModelIsFridayCheckedGet = viewModelIsFridayChecked.get();
                }
                dirtyFlags |= viewModelIsFridayCheckedGet ? 0x80000000000000L : 0x40000000000000L;

                // read viewModel.isFridayChecked().get() ? View.VISIBLE : View.GONE
                fridayVisibility = viewModelIsFridayCheckedGet ? View.VISIBLE : View.GONE;
            }
            // Phone country position, slot 1. It is read once here and later handed to both the
            // fax spinner and the phone spinner. A null observable gives position 0.
            if ((dirtyFlags & 0xc000002L) != 0) {
                ObservableInt viewModelPhoneCountrySelectionPos = null;
                if (viewModel != null) {
                    // read viewModel.getPhoneCountrySelectionPos()
                    viewModelPhoneCountrySelectionPos = viewModel.getPhoneCountrySelectionPos();
                }
                // The same observable is what the phone and fax spinner listeners write into, so
                // their own changes come back through this slot.
                updateRegistration(1, viewModelPhoneCountrySelectionPos);

                if (viewModelPhoneCountrySelectionPos != null) {
                    // read viewModel.getPhoneCountrySelectionPos().get()
                    viewModelPhoneCountrySelectionPosGet = viewModelPhoneCountrySelectionPos.get();
                }
            }
            // Loading state, slot 2: VISIBLE only when isLoading() is non-null and true, and GONE
            // otherwise.
            if ((dirtyFlags & 0xc000004L) != 0) {
                ObservableBoolean viewModelIsLoading = null;
                boolean viewModelIsLoadingGet = false;
                if (viewModel != null) {
                    // read viewModel.isLoading()
                    viewModelIsLoading = viewModel.isLoading();
                }
                updateRegistration(2, viewModelIsLoading);

                if (viewModelIsLoading != null) {
                    // read viewModel.isLoading().get()
                    viewModelIsLoadingGet = viewModelIsLoading.get();
                }
                dirtyFlags |= viewModelIsLoadingGet ? 0x2000000000000L : 0x1000000000000L;

                // read viewModel.isLoading().get() ? View.VISIBLE : View.GONE
                loadingVisibility = viewModelIsLoadingGet ? View.VISIBLE : View.GONE;
            }
            // Postal code error, slot 3. A true flag turns into the R.string.required text, looked
            // up through the input layout's resources. False or a null observable gives a null
            // message.
            if ((dirtyFlags & 0xc000008L) != 0) {
                ObservableBoolean viewModelAddressPostalCodeError = null;
                boolean viewModelAddressPostalCodeErrorGet = false;
                if (viewModel != null) {
                    // read viewModel.getAddressPostalCodeError()
                    viewModelAddressPostalCodeError = viewModel.getAddressPostalCodeError();
                }
                updateRegistration(3, viewModelAddressPostalCodeError);

                if (viewModelAddressPostalCodeError != null) {
                    // read viewModel.getAddressPostalCodeError().get()
                    viewModelAddressPostalCodeErrorGet = viewModelAddressPostalCodeError.get();
                }
                dirtyFlags |= viewModelAddressPostalCodeErrorGet ? 0x2000000000000000L : 0x1000000000000000L;

                // read viewModel.getAddressPostalCodeError().get() ? @string/required : null
                postalCodeErrorMessage = viewModelAddressPostalCodeErrorGet ? inputLayoutPostalCodeEt.getResources().getString(R.string.required) : null;
            }
            // Plain String getters are not observable, so these texts are refreshed only on a view
            // model swap or a full refresh (bits 26 and 27). Calling one of the view model's
            // setters alone does not update the field. With a null view model they all stay null.
            if ((dirtyFlags & 0xc000000L) != 0 && viewModel != null) {
                // read viewModel.getAddressLineOne()
                viewModelAddressLineOne = viewModel.getAddressLineOne();
                // read viewModel.getAddressLineTwo()
                viewModelAddressLineTwo = viewModel.getAddressLineTwo();
                // read viewModel.getEmail()
                viewModelEmail = viewModel.getEmail();
                // read viewModel.getPhone()
                viewModelPhone = viewModel.getPhone();
                // read viewModel.getLocationTitle()
                viewModelLocationTitle = viewModel.getLocationTitle();
                // read viewModel.getAddressCity()
                viewModelAddressCity = viewModel.getAddressCity();
                // read viewModel.getAddressPostalCode()
                viewModelAddressPostalCode = viewModel.getAddressPostalCode();
                // read viewModel.getWebsite()
                viewModelWebsite = viewModel.getWebsite();
            }
            // City error, slot 4: true gives R.string.required for inputLayoutCityEt, and false or
            // null gives a null message.
            if ((dirtyFlags & 0xc000010L) != 0) {
                ObservableBoolean viewModelAddressCityError = null;
                boolean viewModelAddressCityErrorGet = false;
                if (viewModel != null) {
                    // read viewModel.getAddressCityError()
                    viewModelAddressCityError = viewModel.getAddressCityError();
                }
                updateRegistration(4, viewModelAddressCityError);

                if (viewModelAddressCityError != null) {
                    // read viewModel.getAddressCityError().get()
                    viewModelAddressCityErrorGet = viewModelAddressCityError.get();
                }
                dirtyFlags |= viewModelAddressCityErrorGet ? 0x800000000L : 0x400000000L;

                // read viewModel.getAddressCityError().get() ? @string/required : null
                cityErrorMessage = viewModelAddressCityErrorGet ? inputLayoutCityEt.getResources().getString(R.string.required) : null;
            }
            // Sunday through slot 5. The value drives the checkbox and the container's visibility,
            // while the add-time label is handled separately through slot 8.
            if ((dirtyFlags & 0xc000020L) != 0) {
                ObservableBoolean viewModelIsSundayChecked = null;
                if (viewModel != null) {
                    // read viewModel.isSundayChecked()
                    viewModelIsSundayChecked = viewModel.isSundayChecked();
                }
                updateRegistration(5, viewModelIsSundayChecked);

                if (viewModelIsSundayChecked != null) {
                    // read viewModel.isSundayChecked().get()
                    viewModelIsSundayCheckedGet = viewModelIsSundayChecked.get();
                }
                dirtyFlags |= viewModelIsSundayCheckedGet ? 0x200000000000L : 0x100000000000L;

                // read viewModel.isSundayChecked().get() ? View.VISIBLE : View.GONE
                sundayContainerVisibility = viewModelIsSundayCheckedGet ? View.VISIBLE : View.GONE;
            }
            // Address mode, slot 6: true shows the mboundView4 section, and false or a null
            // observable hides it with GONE.
            if ((dirtyFlags & 0xc000040L) != 0) {
                ObservableBoolean viewModelIsAddressMode = null;
                boolean viewModelIsAddressModeGet = false;
                if (viewModel != null) {
                    // read viewModel.isAddressMode()
                    viewModelIsAddressMode = viewModel.isAddressMode();
                }
                updateRegistration(6, viewModelIsAddressMode);

                if (viewModelIsAddressMode != null) {
                    // read viewModel.isAddressMode().get()
                    viewModelIsAddressModeGet = viewModelIsAddressMode.get();
                }
                dirtyFlags |= viewModelIsAddressModeGet ? 0x20000000000000L : 0x10000000000000L;

                // read viewModel.isAddressMode().get() ? View.VISIBLE : View.GONE
                addressModeVisibility = viewModelIsAddressModeGet ? View.VISIBLE : View.GONE;
            }
            // Country position, slot 7. A null observable leaves position 0, which is then applied
            // to countrySpinner.
            if ((dirtyFlags & 0xc000080L) != 0) {
                ObservableInt viewModelCountrySelectionPos = null;
                if (viewModel != null) {
                    // read viewModel.getCountrySelectionPos()
                    viewModelCountrySelectionPos = viewModel.getCountrySelectionPos();
                }
                updateRegistration(7, viewModelCountrySelectionPos);

                if (viewModelCountrySelectionPos != null) {
                    // read viewModel.getCountrySelectionPos().get()
                    viewModelCountrySelectionPosGet = viewModelCountrySelectionPos.get();
                }
            }
            // Second reading of isSundayChecked(), under slot 8, which feeds only sundayAddTimeTv.
            if ((dirtyFlags & 0xc000100L) != 0) {
                ObservableBoolean viewModelIsSundayChecked1 = null;
                if (viewModel != null) {
                    // read viewModel.isSundayChecked()
                    viewModelIsSundayChecked1 = viewModel.isSundayChecked();
                }
                // The null check and the get are folded into one condition, so a null observable
                // and a false value both give GONE for the add-time label.
                updateRegistration(8, viewModelIsSundayChecked1);

                // read !viewModel.isSundayChecked().get() ? View.GONE : View.VISIBLE
                sundayAddTimeVisibility = (viewModelIsSundayChecked1 == null || !viewModelIsSundayChecked1.get()) ? View.GONE : View.VISIBLE;
            }
            // Monday through slot 9. The value sets the visibility of both mondayAddTimeTv and
            // mondayContainerLayout.
            if ((dirtyFlags & 0xc000200L) != 0) {
                ObservableBoolean viewModelIsMondayChecked = null;
                boolean viewModelIsMondayCheckedVisibleGet = false;
                if (viewModel != null) {
                    // read viewModel.isMondayChecked()
                    viewModelIsMondayChecked = viewModel.isMondayChecked();
                }
                updateRegistration(9, viewModelIsMondayChecked);

                if (viewModelIsMondayChecked != null) {
                    // read viewModel.isMondayChecked().get()
                    viewModelIsMondayCheckedVisibleGet = viewModelIsMondayChecked.get();
                }
                dirtyFlags |= viewModelIsMondayCheckedVisibleGet ? 0x20000000L : 0x10000000L;

                // read viewModel.isMondayChecked().get() ? View.VISIBLE : View.GONE
                mondayVisibility = viewModelIsMondayCheckedVisibleGet ? View.VISIBLE : View.GONE;
            }
            // Location title error, slot 10: true gives R.string.required for
            // inputLayoutLocationTitleEt, and otherwise null.
            if ((dirtyFlags & 0xc000400L) != 0) {
                ObservableBoolean viewModelIsLocationTitleError = null;
                boolean viewModelIsLocationTitleErrorGet = false;
                if (viewModel != null) {
                    // read viewModel.isLocationTitleError()
                    viewModelIsLocationTitleError = viewModel.isLocationTitleError();
                }
                updateRegistration(10, viewModelIsLocationTitleError);

                if (viewModelIsLocationTitleError != null) {
                    // read viewModel.isLocationTitleError().get()
                    viewModelIsLocationTitleErrorGet = viewModelIsLocationTitleError.get();
                }
                dirtyFlags |= viewModelIsLocationTitleErrorGet ? 0x800000000000000L : 0x400000000000000L;

                // read viewModel.isLocationTitleError().get() ? @string/required : null
                locationTitleErrorMessage = viewModelIsLocationTitleErrorGet ? inputLayoutLocationTitleEt.getResources().getString(R.string.required) : null;
            }
            // Monday through slot 11, used only for the checkbox state. The visibility comes from
            // slot 9 above.
            if ((dirtyFlags & 0xc000800L) != 0) {
                ObservableBoolean viewModelIsMondayChecked1 = null;
                if (viewModel != null) {
                    // read viewModel.isMondayChecked()
                    viewModelIsMondayChecked1 = viewModel.isMondayChecked();
                }
                updateRegistration(11, viewModelIsMondayChecked1);

                if (viewModelIsMondayChecked1 != null) {
                    // read viewModel.isMondayChecked().get()
                    viewModelIsMondayCheckedGet = viewModelIsMondayChecked1.get();
                }
            }
            // State position, slot 12. A null observable gives 0 for stateSpinner.
            if ((dirtyFlags & 0xc001000L) != 0) {
                ObservableInt viewModelStateSelectionPos = null;
                if (viewModel != null) {
                    // read viewModel.getStateSelectionPos()
                    viewModelStateSelectionPos = viewModel.getStateSelectionPos();
                }
                updateRegistration(12, viewModelStateSelectionPos);

                if (viewModelStateSelectionPos != null) {
                    // read viewModel.getStateSelectionPos().get()
                    viewModelStateSelectionPosGet = viewModelStateSelectionPos.get();
                }
            }
            // Address line one error, slot 13: true gives R.string.required for
            // inputLayoutAddressLineOneEt, and otherwise null.
            if ((dirtyFlags & 0xc002000L) != 0) {
                ObservableBoolean viewModelAddressLineOneError = null;
                boolean viewModelAddressLineOneErrorGet = false;
                if (viewModel != null) {
                    // read viewModel.getAddressLineOneError()
                    viewModelAddressLineOneError = viewModel.getAddressLineOneError();
                }
                updateRegistration(13, viewModelAddressLineOneError);

                if (viewModelAddressLineOneError != null) {
                    // read viewModel.getAddressLineOneError().get()
                    viewModelAddressLineOneErrorGet = viewModelAddressLineOneError.get();
                }
                dirtyFlags |= viewModelAddressLineOneErrorGet ? 0x200000000L : 0x100000000L;

                // read viewModel.getAddressLineOneError().get() ? @string/required : null
                addressLineOneErrorMessage = viewModelAddressLineOneErrorGet ? inputLayoutAddressLineOneEt.getResources().getString(R.string.required) : null;
            }
            // Office hour mode, slot 14, which shows or hides the mboundView14 section.
            if ((dirtyFlags & 0xc004000L) != 0) {
                ObservableBoolean viewModelIsOfficeHourMode = null;
                boolean viewModelIsOfficeHourModeGet = false;
                if (viewModel != null) {
                    // read viewModel.isOfficeHourMode()
                    viewModelIsOfficeHourMode = viewModel.isOfficeHourMode();
                }
                updateRegistration(14, viewModelIsOfficeHourMode);

                if (viewModelIsOfficeHourMode != null) {
                    // read viewModel.isOfficeHourMode().get()
                    viewModelIsOfficeHourModeGet = viewModelIsOfficeHourMode.get();
                }
                dirtyFlags |= viewModelIsOfficeHourModeGet ? 0x2000000000L : 0x1000000000L;

                // read viewModel.isOfficeHourMode().get() ? View.VISIBLE : View.GONE
                officeHourModeVisibility = viewModelIsOfficeHourModeGet ? View.VISIBLE : View.GONE;
            }
            // Office phone number mode, slot 15, which shows or hides mboundView37.
            if ((dirtyFlags & 0xc008000L) != 0) {
                ObservableBoolean viewModelIsOfficePhoneNumberMode = null;
                if (viewModel != null) {
                    // read viewModel.isOfficePhoneNumberMode()
                    viewModelIsOfficePhoneNumberMode = viewModel.isOfficePhoneNumberMode();
                }
                // The visibility below folds the null check into its condition, so a null
                // observable hides the section.
                updateRegistration(15, viewModelIsOfficePhoneNumberMode);

                // read !viewModel.isOfficePhoneNumberMode().get() ? View.GONE : View.VISIBLE
                officePhoneNumberModeVisibility = (viewModelIsOfficePhoneNumberMode == null || !viewModelIsOfficePhoneNumberMode.get()) ? View.GONE : View.VISIBLE;
            }
            // Fax mode, slot 16, which shows or hides mboundView43.
            if ((dirtyFlags & 0xc010000L) != 0) {
                ObservableBoolean viewModelIsFaxMode = null;
                boolean viewModelIsFaxModeGet = false;
                if (viewModel != null) {
                    // read viewModel.isFaxMode()
                    viewModelIsFaxMode = viewModel.isFaxMode();
                }
                updateRegistration(16, viewModelIsFaxMode);

                if (viewModelIsFaxMode != null) {
                    // read viewModel.isFaxMode().get()
                    viewModelIsFaxModeGet = viewModelIsFaxMode.get();
                }
                dirtyFlags |= viewModelIsFaxModeGet ? 0x800000000000L : 0x400000000000L;

                // read viewModel.isFaxMode().get() ? View.VISIBLE : View.GONE
                faxModeVisibility = viewModelIsFaxModeGet ? View.VISIBLE : View.GONE;
            }
            // Office email mode, slot 17, which shows or hides mboundView41.
            if ((dirtyFlags & 0xc020000L) != 0) {
                ObservableBoolean viewModelIsOfficeEmailMode = null;
                boolean viewModelIsOfficeEmailModeGet = false;
                if (viewModel != null) {
                    // read viewModel.isOfficeEmailMode()
                    viewModelIsOfficeEmailMode = viewModel.isOfficeEmailMode();
                }
                updateRegistration(17, viewModelIsOfficeEmailMode);

                if (viewModelIsOfficeEmailMode != null) {
                    // read viewModel.isOfficeEmailMode().get()
                    viewModelIsOfficeEmailModeGet = viewModelIsOfficeEmailMode.get();
                }
                dirtyFlags |= viewModelIsOfficeEmailModeGet ? 0x8000000000000L : 0x4000000000000L;

                // read viewModel.isOfficeEmailMode().get() ? View.VISIBLE : View.GONE
                officeEmailModeVisibility = viewModelIsOfficeEmailModeGet ? View.VISIBLE : View.GONE;
            }
            // Location title mode, slot 18, which shows or hides mboundView1. A null observable
            // and false both give GONE.
            if ((dirtyFlags & 0xc040000L) != 0) {
                ObservableBoolean viewModelIsLocationTitleMode = null;
                if (viewModel != null) {
                    // read viewModel.isLocationTitleMode()
                    viewModelIsLocationTitleMode = viewModel.isLocationTitleMode();
                }
                updateRegistration(18, viewModelIsLocationTitleMode);

                // read !viewModel.isLocationTitleMode().get() ? View.GONE : View.VISIBLE
                locationTitleModeVisibility = (viewModelIsLocationTitleMode == null || !viewModelIsLocationTitleMode.get()) ? View.GONE : View.VISIBLE;
            }
            // Phone error, slot 19. Unlike the other field errors, a true flag gives
            // R.string.enter_valid_phone_number rather than R.string.required.
            if ((dirtyFlags & 0xc080000L) != 0) {
                ObservableBoolean viewModelIsPhoneError = null;
                boolean viewModelIsPhoneErrorGet = false;
                if (viewModel != null) {
                    // read viewModel.isPhoneError()
                    viewModelIsPhoneError = viewModel.isPhoneError();
                }
                updateRegistration(19, viewModelIsPhoneError);

                if (viewModelIsPhoneError != null) {
                    // read viewModel.isPhoneError().get()
                    viewModelIsPhoneErrorGet = viewModelIsPhoneError.get();
                }
                dirtyFlags |= viewModelIsPhoneErrorGet ? 0x8000000000000000L : 0x4000000000000000L;

                // read viewModel.isPhoneError().get() ? @string/enter_valid_phone_number : null
                phoneErrorMessage = viewModelIsPhoneErrorGet ? inputLayoutPhoneEt.getResources().getString(R.string.enter_valid_phone_number) : null;
            }
            // Tuesday, slot 20. One boolean drives the checkbox and the visibility of both the
            // label and the container.
            if ((dirtyFlags & 0xc100000L) != 0) {
                ObservableBoolean viewModelIsTuesdayChecked = null;
                if (viewModel != null) {
                    // read viewModel.isTuesdayChecked()
                    viewModelIsTuesdayChecked = viewModel.isTuesdayChecked();
                }
                updateRegistration(20, viewModelIsTuesdayChecked);

                if (viewModelIsTuesdayChecked != null) {
                    // read viewModel.isTuesdayChecked().get()
                    viewModelIsTuesdayCheckedGet = viewModelIsTuesdayChecked.get();
                }
                dirtyFlags |= viewModelIsTuesdayCheckedGet ? 0x8000000000L : 0x4000000000L;

                // read viewModel.isTuesdayChecked().get() ? View.VISIBLE : View.GONE
                tuesdayVisibility = viewModelIsTuesdayCheckedGet ? View.VISIBLE : View.GONE;
            }
            // Time zone position, slot 21. A null observable gives 0 for timeZoneSpinner.
            if ((dirtyFlags & 0xc200000L) != 0) {
                ObservableInt viewModelTimeZoneSelectionPos = null;
                if (viewModel != null) {
                    // read viewModel.getTimeZoneSelectionPos()
                    viewModelTimeZoneSelectionPos = viewModel.getTimeZoneSelectionPos();
                }
                updateRegistration(21, viewModelTimeZoneSelectionPos);

                if (viewModelTimeZoneSelectionPos != null) {
                    // read viewModel.getTimeZoneSelectionPos().get()
                    viewModelTimeZoneSelectionPosGet = viewModelTimeZoneSelectionPos.get();
                }
            }
            // Wednesday, slot 22. It is handled the same way as the other days that use a single
            // slot.
            if ((dirtyFlags & 0xc400000L) != 0) {
                ObservableBoolean viewModelIsWednesdayChecked = null;
                if (viewModel != null) {
                    // read viewModel.isWednesdayChecked()
                    viewModelIsWednesdayChecked = viewModel.isWednesdayChecked();
                }
                updateRegistration(22, viewModelIsWednesdayChecked);

                if (viewModelIsWednesdayChecked != null) {
                    // read viewModel.isWednesdayChecked().get()
                    viewModelIsWednesdayCheckedGet = viewModelIsWednesdayChecked.get();
                }
                dirtyFlags |= viewModelIsWednesdayCheckedGet ? 0x80000000L : 0x40000000L;

                // read viewModel.isWednesdayChecked().get() ? View.VISIBLE : View.GONE
                wednesdayVisibility = viewModelIsWednesdayCheckedGet ? View.VISIBLE : View.GONE;
            }
            // Office website mode, slot 23, which shows or hides mboundView46, the container of
            // the website field.
            if ((dirtyFlags & 0xc800000L) != 0) {
                ObservableBoolean viewModelIsOfficeWebsiteMode = null;
                boolean viewModelIsOfficeWebsiteModeGet = false;
                if (viewModel != null) {
                    // read viewModel.isOfficeWebsiteMode()
                    viewModelIsOfficeWebsiteMode = viewModel.isOfficeWebsiteMode();
                }
                updateRegistration(23, viewModelIsOfficeWebsiteMode);

                if (viewModelIsOfficeWebsiteMode != null) {
                    // read viewModel.isOfficeWebsiteMode().get()
                    viewModelIsOfficeWebsiteModeGet = viewModelIsOfficeWebsiteMode.get();
                }
                dirtyFlags |= viewModelIsOfficeWebsiteModeGet ? 0x80000000000L : 0x40000000000L;

                // read viewModel.isOfficeWebsiteMode().get() ? View.VISIBLE : View.GONE
                officeWebsiteModeVisibility = viewModelIsOfficeWebsiteModeGet ? View.VISIBLE : View.GONE;
            }
            // Saturday, slot 24. Its mask 0xd000000 is bit 24 plus bits 26 and 27, so it runs for
            // its own change, a view model swap or a full refresh.
            if ((dirtyFlags & 0xd000000L) != 0) {
                ObservableBoolean viewModelIsSaturdayChecked = null;
                if (viewModel != null) {
                    // read viewModel.isSaturdayChecked()
                    viewModelIsSaturdayChecked = viewModel.isSaturdayChecked();
                }
                updateRegistration(24, viewModelIsSaturdayChecked);

                if (viewModelIsSaturdayChecked != null) {
                    // read viewModel.isSaturdayChecked().get()
                    viewModelIsSaturdayCheckedGet = viewModelIsSaturdayChecked.get();
                }
                dirtyFlags |= viewModelIsSaturdayCheckedGet ? 0x20000000000L : 0x10000000000L;

                // read viewModel.isSaturdayChecked().get() ? View.VISIBLE : View.GONE
                saturdayVisibility = viewModelIsSaturdayCheckedGet ? View.VISIBLE : View.GONE;
            }
            // Thursday, slot 25. Its mask 0xe000000 is bit 25 plus bits 26 and 27.
            if ((dirtyFlags & 0xe000000L) != 0) {
                ObservableBoolean viewModelIsThursdayChecked = null;
                if (viewModel != null) {
                    // read viewModel.isThursdayChecked()
                    viewModelIsThursdayChecked = viewModel.isThursdayChecked();
                }
                updateRegistration(25, viewModelIsThursdayChecked);

                if (viewModelIsThursdayChecked != null) {
                    // read viewModel.isThursdayChecked().get()
                    viewModelIsThursdayCheckedGet = viewModelIsThursdayChecked.get();
                }
                dirtyFlags |= viewModelIsThursdayCheckedGet ? 0x200000000000000L : 0x100000000000000L;

                // read viewModel.isThursdayChecked().get() ? View.VISIBLE : View.GONE
                thursdayVisibility = viewModelIsThursdayCheckedGet ? View.VISIBLE : View.GONE;
            }
        }
        // batch finished
        if ((dirtyFlags & 0xc000000L) != 0) {
            // Text is pushed only on a view model swap or a full refresh.
            // TextViewBindingAdapter.setText leaves a field alone when its content already
            // matches, so the watcher attached below does not fire just to send the same text
            // back.
            TextViewBindingAdapter.setText(this.addressLineOneEt, viewModelAddressLineOne);
            TextViewBindingAdapter.setText(this.addressLineTwoEt, viewModelAddressLineTwo);
            TextViewBindingAdapter.setText(this.cityEt, viewModelAddressCity);
            TextViewBindingAdapter.setText(this.emailEt, viewModelEmail);
            TextViewBindingAdapter.setText(this.faxEt, viewModelPhone);
            TextViewBindingAdapter.setText(this.locationTitleEt, viewModelLocationTitle);
            // The website field gets its text from getWebsite(), and its watcher writes back
            // through setWebsite.
            TextViewBindingAdapter.setText(this.mboundView47, viewModelWebsite);
            TextViewBindingAdapter.setText(this.phoneEt, viewModelPhone);
            TextViewBindingAdapter.setText(this.postalCodeEt, viewModelAddressPostalCode);
        }
        if ((dirtyFlags & 0x8000000L) != 0) {
            // Listeners are attached only when bit 27 is set, which happens through invalidateAll.
            // A view model swap keeps the same listener objects, and because they read mViewModel
            // when they fire, they write into the new view model.
            TextViewBindingAdapter.setTextWatcher(this.addressLineOneEt, null, null, null, addressLineOneEtandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.addressLineTwoEt, null, null, null, addressLineTwoEtandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.cityEt, null, null, null, cityEtandroidTextAttrChanged);
            // For the spinners only the inverse listener is passed. The two nulls mean no separate
            // item-selected or nothing-selected callback is installed.
            AdapterViewBindingAdapter.setOnItemSelectedListener(this.countrySpinner, null, null, countrySpinnerandroidSelectedItemPositionAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.emailEt, null, null, null, emailEtandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.faxEt, null, null, null, faxEtandroidTextAttrChanged);
            AdapterViewBindingAdapter.setOnItemSelectedListener(this.faxSpinner, null, null, faxSpinnerandroidSelectedItemPositionAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.locationTitleEt, null, null, null, locationTitleEtandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView47, null, null, null, mboundView47androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.phoneEt, null, null, null, phoneEtandroidTextAttrChanged);
            AdapterViewBindingAdapter.setOnItemSelectedListener(this.phoneSpinner, null, null, phoneSpinnerandroidSelectedItemPositionAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.postalCodeEt, null, null, null, postalCodeEtandroidTextAttrChanged);
            AdapterViewBindingAdapter.setOnItemSelectedListener(this.stateSpinner, null, null, stateSpinnerandroidSelectedItemPositionAttrChanged);
            AdapterViewBindingAdapter.setOnItemSelectedListener(this.timeZoneSpinner, null, null, timeZoneSpinnerandroidSelectedItemPositionAttrChanged);
        }
        // Applies the country position only when slot 7 or bit 26 or 27 is set. Equal positions
        // are skipped by the adapter.
        if ((dirtyFlags & 0xc000080L) != 0) {
            AdapterViewBindingAdapter.setSelectedItemPosition(this.countrySpinner, viewModelCountrySelectionPosGet);
        }
        // One position value feeds both spinners. A selection made through either spinner's
        // listener therefore shows up in the other spinner after the next pass.
        if ((dirtyFlags & 0xc000002L) != 0) {
            AdapterViewBindingAdapter.setSelectedItemPosition(this.faxSpinner, viewModelPhoneCountrySelectionPosGet);
            AdapterViewBindingAdapter.setSelectedItemPosition(this.phoneSpinner, viewModelPhoneCountrySelectionPosGet);
        }
        // The Friday label and container share one visibility value.
        // CompoundButtonBindingAdapter.setChecked changes the box only when its state differs.
        if ((dirtyFlags & 0xc000001L) != 0) {
            this.fridayAddTimeTv.setVisibility(fridayVisibility);
            CompoundButtonBindingAdapter.setChecked(this.fridayCb, viewModelIsFridayCheckedGet);
            this.fridayContainerLayout.setVisibility(fridayVisibility);
        }
        // Each field error is applied only when its own slot changed, or on a view model swap or
        // full refresh. A null message is passed when the flag is false or its observable is null.
        if ((dirtyFlags & 0xc002000L) != 0) {
            TextInputLayoutNoErrorColor.setErrorMessage(this.inputLayoutAddressLineOneEt, addressLineOneErrorMessage);
        }
        if ((dirtyFlags & 0xc000010L) != 0) {
            TextInputLayoutNoErrorColor.setErrorMessage(this.inputLayoutCityEt, cityErrorMessage);
        }
        if ((dirtyFlags & 0xc000400L) != 0) {
            TextInputLayoutNoErrorColor.setErrorMessage(this.inputLayoutLocationTitleEt, locationTitleErrorMessage);
        }
        if ((dirtyFlags & 0xc080000L) != 0) {
            TextInputLayoutNoErrorColor.setErrorMessage(this.inputLayoutPhoneEt, phoneErrorMessage);
        }
        if ((dirtyFlags & 0xc000008L) != 0) {
            TextInputLayoutNoErrorColor.setErrorMessage(this.inputLayoutPostalCodeEt, postalCodeErrorMessage);
        }
        // The mode section visibilities are applied one container at a time, each under the mask
        // of the block that computed it.
        if ((dirtyFlags & 0xc040000L) != 0) {
            this.mboundView1.setVisibility(locationTitleModeVisibility);
        }
        if ((dirtyFlags & 0xc004000L) != 0) {
            this.mboundView14.setVisibility(officeHourModeVisibility);
        }
        if ((dirtyFlags & 0xc008000L) != 0) {
            this.mboundView37.setVisibility(officePhoneNumberModeVisibility);
        }
        if ((dirtyFlags & 0xc000040L) != 0) {
            this.mboundView4.setVisibility(addressModeVisibility);
        }
        if ((dirtyFlags & 0xc020000L) != 0) {
            this.mboundView41.setVisibility(officeEmailModeVisibility);
        }
        if ((dirtyFlags & 0xc010000L) != 0) {
            this.mboundView43.setVisibility(faxModeVisibility);
        }
        if ((dirtyFlags & 0xc800000L) != 0) {
            this.mboundView46.setVisibility(officeWebsiteModeVisibility);
        }
        // The progress bar follows slot 2 alone.
        if ((dirtyFlags & 0xc000004L) != 0) {
            this.mboundView48.setVisibility(loadingVisibility);
        }
        // The Monday label and container follow slot 9.
        if ((dirtyFlags & 0xc000200L) != 0) {
            this.mondayAddTimeTv.setVisibility(mondayVisibility);
            this.mondayContainerLayout.setVisibility(mondayVisibility);
        }
        // The Monday checkbox follows slot 11, which reads the same observable as slot 9.
        if ((dirtyFlags & 0xc000800L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.mondayCb, viewModelIsMondayCheckedGet);
        }
        // Saturday's writes use the same 0xd000000 mask as its block above.
        if ((dirtyFlags & 0xd000000L) != 0) {
            this.saturdayAddTimeTv.setVisibility(saturdayVisibility);
            CompoundButtonBindingAdapter.setChecked(this.saturdayCb, viewModelIsSaturdayCheckedGet);
            this.saturdayContainerLayout.setVisibility(saturdayVisibility);
        }
        // The state spinner position comes from slot 12, or from a full refresh or view model
        // swap.
        if ((dirtyFlags & 0xc001000L) != 0) {
            AdapterViewBindingAdapter.setSelectedItemPosition(this.stateSpinner, viewModelStateSelectionPosGet);
        }
        // The Sunday add-time label follows slot 8 only.
        if ((dirtyFlags & 0xc000100L) != 0) {
            this.sundayAddTimeTv.setVisibility(sundayAddTimeVisibility);
        }
        // The Sunday checkbox and container follow slot 5, which reads the same observable as slot
        // 8.
        if ((dirtyFlags & 0xc000020L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.sundayCb, viewModelIsSundayCheckedGet);
            this.sundayContainerLayout.setVisibility(sundayContainerVisibility);
        }
        // Thursday's writes use the 0xe000000 mask, matching its block.
        if ((dirtyFlags & 0xe000000L) != 0) {
            this.thursdayAddTimeTv.setVisibility(thursdayVisibility);
            CompoundButtonBindingAdapter.setChecked(this.thursdayCb, viewModelIsThursdayCheckedGet);
            this.thursdayContainerLayout.setVisibility(thursdayVisibility);
        }
        // The time zone position is applied from slot 21.
        if ((dirtyFlags & 0xc200000L) != 0) {
            AdapterViewBindingAdapter.setSelectedItemPosition(this.timeZoneSpinner, viewModelTimeZoneSelectionPosGet);
        }
        // The Tuesday label, checkbox and container all follow slot 20.
        if ((dirtyFlags & 0xc100000L) != 0) {
            this.tuesdayAddTimeTv.setVisibility(tuesdayVisibility);
            CompoundButtonBindingAdapter.setChecked(this.tuesdayCb, viewModelIsTuesdayCheckedGet);
            this.tuesdayContainerLayout.setVisibility(tuesdayVisibility);
        }
        // The Wednesday label, checkbox and container all follow slot 22.
        if ((dirtyFlags & 0xc400000L) != 0) {
            this.wednesdayAddTimeTv.setVisibility(wednesdayVisibility);
            CompoundButtonBindingAdapter.setChecked(this.wednesdayCb, viewModelIsWednesdayCheckedGet);
            this.wednesdayContainerLayout.setVisibility(wednesdayVisibility);
        }
    }
    // dirty flag
    private long mDirtyFlags = -1L;
    /**
     * Second flag word, used in this class only by invalidateAll, hasPendingBindings and
     * executeBindings. Every bit that a mask tests lives in mDirtyFlags. Both words start at -1,
     * and the constructor's closing invalidateAll resets them to bit 27 and 0.
     */
    private long mDirtyFlags_1 = -1L;
}
