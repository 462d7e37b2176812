/*
 * Declares the binding for the sunrise_create_subaccount_activity layout: a form with first and
 * last name inputs inside TextInputLayoutNoErrorColor wrappers, a date-of-birth field, a
 * male/female RadioGroup, label and error texts, a back icon, an add button and a progress bar.
 * Each view reaches the constructor already located and is kept in a public final field, so screen
 * code reads and changes the form through this binding. The AddChildAccountViewModel is a bindable
 * property set through the abstract setViewModel and read back by getViewModel. All static inflate
 * and bind overloads use this layout id, with the default component when none is passed.
 */
package com.evberen.androidsdk.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.evberen.androidsdk.common.R;
import com.evberen.androidsdk.common.viewmodel.AddChildAccountViewModel;
import com.evberen.androidsdk.common.widget.TextInputLayoutNoErrorColor;

public abstract class SunriseCreateSubaccountActivityBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView addBtn;
    @NonNull
    public final TextView addChildDescriptionTv;
    @NonNull
    public final ImageView backIv;
    @NonNull
    public final View dividerView;
    /**
     * Date-of-birth errors have their own TextView; genderErrorTv plays the same role for the
     * gender RadioGroup.
     */
    @NonNull
    public final TextView dobErrorTv;
    @NonNull
    public final TextView dobLabelTv;
    @NonNull
    public final TextView dobTv;
    @NonNull
    public final RadioButton femaleRb;
    @NonNull
    public final TextInputEditText firstNameEt;
    @NonNull
    public final TextView firstNameLabelTv;
    @NonNull
    public final TextView genderErrorTv;
    @NonNull
    public final TextView genderLabelTv;
    /**
     * femaleRb and maleRb are exposed alongside their RadioGroup, so a choice can be read per
     * button or through genderRg.
     */
    @NonNull
    public final RadioGroup genderRg;
    /**
     * Wrappers around firstNameEt and lastNameEt; the edit texts are also exposed as separate
     * fields.
     */
    @NonNull
    public final TextInputLayoutNoErrorColor inputLayoutFirstNameEt;
    @NonNull
    public final TextInputLayoutNoErrorColor inputLayoutLastNameEt;
    @NonNull
    public final TextView labelTv;
    @NonNull
    public final TextInputEditText lastNameEt;
    @NonNull
    public final TextView lastNameLabelTv;
    @NonNull
    public final RadioButton maleRb;
    @NonNull
    public final ProgressBar progressBar;
    @Bindable
    protected AddChildAccountViewModel mViewModel;
    /**
     * Parameters follow the same order as the fields. Several share the TextView type, so views
     * passed in the wrong order would compile and land silently in the wrong fields.
     */
    protected SunriseCreateSubaccountActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatTextView addBtn
        , TextView addChildDescriptionTv
        , ImageView backIv
        , View dividerView
        , TextView dobErrorTv
        , TextView dobLabelTv
        , TextView dobTv
        , RadioButton femaleRb
        , TextInputEditText firstNameEt
        , TextView firstNameLabelTv
        , TextView genderErrorTv
        , TextView genderLabelTv
        , RadioGroup genderRg
        , TextInputLayoutNoErrorColor inputLayoutFirstNameEt
        , TextInputLayoutNoErrorColor inputLayoutLastNameEt
        , TextView labelTv
        , TextInputEditText lastNameEt
        , TextView lastNameLabelTv
        , RadioButton maleRb
        , ProgressBar progressBar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addBtn = addBtn;
        this.addChildDescriptionTv = addChildDescriptionTv;
        this.backIv = backIv;
        this.dividerView = dividerView;
        this.dobErrorTv = dobErrorTv;
        this.dobLabelTv = dobLabelTv;
        this.dobTv = dobTv;
        this.femaleRb = femaleRb;
        this.firstNameEt = firstNameEt;
        this.firstNameLabelTv = firstNameLabelTv;
        this.genderErrorTv = genderErrorTv;
        this.genderLabelTv = genderLabelTv;
        this.genderRg = genderRg;
        this.inputLayoutFirstNameEt = inputLayoutFirstNameEt;
        this.inputLayoutLastNameEt = inputLayoutLastNameEt;
        this.labelTv = labelTv;
        this.lastNameEt = lastNameEt;
        this.lastNameLabelTv = lastNameLabelTv;
        this.maleRb = maleRb;
        this.progressBar = progressBar;
    }
    /**
     * Abstract: storing the view model and any rebinding happen in a subclass, and getViewModel
     * returns only what that subclass put into mViewModel.
     */
    public abstract void setViewModel(@Nullable AddChildAccountViewModel ViewModel);
    @Nullable
    public AddChildAccountViewModel getViewModel() {
        return mViewModel;
    }
    /**
     * attachToRoot true adds the inflated form to root; the default binding component is used.
     */
    @NonNull
    public static SunriseCreateSubaccountActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static SunriseCreateSubaccountActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<SunriseCreateSubaccountActivityBinding>inflateInternal(inflater, R.layout.sunrise_create_subaccount_activity, root, attachToRoot, component);
    }
    @NonNull
    public static SunriseCreateSubaccountActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Deprecated overload that takes an explicit component and inflates without a parent.
     */
    @Deprecated
    @NonNull
    public static SunriseCreateSubaccountActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<SunriseCreateSubaccountActivityBinding>inflateInternal(inflater, R.layout.sunrise_create_subaccount_activity, null, false, component);
    }
    /**
     * Binds an already inflated view; the cast holds only for a view from this layout.
     */
    public static SunriseCreateSubaccountActivityBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static SunriseCreateSubaccountActivityBinding bind(@NonNull View view, @Nullable Object component) {
        return (SunriseCreateSubaccountActivityBinding)bind(component, view, R.layout.sunrise_create_subaccount_activity);
    }
}
