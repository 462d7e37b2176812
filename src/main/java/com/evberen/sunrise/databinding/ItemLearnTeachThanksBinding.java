/*
 * Gives typed access to the item_learn_teach_thanks layout, exposing its title TextView and a
 * nullable LearnTeachThanksViewModel variable. The static inflate overloads create the layout and
 * the bind overloads wrap a view already inflated from it, both through ViewDataBinding, which
 * constructs the concrete subclass. setViewModel is abstract; the subclass that implements it
 * stores the view model for getViewModel.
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

public abstract class ItemLearnTeachThanksBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView title;

  /**
   * Read by getViewModel and null until a subclass's setViewModel stores a value.
   */
  @Bindable
  protected com.evberen.sunrise.viewmodel.LearnTeachThanksViewModel mViewModel;

  protected ItemLearnTeachThanksBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.TextView title
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
  }

  public abstract void setViewModel(@Nullable com.evberen.sunrise.viewmodel.LearnTeachThanksViewModel viewModel);

  @Nullable
  public com.evberen.sunrise.viewmodel.LearnTeachThanksViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemLearnTeachThanksBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Takes DataBindingUtil's default component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLearnTeachThanksBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout, attaching it to root only when attachToRoot is true,
    // and returns the binding for it.
    return ViewDataBinding.<ItemLearnTeachThanksBinding>inflateInternal(inflater, R.layout.item_learn_teach_thanks, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLearnTeachThanksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLearnTeachThanksBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passing a null root and false leaves the view detached and without parent layout params.
    return ViewDataBinding.<ItemLearnTeachThanksBinding>inflateInternal(inflater, R.layout.item_learn_teach_thanks, null, false, component);
  }

  public static ItemLearnTeachThanksBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLearnTeachThanksBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id determines the binding the library builds for view, which is why the cast to
    // this type holds.
    return (ItemLearnTeachThanksBinding)bind(component, view, R.layout.item_learn_teach_thanks);
  }
}
