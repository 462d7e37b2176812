/*
 * Gives typed access to the template_message_bullet_item layout and keeps its single variable, a
 * plain String. setItem, which a subclass implements, delivers the text, and this class only
 * stores and returns it. Every inflate and bind factory hands this layout id to the data binding
 * library.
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
 * One bullet of a template message list.
 */
public abstract class TemplateMessageBulletItemBinding extends ViewDataBinding {
  /**
   * Null until setItem runs; getItem returns it as stored.
   */
  @Bindable
  protected String mItem;

  protected TemplateMessageBulletItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * A null item is accepted.
   */
  public abstract void setItem(@Nullable String item);

  @Nullable
  public String getItem() {
    return mItem;
  }

  @NonNull
  public static TemplateMessageBulletItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards with the library's default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TemplateMessageBulletItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root serves only as the source of layout parameters, as with
    // LayoutInflater.
    return ViewDataBinding.<TemplateMessageBulletItemBinding>inflateInternal(inflater, R.layout.template_message_bullet_item, root, attachToRoot, component);
  }

  @NonNull
  public static TemplateMessageBulletItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TemplateMessageBulletItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attachment, so the caller must add the returned root to a hierarchy.
    return ViewDataBinding.<TemplateMessageBulletItemBinding>inflateInternal(inflater, R.layout.template_message_bullet_item, null, false, component);
  }

  public static TemplateMessageBulletItemBinding bind(@NonNull View view) {
    // The view should be the root of an inflated template_message_bullet_item.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TemplateMessageBulletItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (TemplateMessageBulletItemBinding)bind(component, view, R.layout.template_message_bullet_item);
  }
}
