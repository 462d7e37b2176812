/*
 * Binds item_learn_teach_earn_medal and exposes its title text view and viewMedal button. It holds
 * a LearnTeachEarnMedalViewModel that a concrete subclass stores through setViewModel, and the
 * static inflate and bind methods produce an instance for this layout.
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

public abstract class ItemLearnTeachEarnMedalBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView title;

  @NonNull
  public final android.widget.Button viewMedal;

  /**
   * Null until setViewModel runs, and getViewModel returns it unchanged.
   */
  @Bindable
  protected com.evberen.sunrise.viewmodel.LearnTeachEarnMedalViewModel mViewModel;

  /**
   * The view arguments come in declaration order, title then viewMedal, and the subclass must keep
   * that order because both are assigned by position.
   */
  protected ItemLearnTeachEarnMedalBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.TextView title
      , android.widget.Button viewMedal
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
    this.viewMedal = viewMedal;
  }

  public abstract void setViewModel(@Nullable com.evberen.sunrise.viewmodel.LearnTeachEarnMedalViewModel viewModel);

  @Nullable
  public com.evberen.sunrise.viewmodel.LearnTeachEarnMedalViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemLearnTeachEarnMedalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLearnTeachEarnMedalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and builds the binding in one step, and when attachToRoot is true the
    // views are added to root.
    return ViewDataBinding.<ItemLearnTeachEarnMedalBinding>inflateInternal(inflater, R.layout.item_learn_teach_earn_medal, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLearnTeachEarnMedalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLearnTeachEarnMedalBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemLearnTeachEarnMedalBinding>inflateInternal(inflater, R.layout.item_learn_teach_earn_medal, null, false, component);
  }

  /**
   * For a view already inflated from this layout, so nothing is inflated here.
   */
  public static ItemLearnTeachEarnMedalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLearnTeachEarnMedalBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemLearnTeachEarnMedalBinding)bind(component, view, R.layout.item_learn_teach_earn_medal);
  }
}
