/*
 * Declares the typed binding for the item_dr_ai_review layout, exposing its options RadioGroup and
 * holding one nullable LearnTeachDrAiViewModel. The static inflate and bind overloads without a
 * component argument pass DataBindingUtil's default component to deprecated overloads that work
 * from the layout id. The concrete subclass supplies setViewModel and the logic that refreshes the
 * views.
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

public abstract class ItemDrAiReviewBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.RadioGroup options;

  @Bindable
  protected com.evberen.sunrise.viewmodel.LearnTeachDrAiViewModel mViewModel;

  protected ItemDrAiReviewBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.RadioGroup options
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    // Receives the group that the subclass found by its id, before the subclass installs any
    // listener on it.
    this.options = options;
  }

  public abstract void setViewModel(@Nullable com.evberen.sunrise.viewmodel.LearnTeachDrAiViewModel viewModel);

  @Nullable
  public com.evberen.sunrise.viewmodel.LearnTeachDrAiViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemDrAiReviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDrAiReviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDrAiReviewBinding>inflateInternal(inflater, R.layout.item_dr_ai_review, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDrAiReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDrAiReviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the caller must attach the returned root itself.
    return ViewDataBinding.<ItemDrAiReviewBinding>inflateInternal(inflater, R.layout.item_dr_ai_review, null, false, component);
  }

  public static ItemDrAiReviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDrAiReviewBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from item_dr_ai_review, because the result is cast to this type.
    return (ItemDrAiReviewBinding)bind(component, view, R.layout.item_dr_ai_review);
  }
}
