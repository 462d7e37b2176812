/*
 * Groups member action items under a name and a care pathway message, parsed as a JSON:API
 * resource. Every field is read-only.
 */
package com.evberen.androidsdk.api.model;

import at.rags.morpheus.Resource;
import at.rags.morpheus.annotations.JsonApiType;
import at.rags.morpheus.annotations.Relationship;

import com.google.gson.annotations.SerializedName;

import java.util.List;

@JsonApiType("MemberActionItemGroup")
public class MemberActionItemGroup extends Resource {

    @SerializedName("name")
    private String name;
    @SerializedName("message")
    private CarePathwayMessage message;
    /**
     * The items come from the relationship list, not from attributes.
     */
    @Relationship("member_action_items")
    private List<MemberActionItem> actionItems;

    public String getName() {
        return name;
    }

    public CarePathwayMessage getMessage() {
        return message;
    }

    public List<MemberActionItem> getActionItems() {
        return actionItems;
    }
}
