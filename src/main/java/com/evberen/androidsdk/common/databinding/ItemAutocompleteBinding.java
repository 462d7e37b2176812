/*
 * Gives typed access to the four text views of the autocomplete row and creates the binding,
 * either by inflating item_autocomplete or by wrapping a view already inflated from it. The
 * inflate and bind overloads without a component argument fetch DataBindingUtil's default
 * component and pass it to the deprecated overloads. Those deprecated overloads do the real work
 * through ViewDataBinding. The row declares no bindable variable, so callers fill the text views
 * themselves through the public fields.
 */
package com.evberen.androidsdk.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evberen.androidsdk.common.R;

/**
 * One suggestion of an autocomplete list (drug, lab order, diagnosis or specialty).
 */
public abstract class ItemAutocompleteBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView blockReason;

  @NonNull
  public final android.widget.TextView classOf;

  @NonNull
  public final android.widget.TextView description;

  @NonNull
  public final android.widget.TextView name;

  /**
   * The four views arrive already found in the inflated tree. Each is stored once in a final
   * field, so the fields stay tied to this one inflated instance.
   */
  protected ItemAutocompleteBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView blockReason, android.widget.TextView classOf, android.widget.TextView description, android.widget.TextView name) {
    super(_bindingComponent, _root, _localFieldCount);
    this.blockReason = blockReason;
    this.classOf = classOf;
    this.description = description;
    this.name = name;
  }

  @NonNull
  public static ItemAutocompleteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes the default component on, so this overload and the four-argument one build the same
    // binding.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAutocompleteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAutocompleteBinding>inflateInternal(inflater, R.layout.item_autocomplete, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAutocompleteBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the root gets no layout params from a
    // container; the three-argument form takes a parent when those params must apply.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAutocompleteBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemAutocompleteBinding>inflateInternal(inflater, R.layout.item_autocomplete, null, false, component);
  }

  public static ItemAutocompleteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAutocompleteBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from item_autocomplete and casts the result to this type.
    return (ItemAutocompleteBinding)bind(component, view, R.layout.item_autocomplete);
  }
}
