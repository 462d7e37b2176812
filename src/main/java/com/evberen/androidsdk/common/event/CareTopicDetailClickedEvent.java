/*
 * Describes a care topic by type, id and name. The type is meant to be one of the two constants
 * declared here, but the constructor accepts any string.
 */
package com.evberen.androidsdk.common.event;

public class CareTopicDetailClickedEvent {
    public static final String TYPE_ATTRIBUTE = "attribute";
    public static final String TYPE_GOAL = "goal";

    private String topicName;
    private String topicId;
    private String topicType;

    /**
     * Arguments come in the order type, id, name, not the order of the fields.
     */
    public CareTopicDetailClickedEvent(String topicType, String topicId, String topicName) {
        this.topicName = topicName;
        this.topicId = topicId;
        this.topicType = topicType;
    }

    public String getTopicName() {
        return topicName;
    }

    public String getTopicId() {
        return topicId;
    }

    public String getTopicType() {
        return topicType;
    }
}
