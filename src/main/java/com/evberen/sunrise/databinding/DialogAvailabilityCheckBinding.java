/*
 * Declares the typed handle for the dialog_availability_check layout: it exposes the positive
 * button as a final view reference and holds one bindable value, the AvailabilityCheckDialog that
 * reacts to the dialog's controls. All inflate and bind overloads resolve to ViewDataBinding calls
 * with this layout id, using the default binding component when none is given. setHandler is
 * abstract and is supplied by the concrete subclass.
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

public abstract class DialogAvailabilityCheckBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button btnPositive;

  @Bindable
  protected com.evberen.sunrise.view.dialog.AvailabilityCheckDialog mHandler;

  protected DialogAvailabilityCheckBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.Button btnPositive
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPositive = btnPositive;
  }

  public abstract void setHandler(@Nullable com.evberen.sunrise.view.dialog.AvailabilityCheckDialog handler);

  @Nullable
  public com.evberen.sunrise.view.dialog.AvailabilityCheckDialog getHandler() {
    return mHandler;
  }

  @NonNull
  public static DialogAvailabilityCheckBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAvailabilityCheckBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new view is added to root; with false, root only supplies layout
    // parameters.
    return ViewDataBinding.<DialogAvailabilityCheckBinding>inflateInternal(inflater, R.layout.dialog_availability_check, root, attachToRoot, component);
  }

  @NonNull
  public static DialogAvailabilityCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAvailabilityCheckBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attachment: the caller must add the returned root view itself.
    return ViewDataBinding.<DialogAvailabilityCheckBinding>inflateInternal(inflater, R.layout.dialog_availability_check, null, false, component);
  }

  public static DialogAvailabilityCheckBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAvailabilityCheckBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from the dialog_availability_check layout.
    return (DialogAvailabilityCheckBinding)bind(component, view, R.layout.dialog_availability_check);
  }
}
