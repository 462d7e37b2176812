/*
 * Declares the view handles and bindable variables for the single-button template message layout,
 * leaving the setters abstract so a subclass decides which changes trigger a rebind. The static
 * inflate and bind methods create or attach a binding for R.layout.message_template_single_button.
 * The overloads without a component pass DataBindingUtil.getDefaultComponent() to the deprecated
 * ones, which call into ViewDataBinding.
 */
package com.evberen.androidsdk.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evberen.androidsdk.api.message.TemplateMessage;
import com.evberen.androidsdk.api.model.BasicPerson;
import com.evberen.androidsdk.common.R;
import com.evberen.androidsdk.common.adapter.message.TemplateMessageSingleButtonDelegate;

public abstract class MessageTemplateSingleButtonBinding extends ViewDataBinding {
  @NonNull
  public final CardView card;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView text;

  /**
   * Read by the subclass's click path; getHandler returns whatever was last set, possibly null.
   */
  @Bindable
  protected TemplateMessageSingleButtonDelegate mHandler;

  @Bindable
  protected TemplateMessage mMessage;

  @Bindable
  protected BasicPerson mPerson;

  @Bindable
  protected boolean mIsSelf;

  /**
   * _localFieldCount is passed to ViewDataBinding as the number of observable fields the subclass
   * tracks; the three views are stored once and never reassigned.
   */
  protected MessageTemplateSingleButtonBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView card, View divider, TextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.card = card;
    this.divider = divider;
    this.text = text;
  }

  public abstract void setHandler(@Nullable TemplateMessageSingleButtonDelegate handler);

  @Nullable
  public TemplateMessageSingleButtonDelegate getHandler() {
    return mHandler;
  }

  public abstract void setMessage(@Nullable TemplateMessage Message);

  @Nullable
  public TemplateMessage getMessage() {
    return mMessage;
  }

  public abstract void setPerson(@Nullable BasicPerson person);

  @Nullable
  public BasicPerson getPerson() {
    return mPerson;
  }

  /**
   * Takes a primitive, so a caller cannot pass null here; getIsSelf returns false until a value is
   * set.
   */
  public abstract void setIsSelf(boolean isSelf);

  public boolean getIsSelf() {
    return mIsSelf;
  }

  @NonNull
  public static MessageTemplateSingleButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MessageTemplateSingleButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters, and the caller must add the
    // returned binding's root view itself.
    return ViewDataBinding.<MessageTemplateSingleButtonBinding>inflateInternal(inflater, R.layout.message_template_single_button, root, attachToRoot, component);
  }

  @NonNull
  public static MessageTemplateSingleButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MessageTemplateSingleButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the root view gets no layout parameters from a
    // parent.
    return ViewDataBinding.<MessageTemplateSingleButtonBinding>inflateInternal(inflater, R.layout.message_template_single_button, null, false, component);
  }

  public static MessageTemplateSingleButtonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MessageTemplateSingleButtonBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches a binding to a view that was inflated elsewhere rather than inflating a new one,
    // using the given layout id to pick the binding.
    return (MessageTemplateSingleButtonBinding)bind(component, view, R.layout.message_template_single_button);
  }
}
