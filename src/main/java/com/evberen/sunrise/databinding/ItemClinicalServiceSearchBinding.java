/*
 * Declares the typed binding for the item_clinical_service_search layout. It holds one nullable
 * ClinicalService in mResource and offers static factories that either inflate that layout or
 * attach to a view already inflated from it. The inflate and bind overloads without a component
 * argument pass DataBindingUtil's default component on to the deprecated overloads, which hand the
 * layout id to ViewDataBinding. The concrete subclass implements setResource, which stores the
 * value here so that getResource can return it.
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

public abstract class ItemClinicalServiceSearchBinding extends ViewDataBinding {
  @Bindable
  protected com.evberen.androidsdk.api.model.ClinicalService mResource;

  protected ItemClinicalServiceSearchBinding(Object _bindingComponent, View _root, int _localFieldCount
      ) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setResource(@Nullable com.evberen.androidsdk.api.model.ClinicalService resource);

  @Nullable
  public com.evberen.androidsdk.api.model.ClinicalService getResource() {
    return mResource;
  }

  @NonNull
  public static ItemClinicalServiceSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemClinicalServiceSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, the new root is not added to root, and root only supplies layout
    // parameters.
    return ViewDataBinding.<ItemClinicalServiceSearchBinding>inflateInternal(inflater, R.layout.item_clinical_service_search, root, attachToRoot, component);
  }

  @NonNull
  public static ItemClinicalServiceSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemClinicalServiceSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<ItemClinicalServiceSearchBinding>inflateInternal(inflater, R.layout.item_clinical_service_search, null, false, component);
  }

  public static ItemClinicalServiceSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemClinicalServiceSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to come from item_clinical_service_search, because the result is cast
    // to this binding type.
    return (ItemClinicalServiceSearchBinding)bind(component, view, R.layout.item_clinical_service_search);
  }
}
