/*
 * Declares the view handles and bindable variables for the patient chart insurance layout, plus
 * the static entry points that inflate or attach to it. The inflate and bind overloads without a
 * component fall back to DataBindingUtil's default component and delegate to the deprecated
 * overloads, which pass R.layout.fragment_patient_chart_insurance to the ViewDataBinding helpers.
 * The setters for isEditable, viewModel and handler are abstract, so a concrete subclass decides
 * how each assignment dirties and refreshes the views. The getters only return the stored fields.
 */
package com.evberen.androidsdk.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.evberen.androidsdk.common.R;

public abstract class FragmentPatientChartInsuranceBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView icon;
    @NonNull
    public final android.widget.ImageView iconRemove;
    @NonNull
    public final android.widget.LinearLayout layoutNoResult;
    @NonNull
    public final android.widget.TextView menuTv;
    @NonNull
    public final android.widget.TextView titleTv;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
    @NonNull
    public final android.widget.TextView tvDescription;
    @NonNull
    public final android.widget.TextView tvNoResult;
    @NonNull
    public final android.view.View viewDivider;
    /**
     * Boxed Boolean, so it can be null as well as true or false, and stays null until
     * setIsEditable is called.
     */
    @Bindable
    protected Boolean mIsEditable;
    @Bindable
    protected com.evberen.androidsdk.common.viewmodel.PatientChartInsuranceViewModel mViewModel;
    @Bindable
    protected com.evberen.androidsdk.common.fragment.PatientChartInsuranceFragment mHandler;

    /**
     * _localFieldCount goes to ViewDataBinding unchanged and sets how many observable slots the
     * subclass may register; each view argument is stored in a final field, so the handles stay
     * fixed for the life of the binding.
     */
    protected FragmentPatientChartInsuranceBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView icon
        , android.widget.ImageView iconRemove
        , android.widget.LinearLayout layoutNoResult
        , android.widget.TextView menuTv
        , android.widget.TextView titleTv
        , androidx.appcompat.widget.Toolbar toolbar
        , android.widget.TextView tvDescription
        , android.widget.TextView tvNoResult
        , android.view.View viewDivider
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.iconRemove = iconRemove;
        this.layoutNoResult = layoutNoResult;
        this.menuTv = menuTv;
        this.titleTv = titleTv;
        this.toolbar = toolbar;
        this.tvDescription = tvDescription;
        this.tvNoResult = tvNoResult;
        this.viewDivider = viewDivider;
    }
    public abstract void setIsEditable(@Nullable Boolean isEditable);
    @Nullable
    public Boolean getIsEditable() {
        return mIsEditable;
    }
    public abstract void setViewModel(@Nullable com.evberen.androidsdk.common.viewmodel.PatientChartInsuranceViewModel ViewModel);
    @Nullable
    public com.evberen.androidsdk.common.viewmodel.PatientChartInsuranceViewModel getViewModel() {
        return mViewModel;
    }
    public abstract void setHandler(@Nullable com.evberen.androidsdk.common.fragment.PatientChartInsuranceFragment Handler);
    @Nullable
    public com.evberen.androidsdk.common.fragment.PatientChartInsuranceFragment getHandler() {
        return mHandler;
    }
    @NonNull
    public static FragmentPatientChartInsuranceBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentPatientChartInsuranceBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<FragmentPatientChartInsuranceBinding>inflateInternal(inflater, R.layout.fragment_patient_chart_insurance, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentPatientChartInsuranceBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentPatientChartInsuranceBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false mean the inflated tree gets no parent layout parameters and is
        // not attached anywhere.
        return androidx.databinding.ViewDataBinding.<FragmentPatientChartInsuranceBinding>inflateInternal(inflater, R.layout.fragment_patient_chart_insurance, null, false, component);
    }
    public static FragmentPatientChartInsuranceBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentPatientChartInsuranceBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Wraps a view already inflated from this layout instead of creating a new one, and casts
        // the result to this type.
        return (FragmentPatientChartInsuranceBinding)bind(component, view, R.layout.fragment_patient_chart_insurance);
    }
}
