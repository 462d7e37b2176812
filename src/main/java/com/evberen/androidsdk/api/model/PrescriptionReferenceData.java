/*
 * Gson-mapped reference entry holding a value, its display text and a maximum; the JSON key
 * max_value is stored in maxValues and read through getMaxValue.
 */
package com.evberen.androidsdk.api.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PrescriptionReferenceData implements Serializable {
    @SerializedName("value")
    private String value;
    @SerializedName("max_value")
    private int maxValues;
    @SerializedName("display")
    private String display;

    public String getValue() {
        return value;
    }

    public int getMaxValue() {
        return maxValues;
    }

    public String getDisplay() {
        return display;
    }
}
