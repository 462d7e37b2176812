/*
 * Declares the icon and label views of R.layout.bottom_navigation_view_item and three bound
 * variables: the item model, the navigation view acting as click handler, and an unread count held
 * as text. inflate and bind hand the layout id to the data binding library, which builds the
 * concrete binding. BottomNavigationViewItemBindingImpl implements the three setters, drawing the
 * icon and label from the item, showing the count badge and forwarding a tap to the handler with
 * the item's id.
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
 * One item of the bottom navigation: icon, label and an unread count badge; a tap selects the
 * item through the handler.
 */
public abstract class BottomNavigationViewItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView bottomViewItemIcon;

  @NonNull
  public final android.widget.TextView bottomViewItemLabel;

  /**
   * Supplies the icon resource, label and id used for selection.
   */
  @Bindable
  protected com.evberen.androidsdk.common.widget.CustomBottomNavigationView.ItemModel mItem;

  /**
   * Receives the setSelection call when the item is tapped.
   */
  @Bindable
  protected com.evberen.androidsdk.common.widget.CustomBottomNavigationView mHandler;

  /**
   * Kept as text; the subclass hides the badge when it is empty, null or "0".
   */
  @Bindable
  protected String mCount;

  /**
   * Only the icon and label are exposed; the badge and root stay private to the subclass.
   */
  protected BottomNavigationViewItemBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView bottomViewItemIcon, android.widget.TextView bottomViewItemLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomViewItemIcon = bottomViewItemIcon;
    this.bottomViewItemLabel = bottomViewItemLabel;
  }

  public abstract void setItem(@Nullable com.evberen.androidsdk.common.widget.CustomBottomNavigationView.ItemModel item);

  @Nullable
  public com.evberen.androidsdk.common.widget.CustomBottomNavigationView.ItemModel getItem() {
    return mItem;
  }

  public abstract void setHandler(@Nullable com.evberen.androidsdk.common.widget.CustomBottomNavigationView handler);

  @Nullable
  public com.evberen.androidsdk.common.widget.CustomBottomNavigationView getHandler() {
    return mHandler;
  }

  /**
   * Each getter returns only the last value given to the matching setter.
   */
  public abstract void setCount(@Nullable String count);

  @Nullable
  public String getCount() {
    return mCount;
  }

  @NonNull
  public static BottomNavigationViewItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomNavigationViewItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only provides layout parameters.
    return ViewDataBinding.<BottomNavigationViewItemBinding>inflateInternal(inflater, R.layout.bottom_navigation_view_item, root, attachToRoot, component);
  }

  @NonNull
  public static BottomNavigationViewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomNavigationViewItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent; the caller attaches the returned root.
    return ViewDataBinding.<BottomNavigationViewItemBinding>inflateInternal(inflater, R.layout.bottom_navigation_view_item, null, false, component);
  }

  public static BottomNavigationViewItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomNavigationViewItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from R.layout.bottom_navigation_view_item.
    return (BottomNavigationViewItemBinding)bind(component, view, R.layout.bottom_navigation_view_item);
  }
}
