/*
 * Declares the binding for the fragment_internet_test layout. It holds six views (title,
 * description, support text, a Lottie animation view and two buttons) and five bindable variables:
 * a BandwidthTestFragment handler, title and description strings, and the testDone and
 * canGoThrough flags. The setters are abstract, so a concrete subclass stores each value and
 * schedules a rebind; the getters here just return the protected fields. Static inflate and bind
 * methods create the binding either from the layout or from a view that is already inflated.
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
import com.evberen.androidsdk.common.devicetest.BandwidthTestFragment;

public abstract class FragmentInternetTestBinding extends ViewDataBinding {
  @NonNull
  public final TextView description;

  @NonNull
  public final LottieAnimationView outlines;

  @NonNull
  public final Button primaryBtn;

  @NonNull
  public final Button secondaryBtn;

  @NonNull
  public final TextView supportTv;

  @NonNull
  public final TextView title;

  @Bindable
  protected BandwidthTestFragment mHandler;

  @Bindable
  protected String mTitle;

  @Bindable
  protected String mDescription;

  /**
   * Both booleans are false until setTestDone or setCanGoThrough is called.
   */
  @Bindable
  protected boolean mTestDone;

  @Bindable
  protected boolean mCanGoThrough;

  /**
   * Each view argument must come from the fragment_internet_test layout; the fields are final and
   * are assigned only here.
   */
  protected FragmentInternetTestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView description, LottieAnimationView outlines, Button primaryBtn, Button secondaryBtn,
      TextView supportTv, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.description = description;
    this.outlines = outlines;
    this.primaryBtn = primaryBtn;
    this.secondaryBtn = secondaryBtn;
    this.supportTv = supportTv;
    this.title = title;
  }

  /**
   * Implemented by the concrete subclass, which decides which views refresh.
   */
  public abstract void setHandler(@Nullable BandwidthTestFragment handler);

  @Nullable
  public BandwidthTestFragment getHandler() {
    return mHandler;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setDescription(@Nullable String description);

  @Nullable
  public String getDescription() {
    return mDescription;
  }

  public abstract void setTestDone(boolean testDone);

  /**
   * Reads the field directly and triggers no rebind.
   */
  public boolean getTestDone() {
    return mTestDone;
  }

  public abstract void setCanGoThrough(boolean canGoThrough);

  public boolean getCanGoThrough() {
    return mCanGoThrough;
  }

  @NonNull
  public static FragmentInternetTestBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentInternetTestBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // A non-null root with attachToRoot false uses the parent only for layout parameters and
    // leaves the view detached.
    return ViewDataBinding.<FragmentInternetTestBinding>inflateInternal(inflater, R.layout.fragment_internet_test, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentInternetTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentInternetTestBinding inflate(@NonNull LayoutInflater inflater, Object component) {
    // Inflates with no parent, so the root gets no layout parameters from a container.
    return ViewDataBinding.<FragmentInternetTestBinding>inflateInternal(inflater, R.layout.fragment_internet_test, null, false, component);
  }

  public static FragmentInternetTestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInternetTestBinding bind(@NonNull View view, Object component) {
    // Finds the binding for fragment_internet_test and binds it to the given view.
    return (FragmentInternetTestBinding)bind(component, view, R.layout.fragment_internet_test);
  }
}
