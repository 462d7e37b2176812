/*
 * Holds the icon image and the label and short-label text views of the provider_flex_row layout,
 * plus one FlexModelData variable named model whose setter a subclass implements. The getter
 * returns the stored model, which stays null until it is set. Inflate overloads build the layout
 * through the library's inflateInternal, and bind overloads attach to an existing view. The
 * overloads without a component fill in DataBindingUtil's default.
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

import com.evberen.androidsdk.api.model.FlexModelData;
import com.evberen.androidsdk.common.R;

public abstract class ProviderFlexRowBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconIv;

  @NonNull
  public final TextView labelTv;

  @NonNull
  public final TextView shortLabelTv;

  @Bindable
  protected FlexModelData mModel;

  /**
   * The three views arrive already found in the hierarchy and stay fixed.
   */
  protected ProviderFlexRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconIv, TextView labelTv, TextView shortLabelTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconIv = iconIv;
    this.labelTv = labelTv;
    this.shortLabelTv = shortLabelTv;
  }

  /**
   * Implementations store the model and decide how the three views are refreshed.
   */
  public abstract void setModel(@Nullable FlexModelData model);

  @Nullable
  public FlexModelData getModel() {
    return mModel;
  }

  @NonNull
  public static ProviderFlexRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ProviderFlexRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the parent only lends layout parameters; true also adds the new view
    // to it.
    return ViewDataBinding.<ProviderFlexRowBinding>inflateInternal(inflater, R.layout.provider_flex_row, root, attachToRoot, component);
  }

  @NonNull
  public static ProviderFlexRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ProviderFlexRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the returned root is detached.
    return ViewDataBinding.<ProviderFlexRowBinding>inflateInternal(inflater, R.layout.provider_flex_row, null, false, component);
  }

  public static ProviderFlexRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProviderFlexRowBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the library pick the binding; the cast holds only for views from
    // provider_flex_row.
    return (ProviderFlexRowBinding)bind(component, view, R.layout.provider_flex_row);
  }
}
