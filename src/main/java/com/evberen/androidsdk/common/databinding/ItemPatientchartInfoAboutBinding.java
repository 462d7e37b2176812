/*
 * Declares the views and view model of the item_patientchart_info_about layout, the TextView and
 * LinearLayout fields below, and the ways to get a binding for it. A concrete subclass fills the
 * final view fields through the constructor and implements setViewModel, which writes mViewModel.
 * Each inflate or bind overload without a component argument forwards to its deprecated twin with
 * DataBindingUtil's default component. Those twins call inflateInternal or the base bind with
 * R.layout.item_patientchart_info_about.
 */
package com.evberen.androidsdk.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evberen.androidsdk.common.R;

public abstract class ItemPatientchartInfoAboutBinding extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.TextView dobLabel;
    @NonNull
    public final android.widget.TextView genderLabel;
    @NonNull
    public final android.widget.LinearLayout layoutEthnicity;
    @NonNull
    public final android.widget.LinearLayout layoutLanguage;
    @NonNull
    public final android.widget.TextView nameLabel;
    @NonNull
    public final android.widget.TextView textView3;
    @NonNull
    public final android.widget.TextView txtAddEthnicity;
    @NonNull
    public final android.widget.TextView txtAddLanguages;
    // variables
    @Nullable
    protected com.evberen.androidsdk.common.patientprofile.viewmodel.PatientChartInfoAboutViewModel mViewModel;

    /**
     * _localFieldCount goes straight to ViewDataBinding, which uses it to size its tracking of
     * observable fields, and the views are then stored in declaration order.
     */
    protected ItemPatientchartInfoAboutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView dobLabel, android.widget.TextView genderLabel, android.widget.LinearLayout layoutEthnicity
        , android.widget.LinearLayout layoutLanguage, android.widget.TextView nameLabel, android.widget.TextView textView3
        , android.widget.TextView txtAddEthnicity, android.widget.TextView txtAddLanguages) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dobLabel = dobLabel;
        this.genderLabel = genderLabel;
        this.layoutEthnicity = layoutEthnicity;
        this.layoutLanguage = layoutLanguage;
        this.nameLabel = nameLabel;
        this.textView3 = textView3;
        this.txtAddEthnicity = txtAddEthnicity;
        this.txtAddLanguages = txtAddLanguages;
    }

    public abstract void setViewModel(@Nullable com.evberen.androidsdk.common.patientprofile.viewmodel.PatientChartInfoAboutViewModel ViewModel);

    @Nullable
    public com.evberen.androidsdk.common.patientprofile.viewmodel.PatientChartInfoAboutViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ItemPatientchartInfoAboutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemPatientchartInfoAboutBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ItemPatientchartInfoAboutBinding>inflateInternal(layoutInflater, R.layout.item_patientchart_info_about, viewGroup, attachToParent, component);
    }
    @NonNull
    public static ItemPatientchartInfoAboutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemPatientchartInfoAboutBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object component) {
        // A null parent and false leave the inflated view detached, with no layout parameters from
        // a parent.
        return androidx.databinding.ViewDataBinding.<ItemPatientchartInfoAboutBinding>inflateInternal(layoutInflater, R.layout.item_patientchart_info_about, null, false, component);
    }
    /**
     * The view passed in is expected to be the root of an item_patientchart_info_about layout, and
     * the result is cast to this type.
     */
    public static ItemPatientchartInfoAboutBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemPatientchartInfoAboutBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemPatientchartInfoAboutBinding)bind(component, view, R.layout.item_patientchart_info_about);
    }
}
