/*
 * Models the SoapNoteSubjective JSON:API resource, which has a free-text field and four
 * relationship lists of Attribute items. The list getters create an empty list on first use, so
 * callers can add items straight to the returned list. SERIALIZER writes the text and all four
 * lists into one flat JSON object when it is registered as a Gson type adapter.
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

@JsonApiType("SoapNoteSubjective")
public class SoapSubjective extends Resource {
    @SerializedName("text")
    private String text;

    @Relationship(RELATION_CONDITION)
    private List<Attribute> conditions;
    /**
     * These name constants are declared after the fields that use them. That compiles because
     * annotation values only need to be compile-time constants. The same strings serve callers
     * that refer to the relationships by name.
     */
    public static final String RELATION_CONDITION = "conditions";
    @Relationship(RELATION_MEDICATION)
    private List<Attribute> medications;
    public static final String RELATION_MEDICATION = "medications";
    @Relationship(RELATION_ALLERGY)
    private List<Attribute> allergies;
    public static final String RELATION_ALLERGY = "allergies";
    @Relationship(RELATION_SYMPTOM)
    private List<Attribute> symptoms;
    public static final String RELATION_SYMPTOM = "symptoms";

    public void setText(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }

    public List<Attribute> getConditions() {
        // Lazy creation means this never returns null. The new list is kept in the field, so later
        // calls return the same instance.
        if (conditions == null) {
            conditions = new ArrayList<>();
        }
        return conditions;
    }

    public List<Attribute> getMedications() {
        if (medications == null) {
            medications = new ArrayList<>();
        }
        return medications;
    }

    public List<Attribute> getAllergies() {
        if (allergies == null) {
            allergies = new ArrayList<>();
        }
        return allergies;
    }

    public List<Attribute> getSymptoms() {
        if (symptoms == null) {
            symptoms = new ArrayList<>();
        }
        return symptoms;
    }

    public static final JsonSerializer<SoapSubjective> SERIALIZER = new JsonSerializer<SoapSubjective>() {

        @Override
        public JsonElement serialize(SoapSubjective src, Type typeOfSrc, JsonSerializationContext context) {
            JsonObject tree = new JsonObject();
            tree.add("text", context.serialize(src.text));
            // The serializer goes through the getters rather than the fields. A missing list is
            // therefore written as an empty JSON array, and an empty list is also left stored on
            // src.
            tree.add("conditions", context.serialize(src.getConditions()));
            tree.add("medications", context.serialize(src.getMedications()));
            tree.add("allergies", context.serialize(src.getAllergies()));
            tree.add("symptoms", context.serialize(src.getSymptoms()));
            return tree;
        }
    };
}
