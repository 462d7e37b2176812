/*
 * Abstract binding for the item_patientchart_info_attribute layout. It holds four TextViews
 * (itemNotes, itemTime, itemTitle, timeTitle) and a PatientChartOverviewItemViewModel that a
 * subclass sets. Static inflate and bind methods create the binding or attach it to an existing
 * view, and the shorter forms pass DataBindingUtil's default component.
 */
package com.evberen.androidsdk.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evberen.androidsdk.common.R;
import com.evberen.androidsdk.common.patientprofile.viewmodel.PatientChartOverviewItemViewModel;

public abstract class ItemPatientchartInfoAttributeBinding extends ViewDataBinding {

    /**
     * Written by a subclass's setViewModel; getViewModel returns null until one is set.
     */
    protected PatientChartOverviewItemViewModel mViewModel;

    @NonNull
    public final TextView itemNotes;

    @NonNull
    public final TextView itemTime;

    @NonNull
    public final TextView itemTitle;

    @NonNull
    public final TextView timeTitle;

    /**
     * The subclass supplies the views found in the layout and the number of observable slots the
     * superclass tracks for changes.
     */
    protected ItemPatientchartInfoAttributeBinding(Object _bindingComponent, View _root,
        int _localFieldCount, TextView itemNotes, TextView itemTime, TextView itemTitle,
        TextView timeTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemNotes = itemNotes;
        this.itemTime = itemTime;
        this.itemTitle = itemTitle;
        this.timeTitle = timeTitle;
    }

    public abstract void setViewModel(@Nullable PatientChartOverviewItemViewModel viewModel);

    @Nullable
    public PatientChartOverviewItemViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ItemPatientchartInfoAttributeBinding inflate(
        @NonNull LayoutInflater inflater,  ViewGroup root,  boolean attachToRoot) {
        return inflate(inflater,  root, attachToRoot,  DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemPatientchartInfoAttributeBinding inflate(
        @NonNull LayoutInflater inflater,  ViewGroup root,  boolean attachToRoot,
         Object component) {
        // Inflates the layout into root, attaching it only when attachToRoot is true, and returns
        // the binding typed as this class.
        return ViewDataBinding.<ItemPatientchartInfoAttributeBinding>inflateInternal(
            inflater, R.layout.item_patientchart_info_attribute, root, attachToRoot, component);
    }

    @NonNull
    public static ItemPatientchartInfoAttributeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemPatientchartInfoAttributeBinding inflate(@NonNull LayoutInflater inflater,
         Object component) {
        // Inflates with no parent and without attaching, so the caller must add the root view
        // itself.
        return ViewDataBinding.<ItemPatientchartInfoAttributeBinding>inflateInternal(
            inflater, R.layout.item_patientchart_info_attribute, null, false, component);
    }

    public static ItemPatientchartInfoAttributeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemPatientchartInfoAttributeBinding bind(@NonNull View view,
         Object component) {
        // Binds a view already inflated from this layout rather than inflating a new one.
        return (ItemPatientchartInfoAttributeBinding)bind(component, view, R.layout.item_patientchart_info_attribute);
    }
}
