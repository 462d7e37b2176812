/*
 * Declares the binding type for the item_text_with_action layout. It exposes the layout's five
 * views as final fields and holds the SoapPlanTitleActionViewModel that a subclass's setViewModel
 * stores and getViewModel returns. Each inflate and bind factory resolves to the
 * R.layout.item_text_with_action layout id. The overloads without a component use
 * DataBindingUtil's default component.
 */
package com.evberen.androidsdk.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evberen.androidsdk.common.R;
import com.evberen.androidsdk.common.viewmodel.SoapPlanTitleActionViewModel;

public abstract class ItemTextWithActionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView historyLink;

  @NonNull
  public final ImageView menu;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView text;

  @NonNull
  public final LinearLayout titleLayout;

  /**
   * Holds null until setViewModel is called.
   */
  protected SoapPlanTitleActionViewModel mViewModel;

  /**
   * _localFieldCount is the number of observables the concrete subclass tracks. It is passed
   * straight to ViewDataBinding.
   */
  protected ItemTextWithActionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView historyLink, ImageView menu, TextView statusText, TextView text,
      LinearLayout titleLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.historyLink = historyLink;
    this.menu = menu;
    this.statusText = statusText;
    this.text = text;
    this.titleLayout = titleLayout;
  }

  public abstract void setViewModel(SoapPlanTitleActionViewModel viewModel);

  public SoapPlanTitleActionViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemTextWithActionBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTextWithActionBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object bindingComponent) {
    // The new view is attached to root only when attachToRoot is true.
    return ViewDataBinding.<ItemTextWithActionBinding>inflateInternal(inflater, R.layout.item_text_with_action, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemTextWithActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTextWithActionBinding inflate(@NonNull LayoutInflater inflater,
      Object bindingComponent) {
    // Passes a null parent and false, so the returned root view is not attached anywhere.
    return ViewDataBinding.<ItemTextWithActionBinding>inflateInternal(inflater, R.layout.item_text_with_action, null, false, bindingComponent);
  }

  public static ItemTextWithActionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTextWithActionBinding bind(@NonNull View view,
      Object bindingComponent) {
    // The cast assumes the view was inflated from item_text_with_action.
    return (ItemTextWithActionBinding)bind(bindingComponent, view, R.layout.item_text_with_action);
  }
}
