/*
 * Represents a JSON:API "CarePathway" resource with an author provider and a list of actions as
 * relationships, plus name, goal id, category id, patient expectation and two flags. Besides the
 * empty constructor, one constructor builds a pathway from a feed item by copying its id, name and
 * author. Equality and hashing go by id.
 */
package com.evberen.androidsdk.api.model;

import at.rags.morpheus.Resource;
import at.rags.morpheus.annotations.JsonApiType;
import at.rags.morpheus.annotations.Relationship;

import com.google.gson.annotations.SerializedName;

import java.util.List;

@JsonApiType("CarePathway")
public class CarePathway extends Resource {

    public static final String RELATION_AUTHOR = "author";
    public static final String RELATION_CARE_PATHWAY_ACTIONS = "care_pathway_actions";

    @Relationship(RELATION_AUTHOR)
    private BasicProvider author;

    @Relationship(RELATION_CARE_PATHWAY_ACTIONS)
    private List<CarePathwayAction> carePathwayActions;

    @SerializedName("name")
    private String name;

    @SerializedName("goal_id")
    private String goalId;

    @SerializedName("category_id")
    private String categoryId;

    @SerializedName("patient_expectation")
    private String patientExpectation;

    /**
     * Mapped from the keys "selected" and "private" but stored under soap-prefixed names; these
     * two flags are the only attributes with setters.
     */
    @SerializedName("selected")
    private boolean soapSelected;

    @SerializedName("private")
    private boolean soapPrivate;

    /**
     * No-argument constructor, with no fields set.
     */
    public CarePathway() {
    }

    public CarePathway(CarePathwayFeedModel carePathwayFeedModel) {
        // The object is built by hand here, so the JSON:API type is set explicitly to match
        // @JsonApiType; goal, category, expectation, actions and flags stay at their defaults.
        setType("CarePathway");
        setId(carePathwayFeedModel.getId());
        this.name = carePathwayFeedModel.getName();
        this.author = carePathwayFeedModel.getAuthor();
    }

    public String getName() {
        return name;
    }

    public String getGoalId() {
        return goalId;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public String getPatientExpectation() {
        return patientExpectation;
    }

    public boolean isSoapSelected() {
        return soapSelected;
    }

    public void setSoapSelected(boolean soapSelected) {
        this.soapSelected = soapSelected;
    }

    public boolean isSoapPrivate() {
        return soapPrivate;
    }

    public void setSoapPrivate(boolean soapPrivate) {
        this.soapPrivate = soapPrivate;
    }

    public BasicProvider getAuthor() {
        return author;
    }

    public List<CarePathwayAction> getCarePathwayActions() {
        return carePathwayActions;
    }

    /**
     * Two care pathways with the same id are the same pathway (SoapFragment finds a pathway already
     * in the note's plan this way).
     */
    @Override
    public boolean equals(Object obj) {
        // && binds tighter than ||, so this reads as "same object, or a CarePathway whose non-null
        // id equals this id"; a pathway with a null id is equal only to itself.
        return obj == this || obj instanceof CarePathway && getId() != null && getId().equals(((CarePathway) obj).getId());
    }

    @Override
    public int hashCode() {
        // Consistent with equals: with a null id only the same object is equal, so the identity
        // hash is used, while pathways with ids hash by id.
        return getId() == null ? System.identityHashCode(this) : getId().hashCode();
    }
}
