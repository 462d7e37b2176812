/*
 * Holds one care pathway entry from a JSON:API feed, decoded from resources whose type is
 * "CarePathwayFeedItem" even though the class is named as a model. Scalar attributes such as name,
 * counts, image, importance and several flags come through @SerializedName keys. The author,
 * actions and cohorts arrive as related resources through @Relationship names. All values are
 * read-only except the enrolment flag, which callers can change locally with setEnrolled.
 */
package com.evberen.androidsdk.api.model;

import at.rags.morpheus.Resource;
import at.rags.morpheus.annotations.JsonApiType;
import at.rags.morpheus.annotations.Relationship;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The JSON:API type here is "CarePathwayFeedItem", not the class name, so resources of that type
 * map to this class.
 */
@JsonApiType("CarePathwayFeedItem")
public class CarePathwayFeedModel extends Resource {

    @SerializedName("name")
    private String name;

    @SerializedName("enrolled_count")
    private int enrolledCount;

    @SerializedName("helpful_percentage_count")
    private int helpfulPercentageCount;

    @SerializedName("image")
    private Image image;

    /**
     * The field is named isEnrolled, so its getter is isEnrolled() and its setter is
     * setEnrolled(); the JSON key stays "is_enrolled".
     */
    @SerializedName("is_enrolled")
    private boolean isEnrolled;

    @SerializedName("importance")
    private String importance;

    /**
     * Eligibility here applies to the whole item; each entry in cohorts carries its own eligible
     * flag and reason.
     */
    @SerializedName("eligible")
    private boolean eligible;

    @SerializedName("not_for_you")
    private boolean notForYou;

    @SerializedName("editable")
    private boolean editable;

    @SerializedName("can_enroll")
    private boolean canEnroll;

    @SerializedName("editors_pick")
    private boolean editorsPick;

    /**
     * Relationship fields are reference types, so they hold null until the deserializer assigns
     * them; callers of getAuthor, getActions and getCohorts should expect null.
     */
    @Relationship("author")
    private BasicProvider author;
    @Relationship("care_pathway_feed_item_actions")
    private List<CarePathwayFeedItemAction> actions;

    @Relationship("care_pathway_feed_item_cohorts")
    private List<CarePathwayFeedItemCohort> cohorts;

    /**
     * Button properties come in as a plain attribute object under "button_properties", not as a
     * related resource, unlike author, actions and cohorts.
     */
    @SerializedName("button_properties")
    private ButtonProperty buttonProperty;

    public String getName() {
        return name;
    }

    public int getEnrolledCount() {
        return enrolledCount;
    }

    public int getHelpfulPercentageCount() {
        return helpfulPercentageCount;
    }

    public Image getImage() {
        return image;
    }

    public String getImportance() {
        return importance;
    }

    public boolean isEnrolled() {
        return isEnrolled;
    }

    /**
     * Changes only this local copy. The other flags, such as canEnroll and eligible, keep their
     * loaded values and are not recalculated.
     */
    public void setEnrolled(boolean enrolled) {
        isEnrolled = enrolled;
    }

    public boolean isEligible() {
        return eligible;
    }

    public boolean isEditable() {
        return editable;
    }

    public boolean isCanEnroll() {
        return canEnroll;
    }

    public boolean isEditorsPick() {
        return editorsPick;
    }

    public BasicProvider getAuthor() {
        return author;
    }

    public List<CarePathwayFeedItemAction> getActions() {
        return actions;
    }

    public List<CarePathwayFeedItemCohort> getCohorts() {
        return cohorts;
    }

    public boolean isNotForYou() {
        return notForYou;
    }

    public ButtonProperty getButtonProperty() {
        return buttonProperty;
    }
}
