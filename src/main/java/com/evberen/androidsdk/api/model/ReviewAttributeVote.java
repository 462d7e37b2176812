/*
 * Morpheus resource for a vote with an integer weight, an "ack" string array and a "voteable"
 * relationship. The relationship is typed as the base Resource, so the linked item comes back
 * without its concrete type. toString prints only the id.
 */
package com.evberen.androidsdk.api.model;

import at.rags.morpheus.Resource;
import at.rags.morpheus.annotations.Relationship;

import com.google.gson.annotations.SerializedName;

public class ReviewAttributeVote extends Resource {
    @SerializedName("weight")
    private int weight;
    @SerializedName("ack")
    private String[] ack;
    @Relationship("voteable")
    private Resource voteable;

    public int getWeight() {
        return weight;
    }

    public String[] getAck() {
        return ack;
    }

    public Resource getVoteable() {
        return voteable;
    }

    @Override
    public String toString() {
        return "ReviewAttributeVote{" +
                "resource=" + getId() +
                '}';
    }
}
