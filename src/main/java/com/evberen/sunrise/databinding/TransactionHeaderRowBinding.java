/*
 * Binds the transaction header row layout. It holds the four text views that have IDs and the
 * bindable header model. Its static inflate and bind methods create a binding for
 * R.layout.transaction_header_row or attach one to an existing view. The concrete subclass
 * supplies setModel and writes the summary text, so a row redraws on the next rebind after a model
 * is set. The overloads that take a component are deprecated; the others pass DataBindingUtil's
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

public abstract class TransactionHeaderRowBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView unDisbursedBalanceTv;

  @NonNull
  public final android.widget.TextView lifeTimeEarningsTv;

  @NonNull
  public final android.widget.TextView fromTv;

  @NonNull
  public final android.widget.TextView toTv;

  /**
   * Read by getModel and written only by the subclass's setModel, so it stays null until a model
   * is set.
   */
  @Bindable
  protected com.evberen.sunrise.data.TransactionHeaderData mModel;

  protected TransactionHeaderRowBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.TextView unDisbursedBalanceTv
      , android.widget.TextView lifeTimeEarningsTv
      , android.widget.TextView fromTv
      , android.widget.TextView toTv
      ) {
    // _localFieldCount is the number of observable fields the binding watches; the concrete
    // subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.unDisbursedBalanceTv = unDisbursedBalanceTv;
    this.lifeTimeEarningsTv = lifeTimeEarningsTv;
    this.fromTv = fromTv;
    this.toTv = toTv;
  }

  public abstract void setModel(@Nullable com.evberen.sunrise.data.TransactionHeaderData model);

  @Nullable
  public com.evberen.sunrise.data.TransactionHeaderData getModel() {
    return mModel;
  }

  @NonNull
  public static TransactionHeaderRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TransactionHeaderRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding tied to its root; with
    // attachToRoot false, root only supplies layout params.
    return ViewDataBinding.<TransactionHeaderRowBinding>inflateInternal(inflater, R.layout.transaction_header_row, root, attachToRoot, component);
  }

  @NonNull
  public static TransactionHeaderRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TransactionHeaderRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the inflated root is neither attached nor given layout params from a parent.
    return ViewDataBinding.<TransactionHeaderRowBinding>inflateInternal(inflater, R.layout.transaction_header_row, null, false, component);
  }

  public static TransactionHeaderRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TransactionHeaderRowBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from transaction_header_row, since the lookup is
    // made by that layout ID.
    return (TransactionHeaderRowBinding)bind(component, view, R.layout.transaction_header_row);
  }
}
