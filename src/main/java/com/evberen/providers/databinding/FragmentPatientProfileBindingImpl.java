/*
 * Binds a PatientProfileViewModel to the profile screen in both directions. The two name fields
 * are ObservableFields. executeBindings registers them in slots 0 and 1, their changes arrive
 * through onFieldChange and set dirty bits, and two InverseBindingListeners write typed text back
 * into them. Date of birth, gender and location are read when a view model is set or on full
 * invalidation. Each update path only sets bits in mDirtyFlags and requests a rebind;
 * executeBindings consumes the bits and touches just the views they cover.
 */
package com.evberen.providers.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.evberen.mdhtexpress.R;
import com.evberen.providers.profile.viewmodel.PatientProfileViewModel;

public class FragmentPatientProfileBindingImpl extends FragmentPatientProfileBinding   {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Only first_name_layout is located by id, into slot 6. Slots 0 to 5 are the root and the
        // five views whose tags the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.first_name_layout, 6);
    }

    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentPatientProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots (0 to 6) hold the mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private FragmentPatientProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the count of observable registration slots: 0 for viewModel.lastName and 1 for
        // viewModel.firstName, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
                , (com.google.android.material.textfield.TextInputEditText) bindings[1]
                , (com.google.android.material.textfield.TextInputEditText) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (android.widget.LinearLayout) bindings[6]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[5]
        );
        this.detailProfileFirstnameEdittext.setTag(null);
        this.detailProfileLastnameEdittext.setTag(null);
        this.dobTxt.setTag(null);
        this.genderTxt.setTag(null);
        this.locationTxt.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets only the invalidate-all bit, so the first pass also installs the text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Unknown ids return false, and the casts throw if a value has the wrong type.
        boolean variableSet = true;
        if (75 == variableId) {
            setHandler((com.evberen.providers.profile.PatientProfileFragment) variable);
        } else if (214 == variableId) {
            setViewModel((com.evberen.providers.profile.viewmodel.PatientProfileViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * The handler is not stored and marks no bit, so no binding here depends on it.
     */
    @Override
    public void setHandler(@Nullable com.evberen.providers.profile.PatientProfileFragment Handler) {
    }

    @Override
    public void setViewModel(@Nullable com.evberen.providers.profile.viewmodel.PatientProfileViewModel ViewModel) {
        // Bit 0x8 makes the next pass reread every view-model value and move both name
        // registrations to the new model's fields, since the masks 0x18, 0x19 and 0x1a all contain
        // 0x8.
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(214);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration. Returning true reports a relevant
        // change so the base class requests a rebind; unknown slots return false.
        switch (localFieldId) {
            case 0: {
                return onChangeViewModelLastName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            }
            case 1: {
                return onChangeViewModelFirstName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            }
        }
        return false;
    }

    private boolean onChangeViewModelLastName(androidx.databinding.ObservableField<java.lang.String> ViewModelLastName, int fieldId) {
        // Only fieldId 0, the whole-value change an ObservableField reports on set, counts; other
        // ids leave the flags untouched.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelFirstName(androidx.databinding.ObservableField<java.lang.String> ViewModelFirstName, int fieldId) {
        // Same rule as the last-name handler, but sets bit 0x2 so only the first-name text is
        // refreshed.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Bits are taken and cleared under the lock, so changes arriving mid-pass are kept for the
        // next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelLastNameGet = null;
        java.lang.String viewModelDobDisplay = null;
        com.evberen.providers.profile.viewmodel.PatientProfileViewModel viewModel = mViewModel;
        java.lang.String viewModelGender = null;
        java.lang.String viewModelFirstNameGet = null;
        java.lang.String viewModelLocation = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelFirstName = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelLastName = null;
        java.util.Calendar viewModelDob = null;

        // 0x1b is the union of the three read masks below (0x18, 0x19, 0x1a). Example: typing a
        // last name sets 0x1; 0x1 & 0x19 is nonzero but 0x1 & 0x18 and 0x1 & 0x1a are zero, so
        // only the last name is reread and written.
        if ((dirtyFlags & 0x1bL) != 0) {


            if ((dirtyFlags & 0x18L) != 0) {

                    // With no view model, dob, gender and location stay null; null is still passed
                    // to getDobDisplay and later to setText.
                    if (viewModel != null) {
                        // read viewModel.dob
                        viewModelDob = viewModel.getDob();
                        // read viewModel.getGender(context)
                        viewModelGender = viewModel.getGender(getRoot().getContext());
                        // read viewModel.getLocation()
                        viewModelLocation = viewModel.getLocation();
                    }


                    // read com.evberen.androidsdk.common.util.DateTimeUtil.getDobDisplay(viewModel.getDob())
                    viewModelDobDisplay = com.evberen.androidsdk.common.util.DateTimeUtil.getDobDisplay(viewModelDob);
            }
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.lastName
                        viewModelLastName = viewModel.lastName;
                    }
                    // Called even when the field is null. It moves slot 0's watch to the current
                    // lastName field, or clears it, so edits to a replaced view model's field stop
                    // marking this binding dirty.
                    updateRegistration(0, viewModelLastName);


                    if (viewModelLastName != null) {
                        // read viewModel.lastName.get()
                        viewModelLastNameGet = viewModelLastName.get();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.firstName
                        viewModelFirstName = viewModel.firstName;
                    }
                    // Slot 1 follows viewModel.firstName the same way, and its changes come back
                    // through onFieldChange case 1.
                    updateRegistration(1, viewModelFirstName);


                    if (viewModelFirstName != null) {
                        // read viewModel.firstName.get()
                        viewModelFirstNameGet = viewModelFirstName.get();
                    }
            }
        }
        // Mask 0x1a covers a firstName change, a new view model or full invalidation.
        // TextViewBindingAdapter.setText skips the write when the text already matches, so the
        // echo of the user's own typing does not rewrite the field.
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.detailProfileFirstnameEdittext, viewModelFirstNameGet);
        }
        // Text watchers are attached only on full invalidation (bit 0x10). They stay on the views
        // across view model changes and feed the two inverse listeners.
        if ((dirtyFlags & 0x10L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.detailProfileFirstnameEdittext, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, detailProfileFirstnameEdittextandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.detailProfileLastnameEdittext, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, detailProfileLastnameEdittextandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.detailProfileLastnameEdittext, viewModelLastNameGet);
        }
        // Dob, gender and location have no observable slot, so they refresh only when a view model
        // is set or everything is invalidated (mask 0x18).
        if ((dirtyFlags & 0x18L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dobTxt, viewModelDobDisplay);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.genderTxt, viewModelGender);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.locationTxt, viewModelLocation);
        }
    }

    /**
     * Runs when the first-name text changes: reads it as a String and writes it into
     * viewModel.firstName, dropping the edit if the view model or its field is null. The set
     * notifies slot 1, which sets bit 0x2 and leads to a rebind that writes the same text back.
     */
    private InverseBindingListener detailProfileFirstnameEdittextandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.firstName.get()
            String viewModelFirstNameGet = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(detailProfileFirstnameEdittext);
            // viewModel
            PatientProfileViewModel viewModel = mViewModel;

            boolean viewModelJavaLangObjectNull = false;
            // viewModel.firstName != null
            boolean viewModelFirstNameJavaLangObjectNull = false;
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                // viewModel.firstName
                androidx.databinding.ObservableField<java.lang.String> viewModelFirstName = viewModel.firstName;

                viewModelFirstNameJavaLangObjectNull = (viewModelFirstName) != (null);
                if (viewModelFirstNameJavaLangObjectNull) {


                    viewModelFirstName.set(viewModelFirstNameGet);
                }
            }
        }
    };
    /**
     * Mirror of the first-name listener for the last-name view and viewModel.lastName, whose set
     * marks bit 0x1.
     */
    private InverseBindingListener detailProfileLastnameEdittextandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.lastName.get()
            String viewModelLastNameGet = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(detailProfileLastnameEdittext);
            // viewModel
            PatientProfileViewModel viewModel = mViewModel;

            boolean viewModelJavaLangObjectNull = false;
            // viewModel.lastName != null
            boolean viewModelLastNameJavaLangObjectNull = false;
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                // viewModel.lastName
                androidx.databinding.ObservableField<java.lang.String> viewModelLastName = viewModel.lastName;

                viewModelLastNameJavaLangObjectNull = (viewModelLastName) != (null);
                if (viewModelLastNameJavaLangObjectNull) {


                    viewModelLastName.set(viewModelLastNameGet);
                }
            }
        }
    };
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
