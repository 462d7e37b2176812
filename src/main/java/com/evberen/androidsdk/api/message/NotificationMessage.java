/*
 * Notification message that adds a template type and an array of template elements, filled from
 * the payload keys "template_type" and "elements".
 */
package com.evberen.androidsdk.api.message;

/**
 * Message type for notifications
 */
@MessageType("notification")
public class NotificationMessage extends BaseTextMessage {

    @Payload("template_type")
    private String templateType;

    @Payload("elements")
    private TemplateElement[] elements;
    
    public String getTemplateType() {
        return templateType;
    }

    public TemplateElement[] getElements() {
        return elements;
    }
}
