/*
 * Models one medical condition in a health profile, mapped to JSON:API type
 * "HealthProfile::Condition"; the fields are inherited from Attribute, and this class adds only a
 * debug string.
 */
package com.evberen.androidsdk.api.model;

import at.rags.morpheus.annotations.JsonApiType;

@JsonApiType("HealthProfile::Condition")
public class HealthProfileCondition extends Attribute {

    @Override
    public String toString() {
        // Reads every value through inherited getters and wraps the text ones in single quotes;
        // nulls appear as the word null.
        return "HealthProfileCondition{" +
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
