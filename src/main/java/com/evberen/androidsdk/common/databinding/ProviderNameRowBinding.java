/*
 * Binds the provider_name_row layout. It keeps the actor image, the subtitle and title text views,
 * and one BasicProvider variable named expert whose setter a subclass implements. getExpert
 * returns the stored value, which is null until set. The static inflate overloads create the views
 * through inflateInternal with the layout id, and the bind overloads wrap an existing view. The
 * overloads without a component use DataBindingUtil's default.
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

import com.evberen.androidsdk.api.model.BasicProvider;
import com.evberen.androidsdk.common.R;

public abstract class ProviderNameRowBinding extends ViewDataBinding {
  @NonNull
  public final ImageView actorImage;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final TextView title;

  @Bindable
  protected BasicProvider mExpert;

  /**
   * The three views arrive already found in the hierarchy; expert stays null until the setter
   * runs.
   */
  protected ProviderNameRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView actorImage, TextView subTitle, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actorImage = actorImage;
    this.subTitle = subTitle;
    this.title = title;
  }

  /**
   * The subclass decides how a new expert reaches the image and the two text views.
   */
  public abstract void setExpert(@Nullable BasicProvider expert);

  @Nullable
  public BasicProvider getExpert() {
    return mExpert;
  }

  @NonNull
  public static ProviderNameRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ProviderNameRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the parent only supplies layout parameters; true also adds the
    // inflated view to it.
    return ViewDataBinding.<ProviderNameRowBinding>inflateInternal(inflater, R.layout.provider_name_row, root, attachToRoot, component);
  }

  @NonNull
  public static ProviderNameRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ProviderNameRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the returned root view is detached and gets no parent layout parameters.
    return ViewDataBinding.<ProviderNameRowBinding>inflateInternal(inflater, R.layout.provider_name_row, null, false, component);
  }

  public static ProviderNameRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProviderNameRowBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views inflated from provider_name_row, whose id is passed so the
    // library picks the matching binding.
    return (ProviderNameRowBinding)bind(component, view, R.layout.provider_name_row);
  }
}
