/*
 * Models a JSON:API "CarePathwayAction" resource: one step of a care pathway with its action type,
 * timing and display strings, who may mark it complete, and type-specific blocks for lab orders,
 * medication, doctor, metric and alert. Drugs and pharmacy are filled from relationships, next to
 * a plain pharmacy_id attribute. Public string constants name action kinds and parties that may
 * complete an action. Most members are plain accessors; getCreatedAt turns stored seconds into a
 * Calendar and isToDo reads a missing flag as false.
 */
package com.evberen.androidsdk.api.model;

import at.rags.morpheus.Resource;
import at.rags.morpheus.annotations.JsonApiType;
import at.rags.morpheus.annotations.Relationship;

import com.google.gson.annotations.SerializedName;

import java.util.Calendar;
import java.util.List;

@JsonApiType("CarePathwayAction")
public class CarePathwayAction extends Resource {

    public static final String MARK_COMPLETE_PATIENT = "patient";
    public static final String MARK_COMPLETE_PROVIDER = "provider";
    public static final String MARK_COMPLETE_PHR = "phr_update";
    public static final String ACTION_LAB_TEST = "get_lab_test";
    public static final String ACTION_MEDICATION = "take_medications";
    public static final String ACTION_TALK_DOCTOR = "talk_to_doctor";
    public static final String ACTION_MEASURE_HEALTH_METRIC = "measure_health_metric";
    public static final String ACTION_SEND_ALERT = "send_alert";
    public static final String ACTION_OTHER = "other_action";
    public static final String RELATION_DRUG = "drugs";
    public static final String RELATION_PHARMACY = "pharmacy";

    @Relationship(RELATION_DRUG)
    private List<Drug> drugs;

    @Relationship(RELATION_PHARMACY)
    private Pharmacy pharmacy;

    @SerializedName("name")
    private String name;

    @SerializedName("action_type")
    private String actionType;

    /**
     * Boxed Boolean, so an absent key stays null; isToDo turns that null into false.
     */
    @SerializedName("is_to_be_done")
    private Boolean isToDo;

    @SerializedName("display_name")
    private String displayName;

    @SerializedName("description")
    private String description;

    @SerializedName("importance")
    private String importance;

    /**
     * Primitive, so an absent key reads as false.
     */
    @SerializedName("mandatory")
    private boolean mandatory;

    @SerializedName("frequency")
    private String frequency;

    @SerializedName("total_quantity_display_value")
    private String totalQuantityDisplay;

    @SerializedName("start_information")
    private NodeInformation startInformation;

    @SerializedName("start_display_value")
    private String startDisplay;

    @SerializedName("end_information")
    private NodeInformation endInformation;

    @SerializedName("end_display_value")
    private String endDisplay;

    /**
     * The parent action is kept only as an id string, not as a resolved relationship.
     */
    @SerializedName("parent_care_pathway_action_id")
    private String parentActionId;

    @SerializedName("reporting_information")
    private NodeInformation reportingInformation;

    /**
     * Stays null when the key is absent; the getter returns it without a fallback.
     */
    @SerializedName("can_be_marked_as_complete_by")
    private List<String> markCompleteEntities;

    @SerializedName("lab_order_information")
    private LabOrderInformation labOrderInformation;

    @SerializedName("medication_information")
    private MedicationInformation medicationInformation;

    @SerializedName("doctor_information")
    private DoctorInformation doctorInformation;

    @SerializedName("metric_information")
    private NodeInformation metricInformation;

    @SerializedName("alert")
    private AlertInformation alertInformation;

    /**
     * Seconds since the epoch, as getCreatedAt multiplies by 1000; an absent key leaves 0.
     */
    @SerializedName("created_at")
    private long createdAt;

    /**
     * Set independently of the pharmacy relationship field: changing one does not update the
     * other.
     */
    @SerializedName("pharmacy_id")
    private String pharmacyId;

    @SerializedName("chat_session_id")
    private String chatSessionId;

    @SerializedName("send_rx_immediately")
    private boolean sendRxImmediately;

    /**
     * Stored as category but mapped from follow_up_visit_category; the getter and setter use the
     * short name.
     */
    @SerializedName("follow_up_visit_category")
    private String category;

    @SerializedName("enable_variants_selection")
    private boolean enableVariantsSelection;

    /**
     * List of Strength values read from "variants"; enableVariantsSelection is a separate flag
     * received alongside it.
     */
    @SerializedName("variants")
    private List<Strength> listOfStrength;


    public Calendar getCreatedAt() {
        // Uses the default time zone and locale of the device; the Calendar returned is a fresh
        // instance, so changing it does not touch createdAt.
        Calendar calendarTime = Calendar.getInstance();
        // Seconds to milliseconds, computed in long arithmetic: createdAt 1500 gives 1500000 ms,
        // and an absent value gives the epoch itself.
        calendarTime.setTimeInMillis(createdAt * 1000);
        return calendarTime;
    }

    public String getParentActionId() {
        return parentActionId;
    }

    public void setParentActionId(String parentActionId) {
        this.parentActionId = parentActionId;
    }

    public String getActionType() {
        return actionType;
    }

    public void setActionType(String actionType) {
        this.actionType = actionType;
    }

    public boolean isSendRxImmediately() {
        return sendRxImmediately;
    }

    public void setSendRxImmediately(boolean sendRxImmediately) {
        this.sendRxImmediately = sendRxImmediately;
    }

    public boolean isToDo() {
        // A missing or null is_to_be_done reads as false rather than throwing on unboxing.
        if (isToDo == null) {
            return false;
        }
        return isToDo;
    }

    public void setToDo(Boolean toDo) {
        isToDo = toDo;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getImportance() {
        return importance;
    }

    public void setImportance(String importance) {
        this.importance = importance;
    }

    public boolean isMandatory() {
        return mandatory;
    }

    public void setMandatory(boolean mandatory) {
        this.mandatory = mandatory;
    }

    public String getFrequency() {
        return frequency;
    }

    public void setFrequency(String frequency) {
        this.frequency = frequency;
    }

    public String getTotalQuantityDisplay() {
        return totalQuantityDisplay;
    }

    public NodeInformation getStartInformation() {
        return startInformation;
    }

    public void setStartInformation(NodeInformation startInformation) {
        this.startInformation = startInformation;
    }

    public String getStartDisplay() {
        return startDisplay;
    }

    public NodeInformation getEndInformation() {
        return endInformation;
    }

    public void setEndInformation(NodeInformation endInformation) {
        this.endInformation = endInformation;
    }

    public String getEndDisplay() {
        return endDisplay;
    }

    public NodeInformation getReportingInformation() {
        return reportingInformation;
    }

    public void setReportingInformation(NodeInformation reportingInformation) {
        this.reportingInformation = reportingInformation;
    }

    public List<String> getMarkCompleteEntities() {
        return markCompleteEntities;
    }

    public void setMarkCompleteEntities(List<String> markCompleteEntities) {
        this.markCompleteEntities = markCompleteEntities;
    }

    public LabOrderInformation getLabOrderInformation() {
        return labOrderInformation;
    }

    public void setLabOrderInformation(LabOrderInformation labOrderInformation) {
        this.labOrderInformation = labOrderInformation;
    }

    public MedicationInformation getMedicationInformation() {
        return medicationInformation;
    }

    public void setMedicationInformation(MedicationInformation medicationInformation) {
        this.medicationInformation = medicationInformation;
    }

    public DoctorInformation getDoctorInformation() {
        return doctorInformation;
    }

    public void setDoctorInformation(DoctorInformation doctorInformation) {
        this.doctorInformation = doctorInformation;
    }

    public NodeInformation getMetricInformation() {
        return metricInformation;
    }

    public void setMetricInformation(NodeInformation metricInformation) {
        this.metricInformation = metricInformation;
    }

    public AlertInformation getAlertInformation() {
        return alertInformation;
    }

    public void setAlertInformation(AlertInformation alertInformation) {
        this.alertInformation = alertInformation;
    }

    public void setPharmacyId(String pharmacyId) {
        this.pharmacyId = pharmacyId;
    }

    public String getPharmacyId() {
        return pharmacyId;
    }

    public Pharmacy getPharmacy() {
        return pharmacy;
    }

    public void setPharmacy(Pharmacy pharmacy) {
        this.pharmacy = pharmacy;
    }

    public void setChatSessionId(String chatSessionId) {
        this.chatSessionId = chatSessionId;
    }

    public List<Drug> getDrugs() {
        return drugs;
    }

    public boolean isEnableVariantsSelection() {
        return enableVariantsSelection;
    }

    public List<Strength> getListOfStrength() {
        return listOfStrength;
    }

    public String getCategory() {
        return category;
    }

    /**
     * Writes the follow_up_visit_category value, under its short field name.
     */
    public void setCategory(String followUpVisitCategory) {
        category = followUpVisitCategory;
    }
}
