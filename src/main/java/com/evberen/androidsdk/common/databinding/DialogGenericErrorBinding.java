/*
 * Abstract data-binding class for the layout R.layout.dialog_generic_error. It holds eight of that
 * layout's views, two images and six text views, as final fields set once by a subclass
 * constructor. The inflate overloads inflate the layout through ViewDataBinding.inflateInternal,
 * and the bind overloads attach to a view already inflated from it. Overloads without a component
 * forward DataBindingUtil.getDefaultComponent() to the deprecated overloads that take one. No
 * layout variables are declared, so the fields are the whole public state.
 */
package com.evberen.androidsdk.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evberen.androidsdk.common.R;

public abstract class DialogGenericErrorBinding extends ViewDataBinding {
  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView header;

  @NonNull
  public final TextView primaryCta;

  @NonNull
  public final TextView secondaryCta;

  @NonNull
  public final TextView signinError;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView topImage;

  /**
   * Assigns each view once from the arguments. The concrete subclass supplies them already cast
   * from mapped slots, so a wrong slot fails there with a ClassCastException.
   */
  protected DialogGenericErrorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView close, TextView description, TextView header, TextView primaryCta,
      TextView secondaryCta, TextView signinError, TextView title, ImageView topImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.description = description;
    this.header = header;
    this.primaryCta = primaryCta;
    this.secondaryCta = secondaryCta;
    this.signinError = signinError;
    this.title = title;
    this.topImage = topImage;
  }

  @NonNull
  public static DialogGenericErrorBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogGenericErrorBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // With attachToRoot false, root only supplies layout parameters, and the caller adds the
    // returned root view.
    return ViewDataBinding.<DialogGenericErrorBinding>inflateInternal(inflater, R.layout.dialog_generic_error, root, attachToRoot, component);
  }

  @NonNull
  public static DialogGenericErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogGenericErrorBinding inflate(@NonNull LayoutInflater inflater, Object component) {
    // Uses a null parent and no attach, so the returned view is detached and has no parent layout
    // parameters.
    return ViewDataBinding.<DialogGenericErrorBinding>inflateInternal(inflater, R.layout.dialog_generic_error, null, false, component);
  }

  public static DialogGenericErrorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogGenericErrorBinding bind(@NonNull View view, Object component) {
    // The cast narrows the ViewDataBinding found for dialog_generic_error's layout id; the view
    // must already come from that layout.
    return (DialogGenericErrorBinding)bind(component, view, R.layout.dialog_generic_error);
  }
}
