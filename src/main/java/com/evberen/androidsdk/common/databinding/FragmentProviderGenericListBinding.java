/*
 * Holds the shared list editor's views and the ProviderGenericListViewModel that feeds its title.
 * The views are a back icon, a title, an add text, a RecyclerView and a save button. The static
 * inflate and bind methods produce the concrete binding for
 * R.layout.fragment_provider_generic_list, either by inflating the layout or by wrapping a view
 * tree already inflated from it. This class sets no adapter and no click listener; it only exposes
 * the views to its owner.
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
 * A provider profile list editor (insurances, specialties, licenses, languages or links):
 * title, add link, the list and save.
 */
public abstract class FragmentProviderGenericListBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView addTv;

  @NonNull
  public final android.widget.ImageView backIv;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final android.widget.Button saveBtn;

  @NonNull
  public final android.widget.TextView titleTv;

  /**
   * Readable through getViewModel and written only by the subclass's setViewModel.
   */
  @Bindable
  protected com.evberen.androidsdk.common.viewmodel.ProviderGenericListViewModel mViewModel;

  /**
   * The views arrive in field-name order. addTv and titleTv are both TextViews, so swapping them
   * at the call site would still compile but put the title in the wrong view.
   */
  protected FragmentProviderGenericListBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView addTv, android.widget.ImageView backIv, androidx.recyclerview.widget.RecyclerView recyclerView, android.widget.Button saveBtn, android.widget.TextView titleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addTv = addTv;
    this.backIv = backIv;
    this.recyclerView = recyclerView;
    this.saveBtn = saveBtn;
    this.titleTv = titleTv;
  }

  public abstract void setViewModel(@Nullable com.evberen.androidsdk.common.viewmodel.ProviderGenericListViewModel viewModel);

  @Nullable
  public com.evberen.androidsdk.common.viewmodel.ProviderGenericListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentProviderGenericListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProviderGenericListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated list layout is added to root; with false, root only
    // supplies layout parameters.
    return ViewDataBinding.<FragmentProviderGenericListBinding>inflateInternal(inflater, R.layout.fragment_provider_generic_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProviderGenericListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProviderGenericListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attachment.
    return ViewDataBinding.<FragmentProviderGenericListBinding>inflateInternal(inflater, R.layout.fragment_provider_generic_list, null, false, component);
  }

  public static FragmentProviderGenericListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProviderGenericListBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps views already inflated from fragment_provider_generic_list rather than creating new
    // ones.
    return (FragmentProviderGenericListBinding)bind(component, view, R.layout.fragment_provider_generic_list);
  }
}
