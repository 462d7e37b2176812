/*
 * Models a topic as a JSON:API resource with a name, canonical name and image URL, each read
 * through a getter.
 */
package com.evberen.androidsdk.api.model;

import at.rags.morpheus.Resource;
import at.rags.morpheus.annotations.JsonApiType;

import com.google.gson.annotations.SerializedName;

@JsonApiType("Topic")
public class Topic extends Resource {
    @SerializedName("name")
    private String name;

    /**
     * This key is camelCase in the payload, unlike the snake_case keys around it.
     */
    @SerializedName("canonicalName")
    private String canonicalName;

    @SerializedName("image_url")
    private String imageUrl;

    public Topic() {

    }

    public String getName() {
        return name;
    }

    public String getCanonicalName() {
        return canonicalName;
    }

    public String getImageUrl() {
        return imageUrl;
    }
}
