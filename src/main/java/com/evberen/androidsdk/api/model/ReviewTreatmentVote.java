/*
 * Vote on a treatment, mapped from JSON:API type "TrainDrAiItem::Treatment::Vote"; toString shows
 * only the id.
 */
package com.evberen.androidsdk.api.model;

import at.rags.morpheus.annotations.JsonApiType;

@JsonApiType("TrainDrAiItem::Treatment::Vote")
public class ReviewTreatmentVote extends ReviewAttributeVote {
    @Override
    public String toString() {
        return "ReviewTreatmentVote{" +
                "resource=" + getId() +
                '}';
    }
}
