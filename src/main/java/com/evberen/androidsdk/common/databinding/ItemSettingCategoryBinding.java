/*
 * Abstract binding for the item_setting_category layout, holding its title and description
 * TextViews and three bindable values: title text, description text and a detail flag, which a
 * subclass pushes into the views. Callers get an instance through an inflate overload or bind,
 * each of which hands the layout id and a binding component to the ViewDataBinding helpers, using
 * DataBindingUtil's default component when none is given. Setters are abstract so the subclass can
 * mark the changed value dirty and schedule a rebind, while getters return the last stored field.
 */
package com.evberen.androidsdk.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evberen.androidsdk.common.R;

public abstract class ItemSettingCategoryBinding extends ViewDataBinding {
  @NonNull
  public final TextView description;

  @NonNull
  public final TextView title;

  @Bindable
  protected String mTitle;

  @Bindable
  protected String mDescription;

  @Bindable
  protected boolean mDetail;

  /**
   * The subclass passes in the views it has already mapped from the inflated layout, so these
   * final fields are set before any binding pass runs.
   */
  protected ItemSettingCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView description, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.description = description;
    this.title = title;
  }

  public abstract void setTitle(@Nullable String title);

  public String getTitle() {
    return mTitle;
  }

  public abstract void setDescription(@Nullable String description);

  public String getDescription() {
    return mDescription;
  }

  public abstract void setDetail(boolean detail);

  public boolean getDetail() {
    return mDetail;
  }

  @NonNull
  public static ItemSettingCategoryBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Supplies DataBindingUtil's default component so the caller never has to pick one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSettingCategoryBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object bindingComponent) {
    // The cast holds because inflateInternal builds the binding registered for
    // item_setting_category.
    return (ItemSettingCategoryBinding)inflateInternal(inflater, R.layout.item_setting_category, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemSettingCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSettingCategoryBinding inflate(@NonNull LayoutInflater inflater,
      Object bindingComponent) {
    // Inflates with no parent and without attaching, leaving the caller to place the root view.
    return (ItemSettingCategoryBinding)inflateInternal(inflater, R.layout.item_setting_category, null, false, bindingComponent);
  }

  public static ItemSettingCategoryBinding bind(@NonNull View view) {
    // Binds a view that is already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSettingCategoryBinding bind(@NonNull View view, Object bindingComponent) {
    return (ItemSettingCategoryBinding)bind(bindingComponent, view, R.layout.item_setting_category);
  }
}
