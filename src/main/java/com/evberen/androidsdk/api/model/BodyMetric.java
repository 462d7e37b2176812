/*
 * Holds one body measurement as a JSON:API "BodyMetric" resource. Received metrics carry value,
 * unit and the other attributes, filled by Gson. The constructor builds a metric to send: it
 * stamps recorded_at with the current time in Unix seconds and takes a unit identifier and
 * conversion details. SERIALIZER writes only unit_identifier, details, measurement_type and
 * recorded_at, so value and unit never leave through it.
 */
package com.evberen.androidsdk.api.model;

import at.rags.morpheus.Resource;
import at.rags.morpheus.annotations.JsonApiType;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.google.gson.annotations.SerializedName;

import java.lang.reflect.Type;
import java.util.List;

@JsonApiType("BodyMetric")
public class BodyMetric extends Resource {

    public static final JsonSerializer<BodyMetric> SERIALIZER = new JsonSerializer<BodyMetric>() {
        @Override
        public JsonElement serialize(BodyMetric bodyMetric, Type typeOfSrc, JsonSerializationContext context) {
            JsonObject jsonObject = new JsonObject();
            jsonObject.add("unit_identifier", context.serialize(bodyMetric.unitIdentifier));
            // Details are turned into JSON text by a plain Gson and parsed back into a tree, so
            // the list elements are written by a default Gson and not through adapters registered
            // on the calling context.
            jsonObject.add("details", context.serialize(new JsonParser().parse(new Gson().toJson(bodyMetric.conversionDetails))));
            jsonObject.add("measurement_type", context.serialize(bodyMetric.measurementType));
            jsonObject.add("recorded_at", context.serialize(bodyMetric.timestamp));
            return jsonObject;
        }
    };
    @SerializedName("value")
    private double value;

    @SerializedName("unit")
    private String unit;

    @SerializedName("measurement_type")
    private String measurementType;

    @SerializedName("recorded_at")
    private String timestamp;

    @SerializedName("unit_identifier")
    private String unitIdentifier;

    @SerializedName("details")
    private List<MetricBaseData> conversionDetails;

    public BodyMetric(String unitIdentifier, List<MetricBaseData> conversionDetails) {
        // Current time in seconds as a string: at 12345678 ms since the epoch this gives "12345",
        // because integer division drops the milliseconds.
        this.timestamp = String.valueOf(System.currentTimeMillis() / 1000);
        this.unitIdentifier = unitIdentifier;
        this.conversionDetails = conversionDetails;
    }

    public String getUnit() {
        return unit;
    }

    public double getValue() {
        return value;
    }

    public String getUnitIdentifier() {
        return unitIdentifier;
    }

    public String getMeasurementType() {
        return measurementType;
    }

    public void setMeasurementType(String measurementType) {
        this.measurementType = measurementType;
    }

    public List<MetricBaseData> getConversionDetails() {
        return conversionDetails;
    }
}
