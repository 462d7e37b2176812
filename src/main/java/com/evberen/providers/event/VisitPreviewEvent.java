package com.evberen.providers.event;

/**
 * Open appointment preview
 */

public class VisitPreviewEvent {

    public VisitPreviewEvent(String id) {
    }

}
