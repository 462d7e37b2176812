/*
 * Gson model of one matched condition, with identifiers, a triage type, display strings, image and
 * item URLs, a topic id and an integer match percentage. Every field maps from a snake_case key,
 * and a missing key leaves its field null or 0. Instances arrive in the conditions array of
 * ExtraPayload.
 */
package com.evberen.androidsdk.api.message;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Condition implements Serializable {

    @SerializedName("id")
    private String id;
    @SerializedName("triage_type")
    private String triageType;
    @SerializedName("resolve_string")
    private String resolveString;

    /**
     * Parsed as an int, so a fractional value in the JSON makes parsing fail rather than being
     * rounded.
     */
    @SerializedName("match_percentage")
    private int matchPercentage;

    @SerializedName("image_url")
    private String imageURL;

    @SerializedName("item_url")
    private String itemURL;

    @SerializedName("match_string")
    private String matchString;

    @SerializedName("name")
    private String name;

    @SerializedName("topic_id")
    private String topicId;


    public String getId() {
        return id;
    }

    public String getTriageType() {
        return triageType;
    }

    public String getResolveString() {
        return resolveString;
    }

    public int getMatchPercentage() {
        return matchPercentage;
    }

    public String getImageURL() {
        return imageURL;
    }

    public String getItemURL() {
        return itemURL;
    }

    public String getMatchString() {
        return matchString;
    }

    public String getName() {
        return name;
    }

    public String getTopicId() {
        return topicId;
    }
}
