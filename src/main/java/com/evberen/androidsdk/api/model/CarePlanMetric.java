package com.evberen.androidsdk.api.model;

import at.rags.morpheus.Resource;
import at.rags.morpheus.annotations.JsonApiType;

import com.google.gson.annotations.SerializedName;

/**
 * One entry of the care plan metric reference data (care_pathway_metrics/reference_data), kept in
 * a cache file by GlobalVariables.
 */
@JsonApiType("CarePathwayMetric")
public class CarePlanMetric extends Resource {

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
