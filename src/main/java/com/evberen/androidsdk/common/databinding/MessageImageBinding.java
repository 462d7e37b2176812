/*
 * Declares the typed view references and variable fields for the message_image layout, and the
 * static inflate and bind factories that build a binding from a layout or an existing view. Each
 * setter is abstract, so a concrete subclass owns the dirty tracking and the view updates, while
 * the getters here just return the stored fields.
 */
package com.evberen.androidsdk.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evberen.androidsdk.api.message.ImageMessage;
import com.evberen.androidsdk.api.model.BasicPerson;
import com.evberen.androidsdk.common.R;
import com.evberen.androidsdk.common.adapter.message.ImageMessageDelegate;

public abstract class MessageImageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView avatar;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imageViewSender;

  @NonNull
  public final ConstraintLayout left;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView nameSender;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ConstraintLayout right;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView timeSender;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView titleSender;

  /**
   * These protected fields are written by the subclass setters and read back through the getters
   * below.
   */
  protected ImageMessageDelegate mHandler;

  protected ImageMessage mMessage;

  protected BasicPerson mPerson;

  protected boolean mIsSelf;

  protected String mName;

  protected String mTime;

  /**
   * Every view argument is stored as-is. The _localFieldCount value goes to ViewDataBinding and
   * sets how many observable fields the subclass can track.
   */
  protected MessageImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView avatar, ImageView imageView, ImageView imageViewSender, ConstraintLayout left,
      TextView name, TextView nameSender, ProgressBar progressBar, ConstraintLayout right,
      TextView time, TextView timeSender, TextView title, TextView titleSender) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.imageView = imageView;
    this.imageViewSender = imageViewSender;
    this.left = left;
    this.name = name;
    this.nameSender = nameSender;
    this.progressBar = progressBar;
    this.right = right;
    this.time = time;
    this.timeSender = timeSender;
    this.title = title;
    this.titleSender = titleSender;
  }

  public abstract void setHandler(ImageMessageDelegate Handler);

  public ImageMessageDelegate getHandler() {
    return mHandler;
  }

  public abstract void setMessage(ImageMessage Message);

  public ImageMessage getMessage() {
    return mMessage;
  }

  public abstract void setPerson(BasicPerson Person);

  public BasicPerson getPerson() {
    return mPerson;
  }

  public abstract void setIsSelf(boolean IsSelf);

  public boolean getIsSelf() {
    return mIsSelf;
  }

  public abstract void setName(String Name);

  public String getName() {
    return mName;
  }

  public abstract void setTime(String Time);

  public String getTime() {
    return mTime;
  }

  /**
   * Uses the default DataBindingComponent. The attachToRoot flag has the same meaning as in
   * LayoutInflater.inflate.
   */
  @NonNull
  public static MessageImageBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MessageImageBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The layout id fixes which binding class inflateInternal produces, which is why the result
    // can be typed as MessageImageBinding.
    return ViewDataBinding.<MessageImageBinding>inflateInternal(inflater, R.layout.message_image, root, attachToRoot, component);
  }

  @NonNull
  public static MessageImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MessageImageBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    // With no parent and attachToRoot false, the inflated root is returned detached, and its
    // layout params are not taken from a parent.
    return ViewDataBinding.<MessageImageBinding>inflateInternal(inflater, R.layout.message_image, null, false, component);
  }

  public static MessageImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MessageImageBinding bind(@NonNull View view, Object component) {
    // The cast relies on the view's layout being message_image; the layout id is passed so the
    // lookup matches that layout.
    return (MessageImageBinding)bind(component, view, R.layout.message_image);
  }
}
