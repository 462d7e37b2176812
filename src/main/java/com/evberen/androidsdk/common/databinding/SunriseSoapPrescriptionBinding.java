/*
 * Declares the typed handle for the sunrise_soap_prescription layout. It holds one public final
 * reference per named view, a slot for the PrescriptionViewModel, and static factories that either
 * inflate the layout or wrap a view already inflated from it. Each factory ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.sunrise_soap_prescription, and
 * setViewmodel is left to a subclass.
 */
package com.evberen.androidsdk.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.gms.maps.MapView;
import com.evberen.androidsdk.common.R;
import com.evberen.androidsdk.common.viewmodel.PrescriptionViewModel;

/**
 * Subclasses pass the views in the constructor's parameter order, and each one becomes a public
 * final field that callers read directly instead of looking it up.
 */
public abstract class SunriseSoapPrescriptionBinding extends ViewDataBinding {

    @NonNull

    public final TextView confirmPharmacy;

    @NonNull
    public final TextView dateInfo;

    @NonNull
    public final View divider;

    @NonNull
    public final AppCompatTextView getDirectionTv;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final LinearLayout layoutDrug;

    @NonNull
    public final LinearLayout layoutPhone;

    @NonNull
    public final MapView mapView;

    @NonNull
    public final View orangeBar;
    @NonNull

    public final TextView phone;
    @NonNull

    public final TextView prescriptionsTitle;

    /**
     * Holds the last value given to setViewmodel and is null until then; getViewmodel returns it
     * as is.
     */
    protected PrescriptionViewModel mViewmodel;

    @NonNull
    public final TextView status;

    @NonNull
    public final TextView viewPdf;

    /**
     * _localFieldCount tells the base class how many observables the subclass will watch through
     * updateRegistration; every other argument is assigned one to one to its field.
     */
    protected SunriseSoapPrescriptionBinding(Object _bindingComponent, View _root, int _localFieldCount,

            TextView confirmPharmacy,

            TextView dateInfo,

            View divider, AppCompatTextView getDirectionTv,

            ImageView imageView,

            LinearLayout layoutDrug,

            LinearLayout layoutPhone,

            MapView mapView,

            View orangeBar,

            TextView phone,

            TextView prescriptionsTitle,

            TextView status, TextView viewPdf) {

        super(_bindingComponent, _root, _localFieldCount);

        this.confirmPharmacy = confirmPharmacy;

        this.dateInfo = dateInfo;

        this.divider = divider;

        this.getDirectionTv = getDirectionTv;

        this.imageView = imageView;

        this.layoutDrug = layoutDrug;

        this.layoutPhone = layoutPhone;

        this.mapView = mapView;

        this.orangeBar = orangeBar;

        this.phone = phone;

        this.prescriptionsTitle = prescriptionsTitle;

        this.status = status;

        this.viewPdf = viewPdf;
    }

    /**
     * The subclass in this package stores the model in mViewmodel, marks it dirty and requests a
     * rebind so the views pick up its values.
     */
    public abstract void setViewmodel(PrescriptionViewModel viewmodel);

    public PrescriptionViewModel getViewmodel() {
        return mViewmodel;
    }

    /**
     * Uses the default component; when attachToRoot is true the inflated layout is added to root,
     * otherwise root only supplies layout parameters.
     */
    @NonNull
    public static SunriseSoapPrescriptionBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SunriseSoapPrescriptionBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot, Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.sunrise_soap_prescription, root, attachToRoot,
                component);
    }

    /**
     * Inflates with no parent, so the root view gets no layout parameters from a container and is
     * not attached.
     */
    @NonNull
    public static SunriseSoapPrescriptionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SunriseSoapPrescriptionBinding inflate(@NonNull LayoutInflater inflater, Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.sunrise_soap_prescription, null, false, component);
    }

    /**
     * Wraps a view already inflated from this layout instead of inflating a new one, using the
     * default component.
     */
    public static SunriseSoapPrescriptionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SunriseSoapPrescriptionBinding bind(@NonNull View view, Object component) {
        return (SunriseSoapPrescriptionBinding) bind(component, view, R.layout.sunrise_soap_prescription);
    }
}
