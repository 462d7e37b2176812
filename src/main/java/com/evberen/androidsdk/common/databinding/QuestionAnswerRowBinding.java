/*
 * Declares typed references to the thirteen views of the question_answer_row layout and three
 * bindable variables: an Avatar, a UserAnswer and a Boolean isViewerProvider. Subclasses pass each
 * view through the protected constructor, in the alphabetical order of the field names, and
 * implement the three setters. Each getter returns its matching protected field as last stored,
 * which is null until set. All inflate and bind overloads resolve to a ViewDataBinding base call
 * with R.layout.question_answer_row.
 */
package com.evberen.androidsdk.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evberen.androidsdk.api.model.Avatar;
import com.evberen.androidsdk.api.model.UserAnswer;
import com.evberen.androidsdk.common.R;

public abstract class QuestionAnswerRowBinding extends ViewDataBinding {
    @NonNull
    public final TextView agreeDoctorTxt;
    @NonNull
    public final TextView answerDate;
    @NonNull
    public final TextView answerText;
    @NonNull
    public final TextView commentCount;
    @NonNull
    public final TextView doctorEspSpc;
    @NonNull
    public final TextView doctorName;
    @NonNull
    public final ImageView doctorProfile;
    /**
     * layoutAgreer is the only container among the fields; of the others, ten are TextViews and
     * two are ImageViews.
     */
    @NonNull
    public final LinearLayout layoutAgreer;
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
    /**
     * The three bindable fields are written by subclass setters and read back by the getters; each
     * starts null.
     */
    @Bindable
    protected Avatar mAvatar;
    @Bindable
    protected UserAnswer mAnswer;
    /**
     * Held as a boxed Boolean, so it can be null as well as true or false, and any code reading it
     * must handle all three values.
     */
    @Bindable
    protected Boolean mIsViewerProvider;

    /**
     * Views arrive already located and are stored unchanged; the base constructor receives the
     * component, the root view and the local field count.
     */
    protected QuestionAnswerRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView agreeDoctorTxt,
            TextView answerDate,
            TextView answerText,
            TextView commentCount,
            TextView doctorEspSpc,
            TextView doctorName,
            ImageView doctorProfile,
            LinearLayout layoutAgreer,
            ImageView moreAction,
            TextView question,
            TextView thanksCount,
            TextView thanksNote,
            TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.agreeDoctorTxt = agreeDoctorTxt;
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

    public abstract void setAvatar(@Nullable Avatar avatar);

    @Nullable
    public Avatar getAvatar() {
        return mAvatar;
    }

    public abstract void setAnswer(@Nullable UserAnswer answer);

    @Nullable
    public UserAnswer getAnswer() {
        return mAnswer;
    }

    /**
     * Accepts null as well as true and false, because the parameter is a boxed Boolean.
     */
    public abstract void setIsViewerProvider(@Nullable Boolean isViewerProvider);

    @Nullable
    public Boolean getIsViewerProvider() {
        return mIsViewerProvider;
    }

    @NonNull
    public static QuestionAnswerRowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to the default component from DataBindingUtil, matching the four-argument
        // form called with that value.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static QuestionAnswerRowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<QuestionAnswerRowBinding>inflateInternal(inflater, R.layout.question_answer_row, root, attachToRoot, component);
    }

    @NonNull
    public static QuestionAnswerRowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static QuestionAnswerRowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and unattached, so the caller adds the root to a container
        // itself.
        return ViewDataBinding.<QuestionAnswerRowBinding>inflateInternal(inflater, R.layout.question_answer_row, null, false, component);
    }

    public static QuestionAnswerRowBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static QuestionAnswerRowBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up the binding for the view under the question_answer_row layout id and casts it
        // to this type.
        return (QuestionAnswerRowBinding)bind(component, view, R.layout.question_answer_row);
    }
}
