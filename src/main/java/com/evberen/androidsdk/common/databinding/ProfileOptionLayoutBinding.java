/*
 * Holds typed references to the two text views of the profile_option_layout resource, and offers
 * static factories that either inflate that layout or attach to a view that is already inflated.
 * Every inflate and bind overload ends in a ViewDataBinding helper that receives this layout id.
 * The overloads without a component argument pass DataBindingUtil's default component. The class
 * declares no bindable variables, so a binding of this type only exposes views.
 */
package com.evberen.androidsdk.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evberen.androidsdk.common.R;

public abstract class ProfileOptionLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView editTv;

  @NonNull
  public final TextView removeTv;

  /**
   * Subclasses pass in views already found in the inflated hierarchy; the fields are final, so
   * they stay fixed for the binding's lifetime.
   */
  protected ProfileOptionLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView editTv, TextView removeTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editTv = editTv;
    this.removeTv = removeTv;
  }

  @NonNull
  public static ProfileOptionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ProfileOptionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the parent only supplies layout parameters; with true the inflated
    // view is also added to it.
    return ViewDataBinding.<ProfileOptionLayoutBinding>inflateInternal(inflater, R.layout.profile_option_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ProfileOptionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ProfileOptionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root view is detached and gets no layout parameters from
    // a parent.
    return ViewDataBinding.<ProfileOptionLayoutBinding>inflateInternal(inflater, R.layout.profile_option_layout, null, false, component);
  }

  public static ProfileOptionLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProfileOptionLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id is passed so the library picks the binding for that layout; the cast to this
    // type only holds for views inflated from profile_option_layout.
    return (ProfileOptionLayoutBinding)bind(component, view, R.layout.profile_option_layout);
  }
}
