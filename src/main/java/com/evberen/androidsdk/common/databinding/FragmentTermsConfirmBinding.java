/*
 * Declares the binding for the fragment_terms_confirm layout. It holds the accept and decline
 * buttons and the message text view as final fields, and its static inflate and bind methods build
 * an instance through ViewDataBinding. It declares no variables, so callers only read the view
 * fields.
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

import com.evberen.androidsdk.common.R;

public abstract class FragmentTermsConfirmBinding extends ViewDataBinding {
  @NonNull
  public final Button acceptButton;

  @NonNull
  public final Button declineButton;

  @NonNull
  public final TextView message;

  /**
   * A subclass passes the views it has already located; _localFieldCount, the number of observed
   * fields, goes straight to ViewDataBinding.
   */
  protected FragmentTermsConfirmBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button acceptButton, Button declineButton, TextView message) {
    super(_bindingComponent, _root, _localFieldCount);
    this.acceptButton = acceptButton;
    this.declineButton = declineButton;
    this.message = message;
  }

  @NonNull
  public static FragmentTermsConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Overloads without a component argument pass DataBindingUtil.getDefaultComponent() to the
    // deprecated variant, which does the work.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTermsConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_terms_confirm against root, attaching the result only when
    // attachToRoot is true, and returns its binding.
    return ViewDataBinding.<FragmentTermsConfirmBinding>inflateInternal(inflater, R.layout.fragment_terms_confirm, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTermsConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTermsConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, leaving the caller to place the root view.
    return ViewDataBinding.<FragmentTermsConfirmBinding>inflateInternal(inflater, R.layout.fragment_terms_confirm, null, false, component);
  }

  public static FragmentTermsConfirmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTermsConfirmBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that already exists instead of inflating one, and casts the result to this
    // type.
    return (FragmentTermsConfirmBinding)bind(component, view, R.layout.fragment_terms_confirm);
  }
}
