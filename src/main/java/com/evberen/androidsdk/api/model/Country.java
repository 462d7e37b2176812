package com.evberen.androidsdk.api.model;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

public class Country {

    @SerializedName(value = "name")
    private String name;
    @SerializedName(value = "display_name")
    private String displayName;
    @SerializedName(value = "phone_country_code")
    private String phoneCountryCode;
    @SerializedName(value = "alpha2")
    private String alpha2;

    public String getName() {
        return name;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public String getPhoneCountryCode() {
        return phoneCountryCode;
    }

    public String getAlpha2() {
        return alpha2;
    }

    /**
     * The string form is the display name, so anything rendering a Country through toString shows
     * it. setDisplayName changes that text.
     */
    @NonNull
    @Override
    public String toString() {
        return displayName;
    }
}
