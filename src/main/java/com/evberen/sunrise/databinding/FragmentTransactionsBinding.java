/*
 * Abstract binding for the fragment_transactions layout, exposing a SwipeRefreshLayout and the
 * transactions RecyclerView as final fields. The static inflate and bind overloads are the ways to
 * obtain an instance. Each ends in inflateInternal or the base bind with
 * R.layout.fragment_transactions, and the component-less forms pass
 * DataBindingUtil.getDefaultComponent() through.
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

public abstract class FragmentTransactionsBinding extends ViewDataBinding {
  @NonNull
  public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout;

  /**
   * transactionsRv corresponds to the transactions_rv view id used by the concrete binding.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView transactionsRv;

  /**
   * The subclass resolves the two views and passes them in this order; the local field count is
   * the number of observables it watches.
   */
  protected FragmentTransactionsBinding(Object _bindingComponent, View _root, int _localFieldCount
      , androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout
      , androidx.recyclerview.widget.RecyclerView transactionsRv
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.transactionsRv = transactionsRv;
  }

  @NonNull
  public static FragmentTransactionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the root is used only to generate layout parameters for the inflated
    // view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTransactionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTransactionsBinding>inflateInternal(inflater, R.layout.fragment_transactions, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTransactionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTransactionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the view comes back detached and without parent layout parameters.
    return ViewDataBinding.<FragmentTransactionsBinding>inflateInternal(inflater, R.layout.fragment_transactions, null, false, component);
  }

  public static FragmentTransactionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTransactionsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_transactions, since the layout id
    // chooses the binding class.
    return (FragmentTransactionsBinding)bind(component, view, R.layout.fragment_transactions);
  }
}
