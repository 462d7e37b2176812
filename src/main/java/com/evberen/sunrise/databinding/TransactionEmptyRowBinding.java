/*
 * Base binding for the transaction empty-row layout; its inflate methods create a concrete binding
 * for that layout from an inflater.
 */
package com.evberen.sunrise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evberen.sunrise.R;

public abstract class TransactionEmptyRowBinding extends ViewDataBinding {
  protected TransactionEmptyRowBinding(Object _bindingComponent, View _root, int _localFieldCount
      , ImageView emptyIcon
      , TextView labelOne
      , TextView labelTwo
      ) {
    // Only the component, root and field count go to the base binding.
    super(_bindingComponent, _root, _localFieldCount);
  }
  @NonNull
  public static TransactionEmptyRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the app's default DataBindingComponent, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static TransactionEmptyRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates R.layout.transaction_empty_row and returns the binding made for it,
    // attaching it to root only when attachToRoot is true.
    return ViewDataBinding.<TransactionEmptyRowBinding>inflateInternal(inflater, R.layout.transaction_empty_row, root, attachToRoot, component);
  }
}
