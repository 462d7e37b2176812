/*
 * Holds a typed reference to each view in the fragment_provider_education layout, plus the
 * ExpertEducationViewModel bound to it. Every static factory ends in a call into ViewDataBinding
 * with that layout id. The result is cast to this type, so the concrete subclass creates the
 * object and is the one that implements setViewModel. Callers either inflate a new view tree or
 * bind a tree that was already inflated from the same layout.
 */
package com.evberen.androidsdk.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evberen.androidsdk.common.R;
import com.evberen.androidsdk.common.viewmodel.ExpertEducationViewModel;

public abstract class FragmentProviderEducationBinding extends ViewDataBinding {
  @NonNull
  public final TextView degreeLabel;

  @NonNull
  public final Spinner degreeSpinner;

  @NonNull
  public final View dividerView;

  @NonNull
  public final RadioButton fellowshipRb;

  @NonNull
  public final TextView graduationYearLabel;

  @NonNull
  public final Spinner graduationYearSpinner;

  @NonNull
  public final RadioButton medicalSchoolRb;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton residencyRb;

  @NonNull
  public final Button saveBtn;

  @NonNull
  public final TextView schoolNameErrorTv;

  @NonNull
  public final TextView schoolNameLabelTv;

  @NonNull
  public final TextView schoolNameTv;

  @NonNull
  public final Spinner specialtySpinner;

  @NonNull
  public final TextView typeLabelTv;

  /**
   * Stays null until setViewModel runs, so getViewModel returns null before then; subclasses read
   * this field when they rebind.
   */
  protected ExpertEducationViewModel mViewModel;

  protected FragmentProviderEducationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView degreeLabel, Spinner degreeSpinner, View dividerView, RadioButton fellowshipRb,
      TextView graduationYearLabel, Spinner graduationYearSpinner, RadioButton medicalSchoolRb,
      RadioGroup radioGroup, RadioButton residencyRb, Button saveBtn, TextView schoolNameErrorTv,
      TextView schoolNameLabelTv, TextView schoolNameTv, Spinner specialtySpinner,
      TextView typeLabelTv) {
    // _localFieldCount sets how many observable slots the base class keeps for listener
    // registrations.
    super(_bindingComponent, _root, _localFieldCount);
    this.degreeLabel = degreeLabel;
    this.degreeSpinner = degreeSpinner;
    this.dividerView = dividerView;
    this.fellowshipRb = fellowshipRb;
    this.graduationYearLabel = graduationYearLabel;
    this.graduationYearSpinner = graduationYearSpinner;
    this.medicalSchoolRb = medicalSchoolRb;
    this.radioGroup = radioGroup;
    this.residencyRb = residencyRb;
    this.saveBtn = saveBtn;
    this.schoolNameErrorTv = schoolNameErrorTv;
    this.schoolNameLabelTv = schoolNameLabelTv;
    this.schoolNameTv = schoolNameTv;
    this.specialtySpinner = specialtySpinner;
    this.typeLabelTv = typeLabelTv;
  }

  /**
   * An implementation must store the model in mViewModel and schedule a rebind so the views show
   * the new values.
   */
  public abstract void setViewModel(@Nullable ExpertEducationViewModel viewModel);

  @Nullable
  public ExpertEducationViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentProviderEducationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default binding component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProviderEducationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds only because this layout id resolves to a subclass of this binding; with
    // attachToRoot false the caller must add the returned root view to a parent.
    return (FragmentProviderEducationBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_provider_education, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProviderEducationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProviderEducationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false for attach, so the view is created without parent layout
    // params and is left detached.
    return (FragmentProviderEducationBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_provider_education, null, false, component);
  }

  public static FragmentProviderEducationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProviderEducationBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a tree inflated from this layout; binding any other tree fails
    // the cast.
    return (FragmentProviderEducationBinding)bind(component, view, R.layout.fragment_provider_education);
  }
}
