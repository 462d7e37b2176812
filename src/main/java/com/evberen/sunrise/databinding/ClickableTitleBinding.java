/*
 * Declares the typed handle for the clickable_title layout: two bindable values, a title and a
 * click listener, plus static factories that inflate or bind that layout through ViewDataBinding.
 * Every factory overload funnels into inflateInternal or bind with the clickable_title layout id,
 * and fills in the default binding component when the caller passes none. The setters are
 * abstract, so the concrete subclass decides how a new value reaches the views, while the getters
 * just return the stored fields.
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

public abstract class ClickableTitleBinding extends ViewDataBinding {
  /**
   * Holds the last title handed to setTitle; getTitle returns it unchanged and the subclass reads
   * it on each rebind.
   */
  @Bindable
  protected java.lang.CharSequence mTitle;

  @Bindable
  protected android.view.View.OnClickListener mListener;

  protected ClickableTitleBinding(Object _bindingComponent, View _root, int _localFieldCount
      ) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setTitle(@Nullable java.lang.CharSequence title);

  @Nullable
  public java.lang.CharSequence getTitle() {
    return mTitle;
  }

  public abstract void setListener(@Nullable android.view.View.OnClickListener listener);

  @Nullable
  public android.view.View.OnClickListener getListener() {
    return mListener;
  }

  @NonNull
  public static ClickableTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ClickableTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters and may be null.
    return ViewDataBinding.<ClickableTitleBinding>inflateInternal(inflater, R.layout.clickable_title, root, attachToRoot, component);
  }

  @NonNull
  public static ClickableTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ClickableTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must place the returned root view
    // itself.
    return ViewDataBinding.<ClickableTitleBinding>inflateInternal(inflater, R.layout.clickable_title, null, false, component);
  }

  public static ClickableTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ClickableTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from the clickable_title layout.
    return (ClickableTitleBinding)bind(component, view, R.layout.clickable_title);
  }
}
