/*
 * Abstract binding for the virtual practice settings layout. It exposes the divider, the header,
 * the content container, the title and the switch as public fields, and holds a
 * VirtualPracticeViewModel that the concrete subclass binds to the views. The static inflate and
 * bind methods create or attach the binding for R.layout.fragment_settings_virtual_practice
 * through the data binding runtime.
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

public abstract class FragmentSettingsVirtualPracticeBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View divider;

  @NonNull
  public final android.widget.TextView headerTv;

  @NonNull
  public final android.widget.RelativeLayout mainContent;

  @NonNull
  public final android.widget.TextView title;

  @NonNull
  public final android.widget.Switch virtualPracticeSwitch;

  @Bindable
  protected com.evberen.sunrise.viewmodel.VirtualPracticeViewModel mViewModel;

  protected FragmentSettingsVirtualPracticeBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.view.View divider
      , android.widget.TextView headerTv
      , android.widget.RelativeLayout mainContent
      , android.widget.TextView title
      , android.widget.Switch virtualPracticeSwitch
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.headerTv = headerTv;
    this.mainContent = mainContent;
    this.title = title;
    this.virtualPracticeSwitch = virtualPracticeSwitch;
  }

  /**
   * Left abstract so the concrete binding can mark its own dirty bits and schedule a rebind
   * whenever the model is replaced.
   */
  public abstract void setViewModel(@Nullable com.evberen.sunrise.viewmodel.VirtualPracticeViewModel viewModel);

  @Nullable
  public com.evberen.sunrise.viewmodel.VirtualPracticeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentSettingsVirtualPracticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingsVirtualPracticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root serves only to supply layout parameters for the inflated
    // view.
    return ViewDataBinding.<FragmentSettingsVirtualPracticeBinding>inflateInternal(inflater, R.layout.fragment_settings_virtual_practice, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSettingsVirtualPracticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingsVirtualPracticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentSettingsVirtualPracticeBinding>inflateInternal(inflater, R.layout.fragment_settings_virtual_practice, null, false, component);
  }

  /**
   * Binds to a view that has already been inflated, using the default DataBindingComponent.
   */
  public static FragmentSettingsVirtualPracticeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSettingsVirtualPracticeBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSettingsVirtualPracticeBinding)bind(component, view, R.layout.fragment_settings_virtual_practice);
  }
}
