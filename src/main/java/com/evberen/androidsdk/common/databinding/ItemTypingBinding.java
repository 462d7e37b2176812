/*
 * Abstract binding for a chat's "is typing" row: it holds a TypingViewModel and offers static
 * factories that inflate R.layout.item_typing or attach to a view already inflated from it. The
 * overloads without a component pass DataBindingUtil's default one to the deprecated overloads,
 * which call into ViewDataBinding. Storing the model and updating the row are left to the
 * subclass.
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
 * The "is typing" row of a chat.
 */
public abstract class ItemTypingBinding extends ViewDataBinding {
  /**
   * Written only through the subclass setter and returned by getViewModel; null until a model is
   * set.
   */
  @Bindable
  protected com.evberen.androidsdk.common.viewmodel.TypingViewModel mViewModel;

  protected ItemTypingBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations store the model and schedule a rebind; a null model hides the row.
   */
  public abstract void setViewModel(@Nullable com.evberen.androidsdk.common.viewmodel.TypingViewModel viewModel);

  @Nullable
  public com.evberen.androidsdk.common.viewmodel.TypingViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemTypingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTypingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the view is not added to it.
    return ViewDataBinding.<ItemTypingBinding>inflateInternal(inflater, R.layout.item_typing, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTypingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTypingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the row is detached and has no container layout params.
    return ViewDataBinding.<ItemTypingBinding>inflateInternal(inflater, R.layout.item_typing, null, false, component);
  }

  public static ItemTypingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTypingBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_typing layout for the cast to hold.
    return (ItemTypingBinding)bind(component, view, R.layout.item_typing);
  }
}
