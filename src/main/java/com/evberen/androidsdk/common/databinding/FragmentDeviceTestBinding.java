/*
 * Declares the views of the device-test intro layout (a start button, a title, a description and
 * an icon) and the DeviceTestIntroFragment used as click handler. Static factories inflate the
 * fragment_device_test layout or bind an already inflated view, and setHandler is left to a
 * subclass.
 */
package com.evberen.androidsdk.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evberen.androidsdk.common.R;
import com.evberen.androidsdk.common.devicetest.DeviceTestIntroFragment;

/**
 * Views are public final fields, each set once by the constructor from the subclass's lookup.
 */
@SuppressWarnings("unchecked")
public abstract class FragmentDeviceTestBinding extends ViewDataBinding {
    @NonNull
    public final Button startDeviceTestButton;
    @NonNull
    public final TextView testDeviceDescp;
    @NonNull
    public final ImageView testDeviceIcon;
    @NonNull
    public final TextView testDeviceTitle;

    /**
     * Set through a subclass's setHandler; getHandler returns it as is, so it is null until a
     * handler is set.
     */
    protected DeviceTestIntroFragment mHandler;

    protected FragmentDeviceTestBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Button startDeviceTestButton, TextView testDeviceDescp, ImageView testDeviceIcon,
        TextView testDeviceTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.startDeviceTestButton = startDeviceTestButton;
        this.testDeviceDescp = testDeviceDescp;
        this.testDeviceIcon = testDeviceIcon;
        this.testDeviceTitle = testDeviceTitle;
    }

    /**
     * Subclasses store the handler in mHandler.
     */
    public abstract void setHandler(DeviceTestIntroFragment handler);

    public DeviceTestIntroFragment getHandler() {
        return mHandler;
    }

    @NonNull
    public static FragmentDeviceTestBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentDeviceTestBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            Object component) {
        // Every inflate path ends here with the fragment_device_test layout id.
        return ViewDataBinding.<FragmentDeviceTestBinding>inflateInternal(inflater, R.layout.fragment_device_test, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentDeviceTestBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentDeviceTestBinding inflate(@NonNull LayoutInflater inflater, Object component) {
        return ViewDataBinding.<FragmentDeviceTestBinding>inflateInternal(inflater, R.layout.fragment_device_test, null, false, component);
    }

    /**
     * Binds a view already inflated from fragment_device_test instead of inflating a new one.
     */
    public static FragmentDeviceTestBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentDeviceTestBinding bind(@NonNull View view, Object component) {
        // The layout id goes along with the view so the binding for that layout is looked up
        // before the cast.
        return (FragmentDeviceTestBinding)bind(component, view, R.layout.fragment_device_test);
    }
}
