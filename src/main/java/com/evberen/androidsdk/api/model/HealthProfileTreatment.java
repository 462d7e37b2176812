/*
 * Models one treatment entry in a health profile, mapped to JSON:API type
 * "HealthProfile::Treatment"; it adds nothing to Attribute except a readable debug string.
 */
package com.evberen.androidsdk.api.model;

import at.rags.morpheus.annotations.JsonApiType;

@JsonApiType("HealthProfile::Treatment")
public class HealthProfileTreatment extends Attribute {

    @Override
    public String toString() {
        // Draws every value from inherited Attribute getters and single-quotes the text ones; a
        // null value becomes null in the output.
        return "HealthProfileTreatment{" +
                "id=" + getId() +
                ", type=" + getType() +
                ", dateAdded='" + getDateAdded() + '\'' +
                ", endDate='" + getEndDate() + '\'' +
                ", name='" + getName() + '\'' +
                ", notes='" + getNotes() + '\'' +
                ", startDate='" + getStartDate() + '\'' +
                ", description='" + getDescription() + '\'' +
                ", prevalence='" + getPrevalence() + '\'' +
                ", htSource='" + getHtSource() + '\'' +
                '}';
    }
}
