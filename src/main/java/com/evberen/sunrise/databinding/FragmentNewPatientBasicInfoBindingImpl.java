/*
 * Keeps the basic patient form in step with seven variables: first, middle and last name, email,
 * birthday, gender and a handler fragment. Each setter stores its value, ORs in its bit of
 * mDirtyFlags, notifies observers and asks for a rebind. executeBindings later takes and clears
 * the flags and touches only the views whose bits are set, with bit 0x80 standing for a full
 * refresh. Edits flow back the other way through InverseBindingListener fields that copy view
 * state into the matching variable, and two click callbacks route to the handler's
 * onSelectBirthday and onSubmit.
 */
package com.evberen.sunrise.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import com.evberen.sunrise.BR;
import com.evberen.sunrise.R;

public class FragmentNewPatientBasicInfoBindingImpl extends FragmentNewPatientBasicInfoBinding  implements com.evberen.sunrise.generated.callback.OnClickListener.Listener {

    /**
     * sIncludes is null because no included layouts are bound. sViewsWithIds gives views that
     * carry an id but no expression their slots in the bindings array, 7 to 13, after the bound
     * views in slots 0 to 6.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.firstNameEt, 7);
        sViewsWithIds.put(com.evberen.androidsdk.common.R.id.middleNameEt, 8);
        sViewsWithIds.put(R.id.lastNameEt, 9);
        sViewsWithIds.put(R.id.dobEt, 10);
        sViewsWithIds.put(com.evberen.androidsdk.common.R.id.genderRadioGroup, 11);
        sViewsWithIds.put(R.id.emailEt, 12);
        sViewsWithIds.put(R.id.continue_btn, 13);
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
    private final android.widget.RadioGroup mboundView5;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView6;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    /**
     * Copies the first-name text from mboundView1 into mFirstName directly, without setting a
     * dirty flag or notifying, so typing does not make the next executeBindings write the same
     * text back into the field. The middle-name, last-name and email listeners below follow the
     * same pattern for mboundView2, mboundView3 and mboundView6.
     */
    private InverseBindingListener fnTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(FragmentNewPatientBasicInfoBindingImpl.this.mboundView1);
            FragmentNewPatientBasicInfoBindingImpl.this.mFirstName = callbackArg_0;
        }
    };
    private InverseBindingListener mnTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(FragmentNewPatientBasicInfoBindingImpl.this.mboundView2);
            FragmentNewPatientBasicInfoBindingImpl.this.mMiddleName = callbackArg_0;
        }
    };
    private InverseBindingListener lnTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(FragmentNewPatientBasicInfoBindingImpl.this.mboundView3);
            FragmentNewPatientBasicInfoBindingImpl.this.mLastName = callbackArg_0;
        }
    };
    private InverseBindingListener emTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(FragmentNewPatientBasicInfoBindingImpl.this.mboundView6);
            FragmentNewPatientBasicInfoBindingImpl.this.mEmail = callbackArg_0;
        }
    };
    /**
     * Turns the checked button into its child index: with the third radio button checked, mGender
     * becomes 2. When nothing is checked, getCheckedRadioButtonId gives -1, findViewById finds no
     * view, and mGender becomes 0, the same value as the first button being checked.
     */
    private InverseBindingListener grgCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            int callbackArg_0 = FragmentNewPatientBasicInfoBindingImpl.this.mboundView5.getCheckedRadioButtonId();
            android.view.View checkedView = FragmentNewPatientBasicInfoBindingImpl.this.mboundView5.findViewById(callbackArg_0);
            FragmentNewPatientBasicInfoBindingImpl.this.mGender = checkedView == null ? 0 : FragmentNewPatientBasicInfoBindingImpl.this.mboundView5.indexOfChild(checkedView);
        }
    };

    /**
     * mapBindings walks the inflated tree into a 14-slot array, indices 0 to 13, using the tagged
     * views and the id table above.
     */
    public FragmentNewPatientBasicInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentNewPatientBasicInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable objects are watched, which is why
        // onFieldChange has nothing to handle. The views in slots 7 to 13 go to the superclass in
        // the order its constructor takes them.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[11]
            , (android.widget.Button) bindings[13]
            , (com.google.android.material.textfield.TextInputLayout) bindings[10]
            , (com.google.android.material.textfield.TextInputLayout) bindings[12]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            , (com.google.android.material.textfield.TextInputLayout) bindings[8]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Each bound view's tag is cleared right after it is taken from the bindings array;
        // setRootTag below then marks the root view with this binding.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.textfield.TextInputEditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.google.android.material.textfield.TextInputEditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.google.android.material.textfield.TextInputEditText) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.google.android.material.textfield.TextInputEditText) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.RadioGroup) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.google.android.material.textfield.TextInputEditText) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.evberen.sunrise.generated.callback.OnClickListener(this, 1);
        // Click ids 1 and 2 are the case labels in _internalCallbackOnClick: 1 for the birthday
        // field mboundView4 and 2 for the continue button, as wired in executeBindings.
        mCallback2 = new com.evberen.sunrise.generated.callback.OnClickListener(this, 2);
        // Replaces the all-ones starting flags with 0x80 and schedules the first binding pass, so
        // listeners get attached and every view is filled once.
        invalidateAll();
    }

    /**
     * Sets only bit 0x80, which every mask in executeBindings includes, so this one bit forces
     * every view update and the listener wiring.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    /**
     * Reports pending work while any dirty bit is set; the flags are read under the same lock the
     * setters use.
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
     * Dispatches by BR id to the typed setter and returns false for an id this layout does not
     * use. A value of the wrong type throws ClassCastException, and a null gender fails when the
     * Integer is unboxed for setGender(int).
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.handler == variableId) {
            setHandler((com.evberen.sunrise.view.fragment.NewPatientBasicInfoFragment) variable);
        }
        else if (BR.birthday == variableId) {
            setBirthday((java.util.Calendar) variable);
        }
        else if (BR.firstName == variableId) {
            setFirstName((java.lang.String) variable);
        }
        else if (BR.middleName == variableId) {
            setMiddleName((java.lang.String) variable);
        }
        else if (BR.lastName == variableId) {
            setLastName((java.lang.String) variable);
        }
        else if (BR.gender == variableId) {
            setGender((java.lang.Integer) variable);
        }
        else if (BR.email == variableId) {
            setEmail((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x1 appears in no mask of executeBindings, so a new handler changes no view; the click
     * callbacks read mHandler at click time instead.
     */
    public void setHandler(@Nullable com.evberen.sunrise.view.fragment.NewPatientBasicInfoFragment Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }

    /**
     * Bit 0x2 makes the next pass refresh the birthday text in mboundView4.
     */
    public void setBirthday(@Nullable java.util.Calendar Birthday) {
        this.mBirthday = Birthday;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.birthday);
        super.requestRebind();
    }

    public void setFirstName(@Nullable java.lang.String FirstName) {
        this.mFirstName = FirstName;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.firstName);
        super.requestRebind();
    }

    public void setMiddleName(@Nullable java.lang.String MiddleName) {
        this.mMiddleName = MiddleName;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.middleName);
        super.requestRebind();
    }

    public void setLastName(@Nullable java.lang.String LastName) {
        this.mLastName = LastName;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.lastName);
        super.requestRebind();
    }

    /**
     * Bit 0x20 makes the next pass reselect the radio button; a value outside the child range is
     * stored but leaves the group as it is.
     */
    public void setGender(int Gender) {
        this.mGender = Gender;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.gender);
        super.requestRebind();
    }

    public void setEmail(@Nullable java.lang.String Email) {
        this.mEmail = Email;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.email);
        super.requestRebind();
    }

    /**
     * The switch is empty because no observable fields are registered, so a field change never
     * marks anything dirty here.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    /**
     * Takes the flags and zeroes them under the lock before reading the variables, so a setter
     * that runs during this pass sets bits for the next pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.evberen.sunrise.view.fragment.NewPatientBasicInfoFragment handler = mHandler;
        java.util.Calendar birthday = mBirthday;
        java.lang.String firstName = mFirstName;
        java.lang.String middleName = mMiddleName;
        java.lang.String lastName = mLastName;
        int gender = mGender;
        java.lang.String email = mEmail;
        // Each mask pairs a variable's bit with 0x80: 0x84 is 0x4 (firstName) plus 0x80, so
        // mboundView1 is refreshed after setFirstName or a full invalidate and is left alone
        // otherwise.
        if ((dirtyFlags & 0x84L) != 0) { androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, firstName); }
        if ((dirtyFlags & 0x88L) != 0) { androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, middleName); }
        if ((dirtyFlags & 0x90L) != 0) { androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, lastName); }
        if ((dirtyFlags & 0xc0L) != 0) { androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, email); }
        // A null birthday clears the text; otherwise DateTimeUtil.getDobDisplay turns the Calendar
        // into the displayed string.
        if ((dirtyFlags & 0x82L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, birthday != null ? com.evberen.androidsdk.common.util.DateTimeUtil.getDobDisplay(birthday) : null);
        }
        if ((dirtyFlags & 0xa0L) != 0) {
            // The index is checked against the group's children before getChildAt. With three
            // buttons, gender 2 checks the third one, while gender 3 or -1 skips the update and
            // keeps the current selection.
            if (gender >= 0 && gender < this.mboundView5.getChildCount()) {
                androidx.databinding.adapters.RadioGroupBindingAdapter.setCheckedButton(this.mboundView5, this.mboundView5.getChildAt(gender).getId());
            }
        }
        // Listeners are attached only on a full invalidate, so ordinary variable updates do not
        // register them again. Clicks on mboundView4 go to callback 1, even though its text comes
        // from the birthday variable.
        if ((dirtyFlags & 0x80L) != 0) {
            this.mboundView4.setOnClickListener(mCallback1);
            this.continueBtn.setOnClickListener(mCallback2);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, null, null, null, fnTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, null, null, null, mnTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView3, null, null, null, lnTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView6, null, null, null, emTextAttrChanged);
            androidx.databinding.adapters.RadioGroupBindingAdapter.setListeners(this.mboundView5, null, grgCheckedAttrChanged);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId picks the action. The handler is read into a local once, and a null handler
        // makes the click do nothing.
        switch(sourceId) {
            case 1: {
                com.evberen.sunrise.view.fragment.NewPatientBasicInfoFragment handler = this.mHandler;
                if (handler != null) {
                    handler.onSelectBirthday();
                }
                break;
            }
            case 2: {
                com.evberen.sunrise.view.fragment.NewPatientBasicInfoFragment handler = this.mHandler;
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
        flag 0 (0x1L): handler
        flag 1 (0x2L): birthday
        flag 2 (0x4L): firstName
        flag 3 (0x8L): middleName
        flag 4 (0x10L): lastName
        flag 5 (0x20L): gender
        flag 6 (0x40L): email
        flag 7 (0x80L): invalidateAll
    flag mapping end*/
    //end
}
