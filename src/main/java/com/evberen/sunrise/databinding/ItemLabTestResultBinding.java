/*
 * Declares the typed binding for the item_lab_test_result layout, exposing its more ImageView and
 * holding one nullable LabTestResultViewModel. Overloads without a component argument pass
 * DataBindingUtil's default component to deprecated overloads that inflate or bind by the layout
 * id. The concrete subclass supplies setViewModel and the logic that refreshes the views.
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

public abstract class ItemLabTestResultBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView more;

  @Bindable
  protected com.evberen.sunrise.viewmodel.LabTestResultViewModel mViewModel;

  protected ItemLabTestResultBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.ImageView more
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.more = more;
  }

  public abstract void setViewModel(@Nullable com.evberen.sunrise.viewmodel.LabTestResultViewModel viewModel);

  @Nullable
  public com.evberen.sunrise.viewmodel.LabTestResultViewModel getViewModel() {
    // Returns whatever setViewModel stored last, which may be null.
    return mViewModel;
  }

  @NonNull
  public static ItemLabTestResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLabTestResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemLabTestResultBinding>inflateInternal(inflater, R.layout.item_lab_test_result, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLabTestResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLabTestResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the root gets no parent layout parameters and the caller must
    // add it.
    return ViewDataBinding.<ItemLabTestResultBinding>inflateInternal(inflater, R.layout.item_lab_test_result, null, false, component);
  }

  public static ItemLabTestResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLabTestResultBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from item_lab_test_result, because the result is cast to this type.
    return (ItemLabTestResultBinding)bind(component, view, R.layout.item_lab_test_result);
  }
}
