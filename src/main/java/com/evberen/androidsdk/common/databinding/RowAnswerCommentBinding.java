/*
 * Exposes the six views of an answer-comment row and a bindable AnswerComment. The static inflate
 * and bind methods create or attach a binding for R.layout.row_answer_comment. Methods without a
 * component argument pass the default component from DataBindingUtil. The concrete subclass
 * implements setComment and maps the comment onto these views.
 */
package com.evberen.androidsdk.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evberen.androidsdk.api.model.AnswerComment;
import com.evberen.androidsdk.common.R;

public abstract class RowAnswerCommentBinding extends ViewDataBinding {
  @NonNull
  public final TextView commentText;

  @NonNull
  public final TextView doctorEspSpc;

  @NonNull
  public final TextView doctorName;

  @NonNull
  public final ImageView doctorProfile;

  @NonNull
  public final TextView originalAnswerTag;

  @NonNull
  public final TextView txtVwDate;

  /**
   * Written only through the subclass's setComment, and read back through getComment.
   */
  @Bindable
  protected AnswerComment mComment;

  /**
   * Stores the view references handed in by the subclass constructor; they stay fixed for the life
   * of the binding.
   */
  protected RowAnswerCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView commentText, TextView doctorEspSpc, TextView doctorName, ImageView doctorProfile,
      TextView originalAnswerTag, TextView txtVwDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commentText = commentText;
    this.doctorEspSpc = doctorEspSpc;
    this.doctorName = doctorName;
    this.doctorProfile = doctorProfile;
    this.originalAnswerTag = originalAnswerTag;
    this.txtVwDate = txtVwDate;
  }

  /**
   * Implementations store the comment and schedule a rebind rather than updating the views at
   * once.
   */
  public abstract void setComment(@Nullable AnswerComment comment);

  @Nullable
  public AnswerComment getComment() {
    return mComment;
  }

  @NonNull
  public static RowAnswerCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates the row under root, attaching it only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowAnswerCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowAnswerCommentBinding>inflateInternal(inflater, R.layout.row_answer_comment, root, attachToRoot, component);
  }

  @NonNull
  public static RowAnswerCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowAnswerCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attachment, the returned row has no parent, as for a row created
    // before a list places it.
    return ViewDataBinding.<RowAnswerCommentBinding>inflateInternal(inflater, R.layout.row_answer_comment, null, false, component);
  }

  public static RowAnswerCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowAnswerCommentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this row layout. The result is cast to this type.
    return (RowAnswerCommentBinding)bind(component, view, R.layout.row_answer_comment);
  }
}
