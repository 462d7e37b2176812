/*
 * Declares the view handles and bindable variables for the text message layout, with abstract
 * setters left to a subclass. Ten views from R.layout.message_text are held as final fields set
 * once in the constructor, and seven variables (time, name, message, person and three flags) each
 * have a getter reading the protected field. The static inflate and bind methods follow the other
 * message bindings: default-component overloads delegate to deprecated ones that call
 * ViewDataBinding.inflateInternal or bind.
 */
package com.evberen.androidsdk.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evberen.androidsdk.api.message.TextMessage;
import com.evberen.androidsdk.api.model.BasicPerson;
import com.evberen.androidsdk.common.R;

public abstract class MessageTextBinding extends ViewDataBinding {
  @NonNull
  public final ImageView avatar;

  @NonNull
  public final TextView failed;

  @NonNull
  public final TextView sending;

  /**
   * A ConstraintLayout Barrier, a virtual helper that positions other views from a set of
   * referenced views; it draws nothing itself.
   */
  @NonNull
  public final Barrier tag;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView textSender;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView timeSender;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView titleSender;

  @Bindable
  protected String mTime;

  @Bindable
  protected String mName;

  /**
   * Typed as TextMessage, unlike the TemplateMessage of the template bindings in this package.
   */
  @Bindable
  protected TextMessage mMessage;

  @Bindable
  protected BasicPerson mPerson;

  @Bindable
  protected boolean mIsSelf;

  /**
   * isSending and isFailed are held apart from the message; the getters report only what their
   * setters last received, and false before that.
   */
  @Bindable
  protected boolean mIsSending;

  @Bindable
  protected boolean mIsFailed;

  /**
   * The views arrive in alphabetical order by field name, not layout order, so a caller passing
   * them by position must follow this sequence.
   */
  protected MessageTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView avatar, TextView failed, TextView sending, Barrier tag, TextView text,
      TextView textSender, TextView time, TextView timeSender, TextView title,
      TextView titleSender) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.failed = failed;
    this.sending = sending;
    this.tag = tag;
    this.text = text;
    this.textSender = textSender;
    this.time = time;
    this.timeSender = timeSender;
    this.title = title;
    this.titleSender = titleSender;
  }

  /**
   * The getter returns the stored mTime; whether a setter call updates any view depends on the
   * implementing subclass.
   */
  public abstract void setTime(@Nullable String time);

  @Nullable
  public String getTime() {
    return mTime;
  }

  public abstract void setName(@Nullable String name);

  @Nullable
  public String getName() {
    return mName;
  }

  public abstract void setMessage(@Nullable TextMessage Message);

  @Nullable
  public TextMessage getMessage() {
    return mMessage;
  }

  public abstract void setPerson(@Nullable BasicPerson person);

  @Nullable
  public BasicPerson getPerson() {
    return mPerson;
  }

  public abstract void setIsSelf(boolean isSelf);

  public boolean getIsSelf() {
    return mIsSelf;
  }

  public abstract void setIsSending(boolean isSending);

  public boolean getIsSending() {
    return mIsSending;
  }

  public abstract void setIsFailed(boolean isFailed);

  public boolean getIsFailed() {
    return mIsFailed;
  }

  @NonNull
  public static MessageTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MessageTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated root to root; false uses root only for layout
    // parameters.
    return ViewDataBinding.<MessageTextBinding>inflateInternal(inflater, R.layout.message_text, root, attachToRoot, component);
  }

  @NonNull
  public static MessageTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MessageTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout parameters of the layout's root element are not applied.
    return ViewDataBinding.<MessageTextBinding>inflateInternal(inflater, R.layout.message_text, null, false, component);
  }

  public static MessageTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MessageTextBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view instead of inflating one; the result is cast to MessageTextBinding.
    return (MessageTextBinding)bind(component, view, R.layout.message_text);
  }
}
