/*
 * Gson model of a member's link to the primary plan holder: the relationship, the holder's given
 * name, family name and gender, and an alternate phone.
 */
package com.evberen.androidsdk.api.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class RelationshipDetails implements Serializable {
    @SerializedName("primary_gender")
    private String primaryGender;
    @SerializedName("relationship_with_primary_plan_holder")
    private String relationshipWithPrimaryPlanHolder;
    @SerializedName("primary_given_name")
    private String primaryGivenName;
    @SerializedName("primary_family_name")
    private String primaryFamilyName;
    @SerializedName("alternate_phone")
    private String alternatePhone;

    public String getRelationshipWithPrimaryPlanHolder() {
        return relationshipWithPrimaryPlanHolder;
    }

    public String getPrimaryGivenName() {
        return primaryGivenName;
    }

    public String getPrimaryFamilyName() {
        return primaryFamilyName;
    }

    public String getAlternatePhone() {
        return alternatePhone;
    }

    public String getPrimaryGender() {
        return primaryGender;
    }

    /**
     * The only setter: the relationship is the one field that can change after parsing, and the
     * other four stay as read from the payload.
     */
    public void setRelationshipWithPrimaryPlanHolder(String relationshipWithPlanHolder) {
        this.relationshipWithPrimaryPlanHolder = relationshipWithPlanHolder;
    }
}
