package com.evberen.androidsdk.api.model;

import at.rags.morpheus.Resource;
import at.rags.morpheus.annotations.JsonApiType;

import com.google.gson.annotations.SerializedName;

/**
 * One tab of the care guide store: its id selects the feed, its name is the tab title.
 */
@JsonApiType("CarePathwayFeedCategory")
public class CarePathwayFeedCategoryModel extends Resource {

    @SerializedName("name")
    private String name;

    public String getName() {
        return name;
    }
}
