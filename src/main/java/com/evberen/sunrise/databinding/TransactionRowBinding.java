/*
 * Binds the transaction row layout. It exposes the description and amount text views and a
 * bindable date string. The static inflate and bind methods create a binding for
 * R.layout.transaction_row or attach one to an existing view, and the concrete subclass writes the
 * date into the row.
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

public abstract class TransactionRowBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView desTv;

  @NonNull
  public final android.widget.TextView amountTv;

  /**
   * Null until setDateString is called; getDateString returns it unchanged.
   */
  @Bindable
  protected java.lang.String mDateString;

  protected TransactionRowBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.TextView desTv
      , android.widget.TextView amountTv
      ) {
    // The concrete subclass passes 0 as the field count, so no observable fields are watched.
    super(_bindingComponent, _root, _localFieldCount);
    this.desTv = desTv;
    this.amountTv = amountTv;
  }

  public abstract void setDateString(@Nullable java.lang.String dateString);

  @Nullable
  public java.lang.String getDateString() {
    return mDateString;
  }

  @NonNull
  public static TransactionRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TransactionRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params, and the caller adds the returned
    // root view itself.
    return ViewDataBinding.<TransactionRowBinding>inflateInternal(inflater, R.layout.transaction_row, root, attachToRoot, component);
  }

  @NonNull
  public static TransactionRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TransactionRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the root is detached and carries no parent layout params.
    return ViewDataBinding.<TransactionRowBinding>inflateInternal(inflater, R.layout.transaction_row, null, false, component);
  }

  public static TransactionRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TransactionRowBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view from transaction_row, since the binding is looked up by that
    // layout ID.
    return (TransactionRowBinding)bind(component, view, R.layout.transaction_row);
  }
}
