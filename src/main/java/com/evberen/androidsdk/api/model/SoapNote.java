/*
 * SOAP note read from JSON:API type "SoapNote", with flags, signing data, PDF links, and
 * relationships to its subjective, objective, assessment and plan sections and to records such as
 * doctor notes, lab tests, prescriptions and addenda. The four section getters create an empty
 * section object on first use, so callers can fill a section in place. SERIALIZER writes back only
 * the two flags and the four sections, reading the fields directly. Each section is serialized
 * through the same context and dropped when it yields an empty object.
 */
package com.evberen.androidsdk.api.model;

import at.rags.morpheus.Resource;
import at.rags.morpheus.annotations.JsonApiType;
import at.rags.morpheus.annotations.Relationship;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.google.gson.annotations.SerializedName;

import java.lang.reflect.Type;
import java.util.List;

@JsonApiType("SoapNote")
public class SoapNote extends Resource {
    /**
     * These constants hold the same keys as the annotations below, so other code can refer to
     * attributes and relationships by name; keep each constant in step with its annotation.
     */
    public static final String CONSULT_LAB_TEST_PDF_LINK = "consult_lab_test_pdf_link";
    public static final String CONSULT_PRESCRIPTION_PDF_LINK = "consult_prescription_pdf_link";
    public static final String RELATION_ADDENDUM_NOTES = "addendum_notes";
    public static final String RELATION_PRESCRIPTION = "consult_prescription";
    public static final String RELATION_LAB_TEST = "consult_lab_test";
    public static final String RELATION_AFTER_VISIT_SUMMARY = "after_visit_summary";
    public static final String RELATION_SUBJECTIVE = "subjective";
    public static final String RELATION_OBJECTIVE = "objective";
    public static final String RELATION_ASSESSMENT = "assessment";
    public static final String RELATION_PLAN = "plan";
    public static final String RELATION_PLANS = "plans";
    public static final String RELATION_DOCTOR_NOTE = "doctor_notes";
    public static final String RELATION_PUBLIC_HEALTH_REPORT = "public_health_report";

    /**
     * The field is named isFinal because final is a reserved word in Java; the JSON key stays
     * "final".
     */
    @SerializedName("final") private boolean isFinal;
    @SerializedName("external_documentation_completed") private boolean externalDocumentationCompleted;
    /**
     * Stored as a long and returned unchanged by getSoapSignedAtSeconds; it stays 0 when the key
     * is absent.
     */
    @SerializedName("signed_at") private long soapSignedAt;
    @SerializedName("static_doctors_note") private String doctorsNotesTitle;
    @SerializedName("chat_session_id") private String chatSessionId;
    @SerializedName("consult_lab_test_pdf_link") private String consultLabTestPdfLink;
    @SerializedName("consult_prescription_pdf_link") private String consultPrescriptionPdfLink;
    @Relationship("after_visit_summary") private AfterVisitSummary afterVisitSummary;
    @SerializedName("auto_signed") private boolean autoSigned;
    @Relationship("subjective") private SoapSubjective subjective;
    @Relationship("objective") private SoapObjective objective;
    @Relationship("assessment") private SoapAssessment assessment;
    @Relationship("plan") private SoapPlan plan;
    @Relationship("doctor_notes") private List<DoctorNote> doctorNotes;
    @Relationship("plans") private List<CarePathway> plans;
    @Relationship("consult_lab_test") private ConsultLabTest consultLabTest;
    @Relationship("consult_prescription") private ConsultPrescription consultPrescription;
    @Relationship("addendum_notes") private List<AddendumNote> addendumNotes;
    @Relationship("public_health_report") private PublicHealthReport publicHealthReport;


    public String getDoctorsNotesTitle() {
        return doctorsNotesTitle;
    }

    /**
     * Returns null when the relationship was not included; only the four section getters create
     * defaults.
     */
    public List<DoctorNote> getDoctorsNotes() {
        return doctorNotes;
    }

    public long getSoapSignedAtSeconds() {
        return soapSignedAt;
    }

    public void setFinal(boolean aFinal) {
        isFinal = aFinal;
    }

    public boolean isFinal() {
        return isFinal;
    }

    public boolean isExternalDocumentationCompleted() {
        return externalDocumentationCompleted;
    }

    public void setExternalDocumentationCompleted(boolean externalDocumentationCompleted) {
        this.externalDocumentationCompleted = externalDocumentationCompleted;
    }

    public String getChatSessionId() {
        return chatSessionId;
    }

    public String getConsultLabTestPdfLink() {
        return consultLabTestPdfLink;
    }

    public String getConsultPrescriptionPdfLink() {
        return consultPrescriptionPdfLink;
    }

    public AfterVisitSummary getAfterVisitSummary() {
        return afterVisitSummary;
    }

    public boolean isAutoSigned() {
        return autoSigned;
    }

    /**
     * Creates and keeps an empty SoapSubjective when absent, so callers can edit the section in
     * place and the serializer will then see it; getObjective, getAssessment and getPlan do the
     * same.
     */
    public SoapSubjective getSubjective() {
        if (subjective == null) {
            subjective = new SoapSubjective();
        }
        return subjective;
    }

    public SoapObjective getObjective() {
        if (objective == null) {
            objective = new SoapObjective();
        }
        return objective;
    }

    public SoapAssessment getAssessment() {
        if (assessment == null) {
            assessment = new SoapAssessment();
        }
        return assessment;
    }

    public SoapPlan getPlan() {
        if (plan == null) {
            plan = new SoapPlan();
        }
        return plan;
    }

    public List<CarePathway> getPlans() {
        return plans;
    }

    public ConsultLabTest getConsultLabTest() {
        return consultLabTest;
    }

    public ConsultPrescription getConsultPrescription() {
        return consultPrescription;
    }

    public void setConsultPrescription(ConsultPrescription consultPrescription) {
        this.consultPrescription = consultPrescription;
    }

    public List<AddendumNote> getAddendumNotes() {
        return addendumNotes;
    }

    public PublicHealthReport getPublicHealthReport() {
        return publicHealthReport;
    }

    public static final JsonSerializer<SoapNote> SERIALIZER = new JsonSerializer<SoapNote>() {
        @Override
        public JsonElement serialize(SoapNote src, Type typeOfSrc, JsonSerializationContext context) {
            JsonObject jsonObject = new JsonObject();
            // The two flags are always written, even when false, unlike the sections below.
            jsonObject.add("final", context.serialize(src.isFinal));
            jsonObject.add("external_documentation_completed",
                    context.serialize(src.externalDocumentationCompleted));
            // Reads the field, not the getter, so a section never touched is skipped without
            // creating an empty one.
            if (src.subjective != null) {
                // getAsJsonObject expects the section to serialize to a JSON object. An empty
                // object is left out, for example a SoapPlan with no text and no care guides when
                // SoapPlan.SERIALIZER is in use.
                JsonObject obj = context.serialize(src.subjective).getAsJsonObject();
                if (!obj.entrySet().isEmpty()) {
                    jsonObject.add("subjective", obj);
                }
            }
            if (src.objective != null) {
                JsonObject obj = context.serialize(src.objective).getAsJsonObject();
                if (!obj.entrySet().isEmpty()) {
                    jsonObject.add("objective", obj);
                }
            }
            if (src.assessment != null) {
                JsonObject obj = context.serialize(src.assessment).getAsJsonObject();
                if (!obj.entrySet().isEmpty()) {
                    jsonObject.add("assessment", obj);
                }
            }
            if (src.plan != null) {
                JsonObject obj = context.serialize(src.plan).getAsJsonObject();
                if (!obj.entrySet().isEmpty()) {
                    jsonObject.add("plan", obj);
                }
            }
            // Other data, such as signing data, links and the remaining relationships, is not
            // written.
            return jsonObject;
        }
    };
}
