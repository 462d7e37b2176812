package com.evberen.androidsdk.api.model;

import androidx.annotation.NonNull;

import at.rags.morpheus.Resource;
import at.rags.morpheus.annotations.JsonApiType;

import com.google.gson.annotations.SerializedName;

/**
 * A medical specialty from the specialties list and the specialty autocomplete. The string form
 * is the display name, so adapters that render through toString show it.
 */
@JsonApiType("Specialty")
public class Specialty extends Resource {

    @SerializedName("name")
    private String name;

    @SerializedName("display_name")
    private String displayName;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    @NonNull
    @Override
    public String toString() {
        return displayName == null ? "" : displayName;
    }
}
