/*
 * Keeps final references to the five views of the website link screen and to the
 * AddWebsiteLinkViewModel in use, for a subclass that does the binding. inflate builds the tree
 * from fragment_add_website_link, and bind wraps a tree already inflated from it. The overloads
 * that take no component fall back to the default one. setViewModel is abstract; getViewModel
 * returns the stored view model, which may be null.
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
 * The website link editor: title and URL (both bound both ways) with their errors, and save.
 */
public abstract class FragmentAddWebsiteLinkBinding extends ViewDataBinding {
  /**
   * Like every view here, this field is final and assigned only by the constructor.
   */
  @NonNull
  public final android.widget.Button saveBtn;

  @NonNull
  public final com.google.android.material.textfield.TextInputEditText urlEt;

  @NonNull
  public final com.evberen.androidsdk.common.widget.TextInputLayoutNoErrorColor urlTil;

  @NonNull
  public final com.google.android.material.textfield.TextInputEditText websiteEt;

  @NonNull
  public final com.evberen.androidsdk.common.widget.TextInputLayoutNoErrorColor websiteTil;

  /**
   * Stays null until a view model is set, and getViewModel hands back that null unchanged.
   */
  @Bindable
  protected com.evberen.androidsdk.common.viewmodel.AddWebsiteLinkViewModel mViewModel;

  /**
   * Views are stored in parameter order, so urlEt and websiteEt, which share a type, must not be
   * swapped by a subclass.
   */
  protected FragmentAddWebsiteLinkBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.Button saveBtn, com.google.android.material.textfield.TextInputEditText urlEt, com.evberen.androidsdk.common.widget.TextInputLayoutNoErrorColor urlTil, com.google.android.material.textfield.TextInputEditText websiteEt, com.evberen.androidsdk.common.widget.TextInputLayoutNoErrorColor websiteTil) {
    super(_bindingComponent, _root, _localFieldCount);
    this.saveBtn = saveBtn;
    this.urlEt = urlEt;
    this.urlTil = urlTil;
    this.websiteEt = websiteEt;
    this.websiteTil = websiteTil;
  }

  public abstract void setViewModel(@Nullable com.evberen.androidsdk.common.viewmodel.AddWebsiteLinkViewModel viewModel);

  @Nullable
  public com.evberen.androidsdk.common.viewmodel.AddWebsiteLinkViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentAddWebsiteLinkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards to the deprecated overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddWebsiteLinkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the tree joins root; otherwise root only supplies layout
    // parameters.
    return ViewDataBinding.<FragmentAddWebsiteLinkBinding>inflateInternal(inflater, R.layout.fragment_add_website_link, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAddWebsiteLinkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddWebsiteLinkBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent, so the root comes back detached.
    return ViewDataBinding.<FragmentAddWebsiteLinkBinding>inflateInternal(inflater, R.layout.fragment_add_website_link, null, false, component);
  }

  public static FragmentAddWebsiteLinkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAddWebsiteLinkBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the general binding returned for this layout id to the website link type.
    return (FragmentAddWebsiteLinkBinding)bind(component, view, R.layout.fragment_add_website_link);
  }
}
