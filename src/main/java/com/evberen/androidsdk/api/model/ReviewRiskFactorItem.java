/*
 * Risk-factor review item mapped from JSON:API type "TrainDrAiItem::RiskFactor"; all its data
 * comes from ReviewAttributeItem, and this class only adds a toString for logging.
 */
package com.evberen.androidsdk.api.model;

import at.rags.morpheus.annotations.JsonApiType;

import java.util.Arrays;

@JsonApiType("TrainDrAiItem::RiskFactor")
public class ReviewRiskFactorItem extends ReviewAttributeItem {

    @Override
    public String toString() {
        // Arrays.toString prints "null" for a missing array instead of throwing, so a partly
        // filled item still prints.
        return "ReviewRiskFactorItem{" +
                "indication='" + getIndication() + '\'' +
                ", cause='" + getCause() + '\'' +
                ", ratingTexts=" + Arrays.toString(getRatingTexts()) +
                ", ratingLabels=" + Arrays.toString(getRatingLabels()) +
                ", averageRatingText='" + getAverageRatingText() + '\'' +
                ", resource=" + getId() +
                '}';
    }
}
