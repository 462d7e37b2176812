/*
 * Backs one pending task entry tied to a chat session, a patient and a task id. A long press
 * starts a drag that carries the task id and a fixed duration of 15, both as plain-text JSON clip
 * data and as the drag's local state, for a drop target to read. onEnterSoap first disables the
 * tapped view against double taps, then opens the consult screen for the chat session. Equality
 * compares chat sessions only.
 */
package com.evberen.sunrise.viewmodel;

import android.content.ClipData;
import android.content.ClipDescription;
import android.content.Context;
import android.view.View;

import androidx.databinding.ObservableField;

import com.evberen.androidsdk.api.model.BasicPerson;
import com.evberen.androidsdk.api.model.ChatSession;
import com.evberen.androidsdk.api.util.ModelUtil;
import com.evberen.androidsdk.common.util.ExtensionUtils;
import com.evberen.sunrise.view.activity.SunriseConsultActivity;

public class PendingSoapTaskViewModel {

    public ObservableField<CharSequence> waitingTime;
    private ChatSession chatSession;
    private BasicPerson patient;
    private String taskId;

    public PendingSoapTaskViewModel(String taskId, ChatSession chatSession, BasicPerson patient) {
        this.taskId = taskId;
        this.chatSession = chatSession;
        this.patient = patient;
    }

    public BasicPerson getPatient() {
        return patient;
    }

    public ChatSession getChatSession() {
        return chatSession;
    }

    public boolean onLongClick(View view) {
        Integer duration = Integer.valueOf(15);
        // For task id "t1" this yields {"task_id":"t1", "duration":15} as the clip text.
        ClipData.Item item = new ClipData.Item(String.format("{\"task_id\":\"%1$s\", \"duration\":%2$d}", taskId, duration));
        ClipData dragData = new ClipData("PendingSoap",
                new String[] { ClipDescription.MIMETYPE_TEXT_PLAIN},
                item);
        View.DragShadowBuilder myShadow = new View.DragShadowBuilder(view);

        // The duration is also passed as local state, which only views in the same activity can
        // read through DragEvent.getLocalState. Returning true below marks the long click as
        // consumed.
        view.startDrag(dragData,  // the data to be dragged
                myShadow,  // the drag shadow builder
                duration,      // local state passed to the drop target
                0);          // flags

        return true;
    }

    /**
     * Two view models are equal when they hold the same chat session.
     */
    @Override
    public boolean equals(Object obj) {
        // Two entries with different task ids or patients but the same chat session still count as
        // equal.
        if(!(obj instanceof PendingSoapTaskViewModel)) return false;

        PendingSoapTaskViewModel otherObj = (PendingSoapTaskViewModel) obj;
        return ModelUtil.checkEqual(this.chatSession, otherObj.chatSession);
    }

    public void onEnterSoap(Context context, View view) {
        // The view is disabled before the consult starts, so a second quick tap does not launch
        // the consult twice.
        ExtensionUtils.disableViewToAvoidDoubleTap(view);
        SunriseConsultActivity.startConsult(context, chatSession);
    }
}
