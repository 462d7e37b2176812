/*
 * Declares the view fields and the inflate and bind entry points for the fragment_search_item
 * layout: a back button, a list and a search input, with no binding variables. Each inflate
 * overload ends in inflateInternal with that layout id, and bind wraps a view already inflated
 * from it.
 */
package com.evberen.androidsdk.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evberen.androidsdk.common.R;

public abstract class FragmentSearchItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backButton;

  @NonNull
  public final ListView listView;

  @NonNull
  public final EditText searchInput;

  /**
   * The views arrive already located by the concrete binding, and _localFieldCount goes straight
   * to the base class; FragmentSearchItemBindingImpl passes zero.
   */
  protected FragmentSearchItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backButton, ListView listView, EditText searchInput) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.listView = listView;
    this.searchInput = searchInput;
  }

  @NonNull
  public static FragmentSearchItemBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Uses the default binding component; the deprecated overloads take one explicitly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchItemBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<FragmentSearchItemBinding>inflateInternal(inflater, R.layout.fragment_search_item, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSearchItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchItemBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<FragmentSearchItemBinding>inflateInternal(inflater, R.layout.fragment_search_item, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_search_item instead of inflating a new one.
   */
  public static FragmentSearchItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSearchItemBinding bind(@NonNull View view, Object component) {
    return (FragmentSearchItemBinding)bind(component, view, R.layout.fragment_search_item);
  }
}
