/*
 * Models a task as a JSON:API resource with status, subtype, ranking, flag and timing fields plus
 * person and item relationships. Fields are filled by deserialization and read through getters;
 * the class sets nothing itself.
 */
package com.evberen.androidsdk.api.model;

import at.rags.morpheus.Resource;
import at.rags.morpheus.annotations.JsonApiType;
import at.rags.morpheus.annotations.Relationship;

import com.google.gson.annotations.SerializedName;

@JsonApiType("Task")
public class Task extends Resource {
    /**
     * Subtype strings to compare against. getSubType returns the raw value, so compare with
     * equals.
     */
    public static final String SUBTYPE_INITIATED_SESSION = "initiated_session";
    public static final String SUBTYPE_PENDING_SOAP_SESSION = "pending_soap_session";
    public static final String SUBTYPE_USER_QUESTION = "user_question";
    public static final String SUBTYPE_STARTED_ASYNC_SESSION = "started_async_session";
    public static final String SUBTYPE_LAB_TEST = "lab_test";
    public static final String SUBTYPE_APPOINTMENT = "appointment";
    public static final String SUBTYPE_CLAIM = "claim";

    @SerializedName("status")
    private String status;

    @SerializedName("subtype")
    private String subType;

    @SerializedName("rank")
    private int rank;

    @SerializedName("flag")
    private String flag;

    /**
     * The integer timing fields default to 0 when the key is absent, so 0 cannot be told apart
     * from a missing value.
     */
    @SerializedName("flag_update_at")
    private int flagUpdatedAt;

    @SerializedName("in_calendar")
    private boolean inCalendar;

    @SerializedName("start_time")
    private int startTime;

    @SerializedName("duration")
    private int duration;

    @Relationship(RELATION_PERSON)
    private BasicPerson person;
    public static final String RELATION_PERSON = "person";
    /**
     * The item is typed as the base Resource, so its runtime class varies with the related record
     * and callers must check it before casting.
     */
    @Relationship(RELATION_ITEM)
    private Resource item;
    public static final String RELATION_ITEM = "item";

    public Task() {

    }

    public String getStatus() {
        return status;
    }

    public String getSubType() {
        return subType;
    }

    public int getRank() {
        return rank;
    }

    public String getFlag() {
        return flag;
    }

    public int getFlagUpdatedAt() {
        return flagUpdatedAt;
    }

    public boolean isInCalendar() {
        return inCalendar;
    }

    public BasicPerson getPerson() {
        return person;
    }

    public Resource getItem() {
        return item;
    }

    /**
     * Returns the start_time value unchanged. The Sec suffix exists only in the getter name; the
     * field holds start_time as received.
     */
    public int getStartTimeSec() {
        return startTime;
    }

    public int getDurationSec() {
        return duration;
    }
}
