/*
 * Holds one health metric reading as Gson fields, most with getters and setters, so a reading can
 * be parsed from JSON or filled in by a caller. Its time is stored in seconds and handed out in
 * milliseconds.
 */
package com.evberen.androidsdk.api.model;

import at.rags.morpheus.Resource;
import at.rags.morpheus.annotations.JsonApiType;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One recorded health metric value (JSON:API type "HealthMetric"). recorded_at is in epoch
 * seconds; getRecordedAtMillis gives it in milliseconds, or null when absent.
 */
@JsonApiType("HealthMetric")
public class HealthMetric extends Resource {

    @SerializedName("name")
    private String name;

    @SerializedName("health_metric_type_id")
    private String healthMetricTypeId;

    /**
     * A boxed Double, so a reading without a value stays null instead of turning into 0.0.
     */
    @SerializedName("value")
    private Double value;

    @SerializedName("source")
    private String source;

    @SerializedName("source_name")
    private String sourceName;

    @SerializedName("measurement_type")
    private String measurementType;

    @SerializedName("recorded_at")
    private Long recordedAt;

    /**
     * A primitive: when the key is absent, Gson leaves it false.
     */
    @SerializedName("editable")
    private boolean editable;

    @SerializedName("conversions")
    private List<MetricConversions> conversions;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getHealthMetricTypeId() {
        return healthMetricTypeId;
    }

    public void setHealthMetricTypeId(String healthMetricTypeId) {
        this.healthMetricTypeId = healthMetricTypeId;
    }

    public Double getValue() {
        return value;
    }

    public void setValue(Double value) {
        this.value = value;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getSourceName() {
        return sourceName;
    }

    public String getMeasurementType() {
        return measurementType;
    }

    /**
     * Converts seconds to milliseconds after unboxing, so 1500 becomes 1500000. A missing
     * recordedAt stays null instead of throwing on unboxing.
     */
    public Long getRecordedAtMillis() {
        return recordedAt == null ? null : recordedAt * 1000L;
    }

    /**
     * Takes seconds, not the milliseconds that getRecordedAtMillis returns, so a value read from
     * that getter must be divided by 1000 before it is set back.
     */
    public void setRecordedAt(Long recordedAt) {
        this.recordedAt = recordedAt;
    }

    public boolean isEditable() {
        return editable;
    }

    public void setEditable(boolean editable) {
        this.editable = editable;
    }

    public List<MetricConversions> getConversions() {
        return conversions;
    }
}
