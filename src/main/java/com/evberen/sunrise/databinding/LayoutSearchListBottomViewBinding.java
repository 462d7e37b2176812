/*
 * Declares the binding type for the layout_search_list_bottom_view layout, which exposes three
 * bindable values: a title, a button label and a click listener. Static inflate and bind overloads
 * create the binding. The variants without a component pass DataBindingUtil.getDefaultComponent()
 * and delegate to the variants that give R.layout.layout_search_list_bottom_view to
 * ViewDataBinding. Setters are abstract and implemented by the subclass, which pushes the values
 * into the views.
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

public abstract class LayoutSearchListBottomViewBinding extends ViewDataBinding {
  @Bindable
  protected java.lang.CharSequence mTitle;

  @Bindable
  protected java.lang.CharSequence mButton;

  @Bindable
  protected android.view.View.OnClickListener mListener;

  protected LayoutSearchListBottomViewBinding(Object _bindingComponent, View _root, int _localFieldCount
      ) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setTitle(@Nullable java.lang.CharSequence title);

  @Nullable
  public java.lang.CharSequence getTitle() {
    return mTitle;
  }

  public abstract void setButton(@Nullable java.lang.CharSequence button);

  @Nullable
  public java.lang.CharSequence getButton() {
    return mButton;
  }

  public abstract void setListener(@Nullable android.view.View.OnClickListener listener);

  @Nullable
  public android.view.View.OnClickListener getListener() {
    return mListener;
  }

  @NonNull
  public static LayoutSearchListBottomViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSearchListBottomViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates this layout with the given parent and attach choice and returns the matching
    // binding.
    return ViewDataBinding.<LayoutSearchListBottomViewBinding>inflateInternal(inflater, R.layout.layout_search_list_bottom_view, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutSearchListBottomViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSearchListBottomViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching; the caller must add the returned root view to
    // a hierarchy.
    return ViewDataBinding.<LayoutSearchListBottomViewBinding>inflateInternal(inflater, R.layout.layout_search_list_bottom_view, null, false, component);
  }

  public static LayoutSearchListBottomViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutSearchListBottomViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks the binding up for this layout id; the cast requires view to be the root of
    // layout_search_list_bottom_view.
    return (LayoutSearchListBottomViewBinding)bind(component, view, R.layout.layout_search_list_bottom_view);
  }
}
