/*
 * Exposes the three views of the remove-confirmation layout and a bindable label string. The
 * static inflate and bind methods create or attach a binding for
 * R.layout.remove_confirmation_layout. Methods without a component argument pass the default
 * component from DataBindingUtil. The concrete subclass implements setLabel and pushes the label
 * into removeTv.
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

import com.evberen.androidsdk.common.R;

public abstract class RemoveConfirmationLayoutBinding extends ViewDataBinding {
  @NonNull
  public final Button removeBtn;

  @NonNull
  public final TextView removeTv;

  @NonNull
  public final TextView titleTv;

  /**
   * Written only by the subclass's setLabel, and read back through getLabel.
   */
  @Bindable
  protected String mLabel;

  protected RemoveConfirmationLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button removeBtn, TextView removeTv, TextView titleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.removeBtn = removeBtn;
    this.removeTv = removeTv;
    this.titleTv = titleTv;
  }

  /**
   * Implementations store the value and schedule a rebind; the text is not applied at once.
   */
  public abstract void setLabel(@Nullable String label);

  @Nullable
  public String getLabel() {
    return mLabel;
  }

  /**
   * Inflates the layout under root, attaching it only when attachToRoot is true.
   */
  @NonNull
  public static RemoveConfirmationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RemoveConfirmationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RemoveConfirmationLayoutBinding>inflateInternal(inflater, R.layout.remove_confirmation_layout, root, attachToRoot, component);
  }

  @NonNull
  public static RemoveConfirmationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RemoveConfirmationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attachment, the returned root view has no parent yet.
    return ViewDataBinding.<RemoveConfirmationLayoutBinding>inflateInternal(inflater, R.layout.remove_confirmation_layout, null, false, component);
  }

  public static RemoveConfirmationLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RemoveConfirmationLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of this layout. The result is cast to this type.
    return (RemoveConfirmationLayoutBinding)bind(component, view, R.layout.remove_confirmation_layout);
  }
}
