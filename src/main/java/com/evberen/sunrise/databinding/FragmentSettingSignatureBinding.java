/*
 * Gives typed access to the ten views of the signature settings layout and holds the
 * SettingSignatureViewModel it binds to. The static inflate and bind methods pass the layout id to
 * the data binding library, which builds the concrete subclass. That subclass locates the views,
 * passes them to the protected constructor and implements setViewModel. getViewModel returns the
 * last model set, or null before any call.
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

public abstract class FragmentSettingSignatureBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView backIv;

  @NonNull
  public final android.widget.ImageView editIv;

  /**
   * A ViewSwitcher shows one of its two children at a time; the layout decides which children it
   * holds.
   */
  @NonNull
  public final android.widget.ViewSwitcher bodySwitcher;

  @NonNull
  public final android.widget.ImageView signatureIv;

  @NonNull
  public final android.widget.ProgressBar imageLoading;

  /**
   * A custom view from this app's widget package, exposed like the platform views.
   */
  @NonNull
  public final com.evberen.sunrise.widget.SignatureView signatureView;

  @NonNull
  public final android.widget.TextView clearTv;

  @NonNull
  public final android.widget.TextView errorTv;

  @NonNull
  public final android.widget.Button cancelBtn;

  @NonNull
  public final android.widget.Button updateBtn;

  /**
   * Shared with the subclass, which reads it when binding; null until setViewModel is called.
   */
  @Bindable
  protected com.evberen.sunrise.viewmodel.SettingSignatureViewModel mViewModel;

  /**
   * Views arrive in the order of the fields and are stored without checks; _localFieldCount goes
   * to the base class for observer bookkeeping.
   */
  protected FragmentSettingSignatureBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.ImageView backIv
      , android.widget.ImageView editIv
      , android.widget.ViewSwitcher bodySwitcher
      , android.widget.ImageView signatureIv
      , android.widget.ProgressBar imageLoading
      , com.evberen.sunrise.widget.SignatureView signatureView
      , android.widget.TextView clearTv
      , android.widget.TextView errorTv
      , android.widget.Button cancelBtn
      , android.widget.Button updateBtn
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backIv = backIv;
    this.editIv = editIv;
    this.bodySwitcher = bodySwitcher;
    this.signatureIv = signatureIv;
    this.imageLoading = imageLoading;
    this.signatureView = signatureView;
    this.clearTv = clearTv;
    this.errorTv = errorTv;
    this.cancelBtn = cancelBtn;
    this.updateBtn = updateBtn;
  }

  /**
   * Left abstract so the subclass can store the model, mark it dirty and request a rebind.
   */
  public abstract void setViewModel(@Nullable com.evberen.sunrise.viewmodel.SettingSignatureViewModel viewModel);

  @Nullable
  public com.evberen.sunrise.viewmodel.SettingSignatureViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentSettingSignatureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingSignatureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSettingSignatureBinding>inflateInternal(inflater, R.layout.fragment_setting_signature, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSettingSignatureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingSignatureBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the root is neither attached nor given container layout params.
    return ViewDataBinding.<FragmentSettingSignatureBinding>inflateInternal(inflater, R.layout.fragment_setting_signature, null, false, component);
  }

  public static FragmentSettingSignatureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Expects the root of a fragment_setting_signature layout; the cast relies on the library
   * mapping that layout id to this type.
   */
  @Deprecated
  public static FragmentSettingSignatureBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSettingSignatureBinding)bind(component, view, R.layout.fragment_setting_signature);
  }
}
