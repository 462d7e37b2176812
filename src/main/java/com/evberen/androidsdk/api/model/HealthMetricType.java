/*
 * Describes a kind of health measurement as a JSON:API "HealthMetricType" resource: its value
 * bounds, normal bounds, precision, units, measurement types and the labels used for adding and
 * editing a value. Numeric bounds and the editable flag are boxed, so each can be null when the
 * response omits it, and callers must check before unboxing. Setters let the name, unit, key,
 * editable flag and default unit be changed after parsing.
 */
package com.evberen.androidsdk.api.model;

import at.rags.morpheus.Resource;
import at.rags.morpheus.annotations.JsonApiType;

import com.google.gson.annotations.SerializedName;

import java.util.List;

@JsonApiType("HealthMetricType")
public class HealthMetricType extends Resource {
    @SerializedName("name")
    private String name;

    @SerializedName("min_value")
    private Double minValue;

    @SerializedName("max_value")
    private Double maxValue;

    @SerializedName("normal_min")
    private Double normalMin;

    @SerializedName("normal_max")
    private Double normalMax;

    /**
     * Stored as sent; nothing in this class rounds values with it.
     */
    @SerializedName("precision")
    private Double precision;

    @SerializedName("unit")
    private String unit;

    @SerializedName("key")
    private String key;

    @SerializedName("editable")
    private Boolean editable;

    @SerializedName("default_unit")
    private String defaultUnit;

    /**
     * Each element parses into a SupportedUnitDetail, and nothing here checks that unit or
     * defaultUnit appears in this list.
     */
    @SerializedName("supported_units_details")
    private List<SupportedUnitDetail> supportedUnitsDetails;
    
    /**
     * The measurement_type key holds a list of strings that getMeasuredBy returns.
     */
    @SerializedName("measurement_type")
    private List<String> measuredBy;

    @SerializedName("add_field_label") 
    private String addFieldLabel;

    // Shares the add_field_label key with addFieldLabel
    @SerializedName("add_field_label")
    private String editFieldLabel;

    public HealthMetricType() {
        //Required for empty constructor
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Double getMinValue() {
        return minValue;
    }

    public Double getMaxValue() {
        return maxValue;
    }

    public Double getNormalMin() {
        return normalMin;
    }

    public Double getNormalMax() {
        return normalMax;
    }

    public Double getPrecision() {
        return precision;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    /**
     * Returns a Boolean rather than a boolean, so it is null when editable was absent, and using
     * it directly in a condition would unbox and throw.
     */
    public Boolean isEditable() {
        return editable;
    }

    public void setEditable(Boolean editable) {
        this.editable = editable;
    }

    public String getDefaultUnit() {
        return defaultUnit;
    }

    public void setDefaultUnit(String defaultUnit) {
        this.defaultUnit = defaultUnit;
    }

    public List<SupportedUnitDetail> getSupportedUnitsDetails() {
        return supportedUnitsDetails;
    }
    
    public List<String> getMeasuredBy() {
        return measuredBy;
    }

    public String getAddFieldLabel(){
        return addFieldLabel;
    }

    public String getEditFieldLabel(){
        return editFieldLabel;
    }
}
