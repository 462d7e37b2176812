/*
 * Declares the typed handle for the sunrise_soap_rating layout, exposing its RatingView and a
 * RatingsViewModel slot, plus static factories that inflate the layout or wrap an existing view.
 * Each factory ends in ViewDataBinding.inflateInternal or bind with R.layout.sunrise_soap_rating;
 * setViewmodel is supplied by a subclass.
 */
package com.evberen.androidsdk.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evberen.androidsdk.common.R;
import com.evberen.androidsdk.common.viewmodel.RatingsViewModel;
import com.evberen.androidsdk.common.widget.RatingView;

public abstract class SunriseSoapRatingBinding extends ViewDataBinding {


    @NonNull

    public final RatingView ratingView;

    /**
     * Last model passed to setViewmodel; null until one is set.
     */
    protected RatingsViewModel mViewmodel;

    /**
     * _localFieldCount sizes the base class's table of watched observables; ratingView is the only
     * view exposed as a field.
     */
    protected SunriseSoapRatingBinding(Object _bindingComponent, View _root, int _localFieldCount,

            RatingView ratingView) {

        super(_bindingComponent, _root, _localFieldCount);

        this.ratingView = ratingView;
    }

    public abstract void setViewmodel(RatingsViewModel viewmodel);

    public RatingsViewModel getViewmodel() {
        return mViewmodel;
    }

    /**
     * With attachToRoot false, root only supplies layout parameters and the result is not added to
     * it.
     */
    @NonNull
    public static SunriseSoapRatingBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SunriseSoapRatingBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot, Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.sunrise_soap_rating, root, attachToRoot, component);
    }

    @NonNull
    public static SunriseSoapRatingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SunriseSoapRatingBinding inflate(@NonNull LayoutInflater inflater, Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.sunrise_soap_rating, null, false, component);
    }

    /**
     * Wraps a view already inflated from this layout, using the default component.
     */
    public static SunriseSoapRatingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SunriseSoapRatingBinding bind(@NonNull View view, Object component) {
        return (SunriseSoapRatingBinding) bind(component, view, R.layout.sunrise_soap_rating);
    }
}
