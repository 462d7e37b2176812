/*
 * Wraps one transcript Attribute for display; clicking it posts a TranscriptAttributeClickEvent
 * carrying that same attribute to the shared EventBus.INSTANCE.
 */
package com.evberen.androidsdk.common.viewmodel;

import com.evberen.androidsdk.api.model.Attribute;
import com.evberen.androidsdk.common.EventBus;
import com.evberen.androidsdk.common.event.TranscriptAttributeClickEvent;

public class TranscriptAttributeViewModel {
    private Attribute attribute;

    public TranscriptAttributeViewModel(Attribute attribute) {
        this.attribute = attribute;
    }

    public Attribute getAttribute() {
        return attribute;
    }

    /**
     * Each call posts a new event, so repeated clicks post repeated events.
     */
    public void onClick() {
        EventBus.INSTANCE.post(new TranscriptAttributeClickEvent(attribute));
    }
}
