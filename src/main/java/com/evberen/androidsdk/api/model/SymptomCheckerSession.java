/*
 * Models a symptom checker session as a JSON:API resource carrying only a summary string, read
 * through one getter and null if absent.
 */
package com.evberen.androidsdk.api.model;

import at.rags.morpheus.Resource;
import at.rags.morpheus.annotations.JsonApiType;

import com.google.gson.annotations.SerializedName;

@JsonApiType("SymptomCheckerSession")
public class SymptomCheckerSession extends Resource {
    @SerializedName("session_summary")
    private String sessionSummary;

    public String getSessionSummary() {
        return sessionSummary;
    }
}
