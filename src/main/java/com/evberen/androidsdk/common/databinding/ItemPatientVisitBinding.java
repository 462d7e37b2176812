/*
 * Declares the views and view model of the item_patient_visit layout and the ways to get a binding
 * for it, while a concrete subclass implements setViewModel and the binding work. Each inflate or
 * bind overload without a component argument forwards to its deprecated twin with
 * DataBindingUtil's default component. Those twins end in inflateInternal or the base bind, with
 * R.layout.item_patient_visit.
 */
package com.evberen.androidsdk.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evberen.androidsdk.common.R;

public abstract class ItemPatientVisitBinding extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.ImageView avatar;
    @NonNull
    public final android.widget.TextView visitDetail;
    @NonNull
    public final android.widget.TextView visitReason;
    @NonNull
    public final android.widget.TextView visitReasonCat;
    @NonNull
    public final android.widget.TextView visitTime;
    // variables
    @Nullable
    protected com.evberen.androidsdk.common.viewmodel.PatientVisitViewModel mViewModel;

    protected ItemPatientVisitBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView avatar, android.widget.TextView visitDetail, android.widget.TextView visitReason
        , android.widget.TextView visitReasonCat, android.widget.TextView visitTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatar = avatar;
        this.visitDetail = visitDetail;
        this.visitReason = visitReason;
        this.visitReasonCat = visitReasonCat;
        this.visitTime = visitTime;
    }

    public abstract void setViewModel(@Nullable com.evberen.androidsdk.common.viewmodel.PatientVisitViewModel ViewModel);

    @Nullable
    public com.evberen.androidsdk.common.viewmodel.PatientVisitViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ItemPatientVisitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemPatientVisitBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ItemPatientVisitBinding>inflateInternal(layoutInflater, R.layout.item_patient_visit, viewGroup, attachToParent, component);
    }
    @NonNull
    public static ItemPatientVisitBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemPatientVisitBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object component) {
        // Passes a null parent and false, so the inflated view is left detached and gets no layout
        // parameters from a parent.
        return androidx.databinding.ViewDataBinding.<ItemPatientVisitBinding>inflateInternal(layoutInflater, R.layout.item_patient_visit, null, false, component);
    }
    /**
     * The view passed in is expected to be the root of an item_patient_visit layout, and the
     * result is cast to this type.
     */
    public static ItemPatientVisitBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemPatientVisitBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemPatientVisitBinding)bind(component, view, R.layout.item_patient_visit);
    }
}
