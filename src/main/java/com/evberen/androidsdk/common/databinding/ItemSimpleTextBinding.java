/*
 * Abstract binding for the item_simple_text layout, whose only mapped view is a TextView fed from
 * a SimpleTextViewModel. The inflate and bind overloads pass this layout id and a binding
 * component to ViewDataBinding, using DataBindingUtil's default component when none is given.
 * setViewModel is abstract so the subclass can mark the model dirty and schedule a rebind, and
 * getViewModel returns the last model set.
 */
package com.evberen.androidsdk.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evberen.androidsdk.common.R;
import com.evberen.androidsdk.common.viewmodel.SimpleTextViewModel;

public abstract class ItemSimpleTextBinding extends ViewDataBinding {
  @NonNull
  public final TextView textView;

  @Bindable
  protected SimpleTextViewModel mViewModel;

  /**
   * The subclass hands over the TextView it mapped, so the field is set before the first binding
   * pass.
   */
  protected ItemSimpleTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView = textView;
  }

  /**
   * Replacing the model is what triggers a new read of its text.
   */
  public abstract void setViewModel(@Nullable SimpleTextViewModel viewModel);

  public SimpleTextViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemSimpleTextBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Uses DataBindingUtil's default component so callers need not provide one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSimpleTextBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object bindingComponent) {
    // The cast holds because inflateInternal builds the binding registered for item_simple_text.
    return (ItemSimpleTextBinding)inflateInternal(inflater, R.layout.item_simple_text, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemSimpleTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSimpleTextBinding inflate(@NonNull LayoutInflater inflater,
      Object bindingComponent) {
    // Inflates with no parent and without attaching, so the caller places the view.
    return (ItemSimpleTextBinding)inflateInternal(inflater, R.layout.item_simple_text, null, false, bindingComponent);
  }

  public static ItemSimpleTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSimpleTextBinding bind(@NonNull View view, Object bindingComponent) {
    // Binds an existing view of this layout rather than inflating a new one.
    return (ItemSimpleTextBinding)bind(bindingComponent, view, R.layout.item_simple_text);
  }
}
