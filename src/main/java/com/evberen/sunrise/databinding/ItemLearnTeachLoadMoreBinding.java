/*
 * Gives typed access to the item_learn_teach_load_more layout, namely its title TextView and a
 * nullable LearnTeachLoadOtherViewModel variable. The static inflate overloads create the layout,
 * and the bind overloads wrap a view already inflated from it. Both go through ViewDataBinding,
 * which builds the concrete subclass. Callers then pass a view model to setViewModel, which the
 * subclass implements to store the value and schedule a rebind.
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

public abstract class ItemLearnTeachLoadMoreBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView title;

  /**
   * Holds the view model returned by getViewModel. It stays null until a subclass's setViewModel
   * stores one.
   */
  @Bindable
  protected com.evberen.sunrise.viewmodel.LearnTeachLoadOtherViewModel mViewModel;

  protected ItemLearnTeachLoadMoreBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.TextView title
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
  }

  public abstract void setViewModel(@Nullable com.evberen.sunrise.viewmodel.LearnTeachLoadOtherViewModel viewModel);

  @Nullable
  public com.evberen.sunrise.viewmodel.LearnTeachLoadOtherViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemLearnTeachLoadMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to DataBindingUtil's default component and lets the four-argument overload do the
    // inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLearnTeachLoadMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root, attaching it only when attachToRoot is true,
    // and returns the binding made for it.
    return ViewDataBinding.<ItemLearnTeachLoadMoreBinding>inflateInternal(inflater, R.layout.item_learn_teach_load_more, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLearnTeachLoadMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLearnTeachLoadMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null root and false, the inflated view gets no parent layout params and stays
    // detached.
    return ViewDataBinding.<ItemLearnTeachLoadMoreBinding>inflateInternal(inflater, R.layout.item_learn_teach_load_more, null, false, component);
  }

  public static ItemLearnTeachLoadMoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLearnTeachLoadMoreBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to build for view; the cast holds because that
    // layout maps to this type.
    return (ItemLearnTeachLoadMoreBinding)bind(component, view, R.layout.item_learn_teach_load_more);
  }
}
