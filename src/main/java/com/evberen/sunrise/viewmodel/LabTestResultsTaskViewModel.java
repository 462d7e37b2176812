package com.evberen.sunrise.viewmodel;

import android.content.ClipData;
import android.content.ClipDescription;
import android.content.Context;
import android.view.View;

import androidx.databinding.ObservableField;

import com.evberen.androidsdk.api.model.BasicPerson;
import com.evberen.androidsdk.api.model.ChatSession;
import com.evberen.sunrise.view.activity.SunriseConsultActivity;

import java.util.List;

/**
 * A task row for lab test results waiting for review: the patient, the tests, when they were last
 * updated and how long they have waited. Review opens the consult they belong to; a long press
 * starts dragging the task onto the calendar, as the pending note rows do.
 */
public class LabTestResultsTaskViewModel {
    public ObservableField<CharSequence> waitingTime = new ObservableField<>();
    private final ChatSession chatSession;
    private final BasicPerson person;
    private final List<String> labTests;
    private final String lastUpdateTime;
    private final String taskId;

    public LabTestResultsTaskViewModel(String taskId, ChatSession chatSession, BasicPerson person,
                                       List<String> labTests, String lastUpdateTime) {
        this.taskId = taskId;
        this.chatSession = chatSession;
        this.person = person;
        this.labTests = labTests;
        this.lastUpdateTime = lastUpdateTime;
    }

    public BasicPerson getPerson() {
        return person;
    }

    public StringBuilder getLabTestList() {
        StringBuilder builder = new StringBuilder();
        if (labTests != null) {
            for (String test : labTests) {
                if (builder.length() > 0) {
                    builder.append(", ");
                }
                builder.append(test);
            }
        }
        return builder;
    }

    public String getLastUpdateTime() {
        return lastUpdateTime;
    }

    public void onReview(Context context) {
        SunriseConsultActivity.startConsult(context, chatSession);
    }

    public boolean onLongClick(View view) {
        Integer duration = Integer.valueOf(15);
        ClipData.Item item = new ClipData.Item(String.format("{\"task_id\":\"%1$s\", \"duration\":%2$d}", taskId, duration));
        ClipData dragData = new ClipData("LabTestResults", new String[]{ClipDescription.MIMETYPE_TEXT_PLAIN}, item);
        view.startDrag(dragData, new View.DragShadowBuilder(view), duration, 0);
        return true;
    }
}
