/*
 * Represents a goal resource of JSON:API type "Goal" with a name, value, weight, prevalence, image
 * and three counts. Every field has a public setter, so an instance can be changed after parsing.
 */
package com.evberen.androidsdk.api.model;

import at.rags.morpheus.Resource;
import at.rags.morpheus.annotations.JsonApiType;

import com.google.gson.annotations.SerializedName;

@JsonApiType("Goal")
public class Goal extends Resource {
    @SerializedName("name")
    private String name;
    @SerializedName("value")
    private String value;
    /**
     * Missing weight or count keys leave these ints at 0, so a 0 can mean either an absent key or
     * a real zero.
     */
    @SerializedName("weight")
    private int weight;
    @SerializedName("prevalence")
    private String prevalence;
    @SerializedName("image_url")
    private String imageUrl;
    @SerializedName("num_participants")
    private int numParticipants;
    @SerializedName("checklists_count")
    private int checklistsCount;
    @SerializedName("expert_count")
    private int expertCount;

    public Goal() {
        //Required for empty constructor
    }

    public String getName() {
        return name;
    }

    /**
     * Setters change only the in-memory object; nothing here sends the change anywhere.
     */
    public void setName(String name) {
        this.name = name;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public int getWeight() {
        return weight;
    }

    public void setWeight(int weight) {
        this.weight = weight;
    }

    public String getPrevalence() {
        return prevalence;
    }

    public void setPrevalence(String prevalence) {
        this.prevalence = prevalence;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public int getNumParticipants() {
        return numParticipants;
    }

    public void setNumParticipants(int numParticipants) {
        this.numParticipants = numParticipants;
    }

    public int getChecklistsCount() {
        return checklistsCount;
    }

    public void setChecklistsCount(int checklistsCount) {
        this.checklistsCount = checklistsCount;
    }

    public int getExpertCount() {
        return expertCount;
    }

    public void setExpertCount(int expertCount) {
        this.expertCount = expertCount;
    }
}
