/*
 * Holds typed references to the nineteen views of the related_question_row layout, two of them
 * ConstraintLayout barriers, plus two bindable variables: a question header and an answer.
 * Instances come from the inflate overloads, or from bind on a view that already exists. Each
 * overload without a component argument forwards to its sibling, passing
 * DataBindingUtil.getDefaultComponent(). The two setters are abstract, so a subclass decides how
 * values reach the views; the getters only return the protected fields.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evberen.androidsdk.common.R;
import com.evberen.androidsdk.common.data.AnswerUiDataModel;
import com.evberen.androidsdk.common.data.QuestionDetailsUiDataModel;

public abstract class RelatedQuestionRowBinding extends ViewDataBinding {
  @NonNull
  public final TextView agreeDoctorTxt;

  @NonNull
  public final TextView answerDate;

  @NonNull
  public final TextView answerText;

  /**
   * A Barrier is a ConstraintLayout helper whose position follows the edge of a group of
   * referenced views; it draws nothing itself.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final Barrier barrierImageEsp;

  @NonNull
  public final TextView commentCount;

  @NonNull
  public final TextView doctorEspSpc;

  @NonNull
  public final TextView doctorName;

  @NonNull
  public final ImageView doctorProfile;

  @NonNull
  public final ImageView image1;

  @NonNull
  public final ImageView image2;

  @NonNull
  public final ImageView image3;

  @NonNull
  public final ConstraintLayout layoutAgreer;

  @NonNull
  public final ImageView moreAction;

  @NonNull
  public final TextView question;

  @NonNull
  public final TextView thanksCount;

  @NonNull
  public final TextView thanksNote;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView unfollow;

  /**
   * Both bindable fields start as null and stay null until assigned.
   */
  @Bindable
  protected QuestionDetailsUiDataModel mQuestionHeader;

  @Bindable
  protected AnswerUiDataModel mAnswer;

  /**
   * Parameters run in alphabetical order of the field names. The caller must pass each view from
   * the inflated layout in exactly this position, since many share a type and a swap would still
   * compile.
   */
  protected RelatedQuestionRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView agreeDoctorTxt, TextView answerDate, TextView answerText, Barrier barrier,
      Barrier barrierImageEsp, TextView commentCount, TextView doctorEspSpc, TextView doctorName,
      ImageView doctorProfile, ImageView image1, ImageView image2, ImageView image3,
      ConstraintLayout layoutAgreer, ImageView moreAction, TextView question, TextView thanksCount,
      TextView thanksNote, TextView title, ImageView unfollow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.agreeDoctorTxt = agreeDoctorTxt;
    this.answerDate = answerDate;
    this.answerText = answerText;
    this.barrier = barrier;
    this.barrierImageEsp = barrierImageEsp;
    this.commentCount = commentCount;
    this.doctorEspSpc = doctorEspSpc;
    this.doctorName = doctorName;
    this.doctorProfile = doctorProfile;
    this.image1 = image1;
    this.image2 = image2;
    this.image3 = image3;
    this.layoutAgreer = layoutAgreer;
    this.moreAction = moreAction;
    this.question = question;
    this.thanksCount = thanksCount;
    this.thanksNote = thanksNote;
    this.title = title;
    this.unfollow = unfollow;
  }

  public abstract void setQuestionHeader(@Nullable QuestionDetailsUiDataModel questionHeader);

  @Nullable
  public QuestionDetailsUiDataModel getQuestionHeader() {
    // Returns the stored reference as is; it is null if no question header has been assigned.
    return mQuestionHeader;
  }

  /**
   * Accepts null; how a null answer shows in the views is up to the subclass.
   */
  public abstract void setAnswer(@Nullable AnswerUiDataModel answer);

  @Nullable
  public AnswerUiDataModel getAnswer() {
    return mAnswer;
  }

  @NonNull
  public static RelatedQuestionRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true and a non-null root, the new view is added to root; with false, root
    // only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RelatedQuestionRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RelatedQuestionRowBinding>inflateInternal(inflater, R.layout.related_question_row, root, attachToRoot, component);
  }

  @NonNull
  public static RelatedQuestionRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RelatedQuestionRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view is detached and gets no container layout
    // parameters.
    return ViewDataBinding.<RelatedQuestionRowBinding>inflateInternal(inflater, R.layout.related_question_row, null, false, component);
  }

  public static RelatedQuestionRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RelatedQuestionRowBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for a view already inflated from related_question_row and casts it to
    // this type.
    return (RelatedQuestionRowBinding)bind(component, view, R.layout.related_question_row);
  }
}
