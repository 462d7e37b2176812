/*
 * Gives typed access to the care pathway bucket layout's RecyclerView and two text views, and to
 * the CarePathwayBucketItemViewModel bound to them. The inflate methods build a binding from
 * R.layout.layout_care_pathway_bucket, with or without a parent. The bind methods attach one to an
 * existing view of that layout. The overloads without a component forward DataBindingUtil's
 * default one. setViewModel is left to a subclass, which keeps the model in mViewModel for
 * getViewModel.
 */
package com.evberen.androidsdk.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evberen.androidsdk.common.R;
import com.evberen.androidsdk.common.adapter.CarePathwayBucketItemViewModel;

public abstract class LayoutCarePathwayBucketBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView bucketRecyclerView;

  @NonNull
  public final TextView goalTitle;

  @NonNull
  public final TextView seeMore;

  /**
   * Holds the model last passed to setViewModel; it is null until then.
   */
  protected CarePathwayBucketItemViewModel mViewModel;

  /**
   * The views arrive already located in the inflated layout and are kept in final fields, so they
   * never change for this binding.
   */
  protected LayoutCarePathwayBucketBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView bucketRecyclerView, TextView goalTitle, TextView seeMore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bucketRecyclerView = bucketRecyclerView;
    this.goalTitle = goalTitle;
    this.seeMore = seeMore;
  }

  public abstract void setViewModel(CarePathwayBucketItemViewModel viewModel);

  public CarePathwayBucketItemViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * root may be null; when attachToRoot is false, root only supplies layout parameters and the
   * result is not added to it.
   */
  @NonNull
  public static LayoutCarePathwayBucketBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static LayoutCarePathwayBucketBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<LayoutCarePathwayBucketBinding>inflateInternal(inflater, R.layout.layout_care_pathway_bucket, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the layout is inflated with a null root and left detached.
   */
  @NonNull
  public static LayoutCarePathwayBucketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static LayoutCarePathwayBucketBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<LayoutCarePathwayBucketBinding>inflateInternal(inflater, R.layout.layout_care_pathway_bucket, null, false, component);
  }

  /**
   * The view must be the root of a layout_care_pathway_bucket inflation, since the result is cast
   * to this binding type.
   */
  public static LayoutCarePathwayBucketBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #bind(View)}
   */
  @Deprecated
  public static LayoutCarePathwayBucketBinding bind(@NonNull View view, Object component) {
    return (LayoutCarePathwayBucketBinding)bind(component, view, R.layout.layout_care_pathway_bucket);
  }
}
