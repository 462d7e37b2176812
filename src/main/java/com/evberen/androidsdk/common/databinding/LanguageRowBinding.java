/*
 * Declares the binding for the language_row layout: a CheckBox and a TextView exposed as final
 * fields, plus one bound LanguageModel whose setter the subclass implements. The static inflate
 * and bind overloads build an instance from that layout. The overloads without a component
 * argument use DataBindingUtil's default component.
 */
package com.evberen.androidsdk.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evberen.androidsdk.api.model.LanguageModel;
import com.evberen.androidsdk.common.R;

public abstract class LanguageRowBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final TextView languageTv;

  protected LanguageModel mModel;

  protected LanguageRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkBox, TextView languageTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
    this.languageTv = languageTv;
  }

  /**
   * The implementation stores the model, marks it dirty and requests a rebind. getModel only
   * returns the stored field.
   */
  public abstract void setModel(LanguageModel model);

  public LanguageModel getModel() {
    return mModel;
  }

  @NonNull
  public static LanguageRowBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LanguageRowBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent, Object component) {
    // With attachToParent false, parent only supplies layout parameters and the returned root is
    // not added to it.
    return ViewDataBinding.<LanguageRowBinding>inflateInternal(inflater, R.layout.language_row, parent, attachToParent, component);
  }

  @NonNull
  public static LanguageRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LanguageRowBinding inflate(@NonNull LayoutInflater inflater, Object component) {
    // Inflates with no parent and without attaching the root.
    return ViewDataBinding.<LanguageRowBinding>inflateInternal(inflater, R.layout.language_row, null, false, component);
  }

  public static LanguageRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LanguageRowBinding bind(@NonNull View view, Object component) {
    // Wraps an already inflated view of language_row. The cast narrows the base class's return
    // type.
    return (LanguageRowBinding)bind(component, view, R.layout.language_row);
  }
}
