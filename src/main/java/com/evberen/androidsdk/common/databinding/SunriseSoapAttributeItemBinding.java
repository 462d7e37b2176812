/*
 * Gives typed access to the sunrise_soap_attribute_item layout and keeps its one variable, a
 * TranscriptAttributeViewModel. Callers get an instance from an inflate or bind factory, and every
 * one of them hands this layout id to the data binding library. They then supply the model through
 * setViewmodel, which a subclass implements and which triggers the rebind; this class only stores
 * the model and returns it.
 */
package com.evberen.androidsdk.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evberen.androidsdk.common.R;

/**
 * One condition of a transcript assessment; a tap opens it.
 */
public abstract class SunriseSoapAttributeItemBinding extends ViewDataBinding {
  /**
   * Written by the subclass's setViewmodel; it stays null until then, and getViewmodel returns it
   * as stored.
   */
  @Bindable
  protected com.evberen.androidsdk.common.viewmodel.TranscriptAttributeViewModel mViewmodel;

  protected SunriseSoapAttributeItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewmodel(@Nullable com.evberen.androidsdk.common.viewmodel.TranscriptAttributeViewModel viewmodel);

  @Nullable
  public com.evberen.androidsdk.common.viewmodel.TranscriptAttributeViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static SunriseSoapAttributeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards with the library's default binding component, so it builds the same binding as the
    // four-argument overload given that component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SunriseSoapAttributeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters, as with LayoutInflater.
    return ViewDataBinding.<SunriseSoapAttributeItemBinding>inflateInternal(inflater, R.layout.sunrise_soap_attribute_item, root, attachToRoot, component);
  }

  @NonNull
  public static SunriseSoapAttributeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SunriseSoapAttributeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given and nothing is attached, so the caller must add the returned root view to
    // a hierarchy itself.
    return ViewDataBinding.<SunriseSoapAttributeItemBinding>inflateInternal(inflater, R.layout.sunrise_soap_attribute_item, null, false, component);
  }

  public static SunriseSoapAttributeItemBinding bind(@NonNull View view) {
    // The view is expected to be the root of an inflated sunrise_soap_attribute_item.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SunriseSoapAttributeItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (SunriseSoapAttributeItemBinding)bind(component, view, R.layout.sunrise_soap_attribute_item);
  }
}
