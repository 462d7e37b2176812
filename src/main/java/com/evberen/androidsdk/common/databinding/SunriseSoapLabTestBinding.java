/*
 * Declares the typed view fields and inflation entry points for the lab-test card, which holds a
 * TranscriptLabViewModel that a subclass binds to the views. The inflate overloads without a
 * component argument fetch the default binding component and delegate to the deprecated overloads.
 * Those inflate R.layout.sunrise_soap_lab_test through ViewDataBinding.inflateInternal, while bind
 * wraps a view that was already inflated from that layout.
 */
package com.evberen.androidsdk.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evberen.androidsdk.common.R;
import com.evberen.androidsdk.common.viewmodel.TranscriptLabViewModel;

public abstract class SunriseSoapLabTestBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView scheduleTest;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView viewPdf;

  /**
   * Written only through the subclass's setViewmodel; it may be null, and getViewmodel returns the
   * same reference.
   */
  @Bindable
  protected TranscriptLabViewModel mViewmodel;

  /**
   * Each view argument arrives already cast from the mapped bindings array and is stored as-is in
   * its public final field.
   */
  protected SunriseSoapLabTestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, TextView description, ImageView icon, TextView scheduleTest,
      TextView title, TextView viewPdf) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.description = description;
    this.icon = icon;
    this.scheduleTest = scheduleTest;
    this.title = title;
    this.viewPdf = viewPdf;
  }

  /**
   * Implementations must store the value in mViewmodel and schedule a rebind so that the views
   * follow it.
   */
  public abstract void setViewmodel(@Nullable TranscriptLabViewModel viewmodel);

  @Nullable
  public TranscriptLabViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static SunriseSoapLabTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SunriseSoapLabTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated root is returned unattached.
    return ViewDataBinding.<SunriseSoapLabTestBinding>inflateInternal(inflater, R.layout.sunrise_soap_lab_test, null, false, component);
  }

  @NonNull
  public static SunriseSoapLabTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SunriseSoapLabTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // When attachToRoot is true, the layout root is added to the given parent as part of
    // inflation.
    return ViewDataBinding.<SunriseSoapLabTestBinding>inflateInternal(inflater, R.layout.sunrise_soap_lab_test, root, attachToRoot, component);
  }

  public static SunriseSoapLabTestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SunriseSoapLabTestBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for a view of this layout through the base class and casts the result
    // to this type.
    return (SunriseSoapLabTestBinding)bind(component, view, R.layout.sunrise_soap_lab_test);
  }
}
