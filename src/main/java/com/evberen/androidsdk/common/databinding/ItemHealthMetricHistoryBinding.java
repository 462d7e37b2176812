/*
 * Declares the typed view handles and the bindable item for the health metric history row. Also
 * provides static entry points that inflate or bind the item_health_metric_history layout through
 * the library's inflateInternal and bind. The located views are passed to the protected
 * constructor and kept as final fields. Subclasses implement setItem, and mItem is the state their
 * binding expressions read.
 */
package com.evberen.androidsdk.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.evberen.androidsdk.common.R;
import com.evberen.androidsdk.common.patientprofile.adapter.entry.HealthMetricListing;
import com.evberen.androidsdk.common.widget.EvberenSwipeableLayout;

public abstract class ItemHealthMetricHistoryBinding extends ViewDataBinding {
    /**
     * Each view handle is final and non-null, assigned once in the constructor from the views the
     * library located.
     */
    @NonNull
    public final FrameLayout deleteLayout;
    @NonNull
    public final EvberenSwipeableLayout healthMetricSwipeableLayout;
    @NonNull
    public final RelativeLayout historyItemViewContainer;
    @NonNull
    public final ImageView imageviewLockedHealthmetric;
    @NonNull
    public final ImageView sunriseSwipeBackgroundDelete;
    @NonNull
    public final TextView textviewInputsourceHealthmetric;
    @NonNull
    public final TextView textviewTimestampHealthmetric;
    @NonNull
    public final TextView textviewValueHealthmetric;
    @Bindable
    protected HealthMetricListing mItem;

    /**
     * _localFieldCount is the number of observable fields a subclass watches, and it goes straight
     * to ViewDataBinding. The Impl in this document passes 0.
     */
    protected ItemHealthMetricHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout deleteLayout, EvberenSwipeableLayout healthMetricSwipeableLayout, RelativeLayout historyItemViewContainer, ImageView imageviewLockedHealthmetric, ImageView sunriseSwipeBackgroundDelete, TextView textviewInputsourceHealthmetric, TextView textviewTimestampHealthmetric, TextView textviewValueHealthmetric) {
        super(_bindingComponent, _root, _localFieldCount);
                this.deleteLayout = deleteLayout;
                this.healthMetricSwipeableLayout = healthMetricSwipeableLayout;
                this.historyItemViewContainer = historyItemViewContainer;
                this.imageviewLockedHealthmetric = imageviewLockedHealthmetric;
                this.sunriseSwipeBackgroundDelete = sunriseSwipeBackgroundDelete;
                this.textviewInputsourceHealthmetric = textviewInputsourceHealthmetric;
                this.textviewTimestampHealthmetric = textviewTimestampHealthmetric;
                this.textviewValueHealthmetric = textviewValueHealthmetric;
    }

    /**
     * The Impl in this document stores the listing, sets dirty bit 0x1 and requests a rebind.
     */
    public abstract void setItem(@Nullable HealthMetricListing Item);

    @Nullable
    public HealthMetricListing getItem() {
        return mItem;
    }

    @NonNull
    public static ItemHealthMetricHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * The overloads that take a component are deprecated. The plain overloads delegate to them
     * with the default component.
     */
    @Deprecated
    @NonNull
    public static ItemHealthMetricHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ItemHealthMetricHistoryBinding>inflateInternal(inflater, R.layout.item_health_metric_history, root, attachToRoot, component);
    }


    @NonNull
    public static ItemHealthMetricHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemHealthMetricHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the caller must add the returned root
        // view to a container itself.
        return (ItemHealthMetricHistoryBinding)androidx.databinding.ViewDataBinding.<ItemHealthMetricHistoryBinding>inflateInternal(inflater, R.layout.item_health_metric_history, null, false, component);
    }


    /**
     * Binds a view that is already inflated. The view is expected to be the root of
     * item_health_metric_history.
     */
    public static ItemHealthMetricHistoryBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemHealthMetricHistoryBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemHealthMetricHistoryBinding)bind(component, view, R.layout.item_health_metric_history);
    }
}
