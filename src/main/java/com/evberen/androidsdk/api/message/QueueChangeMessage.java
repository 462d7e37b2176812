/*
 * A system message for the queue_changed type. Its text comes from the payload's text key, and it
 * is shown in the UI.
 */
package com.evberen.androidsdk.api.message;

@MessageType("queue_changed")
public class QueueChangeMessage extends SystemMessage {

    @Payload("text")
    private String contentText;

    public String getContentText() {
        return contentText;
    }

    @Override
    public boolean isVisibleInUI() {
        return true;
    }

}
