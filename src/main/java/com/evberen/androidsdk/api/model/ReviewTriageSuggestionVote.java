/*
 * Vote on a triage suggestion, mapped from "TrainDrAiItem::TriageSuggestion::Vote"; it adds a
 * suggestion string to the fields inherited from ReviewAttributeVote.
 */
package com.evberen.androidsdk.api.model;

import at.rags.morpheus.annotations.JsonApiType;

import com.google.gson.annotations.SerializedName;

@JsonApiType("TrainDrAiItem::TriageSuggestion::Vote")
public class ReviewTriageSuggestionVote extends ReviewAttributeVote {
    @SerializedName("suggestion") private String suggestion;

    @Override
    public String toString() {
        return "ReviewTriageSuggestionVote{" +
                "resource=" + getId() +
                '}';
    }

    public String getSuggestion() {
        return suggestion;
    }
}
