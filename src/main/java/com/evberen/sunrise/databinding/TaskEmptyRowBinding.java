/*
 * Declares a binding for an empty-state task row that exposes its image view and takes one
 * EmptyTaskData value. A concrete subclass implements setData, and getData returns what it stored.
 * The inflate and bind factories pass R.layout.task_empty_row to ViewDataBinding's shared
 * routines, and the overloads without a component supply DataBindingUtil's default component.
 */
package com.evberen.sunrise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.evberen.sunrise.R;

public abstract class TaskEmptyRowBinding extends ViewDataBinding {
  /**
   * The image is exposed as a view, not fed from data, so callers set its content themselves.
   */
  @NonNull
  public final android.widget.ImageView emptyIv;

  /**
   * Holds the last value set, or null before any call; subclasses must write here for getData to
   * read it.
   */
  @Bindable
  protected com.evberen.sunrise.data.EmptyTaskData mData;

  /**
   * The image view comes from the subclass, which finds it by id during view lookup.
   */
  protected TaskEmptyRowBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.ImageView emptyIv
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyIv = emptyIv;
  }

  public abstract void setData(@Nullable com.evberen.sunrise.data.EmptyTaskData data);

  @Nullable
  public com.evberen.sunrise.data.EmptyTaskData getData() {
    return mData;
  }

  @NonNull
  public static TaskEmptyRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component to the deprecated overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TaskEmptyRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters.
    return ViewDataBinding.<TaskEmptyRowBinding>inflateInternal(inflater, R.layout.task_empty_row, root, attachToRoot, component);
  }

  @NonNull
  public static TaskEmptyRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TaskEmptyRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the row view is returned detached.
    return ViewDataBinding.<TaskEmptyRowBinding>inflateInternal(inflater, R.layout.task_empty_row, null, false, component);
  }

  public static TaskEmptyRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TaskEmptyRowBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from task_empty_row.
    return (TaskEmptyRowBinding)bind(component, view, R.layout.task_empty_row);
  }
}
