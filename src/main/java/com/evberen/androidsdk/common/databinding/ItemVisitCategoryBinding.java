/*
 * Declares the views and bindable variables of the visit-category item layout, plus static
 * factories that inflate that layout or wrap a view already inflated from it. Callers first get an
 * instance through inflate or bind and then set category and delegate through the subclass's
 * setters. The getters only read the protected fields, so they return null until something stores
 * a value.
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
 * Holds the views of R.layout.item_visit_category and its variables category, delegate.
 */
public abstract class ItemVisitCategoryBinding extends ViewDataBinding {
  /**
   * Non-null view reference taken from the inflated layout; set once by the constructor and final
   * afterwards.
   */
  @NonNull
  public final android.widget.TextView title;

  @NonNull
  public final android.widget.RelativeLayout titleRelativeLayout;

  @Bindable
  protected String mCategory;

  @Bindable
  protected com.evberen.androidsdk.common.patientprofile.adapter.PatientChartVisitCategoryDelegate mDelegate;

  /**
   * The views arrive already located. _localFieldCount tells the base class how many observable
   * fields the subclass will register.
   */
  protected ItemVisitCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView title, android.widget.RelativeLayout titleRelativeLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
    this.titleRelativeLayout = titleRelativeLayout;
  }

  public abstract void setCategory(@Nullable String category);

  @Nullable
  public String getCategory() {
    return mCategory;
  }

  public abstract void setDelegate(@Nullable com.evberen.androidsdk.common.patientprofile.adapter.PatientChartVisitCategoryDelegate delegate);

  @Nullable
  public com.evberen.androidsdk.common.patientprofile.adapter.PatientChartVisitCategoryDelegate getDelegate() {
    return mDelegate;
  }

  /**
   * Inflates item_visit_category with the default binding component. With attachToRoot true the
   * new view is added to root; otherwise root only supplies layout parameters.
   */
  @NonNull
  public static ItemVisitCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVisitCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemVisitCategoryBinding>inflateInternal(inflater, R.layout.item_visit_category, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no layout parameters until a caller adds it to
   * a container.
   */
  @NonNull
  public static ItemVisitCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVisitCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemVisitCategoryBinding>inflateInternal(inflater, R.layout.item_visit_category, null, false, component);
  }

  /**
   * Wraps a view already inflated from item_visit_category instead of inflating a new one.
   */
  public static ItemVisitCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemVisitCategoryBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemVisitCategoryBinding)bind(component, view, R.layout.item_visit_category);
  }
}
