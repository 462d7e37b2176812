/*
 * Gson model of an optional extra object that bundles care, symptom, chat and health-record fields
 * into one flat structure. Every field maps from a snake_case key, and several Java names differ
 * from their keys, so the annotations, not the field names, define the wire format. Absent keys
 * leave their fields null. toString prints every field for logging and expands the two arrays
 * element by element.
 */
package com.evberen.androidsdk.api.message;

import com.google.gson.annotations.SerializedName;
import com.evberen.androidsdk.api.model.HealthProfile;

import java.io.Serializable;
import java.util.Arrays;

public class ExtraPayload implements Serializable {

    @SerializedName("id")
    private String id;

    @SerializedName("generate_report_intent")
    private String generateReportIntent;

    @SerializedName("autocomplete_url")
    private String autocompleteURL;

    @SerializedName("session_id")
    private String sessionId;

    @SerializedName("intent")
    private String intent;

    @SerializedName("conditions")
    private Condition[] conditions;

    @SerializedName("add_symptom_url")
    private String addSymptomUrl;

    @SerializedName("care_options")
    private CareOption[] careOptions;

    /**
     * Boxed, so a missing "iteration" stays null and can be told apart from 0.
     */
    @SerializedName("iteration")
    private Integer iteration;

    // For care - indicates symptom id.
    @SerializedName("attribute_id")
    private String attributeId;

    // For chat - indicates from patient
    @SerializedName("person_id")
    private String personId;

    @SerializedName("topic_id")
    private String topicId;

    @SerializedName("placements")
    private Placements placements;

    @SerializedName("age_bucket")
    private String ageBucket;

    @SerializedName("body_type")
    private String bodyType;

    /**
     * Read from the "cards" key rather than from a key named after the field.
     */
    @SerializedName("cards")
    private CancelAddSymptom cancelAddSymptom;

    /**
     * Maps the "category" key.
     */
    @SerializedName("category")
    private String phrCategory;

    /**
     * Maps the "existing_profile" key into a HealthProfile.
     */
    @SerializedName("existing_profile")
    private HealthProfile existingHealthProfile;


    public String getId() {
        return id;
    }

    public CancelAddSymptom getCancelAddSymptom() {
        return this.cancelAddSymptom;
    }

    public String getBodyType() {
        return this.bodyType;
    }

    public String getAgeBucket() {
        return this.ageBucket;
    }

    public Placements getPlacements() {
        return placements;
    }

    public String getTopicId() {
        return topicId;
    }

    public String getPersonId() {
        return personId;
    }

    public String getAttributeId() {
        return attributeId;
    }

    public String getAutocompleteURL() {
        return autocompleteURL;
    }

    public String getIntent() {
        return intent;
    }

    public String getSessionId() {
        return sessionId;
    }

    /**
     * Returns the internal array, so any change a caller makes shows through this object;
     * getCareOptions behaves the same way.
     */
    public Condition[] getConditions() {
        return conditions;
    }

    public Integer getIteration() {
        return iteration;
    }

    public CareOption[] getCareOptions() {
        return this.careOptions;
    }

    public String getAddSymptomUrl() {
        return addSymptomUrl;
    }

    public String getGenerateReportIntent() {
        return generateReportIntent;
    }

    public HealthProfile getExistingHealthProfile() {
        return existingHealthProfile;
    }

    public String getPhrCategory() {
        return phrCategory;
    }

    @Override
    public String toString() {
        // Arrays.toString is needed because an array's own toString prints only its type and hash;
        // nested objects print through their own toString.
        return "ExtraPayload{" +
                "id='" + id + '\'' +
                ", generateReportIntent='" + generateReportIntent + '\'' +
                ", autocompleteURL='" + autocompleteURL + '\'' +
                ", sessionId=" + sessionId +
                ", intent='" + intent + '\'' +
                ", conditions=" + Arrays.toString(conditions) +
                ", addSymptomUrl='" + addSymptomUrl + '\'' +
                ", careOptions=" + Arrays.toString(careOptions) +
                ", iteration=" + iteration +
                ", attributeId='" + attributeId + '\'' +
                ", personId='" + personId + '\'' +
                ", topicId=" + topicId +
                ", placements=" + placements +
                ", ageBucket='" + ageBucket + '\'' +
                ", bodyType='" + bodyType + '\'' +
                ", cancelAddSymptom=" + cancelAddSymptom +
                ", phrCategory='" + phrCategory + '\'' +
                ", existingHealthProfile=" + existingHealthProfile +
                '}';
    }
}
