/*
 * Declares the view fields, the title variable and the inflate and bind entry points for the
 * fragment_single_select layout. A back button and a list are exposed as final fields. The title
 * lives in mTitle, read by getTitle and written only through the abstract setTitle that a concrete
 * binding provides. Each inflate overload reaches inflateInternal with that layout id, and bind
 * wraps an existing view.
 */
package com.evberen.androidsdk.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evberen.androidsdk.common.R;

public abstract class FragmentSingleSelectBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backButton;

  @NonNull
  public final ListView listView;

  /**
   * Stays null until a title is set.
   */
  protected String mTitle;

  protected FragmentSingleSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backButton, ListView listView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.listView = listView;
  }

  /**
   * getTitle returns mTitle, so an implementation has to store the title there for the two to
   * agree.
   */
  public abstract void setTitle(String title);

  public String getTitle() {
    return mTitle;
  }

  @NonNull
  public static FragmentSingleSelectBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Uses DataBindingUtil's default component; the deprecated overload takes one explicitly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSingleSelectBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<FragmentSingleSelectBinding>inflateInternal(inflater, R.layout.fragment_single_select, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSingleSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSingleSelectBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    // Passes a null root and false, so the layout is inflated without a parent and is not
    // attached.
    return ViewDataBinding.<FragmentSingleSelectBinding>inflateInternal(inflater, R.layout.fragment_single_select, null, false, component);
  }

  public static FragmentSingleSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSingleSelectBinding bind(@NonNull View view, Object component) {
    return (FragmentSingleSelectBinding)bind(component, view, R.layout.fragment_single_select);
  }
}
