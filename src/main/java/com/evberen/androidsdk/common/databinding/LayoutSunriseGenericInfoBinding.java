/*
 * Typed view binding for the layout_sunrise_generic_info layout. It exposes title and body texts,
 * an action TextView and a close ImageView, and holds one bindable SunriseGenericInfoDialog
 * handler. The concrete subclass implements setHandler, and every inflate and bind overload
 * resolves the layout id through the ViewDataBinding runtime, so callers get that subclass typed
 * as this class.
 */
package com.evberen.androidsdk.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evberen.androidsdk.common.R;
import com.evberen.androidsdk.common.view.dialog.SunriseGenericInfoDialog;

public abstract class LayoutSunriseGenericInfoBinding extends ViewDataBinding {
  @NonNull
  public final TextView actionButton;

  @NonNull
  public final TextView body;

  @NonNull
  public final ImageView imageClose;

  @NonNull
  public final TextView title;

  /**
   * Backing field for getHandler; only the subclass's setHandler writes it.
   */
  @Bindable
  protected SunriseGenericInfoDialog mHandler;

  /**
   * Subclasses supply the mapped views in the order actionButton, body, imageClose, title.
   */
  protected LayoutSunriseGenericInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView actionButton, TextView body, ImageView imageClose,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.body = body;
    this.imageClose = imageClose;
    this.title = title;
  }

  public abstract void setHandler(@Nullable SunriseGenericInfoDialog handler);

  @Nullable
  public SunriseGenericInfoDialog getHandler() {
    return mHandler;
  }

  @NonNull
  public static LayoutSunriseGenericInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, which is null unless set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutSunriseGenericInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutSunriseGenericInfoBinding>inflateInternal(inflater, R.layout.layout_sunrise_generic_info, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutSunriseGenericInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutSunriseGenericInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a detached root that the caller must place in a hierarchy.
    return ViewDataBinding.<LayoutSunriseGenericInfoBinding>inflateInternal(inflater, R.layout.layout_sunrise_generic_info, null, false, component);
  }

  public static LayoutSunriseGenericInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutSunriseGenericInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view is the root of this layout.
    return (LayoutSunriseGenericInfoBinding)bind(component, view, R.layout.layout_sunrise_generic_info);
  }
}
