package com.evberen.androidsdk.api.model;

import androidx.annotation.NonNull;

import at.rags.morpheus.Resource;
import at.rags.morpheus.annotations.JsonApiType;

import com.google.gson.annotations.SerializedName;

/**
 * A bookable physical resource (a room or a piece of equipment) that an appointment can hold,
 * found through the resources search. The string form is the name, for the autocomplete list.
 */
@JsonApiType("PhysicalResource")
public class PhysicalResource extends Resource {

    @SerializedName("name")
    private String name;

    @SerializedName("description")
    private String description;

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    @NonNull
    @Override
    public String toString() {
        return name == null ? "" : name;
    }
}
