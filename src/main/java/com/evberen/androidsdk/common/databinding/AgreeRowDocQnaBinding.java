/*
 * Declares the fourteen views of R.layout.agree_row_doc_qna and three bound variables: a boxed
 * viewer flag, a Vote and an Avatar. Callers create an instance with inflate or attach one to an
 * existing view with bind; both paths hand the layout id to the data binding library, which builds
 * the concrete binding for that layout. Subclasses implement the three setters, while the getters
 * here only return the last stored value, null until one is set.
 */
package com.evberen.androidsdk.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evberen.androidsdk.common.R;

/**
 * Holds the views of R.layout.agree_row_doc_qna and its variables isViewerProvider, vote, avatar.
 */
public abstract class AgreeRowDocQnaBinding extends ViewDataBinding {
  /**
   * Every view is final and assigned once by the constructor from the slots the subclass resolves;
   * the library declares them non-null.
   */
  @NonNull
  public final android.widget.TextView agreeDoctorTxt;

  @NonNull
  public final android.widget.TextView agreeTitleTv;

  @NonNull
  public final android.widget.TextView answerDate;

  @NonNull
  public final android.widget.TextView answerText;

  @NonNull
  public final android.widget.TextView commentCount;

  @NonNull
  public final android.widget.TextView doctorEspSpc;

  @NonNull
  public final android.widget.TextView doctorName;

  @NonNull
  public final android.widget.ImageView doctorProfile;

  @NonNull
  public final android.widget.LinearLayout layoutAgreer;

  @NonNull
  public final android.widget.ImageView moreAction;

  @NonNull
  public final android.widget.TextView question;

  @NonNull
  public final android.widget.TextView thanksCount;

  @NonNull
  public final android.widget.TextView thanksNote;

  @NonNull
  public final android.widget.TextView title;

  /**
   * Boxed, so it carries a third state, null, besides true and false.
   */
  @Bindable
  protected java.lang.Boolean mIsViewerProvider;

  @Bindable
  protected com.evberen.androidsdk.api.model.Vote mVote;

  @Bindable
  protected com.evberen.androidsdk.api.model.Avatar mAvatar;

  /**
   * Passes the root and the count of observed fields to ViewDataBinding, then stores the views;
   * the argument order must match the subclass's call, or views land in the wrong fields.
   */
  protected AgreeRowDocQnaBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView agreeDoctorTxt, android.widget.TextView agreeTitleTv, android.widget.TextView answerDate, android.widget.TextView answerText, android.widget.TextView commentCount, android.widget.TextView doctorEspSpc, android.widget.TextView doctorName, android.widget.ImageView doctorProfile, android.widget.LinearLayout layoutAgreer, android.widget.ImageView moreAction, android.widget.TextView question, android.widget.TextView thanksCount, android.widget.TextView thanksNote, android.widget.TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.agreeDoctorTxt = agreeDoctorTxt;
    this.agreeTitleTv = agreeTitleTv;
    this.answerDate = answerDate;
    this.answerText = answerText;
    this.commentCount = commentCount;
    this.doctorEspSpc = doctorEspSpc;
    this.doctorName = doctorName;
    this.doctorProfile = doctorProfile;
    this.layoutAgreer = layoutAgreer;
    this.moreAction = moreAction;
    this.question = question;
    this.thanksCount = thanksCount;
    this.thanksNote = thanksNote;
    this.title = title;
  }

  /**
   * Abstract; the getter below only reads the stored field and triggers nothing.
   */
  public abstract void setIsViewerProvider(@Nullable java.lang.Boolean isViewerProvider);

  @Nullable
  public java.lang.Boolean getIsViewerProvider() {
    return mIsViewerProvider;
  }

  public abstract void setVote(@Nullable com.evberen.androidsdk.api.model.Vote vote);

  @Nullable
  public com.evberen.androidsdk.api.model.Vote getVote() {
    return mVote;
  }

  public abstract void setAvatar(@Nullable com.evberen.androidsdk.api.model.Avatar avatar);

  @Nullable
  public com.evberen.androidsdk.api.model.Avatar getAvatar() {
    return mAvatar;
  }

  /**
   * Uses the default binding component that DataBindingUtil holds globally.
   */
  @NonNull
  public static AgreeRowDocQnaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AgreeRowDocQnaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.agree_row_doc_qna and lets the library create the binding; with
    // attachToRoot false, root only supplies layout parameters and the caller adds the view.
    return ViewDataBinding.<AgreeRowDocQnaBinding>inflateInternal(inflater, R.layout.agree_row_doc_qna, root, attachToRoot, component);
  }

  @NonNull
  public static AgreeRowDocQnaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AgreeRowDocQnaBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attachment, so the returned root gets no layout parameters until it is
    // added to a container.
    return ViewDataBinding.<AgreeRowDocQnaBinding>inflateInternal(inflater, R.layout.agree_row_doc_qna, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout, using the default component.
   */
  public static AgreeRowDocQnaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AgreeRowDocQnaBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the layout id so the library creates the matching concrete binding; the cast to this
    // type holds only for a view from R.layout.agree_row_doc_qna.
    return (AgreeRowDocQnaBinding)bind(component, view, R.layout.agree_row_doc_qna);
  }
}
