/*
 * Exposes a closed chat session's start time and duration in seconds for binding, returning 0 for
 * both when no session is set.
 */
package com.evberen.providers.viewmodel;

import android.view.View;

import androidx.annotation.Nullable;

import com.evberen.androidsdk.api.model.ChatSession;

public class ClosedSessionViewModel {
    public @Nullable ChatSession chatSession;
    public View.OnClickListener onItemClick;

    public ClosedSessionViewModel() {

    }

    public long getStartSec() {
        if (chatSession == null) return 0L;
        return chatSession.getStartTimeSec();
    }

    public long getDurationSec() {
        if (chatSession == null) return 0L;
        // The duration is end minus start. For example, start 100 and end 1300 give 1200.
        return chatSession.getEndTimeSec() - chatSession.getStartTimeSec();
    }
}
