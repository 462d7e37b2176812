/*
 * Models the intro card for a visit, holding patient, appointment, clinical service and chat
 * session details that its nested adapter copies out of a JSON payload. Each payload section is
 * optional: a missing section leaves its fields at their defaults, which are null for objects and
 * zero for ints. The adapter writes straight into the message's private fields, and the only
 * setters are for consult type and visit category. The expanded flag is an observable for data
 * binding that the adapter never touches.
 */
package com.evberen.androidsdk.api.message;

import androidx.databinding.ObservableBoolean;

import com.google.gson.Gson;
import com.evberen.androidsdk.api.model.Avatar;
import com.evberen.androidsdk.api.model.Gender;
import com.evberen.androidsdk.api.model.Name;

import org.json.JSONObject;

@MessageType("visit_intro")
public class VisitIntroMessage extends BaseMessage {

    /**
     * Null when the patient section is missing or its name is missing or JSON null.
     */
    private Name patientName;

    private Avatar patientAvatar;

    private Gender patientGender;

    /**
     * Zero both when the age is zero and when it is missing, so the two cases cannot be told
     * apart.
     */
    private int patientAge;

    private String patientDob;

    private String patientExternalId;
    private String patientExternalDisplay;

    /**
     * Both stay 0 when the appointment section or the matching key is missing.
     */
    private int appointmentSlotId;
    private int appointmentDuration;
    private String appointmentReason;
    private String appointmentTitle;
    private String appointmentDescription;

    private String clinicalServiceName;
    private String clinicalServiceDepartment;
    private String clinicalServiceIconUrl;

    private String consultType;
    private String liveConsultType;

    private String sessionSummary;

    private String reasonForVisitCategory;

    /**
     * Starts false. Bound views are notified whenever it is set.
     */
    public final ObservableBoolean expanded = new ObservableBoolean();

    public VisitIntroMessage() {
    }

    public Name getPatientName() {
        return patientName;
    }

    public Avatar getPatientAvatar() {
        return patientAvatar;
    }

    public Gender getPatientGender() {
        return patientGender;
    }

    public int getPatientAge() {
        return patientAge;
    }

    public String getPatientDob() {
        return patientDob;
    }

    public String getPatientExternalId() {
        return patientExternalId;
    }

    public String getPatientExternalDisplay() {
        return patientExternalDisplay;
    }

    public int getAppointmentSlotId() {
        return appointmentSlotId;
    }

    public int getAppointmentDuration() {
        return appointmentDuration;
    }

    public String getAppointmentReason() {
        return appointmentReason;
    }

    public String getAppointmentTitle() {
        return appointmentTitle;
    }
    public String getAppointmentDescription() {
        return appointmentDescription;
    }

    public String getClinicalServiceName() {
        return clinicalServiceName;
    }

    public String getClinicalServiceDepartment() {
        return null;
    }

    public String getClinicalServiceIconUrl() {
        return clinicalServiceIconUrl;
    }

    public String getConsultType() {
        return consultType;
    }

    /**
     * Lets callers replace the consult type read from chat_session.
     */
    public void setConsultType(String consultType) {
        this.consultType = consultType;
    }

    public String getLiveConsultType() {
        return liveConsultType;
    }

    public String getSessionSummary() {
        return sessionSummary;
    }

    public String getReasonForVisitCategory() {
        return reasonForVisitCategory;
    }

    public void setReasonForVisitCategory(String reasonForVisitCategory) {
        this.reasonForVisitCategory = reasonForVisitCategory;
    }

    @Override
    public boolean isVisibleInUI() {
        return true;
    }

    /**
     * Holds one Gson instance per adapter, reused for every nested object it parses.
     */
    public final static class PayloadAdapter implements PayloadDeserializer<VisitIntroMessage> {
        private Gson gson = new Gson();

        @Override
        public void deserializePayload(JSONObject payload, VisitIntroMessage msg) {
            // optJSONObject returns null when the key is missing or not an object, which skips the
            // whole patient block and leaves those fields untouched.
            final JSONObject jsonPatient = payload.optJSONObject("patient");
            if (jsonPatient != null) {
                // isNull is true for a missing key as well as an explicit JSON null, so both give
                // null. Otherwise the name object's JSON text is parsed by Gson into Name, and
                // avatar is handled the same way.
                msg.patientName = jsonPatient.isNull("name") ? null : gson.fromJson(jsonPatient.optJSONObject("name").toString(), Name.class);
                msg.patientAvatar = jsonPatient.isNull("avatar") ? null : gson.fromJson(jsonPatient.optJSONObject("avatar").toString(), Avatar.class);
                // Gender is handed to Gson as the string value itself rather than as an object,
                // and Gson maps it to Gender.
                msg.patientGender = gson.fromJson(jsonPatient.optString("gender"), Gender.class);
                // optInt returns 0 when age is missing or cannot be converted. A numeric string
                // converts, so "age":"42" gives 42.
                msg.patientAge = jsonPatient.optInt("age");
                // The isNull guard is needed because optString never returns null: without it a
                // missing key or a JSON null would still produce a non-null string.
                msg.patientDob = jsonPatient.isNull("dob") ? null : jsonPatient.optString("dob");
                msg.patientExternalId = jsonPatient.isNull("primary_external_id") ? null : jsonPatient.optString("primary_external_id");
                msg.patientExternalDisplay = jsonPatient.isNull("primary_external_id_display_name") ? null : jsonPatient.optString("primary_external_id_display_name");

            }

            // Slot id and duration use optInt and fall back to 0. The three text fields use the
            // same isNull guard as the patient fields.
            final JSONObject jsonAppointment = payload.optJSONObject("appointment");
            if (jsonAppointment != null) {
                msg.appointmentSlotId = jsonAppointment.optInt("slot_id");
                msg.appointmentDuration = jsonAppointment.optInt("duration");
                msg.appointmentReason = jsonAppointment.isNull("reason_for_visit") ? null : jsonAppointment.optString("reason_for_visit");
                msg.appointmentTitle = jsonAppointment.isNull("title") ? null : jsonAppointment.optString("title");
                msg.appointmentDescription = jsonAppointment.isNull("description") ? null : jsonAppointment.optString("description");
            }

            // Name, department and icon URL are each read as plain strings, and each is null when
            // its key is missing or JSON null.
            final JSONObject jsonClinicalService = payload.optJSONObject("clinical_service");
            if (jsonClinicalService != null) {
                msg.clinicalServiceName = jsonClinicalService.isNull("name") ? null : jsonClinicalService.optString("name");
                msg.clinicalServiceDepartment = jsonClinicalService.isNull("department") ? null : jsonClinicalService.optString("department");
                msg.clinicalServiceIconUrl = jsonClinicalService.isNull("icon_url") ? null : jsonClinicalService.optString("icon_url");
            }

            // Consult types come straight from chat_session. Two nested optional objects are then
            // read, each checked with isNull before optJSONObject.
            final JSONObject jsonChatSession = payload.optJSONObject("chat_session");
            if (jsonChatSession != null) {
                msg.consultType = jsonChatSession.isNull("consult_type") ? null : jsonChatSession.optString("consult_type");
                msg.liveConsultType = jsonChatSession.isNull("live_consult_type") ? null : jsonChatSession.optString("live_consult_type");

                // The summary is read only from the nested symptom checker object, so a
                // session_summary key placed directly on chat_session is ignored.
                final JSONObject jsonSymptomCheckerSession = jsonChatSession.isNull("symptom_checker_session") ? null : jsonChatSession.optJSONObject("symptom_checker_session");
                if (jsonSymptomCheckerSession != null) {
                    msg.sessionSummary = jsonSymptomCheckerSession.isNull("session_summary") ? null : jsonSymptomCheckerSession.optString("session_summary");
                }

                // Only the category's name is kept. For example,
                // "reason_for_visit_category":{"name":"Cough"} stores Cough, and a category
                // without a name stores null.
                final JSONObject reasonForVisitCategory = jsonChatSession.isNull("reason_for_visit_category") ? null : jsonChatSession.optJSONObject("reason_for_visit_category");
                if (reasonForVisitCategory != null) {
                    msg.reasonForVisitCategory = reasonForVisitCategory.isNull("name") ? null : reasonForVisitCategory.optString("name");
                }
            }

        }
    }
}
