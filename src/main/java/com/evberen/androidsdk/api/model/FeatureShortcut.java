package com.evberen.androidsdk.api.model;

import at.rags.morpheus.Resource;
import at.rags.morpheus.annotations.JsonApiType;

import com.google.gson.annotations.SerializedName;

/**
 * A shortcut to a feature of the app, listed for the user and with the cancellation reference
 * data.
 */
@JsonApiType("FeatureShortcut")
public class FeatureShortcut extends Resource {

    @SerializedName("title")
    private String title;

    @SerializedName("url")
    private String url;

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }
}
