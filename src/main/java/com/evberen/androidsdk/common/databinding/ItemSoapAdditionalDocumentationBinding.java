/*
 * Declares the typed binding for the item_soap_additional_documentation layout. It exposes the
 * checkBox view and holds the bindable SoapAdditionalDocumentationViewModel. Static inflate and
 * bind overloads without a component fill in DataBindingUtil's default component. They delegate to
 * deprecated Object-component overloads that pass the layout resource to ViewDataBinding's
 * inflateInternal or bind. Subclasses implement setViewModel; getViewModel returns the stored
 * model.
 */
package com.evberen.androidsdk.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evberen.androidsdk.common.R;
import com.evberen.androidsdk.common.viewmodel.SoapAdditionalDocumentationViewModel;

public abstract class ItemSoapAdditionalDocumentationBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkBox;

  @Bindable
  protected SoapAdditionalDocumentationViewModel mViewModel;

  protected ItemSoapAdditionalDocumentationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox checkBox) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
  }

  public abstract void setViewModel(SoapAdditionalDocumentationViewModel viewModel);

  public SoapAdditionalDocumentationViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemSoapAdditionalDocumentationBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemSoapAdditionalDocumentationBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // With attachToRoot false, a non-null root still supplies layout parameters without the view
    // being added to it.
    return ViewDataBinding.<ItemSoapAdditionalDocumentationBinding>inflateInternal(inflater, R.layout.item_soap_additional_documentation, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSoapAdditionalDocumentationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemSoapAdditionalDocumentationBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    // No parent is given, so the inflated view is detached and gets no parent layout parameters.
    return ViewDataBinding.<ItemSoapAdditionalDocumentationBinding>inflateInternal(inflater, R.layout.item_soap_additional_documentation, null, false, component);
  }

  public static ItemSoapAdditionalDocumentationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemSoapAdditionalDocumentationBinding bind(@NonNull View view, Object component) {
    // The view should be the root of an inflated item_soap_additional_documentation layout for the
    // returned binding to have this type.
    return (ItemSoapAdditionalDocumentationBinding)bind(component, view, R.layout.item_soap_additional_documentation);
  }
}
