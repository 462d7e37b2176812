/*
 * Base for messages that carry a text payload and are visible in the UI, with a grouping flag that
 * callers set.
 */
package com.evberen.androidsdk.api.message;

public abstract class BaseTextMessage extends BaseMessage {
    @Payload("text")
    protected String text;

    /**
     * Being transient, it is skipped by both Java serialization and Gson, and it defaults to
     * false.
     */
    private transient boolean isPartOfGroup;

    public BaseTextMessage() {
        isPartOfGroup = false;
    }

    public boolean isPartOfGroup() {
        return isPartOfGroup;
    }

    public void setPartOfGroup(boolean partOfGroup) {
        this.isPartOfGroup = partOfGroup;
    }

    public String getText() {
        return text;
    }

    @Override
    public boolean isVisibleInUI() {
        return true;
    }

}
