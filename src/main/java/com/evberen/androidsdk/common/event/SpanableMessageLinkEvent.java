/*
 * Carries one text string, set at construction and returned as given.
 */
package com.evberen.androidsdk.common.event;

public class SpanableMessageLinkEvent {
    private String text;

    public SpanableMessageLinkEvent(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }
}
