/*
 * Declares the typed views and inflation entry points for a plan card that holds a
 * TranscriptPlanViewModel for a subclass to bind. The overloads without a component use the
 * default binding component and delegate to the deprecated overloads. Those inflate
 * R.layout.sunrise_soap_plan through ViewDataBinding.inflateInternal, while bind wraps a view
 * already inflated from that layout.
 */
package com.evberen.androidsdk.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evberen.androidsdk.common.R;
import com.evberen.androidsdk.common.viewmodel.TranscriptPlanViewModel;

public abstract class SunriseSoapPlanBinding extends ViewDataBinding {
  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView title;

  /**
   * Set only through the subclass's setViewModel and may be null; getViewModel returns the same
   * reference.
   */
  @Bindable
  protected TranscriptPlanViewModel mViewModel;

  /**
   * Each view argument comes already cast from the mapped bindings array and is kept as a public
   * final field.
   */
  protected SunriseSoapPlanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView description, ImageView icon, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.description = description;
    this.icon = icon;
    this.title = title;
  }

  /**
   * Implementations must store the value in mViewModel and schedule a rebind so the card follows
   * it.
   */
  public abstract void setViewModel(@Nullable TranscriptPlanViewModel viewModel);

  @Nullable
  public TranscriptPlanViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static SunriseSoapPlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SunriseSoapPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated root is returned unattached.
    return ViewDataBinding.<SunriseSoapPlanBinding>inflateInternal(inflater, R.layout.sunrise_soap_plan, null, false, component);
  }

  @NonNull
  public static SunriseSoapPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SunriseSoapPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SunriseSoapPlanBinding>inflateInternal(inflater, R.layout.sunrise_soap_plan, root, attachToRoot, component);
  }

  public static SunriseSoapPlanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SunriseSoapPlanBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Finds the binding of a view of this layout through the base class and casts it to this type.
    return (SunriseSoapPlanBinding)bind(component, view, R.layout.sunrise_soap_plan);
  }
}
