/*
 * Plan section of a SOAP note, read from JSON:API type "SoapNotePlan", holding text and a
 * care_guides relationship whose key is also exposed as RELATION_CARE_GUIDES. getCareGuides
 * creates an empty list on first use, so callers can add guides in place.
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

@JsonApiType("SoapNotePlan")
public class SoapPlan extends Resource {
    public static final String RELATION_CARE_GUIDES = "care_guides";

    @SerializedName("text") private String text;
    @Relationship(RELATION_CARE_GUIDES) private List<CarePathway> careGuides;

    public void setText(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }

    public List<CarePathway> getCareGuides() {
        if (careGuides == null) {
            careGuides = new ArrayList<>();
        }
        return careGuides;
    }

    public static final JsonSerializer<SoapPlan> SERIALIZER = new JsonSerializer<SoapPlan>() {
        @Override
        public JsonElement serialize(SoapPlan src, Type typeOfSrc, JsonSerializationContext context) {
            // Both fields are optional here: text is left out when null, and care guides when null
            // or empty, so a blank plan serializes to {}, which SoapNote.SERIALIZER drops as
            // empty.
            JsonObject jsonObject = new JsonObject();
            if (src.text != null) {
                jsonObject.add("text", context.serialize(src.text));
            }
            if (src.careGuides != null && !src.careGuides.isEmpty()) {
                jsonObject.add("care_guides", context.serialize(src.careGuides));
            }
            return jsonObject;
        }
    };
}
