/*
 * Typed handle for the activity_app_update layout: final references to its six views plus four
 * bindable values, namely the version, title and descriptions strings and an AppUpdateActivity
 * handler. Callers obtain it through inflate or bind, push values through the abstract setters
 * that ActivityAppUpdateBindingImpl implements, and read them back through getters that return the
 * protected fields.
 */
package com.evberen.androidsdk.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evberen.androidsdk.common.R;
import com.evberen.androidsdk.common.view.AppUpdateActivity;

public abstract class ActivityAppUpdateBinding extends ViewDataBinding {

    @NonNull
    public final ImageView close;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final TextView title;

    @NonNull
    public final Button update;

    @NonNull
    public final TextView versionText;

    @NonNull
    public final TextView whatsNew;

    /**
     * The handler is stored as a bindable value, so the binding keeps a reference to the
     * AppUpdateActivity it is given until the setter replaces it with another or with null.
     */
    @Bindable
    protected String mVersion;

    @Bindable
    protected AppUpdateActivity mHandler;

    @Bindable
    protected String mTitle;

    @Bindable
    protected String mDescriptions;

    /**
     * View arguments arrive in field order; the subclass constructor decides which mapped view
     * goes into each slot.
     */
    protected ActivityAppUpdateBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView close, ImageView icon, TextView title, Button update, TextView versionText,
        TextView whatsNew) {
        super(_bindingComponent, _root, _localFieldCount);
        this.close = close;
        this.icon = icon;
        this.title = title;
        this.update = update;
        this.versionText = versionText;
        this.whatsNew = whatsNew;
    }

    public abstract void setVersion(@Nullable String version);

    @Nullable
    public String getVersion() {
        return mVersion;
    }

    /**
     * Clicks read this value at click time, so a handler set after inflation still receives close
     * and update clicks.
     */
    public abstract void setHandler(@Nullable AppUpdateActivity handler);

    @Nullable
    public AppUpdateActivity getHandler() {
        return mHandler;
    }

    public abstract void setTitle(@Nullable String title);

    @Nullable
    public String getTitle() {
        return mTitle;
    }

    public abstract void setDescriptions(@Nullable String descriptions);

    @Nullable
    public String getDescriptions() {
        return mDescriptions;
    }

    /**
     * The inflate and bind overloads mirror each other: the short forms fill in
     * DataBindingUtil.getDefaultComponent(), and every form routes to the activity_app_update
     * layout id.
     */
    @NonNull
    public static ActivityAppUpdateBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityAppUpdateBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityAppUpdateBinding>inflateInternal(inflater, R.layout.activity_app_update, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityAppUpdateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityAppUpdateBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ActivityAppUpdateBinding>inflateInternal(inflater, R.layout.activity_app_update, null, false, component);
    }

    public static ActivityAppUpdateBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityAppUpdateBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityAppUpdateBinding)bind(component, view, R.layout.activity_app_update);
    }
}
