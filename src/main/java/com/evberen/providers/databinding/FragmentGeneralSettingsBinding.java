/*
 * Declares the settings screen binding's public surface: the notifications layout view and three
 * bound values (a version string, the handler fragment and the last device test time).
 * FragmentGeneralSettingsBindingImpl in this package stores each value in its protected field and
 * schedules a rebind when the setter is called.
 */
package com.evberen.providers.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentGeneralSettingsBinding extends ViewDataBinding {

    public final android.widget.LinearLayout notificationsLayout;

    protected FragmentGeneralSettingsBinding(Object bindingComponent, View root, int localFieldCount
            , android.widget.LinearLayout notificationsLayout
    ) {
        super(bindingComponent, root, localFieldCount);
        this.notificationsLayout = notificationsLayout;
    }
    public abstract void setVersion(@Nullable java.lang.String Version);
    @Nullable
    protected java.lang.String mVersion;
    public abstract void setHandler(@Nullable com.evberen.providers.settings.GeneralSettingsFragment Handler);
    @Nullable
    protected com.evberen.providers.settings.GeneralSettingsFragment mHandler;
    public abstract void setLastDeviceTest(@Nullable java.util.Calendar LastDeviceTest);
    @Nullable
    protected java.util.Calendar mLastDeviceTest;
}
