/*
 * Declares the typed view handles and bindable variables for a metric input layout with two text
 * fields, each with its own input layout and unit label, plus title and measured labels. Callers
 * read the views directly and set the listener, the two unit strings, the title and a
 * SoapMetricInputViewModel through abstract setters. A concrete subclass implements those setters,
 * and the getters here read back the protected fields they store into. Instances come from the
 * inflate and bind factories, which all resolve to ViewDataBinding's shared routines with
 * R.layout.layout_soap_health_metric_type_input.
 */
package com.evberen.sunrise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.evberen.sunrise.R;

public abstract class LayoutSoapHealthMetricTypeInputBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.EditText firstEditText;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout firstInputLayout;

  @NonNull
  public final android.widget.TextView firstUnit;

  @NonNull
  public final android.widget.TextView measured;

  @NonNull
  public final android.widget.EditText secondEditText;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout secondInputLayout;

  @NonNull
  public final android.widget.TextView secondUnit;

  @NonNull
  public final android.widget.TextView title;

  @Bindable
  protected android.view.View.OnClickListener mListener;

  /**
   * The unit strings are nullable; a null here is what getMetricFirstUnit returns until a subclass
   * setter stores a value.
   */
  @Bindable
  protected java.lang.String mMetricFirstUnit;

  @Bindable
  protected java.lang.String mMetricSecondUnit;

  @Bindable
  protected java.lang.String mTitle;

  /**
   * Holds whatever view model was last set; the getter returns it as is, or null before any call.
   */
  @Bindable
  protected com.evberen.androidsdk.common.viewmodel.SoapMetricInputViewModel mViewModel;

  /**
   * The eight views must be passed in field order. Several share a type (two EditTexts, two
   * TextInputLayouts, four TextViews), so a swapped argument would still compile and bind the
   * wrong view.
   */
  protected LayoutSoapHealthMetricTypeInputBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.EditText firstEditText
      , com.google.android.material.textfield.TextInputLayout firstInputLayout
      , android.widget.TextView firstUnit
      , android.widget.TextView measured
      , android.widget.EditText secondEditText
      , com.google.android.material.textfield.TextInputLayout secondInputLayout
      , android.widget.TextView secondUnit
      , android.widget.TextView title
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstEditText = firstEditText;
    this.firstInputLayout = firstInputLayout;
    this.firstUnit = firstUnit;
    this.measured = measured;
    this.secondEditText = secondEditText;
    this.secondInputLayout = secondInputLayout;
    this.secondUnit = secondUnit;
    this.title = title;
  }

  /**
   * Implementations must store the value in mListener, since getListener reads only that field.
   */
  public abstract void setListener(@Nullable android.view.View.OnClickListener listener);

  @Nullable
  public android.view.View.OnClickListener getListener() {
    return mListener;
  }

  public abstract void setMetricFirstUnit(@Nullable java.lang.String metricFirstUnit);

  @Nullable
  public java.lang.String getMetricFirstUnit() {
    return mMetricFirstUnit;
  }

  public abstract void setMetricSecondUnit(@Nullable java.lang.String metricSecondUnit);

  @Nullable
  public java.lang.String getMetricSecondUnit() {
    return mMetricSecondUnit;
  }

  public abstract void setTitle(@Nullable java.lang.String title);

  @Nullable
  public java.lang.String getTitle() {
    return mTitle;
  }

  /**
   * Implementations must store the value in mViewModel for getViewModel to see it.
   */
  public abstract void setViewModel(@Nullable com.evberen.androidsdk.common.viewmodel.SoapMetricInputViewModel viewModel);

  @Nullable
  public com.evberen.androidsdk.common.viewmodel.SoapMetricInputViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LayoutSoapHealthMetricTypeInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component so callers need not pass one; the deprecated overload below does
    // the work.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSoapHealthMetricTypeInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters; the returned binding's
    // root is not added to it.
    return ViewDataBinding.<LayoutSoapHealthMetricTypeInputBinding>inflateInternal(inflater, R.layout.layout_soap_health_metric_type_input, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutSoapHealthMetricTypeInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSoapHealthMetricTypeInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the inflated view is detached and gets no layout
    // parameters from a parent.
    return ViewDataBinding.<LayoutSoapHealthMetricTypeInputBinding>inflateInternal(inflater, R.layout.layout_soap_health_metric_type_input, null, false, component);
  }

  public static LayoutSoapHealthMetricTypeInputBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutSoapHealthMetricTypeInputBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from layout_soap_health_metric_type_input.
    return (LayoutSoapHealthMetricTypeInputBinding)bind(component, view, R.layout.layout_soap_health_metric_type_input);
  }
}
