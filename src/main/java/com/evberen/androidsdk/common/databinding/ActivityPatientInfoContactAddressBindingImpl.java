/*
 * Binds the contact address screen's views to six variables: four address strings, a loading flag
 * and a PatientChartInfoContactAddressActivity view model. Each setter stores its value, sets one
 * bit in mDirtyFlags and schedules a rebind. executeBindings later takes and clears those bits,
 * then pushes only the covered values into the views. Text typed by the user flows back through
 * the four inverse listeners, which call the same setters, so the fields track the editors. A
 * button click reaches the view model's onAddClick through mCallback1.
 */
package com.evberen.androidsdk.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.evberen.androidsdk.common.BR;
import com.evberen.androidsdk.common.R;
import com.evberen.androidsdk.common.generated.callback.OnClickListener;

public class ActivityPatientInfoContactAddressBindingImpl extends ActivityPatientInfoContactAddressBinding implements com.evberen.androidsdk.common.generated.callback.OnClickListener.Listener {

    /**
     * This layout has no included layouts, so mapBindings gets null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Gives each listed view id its slot in the bindings array. Slots 8 to 21 come from this
        // table and slots 0 to 7 hold the bound views, which fills the 22 slots passed to
        // mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scrollView, 8);
        sViewsWithIds.put(R.id.address_line_one_label, 9);
        sViewsWithIds.put(R.id.editAddress1Layout, 10);
        sViewsWithIds.put(R.id.address_line_two_label, 11);
        sViewsWithIds.put(R.id.city_label, 12);
        sViewsWithIds.put(R.id.editCityLayout, 13);
        sViewsWithIds.put(R.id.country_label, 14);
        sViewsWithIds.put(R.id.countryLayout, 15);
        sViewsWithIds.put(R.id.state_layout, 16);
        sViewsWithIds.put(R.id.state_label, 17);
        sViewsWithIds.put(R.id.spinnerState, 18);
        sViewsWithIds.put(R.id.postal_code_label, 19);
        sViewsWithIds.put(R.id.editPostalLayout, 20);
        sViewsWithIds.put(R.id.buttonLayout, 21);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Its visibility is driven by isLoading in executeBindings: VISIBLE when true, GONE otherwise.
     */
    @NonNull
    private final android.widget.ProgressBar loadingProgressBar;
    // listeners
    private OnClickListener mCallback1;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener address1TextChanged = new androidx.databinding.InverseBindingListener() {
        // Called when editAddress1's text changes, through the watcher attached in
        // executeBindings. It copies the view's text into mAddress1 via setAddress1, which also
        // sets bit 0x10, notifies BR.address1 observers and schedules a rebind that writes the
        // text back to editAddress1.
        @Override
        public void onChange() {
            // Inverse of address1
            java.lang.String address1Text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editAddress1);
            // address1
            java.lang.String address1 = mAddress1;

            if ((ActivityPatientInfoContactAddressBindingImpl.this) != (null)) {
                setAddress1(address1Text);
            }
        }
    };
    /**
     * Same round trip as address1TextChanged, from editAddress2 into mAddress2, with bit 0x4.
     */
    private androidx.databinding.InverseBindingListener address2TextChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of address2
            java.lang.String address2Text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editAddress2);
            // address2
            java.lang.String address2 = mAddress2;

            if ((ActivityPatientInfoContactAddressBindingImpl.this) != (null)) {
                setAddress2(address2Text);
            }
        }
    };
    /**
     * Same round trip from editCity into mCity, with bit 0x1.
     */
    private androidx.databinding.InverseBindingListener cityTextChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of city
            java.lang.String cityText = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editCity);
            // city
            java.lang.String city = mCity;

            if ((ActivityPatientInfoContactAddressBindingImpl.this) != (null)) {
                setCity(cityText);
            }
        }
    };
    /**
     * Same round trip from editPostalCode into mPostalCode, with bit 0x2.
     */
    private androidx.databinding.InverseBindingListener postalCodeTextChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of postalCode
            java.lang.String postalCodeText = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editPostalCode);
            // postalCode
            java.lang.String postalCode = mPostalCode;

            if ((ActivityPatientInfoContactAddressBindingImpl.this) != (null)) {
                setPostalCode(postalCodeText);
            }
        }
    };

    // fields
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks root and fills a 22-slot array, placing each view at its slot, for example
     * the button at slot 6.
     */
    public ActivityPatientInfoContactAddressBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ActivityPatientInfoContactAddressBindingImpl(DataBindingComponent bindingComponent, View root, java.lang.Object[] bindings) {
        // The 0 is the count of observable fields this binding watches, which is why onFieldChange
        // has no cases.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.Button) bindings[6]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (com.evberen.androidsdk.common.widget.TextInputLayoutNoErrorColor) bindings[15]
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (com.evberen.androidsdk.common.widget.TextInputLayoutNoErrorColor) bindings[10]
            , (android.widget.EditText) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (com.evberen.androidsdk.common.widget.TextInputLayoutNoErrorColor) bindings[13]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (com.evberen.androidsdk.common.widget.TextInputLayoutNoErrorColor) bindings[20]
            , (android.widget.TextView) bindings[19]
            , (android.widget.ScrollView) bindings[8]
            , (android.widget.Spinner) bindings[4]
            , (android.widget.Spinner) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            );
        // Clears the tags that mapBindings used to place these views, leaving each view's tag
        // free.
        this.button.setTag(null);
        this.editAddress1.setTag(null);
        this.editAddress2.setTag(null);
        this.editCity.setTag(null);
        this.editPostalCode.setTag(null);
        // rootLayout and loadingProgressBar are held only by this class, not by the base binding.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.loadingProgressBar = (android.widget.ProgressBar) bindings[7];
        this.loadingProgressBar.setTag(null);
        this.spinnerCountry.setTag(null);
        // Ties this binding to root, so a later lookup of a binding for the same view finds this
        // instance.
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        // Marks everything dirty so the first executeBindings attaches listeners and writes every
        // value. It also replaces the starting value of -1L.
        invalidateAll();
    }

    /**
     * Bits of mDirtyFlags: 0x1 city, 0x2 postalCode, 0x4 address2, 0x8 isLoading, 0x10 address1,
     * 0x20 viewModel, and 0x40 for everything. Assigning 0x40 rather than OR-ing it is enough,
     * because every mask tested in executeBindings includes 0x40.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        // requestRebind schedules executeBindings instead of running it at once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock the setters and executeBindings use. Any set bit
        // means a rebind is still pending.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Routes a BR id to its typed setter. An unknown id changes nothing and returns false,
        // while a value of the wrong type fails the cast with ClassCastException.
        boolean variableSet = true;
        if (BR.city == variableId) {
            setCity((java.lang.String) variable);
        }
        else if (BR.postalCode == variableId) {
            setPostalCode((java.lang.String) variable);
        }
        else if (BR.address2 == variableId) {
            setAddress2((java.lang.String) variable);
        }
        else if (BR.isLoading == variableId) {
            setIsLoading((java.lang.Boolean) variable);
        }
        else if (BR.address1 == variableId) {
            setAddress1((java.lang.String) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.evberen.androidsdk.common.patientprofile.activity.PatientChartInfoContactAddressActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter runs the same steps in order: store the field, set its bit under the lock,
     * notify observers of its BR id, then schedule a rebind. Because the field is written before
     * the bit, the next executeBindings reads the new value.
     */
    @Override
    public void setCity(@Nullable java.lang.String City) {
        this.mCity = City;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.city);
        super.requestRebind();
    }
    @Override
    public void setPostalCode(@Nullable java.lang.String PostalCode) {
        this.mPostalCode = PostalCode;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.postalCode);
        super.requestRebind();
    }
    @Override
    public void setAddress2(@Nullable java.lang.String Address2) {
        this.mAddress2 = Address2;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.address2);
        super.requestRebind();
    }
    /**
     * Null is accepted here and later reads as false, which hides the progress bar.
     */
    @Override
    public void setIsLoading(@Nullable java.lang.Boolean IsLoading) {
        this.mIsLoading = IsLoading;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.isLoading);
        super.requestRebind();
    }
    @Override
    public void setAddress1(@Nullable java.lang.String Address1) {
        this.mAddress1 = Address1;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.address1);
        super.requestRebind();
    }
    /**
     * Bit 0x20 only refreshes the spinner entries. The click callback reads mViewModel when the
     * click happens, so it needs no bit.
     */
    @Override
    public void setViewModel(@Nullable com.evberen.androidsdk.common.patientprofile.activity.PatientChartInfoContactAddressActivity ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * No observable fields are registered (the count is 0), so this always returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }




    @Override
    protected void executeBindings() {
        // Takes the bits and clears them under the lock. A setter that runs during the rest of
        // this method sets fresh bits for the next pass instead of losing them.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read once into a local, so the whole pass uses one consistent set of
        // values.
        java.lang.String city = mCity;
        java.lang.String postalCode = mPostalCode;
        java.lang.String address2 = mAddress2;
        java.lang.Boolean isLoading = mIsLoading;
        java.lang.String address1 = mAddress1;
        com.evberen.androidsdk.common.patientprofile.activity.PatientChartInfoContactAddressActivity viewModel = mViewModel;
        java.lang.String[] viewModelCountryNames = null;
        int isLoadingViewVISIBLEViewGONE = 0;

        // Runs when isLoading or everything changed. For example, setIsLoading(true) alone leaves
        // dirtyFlags at 0x8, and 0x8 & 0x48 is nonzero, so the bar becomes VISIBLE. safeUnbox
        // turns a null isLoading into false, so null gives GONE.
        if ((dirtyFlags & 0x48L) != 0) {
            // read isLoading
            boolean isLoadingJavaLangBooleanFalse = false;
            // read isLoading.booleanValue()
            isLoadingJavaLangBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(isLoading);
            if((dirtyFlags & 0x48L) != 0) {
                if(isLoadingJavaLangBooleanFalse) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


                // read isLoading.booleanValue() ? View.VISIBLE : View.GONE
                isLoadingViewVISIBLEViewGONE = ((isLoadingJavaLangBooleanFalse) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Runs when the view model or everything changed. With a null view model,
        // viewModelCountryNames stays null and that null is still passed to setEntries below.
        if ((dirtyFlags & 0x60L) != 0) {



                if (viewModel != null) {
                    // read viewModel.countryNames
                    viewModelCountryNames = viewModel.getCountryNames();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x40L) != 0) {

            // Runs only on the first bind or after invalidateAll (bit 0x40). It attaches the click
            // callback once, plus one text watcher per editor whose only non-null part is the
            // matching inverse listener.
            this.button.setOnClickListener(mCallback1);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editAddress1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, address1TextChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editAddress2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, address2TextChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editCity, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, cityTextChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editPostalCode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, postalCodeTextChanged);
        }
        // Example: setAddress1 alone gives 0x10, and 0x10 & 0x50 is nonzero, so only editAddress1
        // is rewritten. The masks 0x44, 0x41 and 0x42 all fail, so the other editors are left as
        // they are.
        if ((dirtyFlags & 0x50L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editAddress1, address1);
        }
        if ((dirtyFlags & 0x44L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editAddress2, address2);
        }
        if ((dirtyFlags & 0x41L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editCity, city);
        }
        if ((dirtyFlags & 0x42L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editPostalCode, postalCode);
        }
        if ((dirtyFlags & 0x48L) != 0) {

            this.loadingProgressBar.setVisibility(isLoadingViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            // Replaces the country spinner's entries with the view model's country names whenever
            // the view model or everything changed.
            com.evberen.androidsdk.common.binding.SpinnerBindingAdapter.setEntries(this.spinnerCountry, viewModelCountryNames);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.evberen.androidsdk.common.patientprofile.activity.PatientChartInfoContactAddressActivity viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // Reads mViewModel once into a local. A click with no view model set does nothing.
        // sourceId is not checked because mCallback1, with id 1, is the only callback.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.onAddClick();
        }
    }

}
