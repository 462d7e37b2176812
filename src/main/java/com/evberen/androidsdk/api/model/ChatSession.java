/*
 * Holds one consult session decoded from a JSON:API "ChatSession" resource. Plain attributes come
 * through @SerializedName keys, and the linked patient, subaccount, experts, chat room,
 * appointment and clinical service come through @Relationship names that reuse the RELATION_
 * constants. Most accessors return stored values unchanged. A few derive their result: they turn
 * second-based timestamps into Calendar objects, parse the live consult duration into seconds,
 * default a missing gender, mark sessions that have a premature end reason, and choose which
 * patient id applies. Setters for state, rating, SOAP status and signing time, premature end
 * details and chat room id change a loaded session in place.
 */
package com.evberen.androidsdk.api.model;

import at.rags.morpheus.Resource;
import at.rags.morpheus.annotations.JsonApiType;
import at.rags.morpheus.annotations.Relationship;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.annotations.SerializedName;
import com.google.gson.internal.LinkedTreeMap;
import com.evberen.androidsdk.api.util.ModelUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;

/**
 * The session model
 */
@JsonApiType("ChatSession")
public class ChatSession extends Resource {

    /**
     * Consult Types
     */
    public static final String TYPE_MESSAGE = "MessageConsult";
    /**
     * Consult type strings that callers can compare with getConsultType(); the field is a free
     * string, so a value outside this list is kept as it is.
     */
    public static final String TYPE_LIVE = "LiveConsult";
    public static final String TYPE_SCREENER_RX = "ScreenerRxConsult";
    public static final String TYPE_NON_VIRTUAL = "NonVirtualConsult";

    /**
     * Consult states
     */
    public static final String STATE_INITIATED = "initiated";
    /**
     * Values the state field may hold. setState takes any string and does not check it against
     * this list.
     */
    public static final String STATE_CONNECTING = "connecting";
    public static final String STATE_BEING_ANSWERED = "being_answered";
    public static final String STATE_STARTED = "started";
    public static final String STATE_ENDED = "ended";
    public static final String STATE_CANCELED = "canceled";


    /**
     * Consult relationships
     */
    public static final String RELATION_PATIENT = "patient";
    public static final String RELATION_SUBACCOUNT = "subaccount";
    public static final String RELATION_APPOINTMENT = "appointment";
    public static final String RELATION_ASSIGNED_EXPERT = "assigned_expert";
    public static final String RELATION_EXPERT = "expert";
    public static final String RELATION_REQUESTED_EXPERT = "requested_expert";
    public static final String RELATION_CHAT_ROOM = "chat_room";
    public static final String RELATION_CLINICAL_SERVICE = "clinical_service";

    /**
     * Values for soapNoteStatus; setSoapNoteStatus stores any string without checking it against
     * them.
     */
    public static final String SOAP_NOTE_STATUS_NA = "n/a";
    public static final String SOAP_NOTE_STATUS_DRAFT = "draft";
    public static final String SOAP_NOTE_STATUS_FINAL = "final";
    public static final String SOAP_NOTE_STATUS_NONE = "none";

    public static final String END_REASON_PREMATURELY = "ended_prematurely";

    /**
     * Values for liveConsultType, which sets the medium of a live consult apart from the consult
     * type itself.
     */
    public static final String LIVE_TYPE_TEXT = "text";
    public static final String LIVE_TYPE_AUDIO = "audio";
    public static final String LIVE_TYPE_VIDEO = "video";
    public static final String LIVE_TYPE_NON_VIRTUAL = "non_virtual";

    @SerializedName("patient_age")
    private int patientAge;

    @SerializedName("second_opinion")
    private boolean secondOpinion;

    @SerializedName("intro_consult")
    private boolean introConsult;

    @SerializedName("invite_url")
    private String inviteUrl;

    /**
     * Held in seconds; getCreatedAt multiplies by 1000 before building a Calendar.
     */
    @SerializedName("created_at")
    private long createdAt;

    @SerializedName("patient_id")
    private String patientId;

    /**
     * May be null when the payload leaves it out; getPatientGender substitutes Gender.UNKNOWN, so
     * callers never receive null.
     */
    @SerializedName("patient_gender")
    private Gender patientGender;

    @SerializedName("reason_for_visit")
    private String reasonForVisit;

    @Relationship("reason_for_visit_category")
    @SerializedName("reason_for_visit_category")
    private ReasonForVisitCategory reasonForVisitCategory;

    @SerializedName("symptom_checker_session_id")
    private String symptomCheckerSessionId;

    @SerializedName("consult_type")
    private String consultType;

    @SerializedName("consult_lab_test_enabled")
    private boolean consultLabTestEnabled;

    @SerializedName("consult_prescription_otc_only")
    private boolean consultPrescriptionOtcOnly;

    @SerializedName("live_consult_type")
    private String liveConsultType;

    /**
     * Kept as text; getLiveConsultDurationSec turns it into seconds by stripping "_min" and
     * multiplying by 60.
     */
    @SerializedName("live_consult_duration")
    private String liveConsultDuration;

    @SerializedName("consult_geo_state")
    private String consultGeoState;

    @SerializedName("consult_geo_country")
    private String consultGeoCountry;

    @SerializedName("consult_geo_country_code")
    private String consultGeoCountryCode;

    @SerializedName("chat_room_id")
    private String chatRoomId;

    @SerializedName("title")
    private String title;

    @SerializedName("display_state")
    private String displayState;

    @SerializedName("description")
    private String description;

    @SerializedName("location")
    private String location;

    @SerializedName("paid")
    private boolean paid;

    /**
     * Declared as Integer rather than int, so an unrated session can hold null instead of 0.
     */
    @SerializedName("rating")
    private Integer rating;

    @SerializedName("rating_comment")
    private String ratingComment;

    /**
     * Nested maps as Gson builds them: each outer key maps to a LinkedTreeMap whose values are
     * lists of strings.
     */
    @SerializedName("rating_reasons")
    private HashMap<String, LinkedTreeMap<String, ArrayList<String>>> ratingReasons;

    /**
     * Raw state string; getDisplayState returns the separate value meant for end users.
     */
    @SerializedName("state")
    private String state;

    @SerializedName("appointment_id")
    private String appointmentId;

    /**
     * Passed to ModelUtil.timeStampToCalendar by getAppointmentSlotTime, and only when it is
     * greater than zero.
     */
    @SerializedName("appointment_slot_id")
    private long appointmentSlotId;


    /**
     * startTime, endTime, pickedUpTime and soapSignedAt are raw longs. Each has a ...Sec getter
     * that returns it unchanged, and the first three also have a Calendar getter built through
     * ModelUtil.
     */
    @SerializedName("start_time")
    private long startTime;

    @SerializedName("end_time")
    private long endTime;

    @SerializedName("picked_up_time")
    private long pickedUpTime;

    @SerializedName("soap_signed_at")
    private long soapSignedAt;

    /**
     * These geo fields are separate from the consult_geo_* attributes above, and each set has its
     * own getters.
     */
    @SerializedName("geo_country_code")
    private  String geoCountryCode;

    @SerializedName("geo_country")
    private  String geoCountry;

    @SerializedName("geo_state")
    private  String geoState;

    @SerializedName("geo_city")
    private  String geoCity;

    @SerializedName("subaccount_name")
    private String subaccountName;

    @SerializedName("subaccount_id")
    private String subaccountId;

    @SerializedName("external_documentation_url")
    private String externalDocumentationUrl;

    @SerializedName("soap_note_status")
    private String soapNoteStatus;

    @SerializedName("end_session_reason")
    private String endSessionReason;

    @SerializedName("premature_end_reason")
    private String prematureEndReason;

    @SerializedName("premature_end_explanation")
    private String prematureEndExplanation;

    @SerializedName("prescription_allowed_post_soap_sign")
    private boolean prescriptionAllowedPostSoapSign;

    @SerializedName("clinical_service_name")
    private String clinicalServiceName;

    @SerializedName("scheduled")
    private boolean scheduled;

    @SerializedName("lab_test_centers")
    private LabTestCenter[] labTestCenters;

    @SerializedName("icd_code_required")
    private boolean icdCodeRequired;

    /**
     * The field starts with "is", so its getter isLongWait() has the same name as the field.
     */
    @SerializedName("long_wait")
    private boolean isLongWait;

    /**
     * Holds -1 until a value is assigned, so a zero age can be told apart from an age that was
     * never set.
     */
    @SerializedName("subaccount_age_years")
    private int subaccountAgeYears = -1;

    /**
     * Timer display settings decoded from the "timer_display" object. It is read-only and
     * implements Serializable.
     */
    public static class TimerConfig implements Serializable {
        /**
         * Callers can compare getDirection() with these values; the field holds whatever string
         * the payload carries.
         */
        public static final String DIRECTION_UP = "up";
        public static final String DIRECTION_DOWN = "down";

        @SerializedName("show_members")
        private boolean showMembers;

        @SerializedName("show_providers")
        private boolean showProviders;

        @SerializedName("warning_threshold_member")
        private int warningThresholdMember;

        @SerializedName("warning_threshold_provider")
        private int warningThresholdProvider;

        @SerializedName("count_direction")
        private String direction;

        public String getDirection() {
            return direction;
        }

        public boolean isShowProviders() {
            return showProviders;
        }

        public boolean isShowMembers() {
            return showMembers;
        }

        public int getWarningThresholdMember() {
            return warningThresholdMember;
        }

        public int getWarningThresholdProvider() {
            return warningThresholdProvider;
        }
    }

    /**
     * Reference field, so it stays null when the payload has no timer_display; callers of
     * getTimerConfig should check for that.
     */
    @SerializedName("timer_display")
    private TimerConfig timerConfig;

    /**
     * Each relationship field stays null until the deserializer assigns it.
     */
    @Relationship(RELATION_APPOINTMENT)
    private Appointment appointment;

    @Relationship(RELATION_CHAT_ROOM)
    private ChatRoom chatRoom;

    @Relationship(RELATION_PATIENT)
    private BasicPerson patient;

    @Relationship(RELATION_EXPERT)
    private BasicProvider expert;

    @Relationship(RELATION_SUBACCOUNT)
    private BasicPerson subaccount;

    @Relationship(RELATION_REQUESTED_EXPERT)
    private BasicProvider requestedExpert;

    @Relationship(RELATION_ASSIGNED_EXPERT)
    private BasicProvider assignedExpert;

    @Relationship(RELATION_CLINICAL_SERVICE)
    private ClinicalService clinicalService;

    /**
     * Builds a new Calendar on each call in the default time zone. The stored seconds become
     * milliseconds, so createdAt 1,000 sets 1,000,000 ms.
     */
    public Calendar getCreatedAt() {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(createdAt*1000);
        return calendar;
    }

    public int getPatientAge() {
        return patientAge;
    }

    /**
     * Never returns null, because a missing gender falls back to Gender.UNKNOWN.
     */
    public Gender getPatientGender() {
        return patientGender == null ? Gender.UNKNOWN : patientGender;
    }

    public String getGeoCity() {
        return geoCity;
    }

    public String getGeoCountryCode() {
        return geoCountryCode;
    }

    public String getGeoState() {
        return geoState;
    }

    public String getGeoCountry() {
        return geoCountry;
    }

    /**
     * Start time of the consultation in seconds.
     * @return The UNIX start time in seconds
     */
    public long getStartTimeSec() {
        return startTime;
    }

    /**
     * Time of the appointment slot. May return null
     * @return Calendar for the appointment slot, or null if there is no slot.
     */
    public Calendar getAppointmentSlotTime() {
        // A slot id of 0, which is also the value when none was assigned, or any negative value
        // returns null; a positive id is passed to ModelUtil.timeStampToCalendar.
        if (appointmentSlotId > 0)
            return ModelUtil.timeStampToCalendar(appointmentSlotId);
        else
            return null;
    }

    /**
     * Unlike getAppointmentSlotTime, this passes the value on even when it is 0.
     */
    public Calendar getStartTime() {
        return ModelUtil.timeStampToCalendar(startTime);
    }
    public long getEndTimeSec() {
        return endTime;
    }
    public Calendar getEndTime() {
        return ModelUtil.timeStampToCalendar(endTime);
    }
    public long getPickedUpTimeSec() {
        return pickedUpTime;
    }
    /**
     * Named getPickedTime, but it converts pickedUpTime.
     */
    public Calendar getPickedTime() {
        return ModelUtil.timeStampToCalendar(pickedUpTime);
    }
    public long getSoapSignedAtSec() {
        return soapSignedAt;
    }
    /**
     * Should be given seconds, to match getSoapSignedAtSec, which returns the value unchanged.
     */
    public void setSoapSignedAtSeconds(long ts) {
        soapSignedAt = ts;
    }

    /**
     * Get the session state.
     * See {@link ChatSession#getDisplayState()} for the value to show to the end user.
     * @return The state
     */
    public String getState() {
        return state;
    }

    /**
     * Accepts any string; it is not checked against the STATE_ constants.
     */
    public void setState(String state) {
        this.state = state;
    }

    /**
     * Get value to display to the end user using the the display_state field
     * @return The display state
     */
    public String getDisplayState() {
        return displayState;
    }
    public String getConsultType() {
        return consultType;
    }
    public String getLiveConsultType() {
        return liveConsultType;
    }
    public String getLiveConsultDuration() {
        return liveConsultDuration;
    }
    /**
     * Returns the live consult duration in seconds, or 0 when the value is missing or does not
     * parse.
     */
    public int getLiveConsultDurationSec() {
        // A null duration returns 0 at once, before any parsing.
        if (liveConsultDuration == null)
            return 0;
        try {
            // Removes every "_min" and parses what is left as minutes. For example, "15_min"
            // becomes "15" and then 15 * 60 = 900.
            return Integer.parseInt(liveConsultDuration.replace("_min", "")) * 60;
        } catch (NumberFormatException e) {
            // A value such as "abc" or "1.5_min" throws here. The stack trace is printed and 0 is
            // returned instead of the exception.
            e.printStackTrace();
            return 0;
        }
    }
    public String getReasonForVisit() {
        return reasonForVisit;
    }
    /**
     * Returns null when the category relationship is missing, instead of throwing.
     */
    public String getReasonForVisitCategoryName() {
        return reasonForVisitCategory != null
                ? reasonForVisitCategory.getName() : null;
    }
    public String getConsultGeoState() {
        return consultGeoState;
    }
    public String getConsultGeoCountry() {
        return consultGeoCountry;
    }
    public String getConsultGeoCountryCode() {
        return consultGeoCountryCode;
    }

    public TimerConfig getTimerConfig() {
        return timerConfig;
    }

    public ChatRoom getChatRoom() {
        return chatRoom;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getLocation() {
        return location;
    }

    /**
     * May return null for an unrated session; setRating accepts null too.
     */
    public Integer getRating() {
        return rating;
    }
    public void setRating(Integer i) {
        rating = i;
    }
    public String getRatingComment() {
        return ratingComment;
    }
    public HashMap<String, LinkedTreeMap<String, ArrayList<String>>> getRatingReasons() {
        return ratingReasons;
    }
    public String getClinicalServiceName() {
        return clinicalServiceName;
    }
    public String getAppointmentId() {
        return appointmentId;
    }
    public boolean getPaid() {
        return paid;
    }
    public boolean isSecondOpinion() {
        return secondOpinion;
    }

    public boolean isIntroConsult() {
        return introConsult;
    }

    public String getInviteUrl() {
        return inviteUrl;
    }

    public String getSoapNoteStatus() {
        return soapNoteStatus;
    }

    public void setSoapNoteStatus(String status) {
        soapNoteStatus = status;
    }
    /**
     * True only when prematureEndReason holds at least one character. Both null and "" give false,
     * so setPrematureEndReason changes the result.
     */
    public boolean isFlagged() {
        return prematureEndReason != null && !prematureEndReason.isEmpty();
    }

    public String getEndSessionReason() {
        return endSessionReason;
    }

    public String getPrematureEndReason() {
        return prematureEndReason;
    }

    public String getPrematureEndExplanation() {
        return prematureEndExplanation;
    }

    public void setPrematureEndReason(String reason) {
        prematureEndReason = reason;
    }

    public void setPrematureEndExplanation(String explanation) {
        prematureEndExplanation = explanation;
    }

    public boolean isScheduled() {
        return scheduled;
    }

    public LabTestCenter[] getLabTestCenters() {
        return labTestCenters;
    }

    public boolean isIcdCodeRequired() {
        return icdCodeRequired;
    }

    public boolean isPrescriptionAllowedPostSoapSign() {
        return prescriptionAllowedPostSoapSign;
    }

    public ReasonForVisitCategory getReasonForVisitCategory() {
        return reasonForVisitCategory;
    }

    public BasicPerson getPatient() {
        return patient;
    }

    public BasicProvider getExpert() {
        return expert;
    }

    public String getSubaccountName() {
        return subaccountName;
    }

    public BasicPerson getSubaccount() {
        return subaccount;
    }

    public BasicProvider getRequestedExpert() {
        return requestedExpert;
    }

    public BasicProvider getAssignedExpert() {
        return assignedExpert;
    }

    public ClinicalService getClinicalService() {
        return clinicalService;
    }

    public boolean isConsultLabTestEnabled() {
        return consultLabTestEnabled;
    }

    public boolean isConsultPrescriptionOtcOnly() {
        return consultPrescriptionOtcOnly;
    }

    public boolean isLongWait() { return isLongWait; }

    public String getChatRoomId() {
        return chatRoomId;
    }

    /**
     * Updates only the id string; the chatRoom relationship field keeps its current value.
     */
    public void setChatRoomId(String id) {
        chatRoomId = id;
    }

    public String getSymptomCheckerSessionId() {
        return symptomCheckerSessionId;
    }

    /**
     * Get the id of the patient the consult is for, preferring the subaccount.
     * @return The id
     */
    public String getActualPatientId() {
        // The fallback order is: subaccount relationship, then subaccount_id attribute, then
        // patient relationship, then patient_id attribute. A present subaccount_id takes
        // precedence over the patient relationship.
        return subaccount != null ? subaccount.getId() :
            subaccountId != null ? subaccountId :
            (patient != null ? patient.getId() : patientId);
    }

    /**
     * Returns -1 when no age was assigned.
     */
    public int getSubaccountAgeYears() {
        return subaccountAgeYears;
    }

    /**
     * Get the appointment.
     * @return The appointment or null
     */
    public Appointment getAppointment() {
        return appointment;
    }

    /**
     * Returns the initiatedBy relationship, which is declared just below its getter.
     */
    public BasicPerson getInitiatedBy() {
        return initiatedBy;
    }

    public String getExternalDocumentationUrl() {
        return externalDocumentationUrl;
    }

    @Relationship("initiated_by")
    private BasicPerson initiatedBy;

    @Override
    public String toString() {
        // Builds a new Gson on each call. BasicPerson, BasicExpert and ChatRoom values go through
        // ResourceSerializer instances, and fields of other types use Gson's default reflection.
        Gson gs = new GsonBuilder()
                .registerTypeAdapter(BasicPerson.class, new ResourceSerializer<BasicPerson>())
                .registerTypeAdapter(BasicExpert.class, new ResourceSerializer<BasicExpert>())
                .registerTypeAdapter(ChatRoom.class, new ResourceSerializer<ChatRoom>())
                .create();
        return gs.toJson(this);
    }
}
