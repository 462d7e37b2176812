/*
 * Exposes the five views of the care store topic detail layout as public final fields, and offers
 * static factories that either inflate the layout or bind a view already inflated from it. Every
 * factory ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.fragment_care_store_topic_detail. The constructor only stores the views it is handed.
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
 * One care store topic: title bar and a refreshable list of its care plans.
 */
public abstract class FragmentCareStoreTopicDetailBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView backButton;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView carePlanRecyclerView;

  @NonNull
  public final android.widget.TextView fragmentTitle;

  @NonNull
  public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout;

  @NonNull
  public final android.widget.LinearLayout titleBar;

  /**
   * Receives views already looked up by a subclass. _localFieldCount goes to ViewDataBinding and
   * sets how many observable fields the binding can register; the implementation for this layout
   * passes 0.
   */
  protected FragmentCareStoreTopicDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView backButton, androidx.recyclerview.widget.RecyclerView carePlanRecyclerView, android.widget.TextView fragmentTitle, androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout, android.widget.LinearLayout titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.carePlanRecyclerView = carePlanRecyclerView;
    this.fragmentTitle = fragmentTitle;
    this.refreshLayout = refreshLayout;
    this.titleBar = titleBar;
  }

  /**
   * Inflates with DataBindingUtil's default component, which stays null unless the app has
   * registered one. With attachToRoot false, root only supplies layout parameters and the caller
   * must add the view itself.
   */
  @NonNull
  public static FragmentCareStoreTopicDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The untyped component argument is passed straight to inflateInternal, and the three-argument
   * overload reaches the layout through here.
   */
  @NonNull
  @Deprecated
  public static FragmentCareStoreTopicDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCareStoreTopicDetailBinding>inflateInternal(inflater, R.layout.fragment_care_store_topic_detail, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and does not attach, so the root view's layout attributes are not
   * resolved against a container until the caller adds it to one.
   */
  @NonNull
  public static FragmentCareStoreTopicDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCareStoreTopicDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentCareStoreTopicDetailBinding>inflateInternal(inflater, R.layout.fragment_care_store_topic_detail, null, false, component);
  }

  /**
   * Wraps a view that already holds the fragment_care_store_topic_detail hierarchy instead of
   * inflating a new one.
   */
  public static FragmentCareStoreTopicDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCareStoreTopicDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentCareStoreTopicDetailBinding)bind(component, view, R.layout.fragment_care_store_topic_detail);
  }
}
