/*
 * Abstract data-binding class for R.layout.dialog_lab_result_review. It exposes four views as
 * final fields and keeps four layout variables in protected fields: an editable flag, a comment, a
 * comment timestamp and a LabResultReviewDialog handler. Each variable has a plain getter here and
 * an abstract setter. The concrete subclass in this document implements each setter to store the
 * value, mark a dirty bit and request a rebind. The inflate and bind overloads inflate or attach
 * to that layout, and the component-less overloads pass DataBindingUtil.getDefaultComponent().
 */
package com.evberen.androidsdk.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evberen.androidsdk.common.R;
import com.evberen.androidsdk.common.view.dialog.LabResultReviewDialog;

public abstract class DialogLabResultReviewBinding extends ViewDataBinding {
  /**
   * Written by the subclass's setEditable and false until it is set.
   */
  protected boolean mEditable;

  protected String mComment;

  /**
   * The subclass reads this at click time, so clicks do nothing while it is null.
   */
  protected LabResultReviewDialog mHandler;

  @NonNull
  public final Button addBtn;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final TextView commentTime;

  @NonNull
  public final LinearLayout titleBar;

  /**
   * When null, the subclass's binding pass hides the comment-time view; when non-null, it shows
   * this text there.
   */
  protected String mCommentTimeStamp;

  protected DialogLabResultReviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button addBtn, ImageView closeButton, TextView commentTime, LinearLayout titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addBtn = addBtn;
    this.closeButton = closeButton;
    this.commentTime = commentTime;
    this.titleBar = titleBar;
  }

  /**
   * Implementations update the protected field before requesting a rebind, because executeBindings
   * reads the fields rather than the arguments.
   */
  public abstract void setEditable(boolean editable);

  public boolean getEditable() {
    return mEditable;
  }

  public abstract void setComment(@Nullable String comment);

  @Nullable
  public String getComment() {
    return mComment;
  }

  public abstract void setHandler(@Nullable LabResultReviewDialog handler);

  @Nullable
  public LabResultReviewDialog getHandler() {
    return mHandler;
  }

  public abstract void setCommentTimeStamp(@Nullable String commentTimeStamp);

  @Nullable
  public String getCommentTimeStamp() {
    return mCommentTimeStamp;
  }

  @NonNull
  public static DialogLabResultReviewBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLabResultReviewBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<DialogLabResultReviewBinding>inflateInternal(inflater, R.layout.dialog_lab_result_review, root, attachToRoot, component);
  }

  @NonNull
  public static DialogLabResultReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLabResultReviewBinding inflate(@NonNull LayoutInflater inflater, Object component) {
    return ViewDataBinding.<DialogLabResultReviewBinding>inflateInternal(inflater, R.layout.dialog_lab_result_review, null, false, component);
  }

  public static DialogLabResultReviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogLabResultReviewBinding bind(@NonNull View view, Object component) {
    return (DialogLabResultReviewBinding)bind(component, view, R.layout.dialog_lab_result_review);
  }
}
