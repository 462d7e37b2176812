/*
 * Declares the email-verification screen's four bindable values, with getters and abstract
 * setters, plus static factories that inflate or bind R.layout.activity_verify_email. The values
 * are an email, a handler object, a message and a title. No view fields are exposed: the subclass
 * keeps the views private and updates them from these values. Each getter only returns the last
 * value set, which may be null.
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

public abstract class ActivityVerifyEmailBinding extends ViewDataBinding {
  @Bindable
  protected java.lang.String mEmail;

  @Bindable
  protected com.evberen.sunrise.view.activity.VerifyEmailActivity mHandler;

  @Bindable
  protected java.lang.String mMessageText;

  @Bindable
  protected java.lang.String mTitleText;

  protected ActivityVerifyEmailBinding(Object _bindingComponent, View _root, int _localFieldCount
      ) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The implementation stores the value, marks it dirty and schedules a rebind, so the text view
   * changes later rather than during this call.
   */
  public abstract void setEmail(@Nullable java.lang.String email);

  @Nullable
  public java.lang.String getEmail() {
    return mEmail;
  }

  /**
   * The handler is read only when a button is clicked, so it can be set before or after the views
   * are bound.
   */
  public abstract void setHandler(@Nullable com.evberen.sunrise.view.activity.VerifyEmailActivity handler);

  @Nullable
  public com.evberen.sunrise.view.activity.VerifyEmailActivity getHandler() {
    return mHandler;
  }

  public abstract void setMessageText(@Nullable java.lang.String messageText);

  @Nullable
  public java.lang.String getMessageText() {
    return mMessageText;
  }

  public abstract void setTitleText(@Nullable java.lang.String titleText);

  @Nullable
  public java.lang.String getTitleText() {
    return mTitleText;
  }

  @NonNull
  public static ActivityVerifyEmailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVerifyEmailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed here so the returned binding always matches this screen.
    return ViewDataBinding.<ActivityVerifyEmailBinding>inflateInternal(inflater, R.layout.activity_verify_email, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVerifyEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVerifyEmailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityVerifyEmailBinding>inflateInternal(inflater, R.layout.activity_verify_email, null, false, component);
  }

  public static ActivityVerifyEmailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVerifyEmailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_verify_email.
    return (ActivityVerifyEmailBinding)bind(component, view, R.layout.activity_verify_email);
  }
}
