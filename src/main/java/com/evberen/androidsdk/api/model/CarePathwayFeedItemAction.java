/*
 * Read-only JSON:API "CarePathwayFeedItemAction" resource carrying a display value and a frequency
 * string from attributes, each null when absent.
 */
package com.evberen.androidsdk.api.model;

import at.rags.morpheus.Resource;
import at.rags.morpheus.annotations.JsonApiType;

import com.google.gson.annotations.SerializedName;

@JsonApiType("CarePathwayFeedItemAction")
public class CarePathwayFeedItemAction extends Resource {

    @SerializedName("display_value")
    private String displayValue;

    @SerializedName("frequency")
    private String frequency;

    public String getDisplayValue() {
        return displayValue;
    }

    public String getFrequency() {
        return frequency;
    }
}
