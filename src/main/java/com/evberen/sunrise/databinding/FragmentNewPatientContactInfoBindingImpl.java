/*
 * Keeps the patient contact form in step with its variables: phone country code and number, two
 * address lines, city, postal code, a country spinner with its choices, a state spinner with its
 * choices, and a handler fragment. Setters store a value, set one dirty bit, notify and request a
 * rebind. executeBindings takes and clears those bits and updates only the matching views, with
 * bit 0x800 meaning everything. Country is the one observed object: its ObservableInt is
 * registered in slot 0, so a set() on it marks bit 0x1 through onCountryChange. User edits return
 * through InverseBindingListener fields, and the continue button calls the handler's onSubmit.
 */
package com.evberen.sunrise.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import com.evberen.sunrise.BR;
import com.evberen.sunrise.R;

public class FragmentNewPatientContactInfoBindingImpl extends FragmentNewPatientContactInfoBinding  implements com.evberen.sunrise.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts are bound. The only view with an id but no expression is the continue
     * button, placed in slot 9 after the bound views in slots 0 to 8.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.continue_btn, 9);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView1;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView2;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView3;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView4;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView5;
    @NonNull
    private final android.widget.Spinner mboundView6;
    @NonNull
    private final android.widget.Spinner mboundView7;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView8;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    /**
     * The listener names do not follow view numbering: mboundView2 feeds mPhoneNumber and
     * mboundView1 feeds mPhoneCountryCode, matching the setText calls in executeBindings. Like the
     * other text listeners, it writes the field without a dirty bit or notification, so the next
     * pass leaves the edited text alone.
     */
    private InverseBindingListener phTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(FragmentNewPatientContactInfoBindingImpl.this.mboundView2);
            FragmentNewPatientContactInfoBindingImpl.this.mPhoneNumber = callbackArg_0;
        }
    };
    private InverseBindingListener ccTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(FragmentNewPatientContactInfoBindingImpl.this.mboundView1);
            FragmentNewPatientContactInfoBindingImpl.this.mPhoneCountryCode = callbackArg_0;
        }
    };
    private InverseBindingListener a1TextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(FragmentNewPatientContactInfoBindingImpl.this.mboundView3);
            FragmentNewPatientContactInfoBindingImpl.this.mAddress1 = callbackArg_0;
        }
    };
    private InverseBindingListener a2TextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(FragmentNewPatientContactInfoBindingImpl.this.mboundView4);
            FragmentNewPatientContactInfoBindingImpl.this.mAddress2 = callbackArg_0;
        }
    };
    private InverseBindingListener ciTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(FragmentNewPatientContactInfoBindingImpl.this.mboundView5);
            FragmentNewPatientContactInfoBindingImpl.this.mCity = callbackArg_0;
        }
    };
    private InverseBindingListener pcTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(FragmentNewPatientContactInfoBindingImpl.this.mboundView8);
            FragmentNewPatientContactInfoBindingImpl.this.mPostalCode = callbackArg_0;
        }
    };
    /**
     * Unlike the text listeners, this one writes the new spinner position through
     * ObservableInt.set, which notifies the observer registered in setCountry. onCountryChange
     * then marks bit 0x1 and a rebind follows. If mCountry is null, the user's choice is dropped
     * because there is nothing to write into.
     */
    private InverseBindingListener countrySelAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            int callbackArg_0 = FragmentNewPatientContactInfoBindingImpl.this.mboundView6.getSelectedItemPosition();
            androidx.databinding.ObservableInt country = FragmentNewPatientContactInfoBindingImpl.this.mCountry;
            if (country != null) {
                country.set(callbackArg_0);
            }
        }
    };
    /**
     * State is a plain int, so the position is written straight into mState with no dirty bit and
     * no rebind.
     */
    private InverseBindingListener stateSelAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            int callbackArg_0 = FragmentNewPatientContactInfoBindingImpl.this.mboundView7.getSelectedItemPosition();
            FragmentNewPatientContactInfoBindingImpl.this.mState = callbackArg_0;
        }
    };

    /**
     * mapBindings fills a 10-slot array, indices 0 to 9.
     */
    public FragmentNewPatientContactInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentNewPatientContactInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves the single observed slot, 0, that setCountry registers
        // and onFieldChange handles.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[9]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.textfield.TextInputEditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.google.android.material.textfield.TextInputEditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.google.android.material.textfield.TextInputEditText) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.google.android.material.textfield.TextInputEditText) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.google.android.material.textfield.TextInputEditText) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.Spinner) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.Spinner) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (com.google.android.material.textfield.TextInputEditText) bindings[8];
        this.mboundView8.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.evberen.sunrise.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones starting flags with 0x800 and schedules the first pass, which
        // fills every view and attaches every listener.
        invalidateAll();
    }

    /**
     * Bit 0x800 is part of every mask in executeBindings, so this one bit forces a full refresh.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    /**
     * Returns true while any bit is set; the flags are read under the lock the setters share.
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
     * Routes a BR id to its typed setter and returns false for an unknown id. A wrong type throws
     * ClassCastException, and a null state fails when the Integer is unboxed for setState(int).
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.address1 == variableId) {
            setAddress1((java.lang.String) variable);
        }
        else if (BR.address2 == variableId) {
            setAddress2((java.lang.String) variable);
        }
        else if (BR.city == variableId) {
            setCity((java.lang.String) variable);
        }
        else if (BR.country == variableId) {
            setCountry((androidx.databinding.ObservableInt) variable);
        }
        else if (BR.countrySelections == variableId) {
            setCountrySelections((java.lang.String[]) variable);
        }
        else if (BR.handler == variableId) {
            setHandler((com.evberen.sunrise.view.fragment.NewPatientContactInfoFragment) variable);
        }
        else if (BR.phoneCountryCode == variableId) {
            setPhoneCountryCode((java.lang.String) variable);
        }
        else if (BR.phoneNumber == variableId) {
            setPhoneNumber((java.lang.String) variable);
        }
        else if (BR.postalCode == variableId) {
            setPostalCode((java.lang.String) variable);
        }
        else if (BR.state == variableId) {
            setState((java.lang.Integer) variable);
        }
        else if (BR.stateSelections == variableId) {
            setStateSelections((java.lang.String[]) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x2 drives only the address1 text view, mboundView3, in executeBindings; the other
     * string setters below each own one bit in the same way.
     */
    public void setAddress1(@Nullable java.lang.String Address1) {
        this.mAddress1 = Address1;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.address1);
        super.requestRebind();
    }

    public void setAddress2(@Nullable java.lang.String Address2) {
        this.mAddress2 = Address2;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.address2);
        super.requestRebind();
    }

    public void setCity(@Nullable java.lang.String City) {
        this.mCity = City;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.city);
        super.requestRebind();
    }

    public void setCountry(@Nullable androidx.databinding.ObservableInt Country) {
        // updateRegistration moves the watch in slot 0 from the previous ObservableInt to this
        // one, or drops it for null, so later set() calls on this object reach onFieldChange.
        updateRegistration(0, Country);
        this.mCountry = Country;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.country);
        super.requestRebind();
    }

    /**
     * Bit 0x10 replaces the country entries and, through mask 0x811, reapplies the selected
     * position.
     */
    public void setCountrySelections(@Nullable java.lang.String[] CountrySelections) {
        this.mCountrySelections = CountrySelections;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.countrySelections);
        super.requestRebind();
    }

    /**
     * Bit 0x20 is in no executeBindings mask, so a new handler changes no view; the continue click
     * reads mHandler when it happens.
     */
    public void setHandler(@Nullable com.evberen.sunrise.view.fragment.NewPatientContactInfoFragment Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }

    public void setPhoneCountryCode(@Nullable java.lang.String PhoneCountryCode) {
        this.mPhoneCountryCode = PhoneCountryCode;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.phoneCountryCode);
        super.requestRebind();
    }

    public void setPhoneNumber(@Nullable java.lang.String PhoneNumber) {
        this.mPhoneNumber = PhoneNumber;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.phoneNumber);
        super.requestRebind();
    }

    public void setPostalCode(@Nullable java.lang.String PostalCode) {
        this.mPostalCode = PostalCode;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.postalCode);
        super.requestRebind();
    }

    public void setState(int State) {
        this.mState = State;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.state);
        super.requestRebind();
    }

    /**
     * Bit 0x400 reloads the state entries and reapplies mState through mask 0xe00.
     */
    public void setStateSelections(@Nullable java.lang.String[] StateSelections) {
        this.mStateSelections = StateSelections;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR.stateSelections);
        super.requestRebind();
    }

    /**
     * Local field 0 is the country ObservableInt; any other id reports no change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onCountryChange((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change, BR._all, marks bit 0x1, and ObservableInt.set notifies with that
     * id. Returning true tells ViewDataBinding to schedule a rebind, so the spinner selection
     * follows the new value.
     */
    private boolean onCountryChange(androidx.databinding.ObservableInt country, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Flags are taken and cleared under the lock first, so bits a setter sets during this pass
     * survive for the next one.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String address1 = mAddress1;
        java.lang.String address2 = mAddress2;
        java.lang.String city = mCity;
        java.lang.String[] countrySelections = mCountrySelections;
        com.evberen.sunrise.view.fragment.NewPatientContactInfoFragment handler = mHandler;
        java.lang.String phoneCountryCode = mPhoneCountryCode;
        java.lang.String phoneNumber = mPhoneNumber;
        java.lang.String postalCode = mPostalCode;
        int state = mState;
        java.lang.String[] stateSelections = mStateSelections;
        androidx.databinding.ObservableInt country = mCountry;
        // Each text mask is one variable bit plus 0x800. For example, 0x880 is phoneNumber (0x80)
        // with invalidateAll, so mboundView2 is refreshed only when that variable changed or
        // everything is refreshed.
        if ((dirtyFlags & 0x880L) != 0) { androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, phoneNumber); }
        if ((dirtyFlags & 0x840L) != 0) { androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, phoneCountryCode); }
        if ((dirtyFlags & 0x802L) != 0) { androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, address1); }
        if ((dirtyFlags & 0x804L) != 0) { androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, address2); }
        if ((dirtyFlags & 0x808L) != 0) { androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, city); }
        if ((dirtyFlags & 0x900L) != 0) { androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, postalCode); }
        // New country entries are applied before the selection, since the position below refers
        // into the list just installed.
        if ((dirtyFlags & 0x810L) != 0) {
            androidx.databinding.adapters.AbsSpinnerBindingAdapter.setEntries(this.mboundView6, countrySelections);
        }
        // 0x811 combines country (0x1), countrySelections (0x10) and invalidateAll, so the
        // selection is reapplied whenever the entries are replaced. For example,
        // setCountrySelections sets 0x10, the entries block above runs, then this block sets the
        // position again.
        if ((dirtyFlags & 0x811L) != 0) {
            // A null mCountry selects position 0.
            androidx.databinding.adapters.AdapterViewBindingAdapter.setSelectedItemPosition(this.mboundView6, country != null ? country.get() : 0);
        }
        if ((dirtyFlags & 0xc00L) != 0) {
            androidx.databinding.adapters.AbsSpinnerBindingAdapter.setEntries(this.mboundView7, stateSelections);
        }
        // 0xe00 is state (0x200), stateSelections (0x400) and invalidateAll, so the state position
        // follows both a new state and a new entry list, after the entries block above.
        if ((dirtyFlags & 0xe00L) != 0) {
            androidx.databinding.adapters.AdapterViewBindingAdapter.setSelectedItemPosition(this.mboundView7, state);
        }
        // Listeners are attached only on a full refresh. The spinner listeners pass null for the
        // selection callbacks and keep just the inverse listeners that copy positions back.
        if ((dirtyFlags & 0x800L) != 0) {
            this.continueBtn.setOnClickListener(mCallback1);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, null, null, null, phTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, null, null, null, ccTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView3, null, null, null, a1TextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView4, null, null, null, a2TextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView5, null, null, null, ciTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView8, null, null, null, pcTextAttrChanged);
            androidx.databinding.adapters.AdapterViewBindingAdapter.setOnItemSelectedListener(this.mboundView6, null, null, countrySelAttrChanged);
            androidx.databinding.adapters.AdapterViewBindingAdapter.setOnItemSelectedListener(this.mboundView7, null, null, stateSelAttrChanged);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId 1 is the continue button. The handler is read once, and a null handler makes
        // the click do nothing.
        switch(sourceId) {
            case 1: {
                com.evberen.sunrise.view.fragment.NewPatientContactInfoFragment handler = this.mHandler;
                if (handler != null) {
                    handler.onSubmit();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): country
        flag 1 (0x2L): address1
        flag 2 (0x4L): address2
        flag 3 (0x8L): city
        flag 4 (0x10L): countrySelections
        flag 5 (0x20L): handler
        flag 6 (0x40L): phoneCountryCode
        flag 7 (0x80L): phoneNumber
        flag 8 (0x100L): postalCode
        flag 9 (0x200L): state
        flag 10 (0x400L): stateSelections
        flag 11 (0x800L): invalidateAll
    flag mapping end*/
    //end
}
