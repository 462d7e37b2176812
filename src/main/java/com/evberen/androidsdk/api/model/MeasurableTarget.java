/*
 * Describes a measurable health target as a JSON:API resource. It holds a nested metric (bounds,
 * default, step and unit), a duration, and the device used for measuring. Every field is read-only
 * here and is filled by Gson from attribute keys. Both nested classes are Serializable so they can
 * travel with the resource.
 */
package com.evberen.androidsdk.api.model;

import at.rags.morpheus.Resource;
import at.rags.morpheus.annotations.JsonApiType;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

@JsonApiType("MeasurableTarget")
public class MeasurableTarget extends Resource {
    /**
     * The metric arrives as a nested attribute object, not as a relationship, so it is parsed
     * inline by Gson.
     */
    @SerializedName("metric")
    private Metric metric;

    @SerializedName("duration")
    private Duration duration;

    @SerializedName("measuring_device")
    private String measuringDevice;

    public Metric getMetric() {
        return metric;
    }

    public Duration getDuration() {
        return duration;
    }

    public String getMeasuringDevice() {
        return measuringDevice;
    }

    /**
     * Numeric bounds are doubles, but lower and upper values are kept as raw strings. A numeric
     * key missing from the JSON leaves its field at 0.0, so min and max both reading 0.0 can mean
     * no range was sent.
     */
    public static class Metric implements Serializable {
        /**
         * The JSON key is "default", which is a Java keyword, so the field takes another name and
         * the annotation keeps the wire key.
         */
        @SerializedName("default")
        private double defaultValue;

        @SerializedName("max_range")
        private double maxRange;

        @SerializedName("min_range")
        private double minRange;

        @SerializedName("name")
        private String name;

        @SerializedName("direction")
        private String direction;

        @SerializedName("lower_value")
        private String lowerValue;

        @SerializedName("id")
        private String id;

        @SerializedName("upper_value")
        private String upperValue;

        @SerializedName("step")
        private double step;

        @SerializedName("unit")
        private String unit;

        public String getDirection() {
            return direction;
        }

        public String getUpperValue() {
            return upperValue;
        }

        public String getLowerValue() {
            return lowerValue;
        }

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public double getMinRange() {
            return minRange;
        }

        public double getMaxRange() {
            return maxRange;
        }

        public String getUnit() {
            return unit;
        }

        public double getDefaultValue() {
            return defaultValue;
        }

        public double getStep() {
            return step;
        }
    }

    /**
     * The duration value is kept as an unparsed string. Callers read it together with its unit and
     * convert it themselves.
     */
    public static class Duration implements Serializable {
        @SerializedName("value")
        private String value;

        @SerializedName("unit")
        private String unit;

        public String getValue() {
            return value;
        }

        public String getUnit() {
            return unit;
        }
    }
}
