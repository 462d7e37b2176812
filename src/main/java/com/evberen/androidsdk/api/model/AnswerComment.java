/*
 * JSON:API resource of type "UserAnswer::Comment" whose person relationship is resolved to a
 * BasicExpert, and whose creation time arrives as epoch seconds.
 */
package com.evberen.androidsdk.api.model;

import at.rags.morpheus.Resource;
import at.rags.morpheus.annotations.JsonApiType;
import at.rags.morpheus.annotations.Relationship;

import com.google.gson.annotations.SerializedName;

import java.util.Calendar;

@JsonApiType("UserAnswer::Comment")
public class AnswerComment extends Resource {
    public static final String RELATION_PERSON = "person";

    @Relationship(RELATION_PERSON)
    private BasicExpert person;

    @SerializedName("created_at")
    private Long createdAt;

    @SerializedName("title")
    private String title;

    @SerializedName("comment")
    private String comment;

    public String getTitle() {
        return title;
    }

    public String getComment() {
        return comment;
    }

    /**
     * A new Calendar is built on every call, in the default zone. The stored seconds are
     * multiplied by 1000 to get milliseconds, so 1,500 seconds becomes 1,500,000 ms.
     */
    public Calendar getCreatedAt() {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(createdAt * 1000L);

        return calendar;
    }

    public BasicExpert getPerson() {
        return person;
    }
}
