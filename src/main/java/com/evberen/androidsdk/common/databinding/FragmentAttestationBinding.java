/*
 * Gives typed access to the fragment_attestation layout's seven checkboxes, content container and
 * ready button, plus the AttestationFragment handler variable. The inflate and bind factories
 * create a binding for that layout through ViewDataBinding, and subclasses implement setHandler.
 * In FragmentAttestationBindingImpl the handler receives each checkbox change and the ready-button
 * click.
 */
package com.evberen.androidsdk.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evberen.androidsdk.common.R;
import com.evberen.androidsdk.common.devicetest.AttestationFragment;

public abstract class  FragmentAttestationBinding
        extends ViewDataBinding {

    /**
     * Null until setHandler is called; the event callbacks read it when an event fires, so they do
     * nothing while it is null.
     */
    @Bindable
    protected AttestationFragment mHandler;

    @NonNull
    public final AppCompatCheckBox checkbox1;

    @NonNull
    public final AppCompatCheckBox checkbox2;

    @NonNull
    public final AppCompatCheckBox checkbox3;

    @NonNull
    public final AppCompatCheckBox checkbox4;

    @NonNull
    public final AppCompatCheckBox checkbox5;

    @NonNull
    public final AppCompatCheckBox checkbox6;

    @NonNull
    public final AppCompatCheckBox checkbox7;

    @NonNull
    public final LinearLayout content;

    @NonNull
    public final Button readyButton;

    /**
     * _localFieldCount is the number of observable slots the base class tracks;
     * FragmentAttestationBindingImpl passes 0.
     */
    protected FragmentAttestationBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatCheckBox checkbox1, AppCompatCheckBox checkbox2, AppCompatCheckBox checkbox3,
            AppCompatCheckBox checkbox4, AppCompatCheckBox checkbox5, AppCompatCheckBox checkbox6,
            AppCompatCheckBox checkbox7, LinearLayout content, Button readyButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkbox1 = checkbox1;
        this.checkbox2 = checkbox2;
        this.checkbox3 = checkbox3;
        this.checkbox4 = checkbox4;
        this.checkbox5 = checkbox5;
        this.checkbox6 = checkbox6;
        this.checkbox7 = checkbox7;
        this.content = content;
        this.readyButton = readyButton;
    }

    @Nullable
    public AttestationFragment getHandler() {
        return mHandler;
    }

    @NonNull
    public static FragmentAttestationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent, which is null when none has been set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentAttestationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated view is added to root at once; otherwise root only
        // supplies layout parameters.
        return ViewDataBinding.<FragmentAttestationBinding>inflateInternal(inflater, R.layout.fragment_attestation, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentAttestationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentAttestationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent is given, so the caller must attach the returned root view.
        return ViewDataBinding.<FragmentAttestationBinding>inflateInternal(inflater, R.layout.fragment_attestation, null, false, component);
    }

    public static FragmentAttestationBinding bind(@NonNull View view) {
        // Works on a view already inflated from fragment_attestation by other means, such as a
        // plain LayoutInflater call.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentAttestationBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentAttestationBinding)bind(component, view, R.layout.fragment_attestation);
    }

    /**
     * Implementations store the handler and notify BR.handler; the checkbox and button listeners
     * read it each time they fire.
     */
    public abstract void setHandler(@Nullable AttestationFragment handler);
}
