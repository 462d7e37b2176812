/*
 * Declares the typed binding for the item_soap_addendum_note layout. It exposes the
 * labTestResultsLayout view and holds the bindable AddendumNote, while static inflate and bind
 * methods create instances. The overloads without a component fill in DataBindingUtil's default
 * component and delegate to their deprecated Object-component twins. Those twins hand the layout
 * resource to ViewDataBinding's inflateInternal or bind. Subclasses implement setNote, which
 * writes mNote; getNote only reads it back.
 */
package com.evberen.androidsdk.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evberen.androidsdk.api.model.AddendumNote;
import com.evberen.androidsdk.common.R;

public abstract class ItemSoapAddendumNoteBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout labTestResultsLayout;

  @Bindable
  protected AddendumNote mNote;

  protected ItemSoapAddendumNoteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout labTestResultsLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.labTestResultsLayout = labTestResultsLayout;
  }

  public abstract void setNote(AddendumNote note);

  public AddendumNote getNote() {
    return mNote;
  }

  @NonNull
  public static ItemSoapAddendumNoteBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemSoapAddendumNoteBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // With attachToRoot false, a non-null root still supplies layout parameters without the view
    // being added to it; with true, the inflated view is added to root.
    return ViewDataBinding.<ItemSoapAddendumNoteBinding>inflateInternal(inflater, R.layout.item_soap_addendum_note, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSoapAddendumNoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemSoapAddendumNoteBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    // No parent is given, so the inflated view is detached and gets no layout parameters from a
    // parent.
    return ViewDataBinding.<ItemSoapAddendumNoteBinding>inflateInternal(inflater, R.layout.item_soap_addendum_note, null, false, component);
  }

  public static ItemSoapAddendumNoteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemSoapAddendumNoteBinding bind(@NonNull View view, Object component) {
    // The view should be the root of an inflated item_soap_addendum_note layout for the returned
    // binding to have this type.
    return (ItemSoapAddendumNoteBinding)bind(component, view, R.layout.item_soap_addendum_note);
  }
}
