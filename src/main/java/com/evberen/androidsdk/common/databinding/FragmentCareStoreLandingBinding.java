/*
 * Holds the title bar, back and search buttons, tab strip and pager of the care store landing
 * layout, and creates bindings for it. The inflate overloads inflate that layout through
 * ViewDataBinding, and bind wraps a view already inflated from it. Overloads without a component
 * use DataBindingUtil's default component and delegate to the deprecated ones that take it.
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
 * The care store landing: title bar with back and search, tabs and their pages.
 */
public abstract class FragmentCareStoreLandingBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView backButton;

  @NonNull
  public final androidx.viewpager.widget.ViewPager pager;

  @NonNull
  public final android.widget.ImageView searchButton;

  @NonNull
  public final com.google.android.material.tabs.TabLayout tabLayout;

  @NonNull
  public final android.widget.LinearLayout titleBar;

  /**
   * The five views arrive already looked up, in alphabetical order of field name; _localFieldCount
   * counts observed fields.
   */
  protected FragmentCareStoreLandingBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView backButton, androidx.viewpager.widget.ViewPager pager, android.widget.ImageView searchButton, com.google.android.material.tabs.TabLayout tabLayout, android.widget.LinearLayout titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.pager = pager;
    this.searchButton = searchButton;
    this.tabLayout = tabLayout;
    this.titleBar = titleBar;
  }

  /**
   * With attachToRoot true the view is added to root; with false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static FragmentCareStoreLandingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCareStoreLandingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCareStoreLandingBinding>inflateInternal(inflater, R.layout.fragment_care_store_landing, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so no parent layout parameters are applied.
   */
  @NonNull
  public static FragmentCareStoreLandingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCareStoreLandingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentCareStoreLandingBinding>inflateInternal(inflater, R.layout.fragment_care_store_landing, null, false, component);
  }

  /**
   * view should be the root of a view inflated from fragment_care_store_landing.
   */
  public static FragmentCareStoreLandingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCareStoreLandingBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of the shared bind is cast to this type.
    return (FragmentCareStoreLandingBinding)bind(component, view, R.layout.fragment_care_store_landing);
  }
}
