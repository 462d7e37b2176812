/*
 * Maps JSON gender strings to constants, accepting three capitalisations for each known value.
 */
package com.evberen.androidsdk.api.model;

import com.google.gson.annotations.SerializedName;

public enum Gender {
    @SerializedName(value = "male", alternate = {"Male", "MALE"})
    MALE,
    @SerializedName(value = "female", alternate = {"Female", "FEMALE"})
    FEMALE,
    @SerializedName(value = "other", alternate = {"Other", "OTHER"})
    OTHER,
    /**
     * With no SerializedName, Gson reads and writes this as "UNKNOWN"; other unmatched strings
     * parse to null rather than to this constant.
     */
    UNKNOWN
}
