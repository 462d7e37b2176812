/*
 * Declares the view handles and bindable variables for the patient chart patient info layout: a
 * header image and text, a title bar, a progress bar and two recycler views, with isDialog,
 * handler and patient as variables. The setters are abstract and left to a concrete subclass, and
 * the getters return the stored fields. The inflate overloads build a new tree from
 * R.layout.fragment_patientchart_patientinfo, the bind overloads wrap an existing one, and the
 * shorter overloads use DataBindingUtil's default component.
 */
package com.evberen.androidsdk.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.evberen.androidsdk.api.model.BasicPerson;
import com.evberen.androidsdk.common.R;

public abstract class FragmentPatientchartPatientinfoBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView imgHeader;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView patientInfoRecyclerView;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView patientRecyclerView;
    @NonNull
    public final android.widget.ProgressBar progressBar;
    @NonNull
    public final android.widget.LinearLayout titleBar;
    @NonNull
    public final android.widget.TextView tvHeader;
    /**
     * Primitive boolean, so it reads false until setIsDialog is called and can never be null.
     */
    @Bindable
    protected boolean mIsDialog;
    @Bindable
    protected com.evberen.androidsdk.common.patientprofile.fragment.PatientChartPatientInfoFragment mHandler;
    /**
     * Null until setPatient is called; getPatient returns it as stored.
     */
    @Bindable
    protected BasicPerson mPatient;

    /**
     * The six views are kept in public final fields for the life of the binding; _localFieldCount
     * is handed to ViewDataBinding unchanged and sets how many observable slots a subclass may
     * register.
     */
    protected FragmentPatientchartPatientinfoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView imgHeader
        , androidx.recyclerview.widget.RecyclerView patientInfoRecyclerView
        , androidx.recyclerview.widget.RecyclerView patientRecyclerView
        , android.widget.ProgressBar progressBar
        , android.widget.LinearLayout titleBar
        , android.widget.TextView tvHeader
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgHeader = imgHeader;
        this.patientInfoRecyclerView = patientInfoRecyclerView;
        this.patientRecyclerView = patientRecyclerView;
        this.progressBar = progressBar;
        this.titleBar = titleBar;
        this.tvHeader = tvHeader;
    }
    public abstract void setIsDialog(boolean IsDialog);
    public boolean getIsDialog() {
        return mIsDialog;
    }
    public abstract void setHandler(@Nullable com.evberen.androidsdk.common.patientprofile.fragment.PatientChartPatientInfoFragment Handler);
    @Nullable
    public com.evberen.androidsdk.common.patientprofile.fragment.PatientChartPatientInfoFragment getHandler() {
        return mHandler;
    }
    public abstract void setPatient(@Nullable BasicPerson Patient);
    @Nullable
    public BasicPerson getPatient() {
        return mPatient;
    }
    @NonNull
    public static FragmentPatientchartPatientinfoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false the root only lends layout parameters, and the caller adds the
        // returned root view itself.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentPatientchartPatientinfoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<FragmentPatientchartPatientinfoBinding>inflateInternal(inflater, R.layout.fragment_patientchart_patientinfo, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentPatientchartPatientinfoBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentPatientchartPatientinfoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false leave the inflated tree unattached and without parent layout
        // parameters.
        return androidx.databinding.ViewDataBinding.<FragmentPatientchartPatientinfoBinding>inflateInternal(inflater, R.layout.fragment_patientchart_patientinfo, null, false, component);
    }
    public static FragmentPatientchartPatientinfoBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentPatientchartPatientinfoBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Wraps a view already inflated from this layout rather than creating one, and casts the
        // result to this type.
        return (FragmentPatientchartPatientinfoBinding)bind(component, view, R.layout.fragment_patientchart_patientinfo);
    }
}
