/*
 * Declares the four text views and the title RelativeLayout of the item_health_metric row, plus
 * two variables: the HealthMetricListing item the row shows and a HealthMetricRowDelegate. Static
 * factories inflate item_health_metric or bind an existing view of it through ViewDataBinding and
 * return the concrete subclass. The setters for both variables are abstract so that subclass can
 * store the value and flag a rebind, while the getters here return the stored fields as they are.
 */
package com.evberen.androidsdk.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evberen.androidsdk.common.R;
import com.evberen.androidsdk.common.patientprofile.adapter.HealthMetricRowDelegate;
import com.evberen.androidsdk.common.patientprofile.adapter.entry.HealthMetricListing;

public abstract class ItemHealthMetricBinding extends ViewDataBinding {
    @NonNull
    public final TextView textviewInputsourceHealthmetric;
    @NonNull
    public final TextView textviewTimestampHealthmetric;
    @NonNull
    public final TextView textviewTitleHealthmetric;
    @NonNull
    public final TextView textviewValueHealthmetric;
    @NonNull
    public final RelativeLayout titleRelativeLayout;

/**
 * The row's data, null until setItem is called on the subclass.
 */
protected HealthMetricListing mItem;

    /**
     * Held alongside the item; getDelegate returns whatever the subclass stored, possibly null.
     */
    protected HealthMetricRowDelegate mDelegate;

    /**
     * _localFieldCount is the number of observable fields the subclass watches; the views are the
     * handles that subclass located in the inflated layout.
     */
    protected ItemHealthMetricBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView textviewInputsourceHealthmetric, TextView textviewTimestampHealthmetric, TextView textviewTitleHealthmetric, TextView textviewValueHealthmetric, RelativeLayout titleRelativeLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textviewInputsourceHealthmetric = textviewInputsourceHealthmetric;
        this.textviewTimestampHealthmetric = textviewTimestampHealthmetric;
        this.textviewTitleHealthmetric = textviewTitleHealthmetric;
        this.textviewValueHealthmetric = textviewValueHealthmetric;
        this.titleRelativeLayout = titleRelativeLayout;
    }

    /**
     * Left abstract so the concrete binding decides how storing an item marks views for rebinding.
     */
    public abstract void setItem(@Nullable HealthMetricListing Item);

    @Nullable
    public HealthMetricListing getItem() {
        return mItem;
    }

    /**
     * Same contract as setItem: the subclass stores the value in mDelegate.
     */
    public abstract void setDelegate(@Nullable HealthMetricRowDelegate Delegate);

    @Nullable
    public HealthMetricRowDelegate getDelegate() {
        return mDelegate;
    }
    @NonNull
    public static ItemHealthMetricBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component, which is null unless one was installed.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemHealthMetricBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // root supplies layout params; the row becomes its child only when attachToRoot is true.
        return ViewDataBinding.<ItemHealthMetricBinding>inflateInternal(inflater, R.layout.item_health_metric, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemHealthMetricBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemHealthMetricBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent, so the caller must add the returned root view itself.
        return (ItemHealthMetricBinding)ViewDataBinding.<ItemHealthMetricBinding>inflateInternal(inflater, R.layout.item_health_metric, null, false, bindingComponent);
    }
    @NonNull
    public static ItemHealthMetricBinding bind(@NonNull View view) {
        // Binds a view already inflated from item_health_metric instead of creating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemHealthMetricBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id selects which binding class the data-binding mapper builds for the view.
        return (ItemHealthMetricBinding)bind(bindingComponent, view, R.layout.item_health_metric);
    }
}
