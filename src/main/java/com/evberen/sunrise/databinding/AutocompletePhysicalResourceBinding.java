/*
 * Declares the binding for a layout that shows one PhysicalResource, with the resource as its only
 * bindable value. It also provides static factories that inflate or bind
 * R.layout.autocomplete_physical_resource. The views stay private to the subclass, which fills
 * them from the resource. Each overload without a component delegates with DataBindingUtil's
 * default component.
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

public abstract class AutocompletePhysicalResourceBinding extends ViewDataBinding {
  /**
   * Holds the last value passed to setResource. Null is allowed, and the subclass then sets both
   * texts to null, which empties them.
   */
  @Bindable
  protected com.evberen.androidsdk.api.model.PhysicalResource mResource;

  protected AutocompletePhysicalResourceBinding(Object _bindingComponent, View _root, int _localFieldCount
      ) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The implementation stores the value and schedules a rebind, so the views update after this
   * call rather than within it.
   */
  public abstract void setResource(@Nullable com.evberen.androidsdk.api.model.PhysicalResource resource);

  @Nullable
  public com.evberen.androidsdk.api.model.PhysicalResource getResource() {
    return mResource;
  }

  @NonNull
  public static AutocompletePhysicalResourceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AutocompletePhysicalResourceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters. The layout id is fixed so the
    // returned binding type matches this layout.
    return ViewDataBinding.<AutocompletePhysicalResourceBinding>inflateInternal(inflater, R.layout.autocomplete_physical_resource, root, attachToRoot, component);
  }

  @NonNull
  public static AutocompletePhysicalResourceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AutocompletePhysicalResourceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<AutocompletePhysicalResourceBinding>inflateInternal(inflater, R.layout.autocomplete_physical_resource, null, false, component);
  }

  public static AutocompletePhysicalResourceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AutocompletePhysicalResourceBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from autocomplete_physical_resource.
    return (AutocompletePhysicalResourceBinding)bind(component, view, R.layout.autocomplete_physical_resource);
  }
}
