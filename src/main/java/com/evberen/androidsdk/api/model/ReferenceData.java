package com.evberen.androidsdk.api.model;

import at.rags.morpheus.Resource;
import at.rags.morpheus.annotations.JsonApiType;

import com.google.gson.annotations.SerializedName;

/**
 * One option of a reference list (lifestyle answers, ethnicity): name is the value sent to the
 * server, display_name the localized text shown.
 */
@JsonApiType("ReferenceData")
public class ReferenceData extends Resource {

    @SerializedName("name")
    private String name;

    @SerializedName("display_name")
    private String displayName;

    public String getName() {
        return name;
    }

    public String getDisplayName() {
        return displayName;
    }
}
