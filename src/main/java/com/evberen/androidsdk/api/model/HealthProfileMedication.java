/*
 * Models one medication entry in a health profile, mapped to JSON:API type
 * "HealthProfile::Medication"; it inherits every field from Attribute and defines only its debug
 * string.
 */
package com.evberen.androidsdk.api.model;

import at.rags.morpheus.annotations.JsonApiType;

@JsonApiType("HealthProfile::Medication")
public class HealthProfileMedication extends Attribute {

    @Override
    public String toString() {
        // Assembled from inherited getters alone, with each text value in single quotes; a missing
        // value shows as null.
        return "HealthProfileMedication{" +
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
