/*
 * Represents a lab test ordered in a chat session, as a JSON:API resource of type "LabTest" linked
 * to one LabOrder and a list of ConsultLabTestResult resources. The order time arrives as epoch
 * seconds, and getOrderedOn converts it to a Calendar. The remaining values are read-only and come
 * from deserialization.
 */
package com.evberen.androidsdk.api.model;

import at.rags.morpheus.Resource;
import at.rags.morpheus.annotations.JsonApiType;
import at.rags.morpheus.annotations.Relationship;

import com.google.gson.annotations.SerializedName;

import java.util.Calendar;
import java.util.List;

@JsonApiType("LabTest")
public class LabTest extends Resource {

    /**
     * Relationship keys. Unlike in HealthProfile, the relationship fields here carry only the
     * Relationship annotation, with no SerializedName.
     */
    public static final String RELATIONSHIP_LAB_TEST_RESULTS = "consult_lab_test_results";
    public static final String RELATIONSHIP_LAB_ORDER = "lab_order";

    /**
     * Holds epoch seconds in a primitive long, so it is 0 when never set, and getOrderedOn then
     * yields the epoch itself.
     */
    @SerializedName("ordered_time")
    private long orderedTimeSec;

    @SerializedName("chat_session_id")
    private long chatSessionId;

    @SerializedName("order_status")
    private String orderStatus;

    @SerializedName("order_status_code")
    private String orderStatusCode;

    @SerializedName("expert_id")
    private String expertId;

    @SerializedName("ordered_by_name")
    private String orderedByName;

    @Relationship(RELATIONSHIP_LAB_TEST_RESULTS)
    private List<ConsultLabTestResult> consultLabTestResults;

    @Relationship(RELATIONSHIP_LAB_ORDER)
    private LabOrder labOrder;

    public long getOrderedTimeSec() {
        return orderedTimeSec;
    }

    public String getExpertId() {
        return expertId;
    }

    public String getOrderedByName() {
        return orderedByName;
    }

    public long getChatSessionId() {
        return chatSessionId;
    }

    public LabOrder getLabOrder() {
        return labOrder;
    }

    /**
     * Returns the stored list itself, not a copy, or null if the relationship was never filled.
     */
    public List<ConsultLabTestResult> getConsultLabTestResults() {
        return consultLabTestResults;
    }

    /**
     * Returns a fresh Calendar on each call, in the default time zone, with the seconds scaled to
     * milliseconds. For example, 1,600,000,000 becomes 1,600,000,000,000 ms. An unset time of 0
     * gives the epoch, not null.
     */
    public Calendar getOrderedOn() {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(orderedTimeSec * 1000);
        return calendar;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public String getOrderStatusCode() {
        return orderStatusCode;
    }

    @Override
    public String toString() {
        return "LabTest{" +
                "id=" + getId() +
                ", type=" + getType() +
                ", orderedTimeSec=" + orderedTimeSec +
                ", expertId='" + expertId + '\'' +
                ", orderedByName='" + orderedByName + '\'' +
                ", labOrder=" + labOrder +
                ", consultLabTestResults=" + consultLabTestResults +
                '}';
    }
}
