/*
 * Keeps four address text fields and their string values in step in both directions. Each setter
 * stores its value, sets a bit in a shared dirty mask and requests a rebind, and executeBindings
 * later writes only the marked values into the EditTexts. Text watchers are attached on the first
 * full bind and turn typing back into setter calls. Country and state values are only stored: they
 * get no dirty bit or rebind, and the two spinners are never written in executeBindings. Every
 * read or write of the mask is done under a lock on the instance.
 */
package com.evberen.androidsdk.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evberen.androidsdk.common.BR;
import com.evberen.androidsdk.common.R;

public class ActivityEditAddressBindingImpl extends ActivityEditAddressBinding  {

    /**
     * No included layouts are used, so mapBindings gets null for this.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids of the spinners, which have no binding expressions, to slots 6 and 7 of the
     * bindings array; the constructor reads slots 0 to 5 for the other views.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.spinnerState, 6);
        sViewsWithIds.put(R.id.spinnerCountry, 7);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final com.google.android.material.appbar.AppBarLayout mboundView1;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener editAddress1androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mAddress1
            //         is setAddress1((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editAddress1);
            // localize variables for thread safety
            // mAddress1
            java.lang.String address1 = mAddress1;

            setAddress1(((java.lang.String) (callbackArg_0)));
        }
    };
    /**
     * Does the same for editAddress2, feeding setAddress2 and dirty bit 0x10.
     */
    private androidx.databinding.InverseBindingListener editAddress2androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mAddress2
            //         is setAddress2((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editAddress2);
            // localize variables for thread safety
            // mAddress2
            java.lang.String address2 = mAddress2;

            setAddress2(((java.lang.String) (callbackArg_0)));
        }
    };
    /**
     * Does the same for editCity, feeding setCity and dirty bit 0x1.
     */
    private androidx.databinding.InverseBindingListener editCityandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mCity
            //         is setCity((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editCity);
            // localize variables for thread safety
            // mCity
            java.lang.String city = mCity;

            setCity(((java.lang.String) (callbackArg_0)));
        }
    };
    /**
     * Does the same for editPostalCode, feeding setPostalCode and dirty bit 0x4.
     */
    private androidx.databinding.InverseBindingListener editPostalCodeandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mPostalCode
            //         is setPostalCode((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editPostalCode);
            // localize variables for thread safety
            // mPostalCode
            java.lang.String postalCode = mPostalCode;

            setPostalCode(((java.lang.String) (callbackArg_0)));
        }
    };

    /**
     * The dirty bits are 0x1 for city, 0x4 for postal code, 0x10 for address2, 0x20 for address1
     * and 0x40 for a full invalidation. This class never sets 0x2 or 0x8, and the constructor
     * replaces the initial all-ones value.
     */
    private long mDirtyFlags = -1L;
    public ActivityEditAddressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills an array of 8 slots, using the layout tags and
        // sViewsWithIds to decide where each view goes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityEditAddressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the local field count, because no observable fields are tracked; this
        // matches onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (android.widget.Spinner) bindings[7]
            , (android.widget.Spinner) bindings[6]
            );
        // Clears the tags that mapBindings used to find these views.
        this.editAddress1.setTag(null);
        this.editAddress2.setTag(null);
        this.editCity.setTag(null);
        this.editPostalCode.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.appbar.AppBarLayout) bindings[1];
        this.mboundView1.setTag(null);
        // setRootTag links this binding to the root view, so the binding can be looked up from
        // that view later.
        setRootTag(root);
        // Schedules the first bind, with bit 0x40 set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns the mask instead of OR-ing into it, and no bit is lost: each text
                // mask (0x60, 0x50, 0x41, 0x44) includes 0x40, so every field is rewritten anyway.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Bindings stay pending until executeBindings clears the mask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Sends the value to the setter that matches the BR id. A null value is passed through as
        // is. A non-String value throws ClassCastException. An unknown id returns false.
        boolean variableSet = true;
            if (BR.city == variableId) {
                setCity((String) variable);
            }
            else if (BR.country == variableId) {
                setCountry((String) variable);
            }
            else if (BR.postalCode == variableId) {
                setPostalCode((String) variable);
            }
            else if (BR.state == variableId) {
                setState((String) variable);
            }
            else if (BR.address2 == variableId) {
                setAddress2((String) variable);
            }
            else if (BR.address1 == variableId) {
                setAddress1((String) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setCity(@Nullable String City) {
        this.mCity = City;
        synchronized(this) {
            // Sets only the city bit, so the next pass rewrites editCity and leaves the other
            // fields alone.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.city);
        super.requestRebind();
    }
    public void setCountry(@Nullable String Country) {
        // Only stores the value: no bit is set, no change is announced and no rebind is requested.
        this.mCountry = Country;
    }
    public void setPostalCode(@Nullable String PostalCode) {
        this.mPostalCode = PostalCode;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.postalCode);
        super.requestRebind();
    }
    public void setState(@Nullable String State) {
        this.mState = State;
    }
    public void setAddress2(@Nullable String Address2) {
        this.mAddress2 = Address2;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.address2);
        super.requestRebind();
    }
    public void setAddress1(@Nullable String Address1) {
        this.mAddress1 = Address1;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.address1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies the mask and clears it under the lock. A setter called during this pass sets
        // fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // read mCity
        java.lang.String city = mCity;
        // read mPostalCode
        java.lang.String postalCode = mPostalCode;
        // read mAddress2
        java.lang.String address2 = mAddress2;
        // read mAddress1
        java.lang.String address1 = mAddress1;

        // Example: after setAddress1 alone the mask is 0x20. Then 0x20 & 0x60 is nonzero, so
        // editAddress1 is rewritten, while 0x20 & 0x50 is 0, so editAddress2 is skipped.
        if ((dirtyFlags & 0x60L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editAddress1, address1);
        }
        // Only a full invalidation attaches the four watchers, so on later passes caused by
        // setters they are not attached again.
        if ((dirtyFlags & 0x40L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editAddress1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editAddress1androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editAddress2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editAddress2androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editCity, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editCityandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editPostalCode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editPostalCodeandroidTextAttrChanged);
        }
        // Runs for bit 0x10 (address2) or a full invalidation.
        if ((dirtyFlags & 0x50L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editAddress2, address2);
        }
        // Runs for bit 0x1 (city) or a full invalidation.
        if ((dirtyFlags & 0x41L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editCity, city);
        }
        // Runs for bit 0x4 (postal code) or a full invalidation.
        if ((dirtyFlags & 0x44L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editPostalCode, postalCode);
        }
    }
}
