/*
 * Assessment section of a SOAP note, read from JSON:API type "SoapNoteAssessment", with free-text
 * notes and three relationship lists. The list getters create an empty list on first use and keep
 * it, so items that callers add persist. SERIALIZER builds the outgoing JSON by hand from these
 * same getters and fields.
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
import java.util.ArrayList;
import java.util.List;

@JsonApiType("SoapNoteAssessment")
public class SoapAssessment extends Resource {

    @SerializedName("text") private String text;
    @SerializedName("intro_notes") private String introNotes;
    @SerializedName("second_opinion_notes") private String secondOpinionNotes;
    @Relationship ("suggested_conditions") private List<Attribute> suggestedConditions;
    @Relationship ("conditions") private List<Attribute> conditions;
    @Relationship ("diagnoses_codes") private List<DiagnosisCode> diagnosesCodes;

    public String getIntroNotes() {
        return introNotes;
    }

    public void setIntroNotes(String introNotes) {
        this.introNotes = introNotes;
    }

    public String getSecondOpinionNotes() {
        return secondOpinionNotes;
    }

    public void setSecondOpinionNotes(String secondOpinionNotes) {
        this.secondOpinionNotes = secondOpinionNotes;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    /**
     * When the relationship was absent, this stores an empty ArrayList, so it never returns null
     * and additions stay in the object; the other two list getters work the same way.
     */
    public List<Attribute> getConditions() {
        if (conditions == null) {
            conditions = new ArrayList<>();
        }
        return conditions;
    }

    public List<Attribute> getSuggestedConditions() {
        if (suggestedConditions == null) {
            suggestedConditions = new ArrayList<>();
        }
        return suggestedConditions;
    }

    public List<DiagnosisCode> getDiagnosesCodes() {
        if (diagnosesCodes == null) {
            diagnosesCodes = new ArrayList<>();
        }
        return diagnosesCodes;
    }

    public static final JsonSerializer<SoapAssessment> SERIALIZER = new JsonSerializer<SoapAssessment>() {
        @Override
        public JsonElement serialize(SoapAssessment src, Type typeOfSrc, JsonSerializationContext context) {
            // Only attribute values are written here; the resource id and type from Resource are
            // not added.
            JsonObject jsonObject = new JsonObject();
            // Goes through the getters, so the three lists are always present, as empty arrays
            // when unset; serializing also leaves those empty lists stored on src.
            jsonObject.add("conditions", context.serialize(src.getConditions()));
            jsonObject.add("diagnoses_codes", context.serialize(src.getDiagnosesCodes()));
            jsonObject.add("suggested_conditions", context.serialize(src.getSuggestedConditions()));
            // Text fields are written only when set, so a null note is left out of the JSON rather
            // than sent as null.
            if (src.introNotes != null) {
                jsonObject.add("intro_notes", context.serialize(src.introNotes));
            }
            if (src.secondOpinionNotes != null) {
                jsonObject.add("second_opinion_notes", context.serialize(src.secondOpinionNotes));
            }
            if (src.text != null) {
                jsonObject.add("text", context.serialize(src.text));
            }
            return jsonObject;
        }
    };
}
