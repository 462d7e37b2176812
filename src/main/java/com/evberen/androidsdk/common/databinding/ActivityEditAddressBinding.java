/*
 * Typed handle for the activity_edit_address layout: it keeps final references to four text inputs
 * and the country and state spinners, plus six bindable address strings. Callers get an instance
 * from inflate or bind. Values go in through abstract setters that a subclass implements and are
 * read back by getters that return only the stored fields, never the views.
 */
package com.evberen.androidsdk.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.evberen.androidsdk.common.R;

public abstract class ActivityEditAddressBinding extends ViewDataBinding {

    /**
     * The street lines, city and postal code are TextInputEditText fields, while state and country
     * are Spinners.
     */
    @NonNull
    public final TextInputEditText editAddress1;

    @NonNull
    public final TextInputEditText editAddress2;

    @NonNull
    public final TextInputEditText editCity;

    @NonNull
    public final TextInputEditText editPostalCode;

    @NonNull
    public final Spinner spinnerCountry;

    @NonNull
    public final Spinner spinnerState;

    /**
     * All six values are nullable strings, and each getter returns null until its setter has been
     * called.
     */
    @Bindable
    protected String mAddress1;

    @Bindable
    protected String mAddress2;

    @Bindable
    protected String mCity;

    @Bindable
    protected String mPostalCode;

    /**
     * State and country are stored as Strings while their views are Spinners, so any conversion to
     * a spinner position happens outside this class.
     */
    @Bindable
    protected String mState;

    @Bindable
    protected String mCountry;

    /**
     * The view arguments come in field order, and each is assigned once to its final field after
     * super has run.
     */
    protected ActivityEditAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextInputEditText editAddress1, TextInputEditText editAddress2, TextInputEditText editCity,
        TextInputEditText editPostalCode, Spinner spinnerCountry, Spinner spinnerState) {
        super(_bindingComponent, _root, _localFieldCount);
        this.editAddress1 = editAddress1;
        this.editAddress2 = editAddress2;
        this.editCity = editCity;
        this.editPostalCode = editPostalCode;
        this.spinnerCountry = spinnerCountry;
        this.spinnerState = spinnerState;
    }

    /**
     * The setters are abstract, so how a value reaches its view is left to the subclass; each
     * getter only returns what was last stored.
     */
    public abstract void setAddress1(@Nullable String address1);

    @Nullable
    public String getAddress1() {
        return mAddress1;
    }

    public abstract void setAddress2(@Nullable String address2);

    @Nullable
    public String getAddress2() {
        return mAddress2;
    }

    public abstract void setCity(@Nullable String city);

    @Nullable
    public String getCity() {
        return mCity;
    }

    public abstract void setPostalCode(@Nullable String postalCode);

    @Nullable
    public String getPostalCode() {
        return mPostalCode;
    }

    public abstract void setState(@Nullable String state);

    @Nullable
    public String getState() {
        return mState;
    }

    public abstract void setCountry(@Nullable String country);

    @Nullable
    public String getCountry() {
        return mCountry;
    }

    /**
     * Delegates with DataBindingUtil.getDefaultComponent() so callers need not pass a component.
     */
    @NonNull
    public static ActivityEditAddressBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityEditAddressBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityEditAddressBinding>inflateInternal(inflater, R.layout.activity_edit_address, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityEditAddressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityEditAddressBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with root fixed to null and attachToRoot false, so the caller must add the
        // returned root view to a container itself.
        return ViewDataBinding.<ActivityEditAddressBinding>inflateInternal(inflater, R.layout.activity_edit_address, null, false, component);
    }

    /**
     * bind wraps a view already inflated from activity_edit_address; the cast in the two-argument
     * form assumes the view came from that layout.
     */
    public static ActivityEditAddressBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityEditAddressBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityEditAddressBinding)bind(component, view, R.layout.activity_edit_address);
    }
}
