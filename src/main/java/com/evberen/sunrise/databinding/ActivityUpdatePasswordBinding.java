/*
 * Declares the view handles for the password-change screen and the static ways to get a binding
 * for it. A binding comes either from inflating R.layout.activity_update_password or from
 * attaching to a view already inflated from it. The fields are final and set once from the views
 * the subclass constructor finds, so they stay valid for the binding's lifetime. Each overload
 * without a component delegates with DataBindingUtil's default component.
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

public abstract class ActivityUpdatePasswordBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView currentPasswordLabel;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout currentPasswordInput;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout newPasswordInput;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout repeatPasswordInput;

  @NonNull
  public final android.widget.Button continueButton;

  /**
   * Subclasses must pass the views in exactly this order. Swapping two TextInputLayout arguments
   * would still compile but would attach the handles to the wrong fields.
   */
  protected ActivityUpdatePasswordBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.TextView currentPasswordLabel
      , com.google.android.material.textfield.TextInputLayout currentPasswordInput
      , com.google.android.material.textfield.TextInputLayout newPasswordInput
      , com.google.android.material.textfield.TextInputLayout repeatPasswordInput
      , android.widget.Button continueButton
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.currentPasswordLabel = currentPasswordLabel;
    this.currentPasswordInput = currentPasswordInput;
    this.newPasswordInput = newPasswordInput;
    this.repeatPasswordInput = repeatPasswordInput;
    this.continueButton = continueButton;
  }

  @NonNull
  public static ActivityUpdatePasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUpdatePasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the matching binding. With attachToRoot
    // false, root only supplies layout parameters and the caller adds the view itself.
    return ViewDataBinding.<ActivityUpdatePasswordBinding>inflateInternal(inflater, R.layout.activity_update_password, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUpdatePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUpdatePasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent means the inflated root gets no layout parameters from a parent and is not
    // attached anywhere. The caller must add getRoot() to a view hierarchy.
    return ViewDataBinding.<ActivityUpdatePasswordBinding>inflateInternal(inflater, R.layout.activity_update_password, null, false, component);
  }

  public static ActivityUpdatePasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUpdatePasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from this layout. The layout id is passed so that the
    // binding created is the one for this layout.
    return (ActivityUpdatePasswordBinding)bind(component, view, R.layout.activity_update_password);
  }
}
