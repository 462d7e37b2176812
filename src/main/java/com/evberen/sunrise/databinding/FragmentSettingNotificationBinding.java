/*
 * Gives typed access to the expandable list of the notification settings layout and holds the
 * NotificationViewModel it binds to. Callers get an instance through the static inflate or bind
 * methods, which let the data binding library build the concrete subclass for the layout id. They
 * then call setViewModel, which the subclass implements so it can update mViewModel, flag the
 * change and schedule a rebind. getViewModel returns whatever was last set, or null before any
 * call.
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

public abstract class FragmentSettingNotificationBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ExpandableListView expandableListView;

  /**
   * Shared with the subclass, which reads it during each bind to reach the loading flag.
   */
  @Bindable
  protected com.evberen.sunrise.viewmodel.NotificationViewModel mViewModel;

  /**
   * Only the expandable list is passed up; the layout's other views stay private to the subclass.
   */
  protected FragmentSettingNotificationBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.ExpandableListView expandableListView
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.expandableListView = expandableListView;
  }

  public abstract void setViewModel(@Nullable com.evberen.sunrise.viewmodel.NotificationViewModel viewModel);

  @Nullable
  public com.evberen.sunrise.viewmodel.NotificationViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentSettingNotificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingNotificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSettingNotificationBinding>inflateInternal(inflater, R.layout.fragment_setting_notification, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSettingNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingNotificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the root is neither attached nor given container layout params.
    return ViewDataBinding.<FragmentSettingNotificationBinding>inflateInternal(inflater, R.layout.fragment_setting_notification, null, false, component);
  }

  public static FragmentSettingNotificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of a fragment_setting_notification layout; the cast relies on that
   * layout id mapping to this type.
   */
  @Deprecated
  public static FragmentSettingNotificationBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSettingNotificationBinding)bind(component, view, R.layout.fragment_setting_notification);
  }
}
