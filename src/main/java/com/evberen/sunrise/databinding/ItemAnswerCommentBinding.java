/*
 * Abstract binding for the item_answer_comment layout. It exposes the comment TextView and holds
 * two bindable variables, an Avatar and a CharSequence name. Callers obtain it from the inflate or
 * bind factories and then set the variables through the abstract setters. The concrete subclass
 * marks a separate dirty bit for each setter. The factories pass R.layout.item_answer_comment,
 * filling in DataBindingUtil.getDefaultComponent() when no component is supplied.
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

public abstract class ItemAnswerCommentBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView commentText;

  /**
   * Written by the subclass's setAvatar and read during its rebind, where it drives the row's
   * image view.
   */
  @Bindable
  protected com.evberen.androidsdk.api.model.Avatar mAvatar;

  /**
   * Despite the name, the concrete binding writes this text into commentText.
   */
  @Bindable
  protected java.lang.CharSequence mNameComment;

  /**
   * Only commentText is passed up; the image view stays private to the subclass.
   */
  protected ItemAnswerCommentBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.TextView commentText
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commentText = commentText;
  }

  /**
   * Abstract so the concrete class can mark its own dirty bit and schedule a rebind along with
   * storing the avatar.
   */
  public abstract void setAvatar(@Nullable com.evberen.androidsdk.api.model.Avatar avatar);

  @Nullable
  public com.evberen.androidsdk.api.model.Avatar getAvatar() {
    // Returns the last avatar set, or null before any.
    return mAvatar;
  }

  public abstract void setNameComment(@Nullable java.lang.CharSequence nameComment);

  @Nullable
  public java.lang.CharSequence getNameComment() {
    // Returns the last CharSequence given to setNameComment, or null if none was set.
    return mNameComment;
  }

  @NonNull
  public static ItemAnswerCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAnswerCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the row is added to root or root only supplies layout
    // parameters.
    return ViewDataBinding.<ItemAnswerCommentBinding>inflateInternal(inflater, R.layout.item_answer_comment, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAnswerCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAnswerCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, returning a detached view without parent layout parameters.
    return ViewDataBinding.<ItemAnswerCommentBinding>inflateInternal(inflater, R.layout.item_answer_comment, null, false, component);
  }

  public static ItemAnswerCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAnswerCommentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_answer_comment, since the layout id selects
    // the concrete binding.
    return (ItemAnswerCommentBinding)bind(component, view, R.layout.item_answer_comment);
  }
}
