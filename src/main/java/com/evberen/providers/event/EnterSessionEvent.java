package com.evberen.providers.event;

import com.evberen.androidsdk.api.model.ChatSession;

/**
 * Enter chat session event received
 */

public class EnterSessionEvent {

    /**
     * The session argument is not kept, so this event carries no data.
     */
    public EnterSessionEvent(ChatSession session) {
    }

}
