/*
 * Request body for updating health metrics: setters fill optional weight, height, pulse, blood
 * pressure and body temperature values, and Gson writes them under the annotated keys.
 */
package com.evberen.androidsdk.api.model;

import com.google.gson.annotations.SerializedName;

public class UpdateHealthMetrics {

    /**
     * Fields left unset stay null, and Gson by default omits null fields, so only the metrics that
     * were set are sent.
     */
    @SerializedName("weight")
    BodyMetric weight;

    public void setWeight(BodyMetric weight) {
        this.weight = weight;
    }

    @SerializedName("height")
    BodyMetric height;

    public void setHeight(BodyMetric height) {
        this.height = height;
    }

    @SerializedName("pulse")
    BodyMetric pulse;

    public void setPulse(BodyMetric pulse) {
        this.pulse = pulse;
    }

    @SerializedName("blood_pressure")
    BloodPressure bloodPressure;

    public void setBloodPressure(BloodPressure bloodPressure) {
        this.bloodPressure = bloodPressure;
    }

    @SerializedName("body_temperature")
    BodyMetric bodyTemperature;

    public void setBodyTemperature(BodyMetric bodyTemperature) {
        this.bodyTemperature = bodyTemperature;
    }

}
