/*
 * Pairs a question with one answer and the row position, and exposes a bindable checked flag.
 * onSelect posts an ItemChangedEvent carrying only the position. This class never changes checked
 * itself.
 */
package com.evberen.androidsdk.common.viewmodel;

import androidx.databinding.ObservableBoolean;

import com.evberen.androidsdk.api.model.UserAnswer;
import com.evberen.androidsdk.api.model.UserQuestion;
import com.evberen.androidsdk.common.EventBus;
import com.evberen.androidsdk.common.event.ItemChangedEvent;

public class RecycledAnswerViewModel {
    public final ObservableBoolean checked = new ObservableBoolean();

    private UserQuestion question;
    private UserAnswer answer;
    private int pos;

    public RecycledAnswerViewModel(UserQuestion question, UserAnswer answer, int pos) {
        this.pos = pos;
        this.question = question;
        this.answer = answer;
    }

    public UserQuestion getQuestion() {
        return question;
    }

    public UserAnswer getAnswer() {
        return answer;
    }

    public void onSelect() {
        EventBus.INSTANCE.post(new ItemChangedEvent(pos));
    }
}
