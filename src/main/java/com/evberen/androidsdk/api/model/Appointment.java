/*
 * JSON:API resource of type "Appointment": the library fills the relationship fields from included
 * resources and Gson fills the attribute fields from their keys. The RELATION_ constants name
 * those relationships, and the STATUS_ constants list status strings that callers can compare
 * getStatus against. A few setters let callers change status, prewait status, cancel reason,
 * missed flag, person and clinical service locally. Identity in equals and hashCode rests only on
 * the resource id, and toString renders the object as JSON.
 */
package com.evberen.androidsdk.api.model;

import at.rags.morpheus.Resource;
import at.rags.morpheus.annotations.JsonApiType;
import at.rags.morpheus.annotations.Relationship;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.annotations.SerializedName;
import com.evberen.androidsdk.api.util.ModelUtil;

import java.io.Serializable;
import java.util.Calendar;
import java.util.List;

@JsonApiType("Appointment")
public class Appointment extends Resource {

    public static final String RELATION_EXPERT = "expert";
    /**
     * A dotted path through the expert relationship to its licenses, not bound to any field in
     * this class.
     */
    public static final String RELATION_EXPERT_LICENSES = "expert.licenses";
    public static final String RELATION_SUBACCOUNT = "subaccount";
    public static final String RELATION_CLINICAL_SERVICE = "clinical_service";
    public static final String RELATION_RESOURCES = "resources";
    public static final String RELATION_ATTACHMENTS = "attachments";
    public static final String RELATION_PERSON = "person";
    public static final String RELATION_REASON_FOR_VISIT_CATEGORY = "reason_for_visit_category";
    public static final String RELATION_VISIT_TYPE = "visit_type";

    /**
     * Status is kept as a raw string, so a value outside these constants is stored as-is with no
     * check.
     */
    public static final String STATUS_UNCONFIRMED = "unconfirmed";
    public static final String STATUS_NEW = "new";
    public static final String STATUS_CANCELLED = "cancelled";
    public static final String STATUS_STARTED = "started";
    public static final String STATUS_APPOINTED = "appointed";
    public static final String STATUS_FINISHED = "finished";
    public static final String STATUS_MISSED_BY_PATIENT = "missed_by_patient";
    public static final String STATUS_MISSED = "missed";

    /**
     * Each relationship field carries both the JSON:API relationship name the library resolves and
     * the Gson key used when the object is serialized.
     */
    @Relationship(RELATION_EXPERT)
    @SerializedName("expert")
    private BasicExpert expert;

    @Relationship(RELATION_CLINICAL_SERVICE)
    @SerializedName("clinical_service")
    private ClinicalService clinicalService;

    @Relationship(RELATION_RESOURCES)
    @SerializedName("resources")
    private List<PhysicalResource> resources;

    @Relationship(RELATION_ATTACHMENTS)
    @SerializedName("attachments")
    private List<File> attachments;

    @Relationship(RELATION_PERSON)
    @SerializedName("person")
    private BasicPerson person;

    @Relationship(RELATION_SUBACCOUNT)
    @SerializedName("subaccount")
    private BasicPerson subaccount;

    @Relationship(RELATION_REASON_FOR_VISIT_CATEGORY)
    @SerializedName("reason_for_visit_category")
    private ReasonForVisitCategory reasonForVisitCategory;

    @Relationship(RELATION_VISIT_TYPE)
    @SerializedName("visit_type")
    private VisitType visitType;

    /**
     * This relationship name is a literal rather than a RELATION_ constant.
     */
    @Relationship("chat_session")
    @SerializedName("chat_session")
    private ChatSession chatSession;

    @SerializedName("description")
    private String description;

    @SerializedName("reason_for_visit")
    private String reasonForVisit;

    @SerializedName("cancel_reason")
    private String cancelReason;

    @SerializedName("reservation_id")
    private String reservationId;

    @SerializedName("cancellation_url")
    private String cancellationUrl;

    @SerializedName("symptom_checker_session_id")
    private String symptomCheckerSessionId;

    @SerializedName("title")
    private String title;

    /**
     * Primitive fields such as this one read as 0 or false when the key is absent from the
     * response.
     */
    @SerializedName("duration")
    private int duration;

    @SerializedName("slot_id")
    private long slotId;

    @SerializedName("status")
    private String status;

    @SerializedName("consult_type")
    private String consultType;

    @SerializedName("live_consult_type")
    private String liveConsultType;

    @SerializedName("early_arrival_window")
    private int earlyArrivalWindow;

    @SerializedName("member_grace_period")
    private int memberGracePeriod;

    @SerializedName("owner_provider_grace_period")
    private int ownerProviderGracePeriod;

    @SerializedName("location")
    private String location;

    @SerializedName("prewait_status")
    private String prewaitStatus;

    @SerializedName("prewait_statuses")
    private PreWaitStatus[] preWaitStatuses;

    @SerializedName("missed_by_patient")
    private boolean missedByPatient;

    @SerializedName("geo_state")
    private String appointmentGeoState;

    @SerializedName("geo_country")
    private String appointmentGeoCountry;

    @SerializedName("external_documentation_url")
    private String externalDocumentationUrl;

    public long getSlotId() {
        return slotId;
    }

    /**
     * The calendar is derived from slotId through ModelUtil, so slotId is the only source of the
     * appointment time.
     */
    public Calendar getCalendar() {
        return ModelUtil.timeStampToCalendar(slotId);
    }

    public void setStatus(String status) {
        this.status = status;
    }
    public String getStatus() {
        return status;
    }
    public int getDuration() {
        return duration;
    }
    public String getConsultType() {
        return consultType;
    }
    public String getLiveConsultType() {
        return liveConsultType;
    }
    public String getReasonForVisit() {
        return reasonForVisit;
    }
    public String getPrewaitStatus() {
        return prewaitStatus;
    }
    public void setPrewaitStatus(String prewaitStatus) {
        this.prewaitStatus = prewaitStatus;
    }
    public PreWaitStatus[] getPreWaitStatuses() {
        return preWaitStatuses;
    }
    public String getLocation() {
        return location;
    }
    public String getDescription() {
        return description;
    }
    public String getTitle() {
        return title;
    }
    public int getEarlyArrivalWindow() {
        return earlyArrivalWindow;
    }
    public int getMemberGracePeriod() {
        return memberGracePeriod;
    }
    public int getOwnerProviderGracePeriod() {
        return ownerProviderGracePeriod;
    }
    public BasicPerson getPerson() {
        return person;
    }
    /**
     * Returns the argument it stores so a caller can assign and use the value in one expression.
     */
    public BasicPerson setPerson(BasicPerson person) {
        this.person = person;
        return person;
    }
    public BasicPerson getSubaccount() {
        return subaccount;
    }
    public BasicExpert getExpert() {
        return expert;
    }
    public ClinicalService getClinicalService() {
        return clinicalService;
    }
    public ClinicalService setClinicalService(ClinicalService clinicalService) {
        this.clinicalService = clinicalService;
        return clinicalService;
    }
    public List<PhysicalResource> getResources() {
        return resources;
    }
    public List<File> getAttachments() {
        return attachments;
    }

    public String getReservationId() {
        return reservationId;
    }

    public String getCancellationUrl() {
        return cancellationUrl;
    }

    public ReasonForVisitCategory getReasonForVisitCategory() {
        return reasonForVisitCategory;
    }

    public VisitType getVisitType() {
        return visitType;
    }

    public String getCancelReason() {
        return cancelReason;
    }

    /**
     * Null-safe shortcut that returns null when no chat session relationship was resolved.
     */
    public String getChatSessionId() {
        if (chatSession != null) {
            return chatSession.getId();
        }
        return null;
    }
    public ChatSession getChatSession() {
        return chatSession;
    }
    public String getSymptomCheckerSessionId() {
        return symptomCheckerSessionId;
    }

    public void setMissedByPatient(boolean missedByPatient) {
        this.missedByPatient = missedByPatient;
    }

    public boolean getMissedByPatient() {
        return missedByPatient;
    }

    public void setCancelReason(String cancelReason) {
        this.cancelReason = cancelReason;
    }

    public String getAppointmentGeoState() {
        return appointmentGeoState;
    }

    public String getAppointmentGeoCountry() {
        return appointmentGeoCountry;
    }

    public String getExternalDocumentationUrl() {
        return externalDocumentationUrl;
    }

    /**
     * Pairs a machine value with its display label. toString returns the label, so converting an
     * entry to a string shows the label rather than the value.
     */
    public static class PreWaitStatus implements Serializable {
        @SerializedName("value")
        private String value;

        @SerializedName("display_value")
        private String display;

        public PreWaitStatus(String value, String display) {
            this.value = value;
            this.display = display;
        }

        public String getValue() {
            return value;
        }

        public String getDisplay() {
            return display;
        }

        @Override
        public String toString() {
            return display;
        }
    }

    /**
     * Custom serializers are registered for Appointment, BasicPerson and BasicExpert. Other nested
     * resources such as ClinicalService or VisitType go through Gson's default reflection.
     */
    @Override
    public String toString() {
        Gson gson = new GsonBuilder()
                .registerTypeAdapter(Appointment.class, new Resource.ResourceSerializer<Appointment>()).
                registerTypeAdapter(BasicPerson.class, new Resource.ResourceSerializer<BasicPerson>()).
                registerTypeAdapter(BasicExpert.class, new Resource.ResourceSerializer<BasicExpert>()).
                create();
        return gson.toJson(this);
    }

    /**
     * Two instances fetched separately are equal when their ids match, whatever their other fields
     * hold.
     */
    @Override
    public boolean equals(Object o) {
        if (o == null || !(o instanceof Appointment)) {
            return false;
        }

        Appointment obj = (Appointment)o;
        return this.getId().equals(obj.getId());
    }

    /**
     * Hashing on the same id as equals keeps appointments consistent as keys in hash-based sets
     * and maps.
     */
    @Override
    public int hashCode() {
        return getId() == null ? 0 : getId().hashCode();
    }
}
