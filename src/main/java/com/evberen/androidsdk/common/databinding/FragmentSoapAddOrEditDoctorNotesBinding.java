/*
 * Declares the abstract binding for the doctor-notes add-or-edit layout and holds each view with
 * an id as a public final field, along with a view-model slot. The concrete subclass hands the
 * found views to the long constructor and implements setViewModel. Every inflate overload passes
 * through to the four-argument form, which calls ViewDataBinding.inflateInternal with
 * R.layout.fragment_soap_add_or_edit_doctor_notes. Both bind overloads likewise route through the
 * one that takes a binding component. Callers reach the views through the fields and push data by
 * setting the view model.
 */
package com.evberen.androidsdk.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.evberen.androidsdk.common.R;
import com.evberen.androidsdk.common.viewmodel.SoapAddOrEditDoctorNotesViewModel;
import com.evberen.androidsdk.common.widget.TextInputLayoutNoErrorColor;

/**
 * Instances are never built directly: they come from the static inflate or bind methods, which
 * yield the concrete subclass cast to this type.
 */
public abstract class FragmentSoapAddOrEditDoctorNotesBinding extends ViewDataBinding {

    // views
    @NonNull
    public final TextView addMoreInfoLabelTv;
    @NonNull
    public final TextView addressTv;
    @NonNull
    public final TextView clinicNameTv;
    @NonNull
    public final ImageView closeButton;
    @NonNull
    public final TextInputEditText edtNotes;
    @NonNull
    public final TextView electronicSignByTv;
    @NonNull
    public final TextView errorTv;
    @NonNull
    public final TextView faxTv;
    @NonNull
    public final TextInputLayoutNoErrorColor moreInfoLayout;
    @NonNull
    public final TextView nameDegreeTv;
    @NonNull
    public final TextView npiTv;
    @NonNull
    public final TextView prefillLabelTv;
    @NonNull
    public final TextView prefillSignatureTv;
    @NonNull
    public final TextView purposeLabelTv;
    @NonNull
    public final Spinner purposeSpinner;
    @NonNull
    public final TextView signatureTv;
    @NonNull
    public final TextView sincerelyTv;
    @NonNull
    public final ProgressBar spinner;
    @NonNull
    public final TextView staticDoctorNotes;
    @NonNull
    public final TextView submit;
    @NonNull
    public final TextView telTv;
    @NonNull
    public final TextView title;
    // variables
    protected SoapAddOrEditDoctorNotesViewModel mViewModel;

    /**
     * The parameter order must match the subclass's call exactly, since each argument is stored in
     * the field of the same position; _localFieldCount is passed through to ViewDataBinding
     * unchanged.
     */
    protected FragmentSoapAddOrEditDoctorNotesBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView addMoreInfoLabelTv
        , TextView addressTv
        , TextView clinicNameTv
        , ImageView closeButton
        , TextInputEditText edtNotes
        , TextView electronicSignByTv
        , TextView errorTv
        , TextView faxTv
        , TextInputLayoutNoErrorColor moreInfoLayout
        , TextView nameDegreeTv
        , TextView npiTv
        , TextView prefillLabelTv
        , TextView prefillSignatureTv
        , TextView purposeLabelTv
        , Spinner purposeSpinner
        , TextView signatureTv
        , TextView sincerelyTv
        , ProgressBar spinner
        , TextView staticDoctorNotes
        , TextView submit
        , TextView telTv
        , TextView title
    ) {
        // The base constructor runs first, so all view fields are assigned after the base binding
        // state is set up.
        super(_bindingComponent, _root, _localFieldCount);
        this.addMoreInfoLabelTv = addMoreInfoLabelTv;
        this.addressTv = addressTv;
        this.clinicNameTv = clinicNameTv;
        this.closeButton = closeButton;
        this.edtNotes = edtNotes;
        this.electronicSignByTv = electronicSignByTv;
        this.errorTv = errorTv;
        this.faxTv = faxTv;
        this.moreInfoLayout = moreInfoLayout;
        this.nameDegreeTv = nameDegreeTv;
        this.npiTv = npiTv;
        this.prefillLabelTv = prefillLabelTv;
        this.prefillSignatureTv = prefillSignatureTv;
        this.purposeLabelTv = purposeLabelTv;
        this.purposeSpinner = purposeSpinner;
        this.signatureTv = signatureTv;
        this.sincerelyTv = sincerelyTv;
        this.spinner = spinner;
        this.staticDoctorNotes = staticDoctorNotes;
        this.submit = submit;
        this.telTv = telTv;
        this.title = title;
    }

    /**
     * Implementations are expected to store the argument in mViewModel, since getViewModel returns
     * only that field.
     */
    public abstract void setViewModel(@Nullable SoapAddOrEditDoctorNotesViewModel ViewModel);
    /**
     * Returns null until a view model has been set.
     */
    public SoapAddOrEditDoctorNotesViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentSoapAddOrEditDoctorNotesBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default binding component, and through the chain below inflates with no parent
        // and without attaching.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentSoapAddOrEditDoctorNotesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null root with attachToRoot false gives a view tree with no parent; the caller
        // attaches it.
        return inflate(inflater, null, false, bindingComponent);
    }

    @NonNull
    public static FragmentSoapAddOrEditDoctorNotesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form but with the default binding component filled in.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentSoapAddOrEditDoctorNotesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // All inflate paths end here; the cast depends on inflateInternal creating the binding
        // class that matches this layout resource.
        return (FragmentSoapAddOrEditDoctorNotesBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_soap_add_or_edit_doctor_notes, root, attachToRoot, bindingComponent);
    }

    public static FragmentSoapAddOrEditDoctorNotesBinding bind(@NonNull View view) {
        // Attaches to an already inflated view instead of inflating a new one, using the default
        // binding component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentSoapAddOrEditDoctorNotesBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Passes the layout id along with the view so the base bind can choose this layout's
        // binding class; the result is cast to this type.
        return (FragmentSoapAddOrEditDoctorNotesBinding)bind(bindingComponent, view, R.layout.fragment_soap_add_or_edit_doctor_notes);
    }
}
