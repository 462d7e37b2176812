/*
 * Minimal JSON:API resource of type "HealthGoal" holding a display name and a canonical name.
 */
package com.evberen.androidsdk.api.model;

import at.rags.morpheus.Resource;
import at.rags.morpheus.annotations.JsonApiType;

import com.google.gson.annotations.SerializedName;

@JsonApiType("HealthGoal")
public class HealthGoal extends Resource {

    @SerializedName("name")
    private String name;
    /**
     * Unlike the snake_case keys elsewhere, this key is camelCase, so the JSON must say
     * canonicalName exactly.
     */
    @SerializedName("canonicalName")
    private String canonicalName;

    public HealthGoal() {}

    public String getName() {
        return name;
    }

    public String getCanonicalName() {
        return canonicalName;
    }
}
