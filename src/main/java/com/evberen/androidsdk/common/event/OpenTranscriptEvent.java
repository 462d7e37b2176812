/*
 * Carries a chat session whose reference is final and is returned exactly as given to the
 * constructor.
 */
package com.evberen.androidsdk.common.event;

import com.evberen.androidsdk.api.model.ChatSession;

public class OpenTranscriptEvent {
    private final ChatSession chatSession;

    public OpenTranscriptEvent(ChatSession chatSession) {
        this.chatSession = chatSession;
    }

    public ChatSession getChatSession() {
        return chatSession;
    }
}
