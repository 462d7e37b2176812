/*
 * Declares the view fields of the answer_aggres_list_layout layout (a close image, a list and a
 * title) and the static entry points that produce an instance. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id, while bind attaches to a view already
 * inflated. Overloads without a component argument pass DataBindingUtil.getDefaultComponent().
 */
package com.evberen.androidsdk.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evberen.androidsdk.common.R;

public abstract class AnswerAggresListLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView close;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView title;

  /**
   * Receives the views a subclass has already located; the local field count goes straight to
   * ViewDataBinding.
   */
  protected AnswerAggresListLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView close, RecyclerView recyclerView, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.recyclerView = recyclerView;
    this.title = title;
  }

  /**
   * With attachToRoot false, the parent only supplies layout parameters and the caller adds the
   * returned root view itself.
   */
  @NonNull
  public static AnswerAggresListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AnswerAggresListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AnswerAggresListLayoutBinding>inflateInternal(inflater, R.layout.answer_aggres_list_layout, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so no container supplies layout parameters.
   */
  @NonNull
  public static AnswerAggresListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AnswerAggresListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AnswerAggresListLayoutBinding>inflateInternal(inflater, R.layout.answer_aggres_list_layout, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static AnswerAggresListLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AnswerAggresListLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (AnswerAggresListLayoutBinding)bind(component, view, R.layout.answer_aggres_list_layout);
  }
}
