/*
 * Vote on a risk factor, mapped from JSON:API type "TrainDrAiItem::RiskFactor::Vote"; toString
 * shows only the id.
 */
package com.evberen.androidsdk.api.model;

import at.rags.morpheus.annotations.JsonApiType;

@JsonApiType("TrainDrAiItem::RiskFactor::Vote")
public class ReviewRiskFactorVote extends ReviewAttributeVote {
    @Override
    public String toString() {
        return "ReviewRiskFactorVote{" +
                "resource=" + getId() +
                '}';
    }
}
