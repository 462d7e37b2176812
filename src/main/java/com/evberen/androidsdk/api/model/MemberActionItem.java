/*
 * Models one action a member should take within a care pathway, parsed as a JSON:API resource.
 * Gson reads the plain attributes, such as type, completion state, counts, timestamps and
 * instructions. Morpheus fills the linked resources: suggested doctors, a measurable target, drugs
 * and a pharmacy. Only completed count and completed fraction can be changed after parsing.
 * Everything else is read-only.
 */
package com.evberen.androidsdk.api.model;

import at.rags.morpheus.Resource;
import at.rags.morpheus.annotations.JsonApiType;
import at.rags.morpheus.annotations.Relationship;

import com.google.gson.annotations.SerializedName;

import java.util.List;

@JsonApiType("MemberActionItem")
public class MemberActionItem extends Resource {

    /**
     * These are the known values of action_type, to be compared with getActionType() using equals.
     * The field is a raw string, so a type not listed here still parses and simply matches none of
     * them.
     */
    public static final String ACTION_TYPE_MEDICATION = "take_medications";
    public static final String ACTION_TYPE_LAB_TEST = "get_lab_test";
    public static final String ACTION_TYPE_MEASUREMENT = "measure_health_metric";
    public static final String ACTION_TYPE_TALK_DOC = "talk_to_doctor";
    public static final String ACTION_TYPE_OTHER_ACTION = "other_action";


    @SerializedName("action_type")
    private String actionType;

    @SerializedName("optional")
    private boolean optional;

    @SerializedName("completed")
    private boolean completed;

    @SerializedName("importance")
    private String importance;

    /**
     * completedAt and dueAt stay as raw longs. Unlike Notification.getCreatedAt, no conversion to
     * Calendar happens here.
     */
    @SerializedName("completed_at")
    private long completedAt;

    @SerializedName("name")
    private String name;

    @SerializedName("start_display_value")
    private String startDisplayValue;

    @SerializedName("end_display_value")
    private String endDisplayValue;

    @SerializedName("instructions")
    private String instructions;

    /**
     * The completed count, total count and completed fraction are three separate server values.
     * None of them is derived from the others in this class.
     */
    @SerializedName("completed_count")
    private int completedCount;

    @SerializedName("total_count")
    private int totalCount;

    @SerializedName("care_pathway_id")
    private long carePathwayId;

    @SerializedName("frequency")
    private String frequency;

    @SerializedName("completed_fraction")
    private double completedFraction;

    @SerializedName("medication_information")
    private MedicationInformation medicationInformation;

    @SerializedName("due_at")
    private long dueAt;

    /**
     * Relationship fields are filled from JSON:API relationships rather than attributes, so they
     * hold only what the response linked.
     */
    @Relationship("suggested_doctors")
    private List<BasicProvider> suggestedDoctors;

    @Relationship("measurable_target")
    private MeasurableTarget measurableTarget;

    @Relationship("drugs")
    private List<Drug> drugs;

    @Relationship("pharmacy")
    private Pharmacy pharmacy;

    public String getName() {
        return name;
    }

    public int getCompletedCount() {
        return completedCount;
    }

    /**
     * Changing the count does not recompute completedFraction or the completed flag. A caller
     * updating progress must also call setCompletedFraction to keep them in step.
     */
    public void setCompletedCount(int completedCount) {
        this.completedCount = completedCount;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public long getCarePathwayId() {
        return carePathwayId;
    }

    public double getCompletedFraction() {
        return completedFraction;
    }

    public void setCompletedFraction(double completedFraction) {
        this.completedFraction = completedFraction;
    }

    public long getDueAt() {
        return dueAt;
    }

    public String getActionType() {
        return actionType;
    }

    public boolean isCompleted() {
        return completed;
    }

    public long getCompletedAt() {
        return completedAt;
    }

    public String getStartDisplayValue() {
        return startDisplayValue;
    }

    public String getEndDisplayValue() {
        return endDisplayValue;
    }

    public String getImportance() {
        return importance;
    }

    public boolean isOptional() {
        return optional;
    }

    public String getInstructions() {
        return instructions;
    }

    public String getFrequency() {
        return frequency;
    }

    public MedicationInformation getMedicationInformation() {
        return medicationInformation;
    }

    public List<BasicProvider> getSuggestedDoctors() {
        return suggestedDoctors;
    }

    public MeasurableTarget getMeasurableTarget() {
        return measurableTarget;
    }

    public List<Drug> getDrugs() {
        return drugs;
    }

    public Pharmacy getPharmacy() {
        return pharmacy;
    }
}
