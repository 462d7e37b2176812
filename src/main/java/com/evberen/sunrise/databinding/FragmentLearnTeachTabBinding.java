/*
 * Holds typed, non-null references to a tab layout's empty-result text, item list, search frame
 * and swipe-refresh container, so that subclasses and callers can reach them directly.
 */
package com.evberen.sunrise.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class FragmentLearnTeachTabBinding extends ViewDataBinding {
  @NonNull
  public final TextView noResult;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final FrameLayout searchLayout;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * The views are passed in by the subclass constructor after it has mapped the layout.
   * _localFieldCount goes to the base class as the number of observables to watch.
   */
  protected FragmentLearnTeachTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView noResult, RecyclerView recyclerView, FrameLayout searchLayout,
      RecyclerView sideRecyclerView, SwipeRefreshLayout swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.noResult = noResult;
    this.recyclerView = recyclerView;
    this.searchLayout = searchLayout;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }
}
