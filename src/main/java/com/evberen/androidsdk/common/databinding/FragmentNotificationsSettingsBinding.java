/*
 * Declares the typed handle for the notifications-settings layout. It holds eight view references
 * fixed at construction, four bindable variables (a ContactViewModel, a
 * NotificationsSettingsFragment handler and two error strings) and static factories that inflate
 * or attach that layout. The setters are abstract, so a concrete subclass stores each value in the
 * matching protected field and schedules the view update; the getters here only read those fields
 * back. Factory overloads without a component argument pass DataBindingUtil.getDefaultComponent()
 * to the overload that does the work.
 */
package com.evberen.androidsdk.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evberen.androidsdk.common.R;
import com.evberen.androidsdk.common.view.NotificationsSettingsFragment;
import com.evberen.androidsdk.common.viewmodel.ContactViewModel;

public abstract class FragmentNotificationsSettingsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView cancelEditPhone;

  @NonNull
  public final LinearLayout channelsLayout;

  @NonNull
  public final ImageView editPhone;

  @NonNull
  public final LinearLayout notificationCategories;

  @NonNull
  public final Spinner notificationCountryCodeEdittext;

  @NonNull
  public final EditText notificationEmailEditText;

  @NonNull
  public final EditText notificationPhoneEdittext;

  @NonNull
  public final TextView phoneTitle;

  /**
   * Backing fields for the four bindable variables. They stay null until the matching abstract
   * setter in a subclass assigns them, so each getter can return null before that.
   */
  protected ContactViewModel mViewModel;

  protected NotificationsSettingsFragment mHandler;

  protected String mEmailError;

  protected String mPhoneError;

  /**
   * Receives views already located by the subclass. The local field count tells the base class how
   * many observable fields this binding may watch.
   */
  protected FragmentNotificationsSettingsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView cancelEditPhone, LinearLayout channelsLayout,
      ImageView editPhone, LinearLayout notificationCategories,
      Spinner notificationCountryCodeEdittext, EditText notificationEmailEditText,
      EditText notificationPhoneEdittext, TextView phoneTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelEditPhone = cancelEditPhone;
    this.channelsLayout = channelsLayout;
    this.editPhone = editPhone;
    this.notificationCategories = notificationCategories;
    this.notificationCountryCodeEdittext = notificationCountryCodeEdittext;
    this.notificationEmailEditText = notificationEmailEditText;
    this.notificationPhoneEdittext = notificationPhoneEdittext;
    this.phoneTitle = phoneTitle;
  }

  public abstract void setViewModel(ContactViewModel viewModel);

  public ContactViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setHandler(NotificationsSettingsFragment handler);

  public NotificationsSettingsFragment getHandler() {
    return mHandler;
  }

  public abstract void setEmailError(String emailError);

  public String getEmailError() {
    return mEmailError;
  }

  public abstract void setPhoneError(String phoneError);

  public String getPhoneError() {
    return mPhoneError;
  }

  @NonNull
  public static FragmentNotificationsSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the deprecated overload below, which inflates with no parent and no attach, so
    // the returned root is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNotificationsSettingsBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    // Passing a null parent with attachToParent false returns a detached hierarchy whose root
    // carries no layout params from a container; the caller adds it where needed.
    return ViewDataBinding.<FragmentNotificationsSettingsBinding>inflateInternal(inflater, R.layout.fragment_notifications_settings, null, false, component);
  }

  @NonNull
  public static FragmentNotificationsSettingsBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNotificationsSettingsBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent, Object component) {
    return ViewDataBinding.<FragmentNotificationsSettingsBinding>inflateInternal(inflater, R.layout.fragment_notifications_settings, parent, attachToParent, component);
  }

  public static FragmentNotificationsSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNotificationsSettingsBinding bind(@NonNull View view,
      Object component) {
    // Binds a view hierarchy already inflated from fragment_notifications_settings rather than
    // inflating a new one.
    return (FragmentNotificationsSettingsBinding)bind(component, view, R.layout.fragment_notifications_settings);
  }
}
