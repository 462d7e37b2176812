/*
 * Declares the typed binding for the item_soap_additional_notes layout. It exposes a counter text
 * view, an EditText and an info text view, and holds the bindable SoapAdditionalNotesViewModel.
 * Static inflate and bind overloads without a component fill in DataBindingUtil's default
 * component. They delegate to deprecated Object-component overloads, which hand the layout
 * resource to ViewDataBinding's inflateInternal or bind. Subclasses implement setViewModel;
 * getViewModel returns the stored model.
 */
package com.evberen.androidsdk.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evberen.androidsdk.common.R;
import com.evberen.androidsdk.common.viewmodel.SoapAdditionalNotesViewModel;

public abstract class ItemSoapAdditionalNotesBinding extends ViewDataBinding {
  /**
   * The three view fields are final and assigned once in the constructor, so callers can use them
   * without lookups by id.
   */
  @NonNull
  public final AppCompatTextView counterTv;

  @NonNull
  public final EditText editText;

  @NonNull
  public final AppCompatTextView infoTv;

  /**
   * Null until setViewModel stores a model; getViewModel returns it as stored, null included.
   */
  @Bindable
  protected SoapAdditionalNotesViewModel mViewModel;

  protected ItemSoapAdditionalNotesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView counterTv, EditText editText,
      AppCompatTextView infoTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.counterTv = counterTv;
    this.editText = editText;
    this.infoTv = infoTv;
  }

  public abstract void setViewModel(SoapAdditionalNotesViewModel viewModel);

  public SoapAdditionalNotesViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemSoapAdditionalNotesBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemSoapAdditionalNotesBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // With attachToRoot false, a non-null root still supplies layout parameters without the view
    // being added to it.
    return ViewDataBinding.<ItemSoapAdditionalNotesBinding>inflateInternal(inflater, R.layout.item_soap_additional_notes, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSoapAdditionalNotesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemSoapAdditionalNotesBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    // No parent is given, so the inflated view is detached and gets no parent layout parameters.
    return ViewDataBinding.<ItemSoapAdditionalNotesBinding>inflateInternal(inflater, R.layout.item_soap_additional_notes, null, false, component);
  }

  public static ItemSoapAdditionalNotesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemSoapAdditionalNotesBinding bind(@NonNull View view, Object component) {
    // The view should be the root of an inflated item_soap_additional_notes layout for the
    // returned binding to have this type.
    return (ItemSoapAdditionalNotesBinding)bind(component, view, R.layout.item_soap_additional_notes);
  }
}
