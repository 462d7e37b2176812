/*
 * Backs a task row for a user question: it exposes the question and a formatted time, and on
 * answer opens the question feed screen for that question. Two models are equal when their
 * questions are equal by ModelUtil.checkEqual.
 */
package com.evberen.sunrise.viewmodel;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.evberen.androidsdk.api.model.UserQuestion;
import com.evberen.androidsdk.api.util.ModelUtil;
import com.evberen.sunrise.util.RB;
import com.evberen.sunrise.view.activity.LearnTeachQuestionFeedActivity;

public class QuestionsTaskViewModel {
    private UserQuestion userQuestion;
    private String itemTime;

    public UserQuestion getUserQuestion() {
        return userQuestion;
    }

    public String getItemTime() {
        // The pattern from RB.getString takes the stored time as its single %s argument.
        return String.format(RB.getString("on %s"), itemTime);
    }

    public void onAnswer(Context context) {
        Intent intent = new Intent(context, LearnTeachQuestionFeedActivity.class);
        Bundle bundle = new Bundle();
        // The id travels as a string extra under the key question_id, so whatever reads it must
        // use the same key.
        bundle.putString("question_id", userQuestion.getId());
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    public boolean equals(Object object) {
        if (!(object instanceof QuestionsTaskViewModel)) {
            return false;
        }
        QuestionsTaskViewModel other = (QuestionsTaskViewModel) object;
        return ModelUtil.checkEqual(userQuestion, other.userQuestion);
    }

    @Override
    public int hashCode() {
        // Constant so that it stays consistent with ModelUtil.checkEqual.
        return QuestionsTaskViewModel.class.hashCode();
    }
}
