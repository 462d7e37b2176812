/*
 * Wraps one question for a side list. A tap starts LearnTeachQuestionFeedActivity from the view's
 * context with the question's id under the "question_id" extra, the same key
 * LearnTeachQuestionViewModel uses to open that screen. The question is exposed through its getter
 * for binding.
 */
package com.evberen.sunrise.viewmodel;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.evberen.androidsdk.api.model.UserQuestion;
import com.evberen.sunrise.view.activity.LearnTeachQuestionFeedActivity;

public class LearnTeachSideQuestionViewModel {
    private UserQuestion userQuestion;

    public LearnTeachSideQuestionViewModel(UserQuestion userQuestion) {
        this.userQuestion = userQuestion;
    }

    public UserQuestion getUserQuestion(){
        return userQuestion;
    }

    public void clickAnswerInfo(View view){
        Intent intent = new Intent(view.getContext(), LearnTeachQuestionFeedActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("question_id", userQuestion.getId());
        intent.putExtras(bundle);
        view.getContext().startActivity(intent);
    }

}
