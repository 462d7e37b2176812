/*
 * Models one allergy entry in a health profile, mapped to JSON:API type "HealthProfile::Allergy";
 * all data comes from Attribute, and only the debug string is defined here.
 */
package com.evberen.androidsdk.api.model;

import at.rags.morpheus.annotations.JsonApiType;

@JsonApiType("HealthProfile::Allergy")
public class HealthProfileAllergy extends Attribute {

    @Override
    public String toString() {
        // Built entirely from inherited Attribute getters, with each text value in single quotes;
        // a null value prints as null.
        return "HealthProfileAllergy{" +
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
