/*
 * Gives typed access to the labels and action button of the payment settings layout and holds the
 * SettingPaymentViewModel it binds to. The static inflate and bind methods pass the layout id to
 * the data binding library, which creates the concrete subclass. That subclass hands the four
 * views to the protected constructor and implements setViewModel, so a new model is flagged and
 * rebound. getViewModel returns the last model set, or null.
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

public abstract class FragmentSettingPaymentBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView firstLabelTv;

  @NonNull
  public final android.widget.TextView secondLabelTv;

  @NonNull
  public final android.widget.Button actionBtn;

  @NonNull
  public final android.widget.TextView bottomLabelTv;

  /**
   * Read by the subclass on each bind to reach the model's loading flag.
   */
  @Bindable
  protected com.evberen.sunrise.viewmodel.SettingPaymentViewModel mViewModel;

  /**
   * Takes the views in the order first label, second label, button, bottom label, and stores each
   * without checks.
   */
  protected FragmentSettingPaymentBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.TextView firstLabelTv
      , android.widget.TextView secondLabelTv
      , android.widget.Button actionBtn
      , android.widget.TextView bottomLabelTv
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstLabelTv = firstLabelTv;
    this.secondLabelTv = secondLabelTv;
    this.actionBtn = actionBtn;
    this.bottomLabelTv = bottomLabelTv;
  }

  public abstract void setViewModel(@Nullable com.evberen.sunrise.viewmodel.SettingPaymentViewModel viewModel);

  @Nullable
  public com.evberen.sunrise.viewmodel.SettingPaymentViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentSettingPaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingPaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSettingPaymentBinding>inflateInternal(inflater, R.layout.fragment_setting_payment, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSettingPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingPaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentSettingPaymentBinding>inflateInternal(inflater, R.layout.fragment_setting_payment, null, false, component);
  }

  public static FragmentSettingPaymentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Expects the root of a fragment_setting_payment layout; the cast relies on the library mapping
   * that layout id to this type.
   */
  @Deprecated
  public static FragmentSettingPaymentBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSettingPaymentBinding)bind(component, view, R.layout.fragment_setting_payment);
  }
}
