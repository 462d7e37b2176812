/*
 * Declares the typed view fields and bindable variables of the battery test layout, along with
 * static entry points that inflate or bind it. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones. Those hand
 * R.layout.fragment_battery_test to the ViewDataBinding base class. The concrete subclass supplies
 * the setters, which store a value, mark it dirty and request a rebind. The getters just return
 * the stored field.
 */
package com.evberen.androidsdk.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.evberen.androidsdk.common.R;

public abstract class FragmentBatteryTestBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final TextView description;

  @NonNull
  public final Button negativeBtn;

  @NonNull
  public final LottieAnimationView outlines;

  @NonNull
  public final Button positiveBtn;

  @NonNull
  public final TextView title;

  @Bindable
  protected com.evberen.androidsdk.common.devicetest.BatteryTestFragment mHandler;

  /**
   * Boxed, so this can be null; the subclass unboxes it with safeUnbox, which turns null into
   * false.
   */
  @Bindable
  protected Boolean mTestDone;

  @Bindable
  protected Boolean mResult;

  @Bindable
  protected String mTitle;

  @Bindable
  protected String mDescription;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks. The views arrive
   * already cast from the subclass's slot array and are stored as given.
   */
  protected FragmentBatteryTestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView description, Button negativeBtn, LottieAnimationView outlines, Button positiveBtn,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.description = description;
    this.negativeBtn = negativeBtn;
    this.outlines = outlines;
    this.positiveBtn = positiveBtn;
    this.title = title;
  }

  /**
   * The setters are abstract so the subclass can set its own dirty bit for each variable before
   * rebinding.
   */
  public abstract void setHandler(
      @Nullable com.evberen.androidsdk.common.devicetest.BatteryTestFragment Handler);

  @Nullable
  public com.evberen.androidsdk.common.devicetest.BatteryTestFragment getHandler() {
    return mHandler;
  }

  public abstract void setTestDone(@Nullable Boolean TestDone);

  @Nullable
  public Boolean getTestDone() {
    return mTestDone;
  }

  public abstract void setResult(@Nullable Boolean Result);

  @Nullable
  public Boolean getResult() {
    return mResult;
  }

  public abstract void setTitle(@Nullable String Title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setDescription(@Nullable String Description);

  @Nullable
  public String getDescription() {
    return mDescription;
  }

  @NonNull
  public static FragmentBatteryTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, a non-null root still supplies layout parameters, but the view is
    // not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBatteryTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBatteryTestBinding>inflateInternal(inflater, R.layout.fragment_battery_test, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBatteryTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBatteryTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return ViewDataBinding.<FragmentBatteryTestBinding>inflateInternal(inflater, R.layout.fragment_battery_test, null, false, component);
  }

  public static FragmentBatteryTestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBatteryTestBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view having been inflated from fragment_battery_test.
    return (FragmentBatteryTestBinding)bind(component, view, R.layout.fragment_battery_test);
  }
}
