package com.evberen.androidsdk.api.model;

import android.text.TextUtils;

import at.rags.morpheus.Resource;
import at.rags.morpheus.annotations.JsonApiType;
import at.rags.morpheus.annotations.Relationship;

import com.google.gson.GsonBuilder;
import com.google.gson.annotations.SerializedName;

/**
 * Represents a participant in a session
 */
@JsonApiType("ChatUser")
public class ChatUser extends Resource {

    public static final String RELATIONSHIP_PERSON = "person";
    public static final String AVAILABILITY_FREE = "free";
    public static final String AVAILABILITY_ON_BREAK = "on_break";
    public static final String STATUS_IN = "in";
    public static final String STATUS_LEFT = "left";
    public static final String STATUS_REMOVED = "removed";

    @SerializedName("username")
    private String username;

    @SerializedName("display_name")
    private String displayName;

    @SerializedName("availability")
    private String availability;

    @SerializedName("online")
    private boolean online;

    @SerializedName("status")
    private String status;

    @Relationship(RELATIONSHIP_PERSON)
    private BasicPerson person;

    /**
     * The method prefers the person's abbreviated name when it is non-empty, then the person's
     * full name whenever a name object exists. It falls back to display_name only when the person
     * has no name, or when there is no person.
     */
    public String getDisplayName() {
        if (person != null && person.getName() != null && !TextUtils.isEmpty(person.getName().getAbbreviateName())) {
            return person.getName().getAbbreviateName();
        } else if (person != null && person.getName() != null) {
            return person.getName().getFullName();
        }
        return displayName;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String s) {
        status = s;
    }

    public boolean isOnline() {
        return online;
    }

    public String getAvailability() {
        return availability;
    }

    public BasicPerson getPerson() {
        return person;
    }

    public String getUsername() {
        return username;
    }

    /**
     * The hash depends only on username, so username must stay fixed while the user is held in a
     * hash-based collection.
     */
    @Override
    public int hashCode() {
        return username.hashCode();
    }

    @Override
    public String toString() {
        // Uses a plain Gson with no ResourceSerializer, so the person relationship is written out
        // in full.
        return new GsonBuilder().create().toJson(this);
    }
}
