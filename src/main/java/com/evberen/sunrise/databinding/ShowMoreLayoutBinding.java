/*
 * Declares a binding for a show-more row driven by a single ShowMore model. A concrete subclass
 * implements setModel and watches the model's observable loading state, while getModel returns the
 * stored instance. Instances come from the inflate and bind factories, which pass
 * R.layout.show_more_layout to ViewDataBinding's shared routines, using DataBindingUtil's default
 * component when none is given.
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

public abstract class ShowMoreLayoutBinding extends ViewDataBinding {
  /**
   * Holds the last model set, or null before any call; subclasses must write here for getModel to
   * see it.
   */
  @Bindable
  protected com.evberen.sunrise.data.ShowMore mModel;

  /**
   * No views are passed because the layout exposes none by id.
   */
  protected ShowMoreLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
      ) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setModel(@Nullable com.evberen.sunrise.data.ShowMore model);

  @Nullable
  public com.evberen.sunrise.data.ShowMore getModel() {
    return mModel;
  }

  @NonNull
  public static ShowMoreLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component to the deprecated overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShowMoreLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters.
    return ViewDataBinding.<ShowMoreLayoutBinding>inflateInternal(inflater, R.layout.show_more_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ShowMoreLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShowMoreLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the inflated view comes back detached.
    return ViewDataBinding.<ShowMoreLayoutBinding>inflateInternal(inflater, R.layout.show_more_layout, null, false, component);
  }

  public static ShowMoreLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShowMoreLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from show_more_layout.
    return (ShowMoreLayoutBinding)bind(component, view, R.layout.show_more_layout);
  }
}
