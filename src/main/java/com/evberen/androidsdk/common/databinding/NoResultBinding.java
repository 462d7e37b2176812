/*
 * Binding type for the no_result layout, exposing one NoResultViewModel variable kept in
 * mViewMdoel. Instances come from inflating the layout through an inflate overload, or from
 * attaching to an already inflated view through bind. Each overload without a component argument
 * forwards to its Object-typed counterpart with DataBindingUtil's default component. Subclasses
 * supply the setter, so getViewMdoel returns whatever the last setViewMdoel call stored, and null
 * before the first one.
 */
package com.evberen.androidsdk.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evberen.androidsdk.common.R;
import com.evberen.androidsdk.common.patientprofile.viewmodel.NoResultViewModel;

public abstract class NoResultBinding extends ViewDataBinding {
  protected NoResultBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations store the model in mViewMdoel and request a rebind; the getter below reads
   * that field directly.
   */
  public abstract void setViewMdoel(NoResultViewModel viewMdoel);

  public NoResultViewModel getViewMdoel() {
    return mViewMdoel;
  }

  protected NoResultViewModel mViewMdoel;

  @NonNull
  public static NoResultBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static NoResultBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object bindingComponent) {
    return ViewDataBinding.<NoResultBinding>inflateInternal(inflater, R.layout.no_result, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static NoResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static NoResultBinding inflate(@NonNull LayoutInflater inflater, Object bindingComponent) {
    // Passes a null parent with attachToRoot false, so the returned root view is detached and the
    // caller must add it to a container.
    return ViewDataBinding.<NoResultBinding>inflateInternal(inflater, R.layout.no_result, null, false, bindingComponent);
  }

  public static NoResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static NoResultBinding bind(@NonNull View view, Object bindingComponent) {
    return (NoResultBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.no_result);
  }
}
