/*
 * Gives typed access to the views of the activity search screen (the result list, the cancel text,
 * the clear icon, the search field and the bar around them) and to one ProviderActivityViewModel
 * variable. The inflate methods build the view tree from fragment_activity_search and return the
 * binding. The bind methods wrap a tree that was already inflated from that layout. The
 * constructor only stores the views it is handed, setViewModel is left abstract for a subclass,
 * and getViewModel just reads mViewModel.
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
 * Holds the views of R.layout.fragment_activity_search and its variables viewModel.
 */
public abstract class FragmentActivitySearchBinding extends ViewDataBinding {
  /**
   * Each view field is final and set once by the constructor, so it refers to the same view for
   * the whole life of the binding.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView activityRv;

  @NonNull
  public final android.widget.TextView btnCancel;

  @NonNull
  public final android.widget.ImageView clearText;

  @NonNull
  public final android.widget.EditText editSearch;

  @NonNull
  public final android.widget.LinearLayout searchBar;

  @Bindable
  protected com.evberen.androidsdk.common.viewmodel.ProviderActivityViewModel mViewModel;

  /**
   * The local field count goes to ViewDataBinding, which uses it to size the slots for observed
   * fields; the views arrive already looked up.
   */
  protected FragmentActivitySearchBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView activityRv, android.widget.TextView btnCancel, android.widget.ImageView clearText, android.widget.EditText editSearch, android.widget.LinearLayout searchBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityRv = activityRv;
    this.btnCancel = btnCancel;
    this.clearText = clearText;
    this.editSearch = editSearch;
    this.searchBar = searchBar;
  }

  public abstract void setViewModel(@Nullable com.evberen.androidsdk.common.viewmodel.ProviderActivityViewModel viewModel);

  @Nullable
  public com.evberen.androidsdk.common.viewmodel.ProviderActivityViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentActivitySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Ends in inflateInternal like the deprecated overload, and only supplies the default binding
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentActivitySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentActivitySearchBinding>inflateInternal(inflater, R.layout.fragment_activity_search, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentActivitySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent and attachToRoot false, the root view comes back detached and without layout
    // parameters from a container.
    return ViewDataBinding.<FragmentActivitySearchBinding>inflateInternal(inflater, R.layout.fragment_activity_search, null, false, component);
  }

  public static FragmentActivitySearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentActivitySearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The library's bind is typed to the general binding class, so the cast narrows the result to
    // this layout's type.
    return (FragmentActivitySearchBinding)bind(component, view, R.layout.fragment_activity_search);
  }
}
