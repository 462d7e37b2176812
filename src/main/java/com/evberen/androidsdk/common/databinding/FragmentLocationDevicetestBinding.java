/*
 * Holds the fragment_location_devicetest layout's continue and retry buttons, description and
 * title texts, and a Lottie animation view. It also holds two variables: a LocationDeviceTestModel
 * state and a LocationDeviceTestFragment handler. Concrete subclasses supply both setters, and the
 * getters return whatever was last stored, or null. The static inflate and bind methods create or
 * attach the binding, using DataBindingUtil's default component unless one is passed.
 */
package com.evberen.androidsdk.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.evberen.androidsdk.common.R;
import com.evberen.androidsdk.common.devicetest.LocationDeviceTestFragment;
import com.evberen.androidsdk.common.devicetest.LocationDeviceTestModel;

public abstract class FragmentLocationDevicetestBinding extends ViewDataBinding {
  @NonNull
  public final Button continueBtn;

  @NonNull
  public final TextView description;

  @NonNull
  public final LottieAnimationView outlines;

  @NonNull
  public final Button retryBtn;

  @NonNull
  public final TextView title;

  /**
   * Both variables start null and are written only through a subclass's setter.
   */
  protected LocationDeviceTestModel mLocationTestState;

  protected LocationDeviceTestFragment mHandler;

  /**
   * The views arrive in alphabetical order of field name, the same order in which the fields are
   * declared.
   */
  protected FragmentLocationDevicetestBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button continueBtn, TextView description,
      LottieAnimationView outlines, Button retryBtn, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.continueBtn = continueBtn;
    this.description = description;
    this.outlines = outlines;
    this.retryBtn = retryBtn;
    this.title = title;
  }

  public abstract void setLocationTestState(@Nullable LocationDeviceTestModel locationTestState);

  @Nullable
  public LocationDeviceTestModel getLocationTestState() {
    return mLocationTestState;
  }

  public abstract void setHandler(@Nullable LocationDeviceTestFragment handler);

  @Nullable
  public LocationDeviceTestFragment getHandler() {
    return mHandler;
  }

  @NonNull
  public static FragmentLocationDevicetestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLocationDevicetestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentLocationDevicetestBinding>inflateInternal(inflater, R.layout.fragment_location_devicetest, null, false, component);
  }

  @NonNull
  public static FragmentLocationDevicetestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The deprecated variant lets the caller choose the binding component and the parent used for
   * attachment.
   */
  @NonNull
  @Deprecated
  public static FragmentLocationDevicetestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLocationDevicetestBinding>inflateInternal(inflater, R.layout.fragment_location_devicetest, root, attachToRoot, component);
  }

  /**
   * The view passed in must be the root of fragment_location_devicetest, or the cast of the result
   * cannot hold.
   */
  public static FragmentLocationDevicetestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLocationDevicetestBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentLocationDevicetestBinding)bind(component, view, R.layout.fragment_location_devicetest);
  }
}
