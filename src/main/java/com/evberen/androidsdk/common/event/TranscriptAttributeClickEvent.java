/*
 * Carries an attribute; the reference given to the constructor is returned unchanged by the
 * getter.
 */
package com.evberen.androidsdk.common.event;

import com.evberen.androidsdk.api.model.Attribute;

public class TranscriptAttributeClickEvent {
    private Attribute attribute;

    public TranscriptAttributeClickEvent(Attribute attribute) {
        this.attribute = attribute;
    }

    public Attribute getAttribute() {
        return attribute;
    }
}
