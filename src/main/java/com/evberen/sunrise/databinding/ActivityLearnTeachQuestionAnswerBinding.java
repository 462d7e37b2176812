/*
 * Declares the abstract binding for a question-answer screen. It exposes the views that other code
 * reaches directly as public final fields, filled once by the constructor. It also holds the
 * LearnTeachAnswerActivity handler that the subclass reads for displayed values and click routing.
 * Some views arrive as constructor arguments but have no field here, such as category, divider and
 * earnCmeCredit; these are not kept.
 */
package com.evberen.sunrise.databinding;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evberen.sunrise.view.activity.LearnTeachAnswerActivity;

public abstract class ActivityLearnTeachQuestionAnswerBinding extends ViewDataBinding {
    /**
     * Assigned through setHandler and null until then. The subclass treats null as having no data
     * and no click target.
     */
    protected LearnTeachAnswerActivity mHandler;
    @NonNull
    public final ImageView answererAvatar;
    @NonNull
    public final ImageView avatar;
    @NonNull
    public final Button cancelButton;
    @NonNull
    public final TextView cmeCreditText;
    @NonNull
    public final EditText editAnswerDetail;
    @NonNull
    public final TextView question;
    @NonNull
    public final TextView recycleAnswer;
    @NonNull
    public final Button submitButton;
    @NonNull
    public final AutoCompleteTextView tagAutoComplete;
    @NonNull
    public final RecyclerView tagRecyclerView;
    @NonNull
    public final TextView timeAndLocation;
    @NonNull
    public final TextView title;
    @NonNull
    public final TextView txtAnswerDetail;
    /**
     * _localFieldCount goes straight to ViewDataBinding. The view arguments arrive in the order
     * the subclass picks them from its mapped array.
     */
    protected ActivityLearnTeachQuestionAnswerBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView answerDetailTips, TextView answerDetailTitle, TextView answerSummaryTitle,
        ImageView answererAvatar, ImageView avatar, Button cancelButton,
        TextView category, TextView cmeCreditText, View divider,
        LinearLayout earnCmeCredit, EditText editAnswerDetail, TextView question,
        TextView recycleAnswer, Button submitButton, AutoCompleteTextView tagAutoComplete,
        RecyclerView tagRecyclerView, TextView timeAndLocation, TextView title,
        TextView topicTags, TextView txtAnswerDetail) {
        super(_bindingComponent, _root, _localFieldCount);
        this.answererAvatar = answererAvatar;
        this.avatar = avatar;
        this.cancelButton = cancelButton;
        this.cmeCreditText = cmeCreditText;
        this.editAnswerDetail = editAnswerDetail;
        this.question = question;
        this.recycleAnswer = recycleAnswer;
        this.submitButton = submitButton;
        this.tagAutoComplete = tagAutoComplete;
        this.tagRecyclerView = tagRecyclerView;
        this.timeAndLocation = timeAndLocation;
        this.title = title;
        this.txtAnswerDetail = txtAnswerDetail;
    }
    /**
     * Implementations store the handler, mark it dirty and request a rebind.
     */
    public abstract void setHandler(LearnTeachAnswerActivity Handler);

}
