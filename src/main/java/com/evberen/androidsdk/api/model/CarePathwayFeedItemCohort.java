/*
 * Holds one cohort of a care pathway feed item, decoded from a JSON:API
 * "CarePathwayFeedItemCohort" resource, with a label to display, whether the user is eligible and,
 * for ineligible users, a reason string.
 */
package com.evberen.androidsdk.api.model;

import at.rags.morpheus.Resource;
import at.rags.morpheus.annotations.JsonApiType;

import com.google.gson.annotations.SerializedName;

@JsonApiType("CarePathwayFeedItemCohort")
public class CarePathwayFeedItemCohort extends Resource {
    @SerializedName("display_value")
    private String displayValue;
    @SerializedName("eligible")
    private boolean eligible;
    /**
     * The Java name drops the "_string" suffix of the JSON key "non_eligible_reason_string".
     */
    @SerializedName("non_eligible_reason_string")
    private String nonEligibleReason;

    public String getDisplayValue() {
        return displayValue;
    }

    public boolean isEligible() {
        return eligible;
    }

    public String getNonEligibleReason() {
        return nonEligibleReason;
    }
}
