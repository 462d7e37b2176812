/*
 * Describes one node of a timeline-like plan: its kind, sub-kind, a value with a unit, a reference
 * point and a direction relative to it. The string constants are grouped by prefixes that line up
 * with the type, sub_type, reference_name and direction fields. All fields are raw strings, so
 * nothing checks them against those constants.
 */
package com.evberen.androidsdk.api.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class NodeInformation implements Serializable {

    /**
     * These are candidate values for the type field.
     */
    public static final String TYPE_DATE = "date";
    public static final String TYPE_STANDARD_EVENT = "standard_event";
    public static final String TYPE_EVENT = "event";

    /**
     * These are candidate values for sub_type. They include kinds of measurement, compliance
     * outcomes and who to talk to.
     */
    public static final String SUBTYPE_LAB_TEST = "lab_test";
    public static final String SUBTYPE_METRIC = "metric";
    public static final String SUBTYPE_OCCURRENCES = "occurrences";
    public static final String SUBTYPE_COMPLIANCE = "compliance";
    public static final String SUBTYPE_NON_COMPLIANCE = "non_compliance";
    public static final String SUBTYPE_SYMPTOM = "symptom";
    public static final String SUBTYPE_TALK_SPECIALIST = "talk_to_a_specialist";
    public static final String SUBTYPE_TALK_SPECIFIC_DOCTOR = "talk_to_specific_doctor";
    public static final String SUBTYPE_TALK_SPECIFIC_DOCTOR_NON_DIRECTORY = "talk_to_specific_doctor_non_directory";
    public static final String SUBTYPE_TALK_TO_AUTHOR = "talk_to_author";

    /**
     * These are candidate values for reference_name, the point that value and direction are
     * measured from.
     */
    public static final String REFERENCE_START_DATE = "start_date";
    public static final String REFERENCE_CARE_PLAN_START = "care_plan_start";
    public static final String REFERENCE_BEFORE_NEXT_OCCURRENCE = "before_next_occurrence";
    public static final String REFERENCE_END_DATE = "end_date";
    public static final String REFERENCE_NEVER = "never";

    /**
     * These are candidate values for direction. For example, a direction of "after" with reference
     * "start_date", value "2" and unit "weeks" reads as two weeks after the start date.
     */
    public static final String DIRECTION_IN = "in";
    public static final String DIRECTION_AFTER = "after";
    public static final String DIRECTION_BEFORE = "before";
    public static final String DIRECTION_WITHIN = "within";
    public static final String DIRECTION_ON_DATE = "on_date";

    @SerializedName("type")
    private String type;

    @SerializedName("sub_type")
    private String subType;

    @SerializedName("unit")
    private String unit;

    /**
     * The value stays a string even when it is numeric. It is only meaningful together with unit.
     */
    @SerializedName("value")
    private String value;

    @SerializedName("reference_name")
    private String referenceName;

    @SerializedName("direction")
    private String direction;

    /**
     * The display value comes from the server and has no setter. Changing value, unit or direction
     * through the setters does not update it, so it can go stale.
     */
    @SerializedName("display_value")
    private String displayValue;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getSubType() {
        return subType;
    }

    public void setSubType(String subType) {
        this.subType = subType;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getReferenceName() {
        return referenceName;
    }

    public void setReferenceName(String referenceName) {
        this.referenceName = referenceName;
    }

    public String getDirection() {
        return direction;
    }

    public void setDirection(String direction) {
        this.direction = direction;
    }

    public String getDisplayValue() {
        return displayValue;
    }
}
