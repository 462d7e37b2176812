/*
 * Binds the emergency contact screen to a PatientChartInfoEmergencyContactActivity view model. Its
 * hide flags set the visibility of the email, name, relationship and container layouts, its
 * country codes fill the spinner, and its ObservableInt selectionPos stays in step with the
 * spinner's selection both ways. Setting the view model, or a change to selectionPos, sets a bit
 * in mDirtyFlags and schedules executeBindings, which takes the bits and updates only what they
 * cover. The spinner writes its position back through spinnerCountrySelectionChanged, and the
 * button calls buttonOnClick through mCallback1.
 */
package com.evberen.androidsdk.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.evberen.androidsdk.common.BR;
import com.evberen.androidsdk.common.R;
import com.evberen.androidsdk.common.generated.callback.OnClickListener;

public class ActivityPatientInfoEmergencyContactBindingImpl extends ActivityPatientInfoEmergencyContactBinding implements com.evberen.androidsdk.common.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 7 to 14 come from this id table and slots 0 to 6 hold the bound views, which fills
        // the 15 slots passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scrollView, 7);
        sViewsWithIds.put(R.id.name, 8);
        sViewsWithIds.put(R.id.textView, 9);
        sViewsWithIds.put(R.id.phoneNumberLayout, 10);
        sViewsWithIds.put(R.id.phoneNumber, 11);
        sViewsWithIds.put(R.id.relationship, 12);
        sViewsWithIds.put(R.id.email, 13);
        sViewsWithIds.put(R.id.buttonLayout, 14);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    /**
     * Its visibility follows the view model's hidePhone flag: GONE when true, VISIBLE when false.
     */
    @NonNull
    private final android.widget.LinearLayout containerLayout;
    // listeners
    private OnClickListener mCallback1;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener spinnerCountrySelectionChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the spinner's selection changes. It copies getSelectedItemPosition into
        // viewModel.selectionPos, and does nothing if the view model or its selectionPos is null.
        // That ObservableInt is registered as local field 0, so the set reaches onFieldChange and
        // schedules a rebind.
        @Override
        public void onChange() {
            // Inverse of viewModel.selectionPos.get()
            int viewModelSelectionPosGet = spinnerCountry.getSelectedItemPosition();
            // viewModel
            com.evberen.androidsdk.common.patientprofile.activity.PatientChartInfoEmergencyContactActivity viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.selectionPos != null
            boolean viewModelSelectionPosJavaLangObjectNull = false;
            // viewModel.selectionPos
            androidx.databinding.ObservableInt viewModelSelectionPos = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelSelectionPos = viewModel.selectionPos;

                viewModelSelectionPosJavaLangObjectNull = (viewModelSelectionPos) != (null);
                if (viewModelSelectionPosJavaLangObjectNull) {
                    viewModelSelectionPos.set((((int) viewModelSelectionPosGet)));
                }
            }
        }
    };

    // fields
    private long mDirtyFlags = -1L;

    /**
     * mapBindings fills a 15-slot array, for example the spinner at slot 3 and the button at slot
     * 6.
     */
    public ActivityPatientInfoEmergencyContactBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityPatientInfoEmergencyContactBindingImpl(DataBindingComponent bindingComponent, View root, java.lang.Object[] bindings) {
        // The 1 reserves one observable field, id 0, which executeBindings uses for
        // viewModel.selectionPos.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[6]
            , (android.widget.LinearLayout) bindings[14]
            , (com.google.android.material.textfield.TextInputEditText) bindings[13]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[8]
            , (com.google.android.material.textfield.TextInputLayout) bindings[1]
            , (com.google.android.material.textfield.TextInputEditText) bindings[11]
            , (com.google.android.material.textfield.TextInputLayout) bindings[10]
            , (com.google.android.material.textfield.TextInputEditText) bindings[12]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            , (android.widget.ScrollView) bindings[7]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[3]
            , (android.widget.TextView) bindings[9]
            );
        // Clears the tags that mapBindings used to place these views.
        this.button.setTag(null);
        this.emailLayout.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.containerLayout = (android.widget.LinearLayout) bindings[2];
        this.containerLayout.setTag(null);
        this.nameLayout.setTag(null);
        this.relationshipLayout.setTag(null);
        this.spinnerCountry.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        // Marks everything dirty so the first executeBindings attaches listeners and applies every
        // value.
        invalidateAll();
    }

    /**
     * Bits of mDirtyFlags: 0x1 selectionPos changed, 0x2 viewModel set, 0x4 everything. Assigning
     * 0x4 is enough because every mask tested in executeBindings includes 0x4.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit means a rebind is still pending.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // viewModel is the only variable this layout has. Any other id returns false with nothing
        // changed.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.evberen.androidsdk.common.patientprofile.activity.PatientChartInfoEmergencyContactActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x2 makes the next pass re-read the hide flags and country codes, and register the new
     * view model's selectionPos.
     */
    @Override
    public void setViewModel(@Nullable com.evberen.androidsdk.common.patientprofile.activity.PatientChartInfoEmergencyContactActivity ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Local field 0 is the ObservableInt registered in executeBindings. Any other id is ignored.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSelectionPos((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all), which ObservableInt.set reports, marks bit 0x1.
     * Returning true tells the base class to schedule a rebind.
     */
    private boolean onChangeViewModelSelectionPos(androidx.databinding.ObservableInt ViewModelSelectionPos, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }



    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes the bits and clears them under the lock, so changes made during this pass set bits
        // for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String[] viewModelCountryCodes = null;
        boolean viewModelIsHideNameAndRelationship = false;
        boolean viewModelIsHidePhone = false;
        int viewModelSelectionPosGet = 0;
        int viewModelIsHideEmailViewGONE1View = 0;
        com.evberen.androidsdk.common.patientprofile.activity.PatientChartInfoEmergencyContactActivity viewModel = mViewModel;
        boolean viewModelIsHideEmail = false;
        int viewModelIsHideNameAndRelationshipViewVISIBLEViewGONE = 0;
        int viewModelIsHidePhoneViewVISIBLEViewGONE3 = 0;
        androidx.databinding.ObservableInt viewModelSelectionPos = null;

        // Example: a spinner change alone gives 0x1. The outer block runs, but 0x1 & 0x6 is zero,
        // so the getters are skipped and the visibilities stay as they are, while the selection is
        // still re-read below.
        if ((dirtyFlags & 0x7L) != 0) {


            if ((dirtyFlags & 0x6L) != 0) {



                    // With a null view model, every hide flag stays false, so all four layouts
                    // become VISIBLE and the country codes stay null.
                    if (viewModel != null) {
                        // read viewModel.hidePhone
                        viewModelIsHidePhone = viewModel.isHidePhone();
                        // read viewModel.hideEmail
                        viewModelIsHideEmail = viewModel.isHideEmail();
                        // read viewModel.hideNameAndRelationship
                        viewModelIsHideNameAndRelationship = viewModel.isHideNameAndRelationship();
                        // read viewModel.countryCodes
                        viewModelCountryCodes = viewModel.getCountryCodes();
                    }
                if((dirtyFlags & 0x6L) != 0) {
                    if(viewModelIsHidePhone) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
                if((dirtyFlags & 0x6L) != 0) {
                    if(viewModelIsHideEmail) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                if((dirtyFlags & 0x6L) != 0) {
                    if(viewModelIsHideNameAndRelationship) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read viewModel.hidePhone ? View.GONE : View.VISIBLE
                    viewModelIsHidePhoneViewVISIBLEViewGONE3 = ((viewModelIsHidePhone) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read viewModel.hideNameAndRelationship ? View.GONE : View.VISIBLE
                    viewModelIsHideNameAndRelationshipViewVISIBLEViewGONE = ((viewModelIsHideNameAndRelationship) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read viewModel.hideEmail ? View.GONE : View.VISIBLE
                    viewModelIsHideEmailViewGONE1View = ((viewModelIsHideEmail) ? (android.view.View.GONE) : (android.view.View.VISIBLE));

            }

                // selectionPos is read as a field, not through a getter, on every pass that has
                // any bit set.
                if (viewModel != null) {
                    // read viewModel.selectionPos
                    viewModelSelectionPos = viewModel.selectionPos;
                }

            // Registers this ObservableInt as local field 0, replacing any earlier one. After a
            // view model swap, only the new view model's selectionPos is watched, and passing null
            // leaves nothing watched.
            updateRegistration(0, viewModelSelectionPos);


                // A null selectionPos leaves the position at 0.
                if (viewModelSelectionPos != null) {
                    // read viewModel.selectionPos.get()
                    viewModelSelectionPosGet = viewModelSelectionPos.get();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {

            // Runs only on the first bind or after invalidateAll, so the click callback and the
            // selection listener are attached once.
            this.button.setOnClickListener(mCallback1);
            androidx.databinding.adapters.AdapterViewBindingAdapter.setOnItemSelectedListener(this.spinnerCountry, (androidx.databinding.adapters.AdapterViewBindingAdapter.OnItemSelected)null, (androidx.databinding.adapters.AdapterViewBindingAdapter.OnNothingSelected)null, spinnerCountrySelectionChanged);
        }
        // Example: with hidePhone true and the other flags false, containerLayout is GONE while
        // emailLayout, nameLayout and relationshipLayout are VISIBLE. nameLayout and
        // relationshipLayout always share one value.
        if ((dirtyFlags & 0x6L) != 0) {

            this.emailLayout.setVisibility(viewModelIsHideEmailViewGONE1View);
            this.containerLayout.setVisibility(viewModelIsHidePhoneViewVISIBLEViewGONE3);
            this.nameLayout.setVisibility(viewModelIsHideNameAndRelationshipViewVISIBLEViewGONE);
            this.relationshipLayout.setVisibility(viewModelIsHideNameAndRelationshipViewVISIBLEViewGONE);
            com.evberen.androidsdk.common.binding.SpinnerBindingAdapter.setEntries(this.spinnerCountry, viewModelCountryCodes);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The 0x7 mask includes every bit, so any pass re-applies the selection, including one
            // triggered by the spinner's own change.
            androidx.databinding.adapters.AdapterViewBindingAdapter.setSelectedItemPosition(this.spinnerCountry, viewModelSelectionPosGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.evberen.androidsdk.common.patientprofile.activity.PatientChartInfoEmergencyContactActivity viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // Reads mViewModel once. A click with no view model set does nothing. sourceId is not
        // checked because mCallback1 is the only callback.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.buttonOnClick();
        }
    }

}
