/*
 * Models a template message whose type, elements, buttons, extra payload and string items are
 * filled from the payload keys named in the Payload annotations. The message label reuses the
 * inherited text field through its getter and setter. toString reports only the template type,
 * elements and buttons.
 */
package com.evberen.androidsdk.api.message;

import java.util.ArrayList;
import java.util.Arrays;

@MessageType("template")
public class TemplateMessage extends BaseTextMessage {

    @Payload("template_type")
    private String templateType;

    @Payload("elements")
    private TemplateElement[] elements;

    @Payload("buttons")
    private TemplateElement.Button[] buttons;

    @Payload("payload")
    private ExtraPayload extraPayload;

    @Payload("items")
    private ArrayList<String> items;

    public TemplateMessage() {
    }

    public String getTemplateType() {
        return templateType;
    }

    public TemplateElement[] getElements() {
        return elements;
    }

    public TemplateElement.Button[] getButtons() {
        return buttons;
    }

    /**
     * Label and text are the same field, so setting the label also replaces the message text.
     */
    public String getMessageLabel() {
        return text;
    }

    public void setMessageLabel(String text) {
        this.text = text;
    }

    public ExtraPayload getExtraPayload() {
        return extraPayload;
    }

    public void setItems(ArrayList<String> items) {
        this.items = items;
    }

    public ArrayList<String> getItems() {
        return items;
    }

    @Override
    public String toString() {
        // Arrays.toString prints null for a null array, so a template without elements or buttons
        // still formats without an exception.
        return "TemplateMessage{" +
                "templateType='" + templateType + '\'' +
                ", elements=" + Arrays.toString(elements) +
                ", buttons=" + Arrays.toString(buttons) +
                '}';
    }
}
