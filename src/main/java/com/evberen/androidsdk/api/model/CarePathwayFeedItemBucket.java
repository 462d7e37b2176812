/*
 * JSON:API "CarePathwayFeedItemBucket" resource grouping feed items; its one list comes from the
 * care_pathway_feed_items relationship, not attributes, and can be replaced through the setter.
 */
package com.evberen.androidsdk.api.model;

import at.rags.morpheus.Resource;
import at.rags.morpheus.annotations.JsonApiType;
import at.rags.morpheus.annotations.Relationship;

import java.util.List;

@JsonApiType("CarePathwayFeedItemBucket")
public class CarePathwayFeedItemBucket extends Resource {


    /**
     * Stays null when the resource has no such relationship.
     */
    @Relationship("care_pathway_feed_items")
    private List<CarePathwayFeedModel> carePathwayFeedModel;

    public List<CarePathwayFeedModel> getCarePathwayFeedModel() {
        return carePathwayFeedModel;
    }

    public void setCarePathwayFeedModel(List<CarePathwayFeedModel> carePathwayFeedModel) {
        this.carePathwayFeedModel = carePathwayFeedModel;
    }
}
