/*
 * Holds the back button, search field, result list and title bar of the care store search layout,
 * and creates bindings for it. The inflate overloads inflate that layout through ViewDataBinding,
 * and bind wraps a view already inflated from it. Overloads without a component pass
 * DataBindingUtil's default component on to the deprecated ones that take it.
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
 * The care store search: search field and results.
 */
public abstract class FragmentCareStoreSearchBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView backButton;

  @NonNull
  public final android.widget.EditText searchInput;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView searchResults;

  @NonNull
  public final android.widget.LinearLayout titleBar;

  /**
   * The views arrive already looked up, in alphabetical order of field name; _localFieldCount
   * counts observed fields.
   */
  protected FragmentCareStoreSearchBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView backButton, android.widget.EditText searchInput, androidx.recyclerview.widget.RecyclerView searchResults, android.widget.LinearLayout titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.searchInput = searchInput;
    this.searchResults = searchResults;
    this.titleBar = titleBar;
  }

  /**
   * With attachToRoot true the view is added to root; with false, root only lends layout
   * parameters.
   */
  @NonNull
  public static FragmentCareStoreSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCareStoreSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCareStoreSearchBinding>inflateInternal(inflater, R.layout.fragment_care_store_search, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so no parent layout parameters apply.
   */
  @NonNull
  public static FragmentCareStoreSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCareStoreSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentCareStoreSearchBinding>inflateInternal(inflater, R.layout.fragment_care_store_search, null, false, component);
  }

  /**
   * view should be the root of a view inflated from fragment_care_store_search.
   */
  public static FragmentCareStoreSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCareStoreSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of the shared bind is cast to this type.
    return (FragmentCareStoreSearchBinding)bind(component, view, R.layout.fragment_care_store_search);
  }
}
