/*
 * Declares the typed views and bindable variables of the camera test layout, along with static
 * inflate and bind entry points for R.layout.fragment_camera_test. The overloads without a
 * component pass DataBindingUtil.getDefaultComponent() to the deprecated ones, which do the
 * inflating or binding. Variables are written only through the abstract setters, which the
 * concrete subclass for this layout supplies, and are read back through the getters.
 */
package com.evberen.androidsdk.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evberen.androidsdk.common.R;

public abstract class FragmentCameraTestBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final FrameLayout cameraContainer;

  @NonNull
  public final TextView description;

  @NonNull
  public final Button negativeBtn;

  @NonNull
  public final Button positiveBtn;

  @NonNull
  public final TextView supportTv;

  @NonNull
  public final TextView title;

  @Bindable
  protected com.evberen.androidsdk.common.devicetest.CameraTestFragment mHandler;

  /**
   * Unlike the battery test binding, testDone and result are primitive booleans here, so they
   * start false and can never be null.
   */
  @Bindable
  protected boolean mTestDone;

  @Bindable
  protected boolean mResult;

  @Bindable
  protected String mTitle;

  @Bindable
  protected String mDescription;

  /**
   * _localFieldCount is passed through to ViewDataBinding. The six views come in already cast and
   * are stored as given, in the order of the parameters.
   */
  protected FragmentCameraTestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout cameraContainer, TextView description, Button negativeBtn, Button positiveBtn,
      TextView supportTv, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cameraContainer = cameraContainer;
    this.description = description;
    this.negativeBtn = negativeBtn;
    this.positiveBtn = positiveBtn;
    this.supportTv = supportTv;
    this.title = title;
  }

  public abstract void setHandler(
      @Nullable com.evberen.androidsdk.common.devicetest.CameraTestFragment Handler);

  @Nullable
  public com.evberen.androidsdk.common.devicetest.CameraTestFragment getHandler() {
    return mHandler;
  }

  /**
   * Abstract so the concrete binding can mark testDone dirty and schedule a rebind; getTestDone
   * only returns the stored value.
   */
  public abstract void setTestDone(boolean TestDone);

  public boolean getTestDone() {
    return mTestDone;
  }

  public abstract void setResult(boolean Result);

  public boolean getResult() {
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
  public static FragmentCameraTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, a non-null root supplies layout parameters, but the view is not
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCameraTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCameraTestBinding>inflateInternal(inflater, R.layout.fragment_camera_test, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCameraTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCameraTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return ViewDataBinding.<FragmentCameraTestBinding>inflateInternal(inflater, R.layout.fragment_camera_test, null, false, component);
  }

  public static FragmentCameraTestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCameraTestBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view having been inflated from fragment_camera_test.
    return (FragmentCameraTestBinding)bind(component, view, R.layout.fragment_camera_test);
  }
}
