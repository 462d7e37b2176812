/*
 * Objective section of a SOAP note, read from JSON:API type "SoapNoteObjective", with text, body
 * metrics grouped under string keys, and a symptoms relationship. Reading the metrics returns a
 * copy, and writing them replaces the whole map. SERIALIZER always writes text and metrics, and
 * writes symptoms only when the list has entries.
 */
package com.evberen.androidsdk.api.model;

import at.rags.morpheus.Resource;
import at.rags.morpheus.annotations.JsonApiType;
import at.rags.morpheus.annotations.Relationship;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

@JsonApiType("SoapNoteObjective")
public class SoapObjective extends Resource {
    @SerializedName("text") private String text;
    @SerializedName("metrics") private HashMap<String, List<BodyMetric>> metrics;
    @Relationship ("symptoms") private List<Attribute> symptoms;

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    // Returns a deep copy made by a JSON round trip
    public HashMap<String, List<BodyMetric>> getMetrics() {
        Type type = new TypeToken<HashMap<String, List<BodyMetric>>>(){}.getType();
        // A null map round-trips as the JSON literal null and comes back as null; edits to the
        // returned map are lost unless the map is passed back through setMetrics.
        return new Gson().fromJson(new Gson().toJson(metrics), type);
    }

    public void setMetrics(HashMap<String, List<BodyMetric>> metrics) {
        // Stores the caller's map reference without copying it.
        this.metrics = metrics;
    }

    public List<Attribute> getSymptoms() {
        if (symptoms == null) {
            symptoms = new ArrayList<>();
        }
        return symptoms;
    }

    public static final JsonSerializer<SoapObjective> SERIALIZER = new JsonSerializer<SoapObjective>() {
        @Override
        public JsonElement serialize(SoapObjective src, Type typeOfSrc, JsonSerializationContext context) {
            JsonObject jsonObject = new JsonObject();
            // Added even when null, in which case the context yields a JSON null entry, so the
            // object built here always has these two keys.
            jsonObject.add("text", context.serialize(src.text));
            jsonObject.add("metrics", context.serialize(src.metrics));
            if (src.symptoms != null && !src.symptoms.isEmpty()) {
                jsonObject.add("symptoms", context.serialize(src.symptoms));
            }
            return jsonObject;
        }
    };

}
