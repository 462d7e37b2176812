/*
 * Typed handle for the activity_answer_row layout: it holds final references to the row's views
 * and the bindable model values that fill them. The static inflate methods go through
 * ViewDataBinding.inflateInternal with R.layout.activity_answer_row, and bind attaches to a view
 * that has already been inflated, so callers get a binding either way. Values go in through the
 * abstract setters, which a concrete subclass must implement, and come back out through the
 * matching getters, which only read the protected fields. All eight bindable values are nullable,
 * so each getter returns null until its setter has been called.
 */
package com.evberen.androidsdk.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evberen.androidsdk.common.R;
import com.evberen.androidsdk.common.data.AnswerCommentUiDataModel;
import com.evberen.androidsdk.common.data.AnswerUiDataModel;
import com.evberen.androidsdk.common.data.QuestionDetailsUiDataModel;

public abstract class ActivityAnswerRowBinding extends ViewDataBinding {

    @NonNull
    public final TextView agreeDoctorTxt;

    @NonNull
    public final TextView answerDate;

    @NonNull
    public final TextView answerText;

    @NonNull
    public final Barrier barrierCommentInput;

    @NonNull
    public final Barrier barrierImageEsp;

    @NonNull
    public final TextView commentCount;

    @NonNull
    public final TextView commentInput;

    @NonNull
    public final ContentLoadingProgressBar commentLoading;

    @NonNull
    public final RecyclerView commentRv;

    @NonNull
    public final View divider1;

    @NonNull
    public final TextView doctorEspSpc;

    @NonNull
    public final TextView doctorName;

    @NonNull
    public final ImageView doctorProfile;

    @NonNull
    public final LinearLayout layoutAgreer;

    @NonNull
    public final ImageView moreAction;

    @NonNull
    public final TextView question;

    @NonNull
    public final ImageButton sendBtn;

    @NonNull
    public final TextView thanksCount;

    @NonNull
    public final TextView thanksNote;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView txtVwAgree;

    @NonNull
    public final TextView txtVwAgreeAndComment;

    @NonNull
    public final TextView txtVwEditAnswer;

    @NonNull
    public final TextView txtVwLoadOlderComments;

    @Bindable
    protected QuestionDetailsUiDataModel mQuestionHeader;

    @Bindable
    protected AnswerUiDataModel mAnswer;

    @Bindable
    protected AnswerCommentUiDataModel mAnswerComment;

    /**
     * These flags are boxed Booleans, so each has three states: true, false, or null when never
     * set; code that unboxes one in a condition must handle null first or it throws
     * NullPointerException.
     */
    @Bindable
    protected Boolean mIsSelfProfile;

    @Bindable
    protected Boolean mIsViewerProvider;

    @Bindable
    protected Boolean mHasAnswered;

    @Bindable
    protected Boolean mHasAgreed;

    @Bindable
    protected Boolean mHasCommented;

    /**
     * The binding component, root and local field count go straight to ViewDataBinding; the view
     * arguments come in the same order as the fields they fill, so a mismatch in the caller's
     * order would put a view in the wrong field.
     */
    protected ActivityAnswerRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView agreeDoctorTxt, TextView answerDate, TextView answerText, Barrier barrierCommentInput,
        Barrier barrierImageEsp, TextView commentCount, TextView commentInput,
        ContentLoadingProgressBar commentLoading, RecyclerView commentRv, View divider1,
        TextView doctorEspSpc, TextView doctorName, ImageView doctorProfile,
        LinearLayout layoutAgreer, ImageView moreAction, TextView question, ImageButton sendBtn,
        TextView thanksCount, TextView thanksNote, TextView title, TextView txtVwAgree,
        TextView txtVwAgreeAndComment, TextView txtVwEditAnswer,
        TextView txtVwLoadOlderComments) {
        super(_bindingComponent, _root, _localFieldCount);
        this.agreeDoctorTxt = agreeDoctorTxt;
        this.answerDate = answerDate;
        this.answerText = answerText;
        this.barrierCommentInput = barrierCommentInput;
        this.barrierImageEsp = barrierImageEsp;
        this.commentCount = commentCount;
        this.commentInput = commentInput;
        this.commentLoading = commentLoading;
        this.commentRv = commentRv;
        this.divider1 = divider1;
        this.doctorEspSpc = doctorEspSpc;
        this.doctorName = doctorName;
        this.doctorProfile = doctorProfile;
        this.layoutAgreer = layoutAgreer;
        this.moreAction = moreAction;
        this.question = question;
        this.sendBtn = sendBtn;
        this.thanksCount = thanksCount;
        this.thanksNote = thanksNote;
        this.title = title;
        this.txtVwAgree = txtVwAgree;
        this.txtVwAgreeAndComment = txtVwAgreeAndComment;
        this.txtVwEditAnswer = txtVwEditAnswer;
        this.txtVwLoadOlderComments = txtVwLoadOlderComments;
    }

    /**
     * The setters are abstract, so storing the value and updating views is left to the subclass;
     * the getter only returns the stored field and never reads a view.
     */
    public abstract void setQuestionHeader(@Nullable QuestionDetailsUiDataModel questionHeader);

    @Nullable
    public QuestionDetailsUiDataModel getQuestionHeader() {
        return mQuestionHeader;
    }

    public abstract void setAnswer(@Nullable AnswerUiDataModel answer);

    @Nullable
    public AnswerUiDataModel getAnswer() {
        return mAnswer;
    }

    public abstract void setAnswerComment(@Nullable AnswerCommentUiDataModel answerComment);

    @Nullable
    public AnswerCommentUiDataModel getAnswerComment() {
        return mAnswerComment;
    }

    public abstract void setIsSelfProfile(@Nullable Boolean isSelfProfile);

    @Nullable
    public Boolean getIsSelfProfile() {
        return mIsSelfProfile;
    }

    public abstract void setIsViewerProvider(@Nullable Boolean isViewerProvider);

    @Nullable
    public Boolean getIsViewerProvider() {
        return mIsViewerProvider;
    }

    public abstract void setHasAnswered(@Nullable Boolean hasAnswered);

    @Nullable
    public Boolean getHasAnswered() {
        return mHasAnswered;
    }

    public abstract void setHasAgreed(@Nullable Boolean hasAgreed);

    @Nullable
    public Boolean getHasAgreed() {
        return mHasAgreed;
    }

    public abstract void setHasCommented(@Nullable Boolean hasCommented);

    @Nullable
    public Boolean getHasCommented() {
        return mHasCommented;
    }

    /**
     * Delegates to the four-argument form with DataBindingUtil.getDefaultComponent(), so the
     * binding uses whatever default component the app has registered.
     */
    @NonNull
    public static ActivityAnswerRowBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passes the layout id with the caller's root and attach flag to inflateInternal; with
     * attachToRoot false and a non-null root, the root only supplies layout params and the view is
     * not added to it.
     */
    @NonNull
    @Deprecated
    public static ActivityAnswerRowBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityAnswerRowBinding>inflateInternal(inflater, R.layout.activity_answer_row, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the row view carries no container layout params until the caller
     * adds it somewhere.
     */
    @NonNull
    public static ActivityAnswerRowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityAnswerRowBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Same as the four-argument form with root fixed to null and attachToRoot fixed to false.
        return ViewDataBinding.<ActivityAnswerRowBinding>inflateInternal(inflater, R.layout.activity_answer_row, null, false, component);
    }

    /**
     * bind wraps a view already inflated from activity_answer_row; the cast in the two-argument
     * form assumes the view really came from that layout.
     */
    public static ActivityAnswerRowBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityAnswerRowBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityAnswerRowBinding)bind(component, view, R.layout.activity_answer_row);
    }
}
