/*
 * Models a subaccount as a JSON:API resource extending BasicPerson, adding a living flag and a
 * relationship-to-parent string.
 */
package com.evberen.androidsdk.api.model;

import at.rags.morpheus.Resource;
import at.rags.morpheus.annotations.JsonApiType;

import com.google.gson.GsonBuilder;
import com.google.gson.annotations.SerializedName;
import com.evberen.androidsdk.api.util.ModelUtil;

import org.json.JSONObject;

@JsonApiType("Subaccount")
public class Subaccount extends BasicPerson {

    @SerializedName("living")
    private Boolean living;

    @SerializedName("relationship_to_parent")
    private String relationshipToParent;

    /**
     * Shared instance whose only set value is the id "system". Since equals compares ids, any
     * Subaccount with that id equals it.
     */
    public static final Subaccount SYSTEM = new Subaccount();

    static {
        SYSTEM.setId("system");
    }

    public Subaccount() {

    }

    public Subaccount(JSONObject jsonObject) {
    }

    public Boolean isLiving() {
        return living;
    }

    public void setLiving(Boolean living) {
        this.living = living;
    }

    @Override
    public String getRelationshipToParent() {
        return relationshipToParent;
    }

    public void setRelationshipToParent(String relationship) {
        this.relationshipToParent = relationship;
    }

    @Override
    public boolean equals(Object obj) {
        // Equality rests on the id alone, so two instances with different field values but the
        // same id are equal.
        return (obj instanceof Subaccount) && ModelUtil.checkEqual(getId(), ((Subaccount) obj).getId());
    }

    @Override
    public String toString() {
        // Each call builds a new Gson with Resource.ResourceSerializer registered for Subaccount
        // and returns the JSON string it produces.
        return new GsonBuilder()
                .registerTypeAdapter(Subaccount.class, new Resource.ResourceSerializer<Subaccount>())
                .create()
                .toJson(this);
    }
}
