package com.evberen.androidsdk.api.model;

import android.text.TextUtils;

import at.rags.morpheus.Resource;
import at.rags.morpheus.annotations.JsonApiType;

import com.google.gson.annotations.SerializedName;

@JsonApiType("ConsultPhoneCall")
public class ConsultPhoneCall extends Resource {

    @SerializedName(value = "phone")
    private String phone;
    @SerializedName(value = "phone_country_code")
    private String phoneCountryCode;
    @SerializedName(value = "pin")
    private String pin;

    public String getPhone() {
        return phone;
    }

    public String getPhoneCountryCode() {
        return phoneCountryCode;
    }

    public String getPin() {
        return pin;
    }

    /**
     * True only when both phone and pin are non-null and non-empty. The country code is not
     * checked.
     */
    public boolean accessDetailsAvailable() {
        return !TextUtils.isEmpty(phone) && !TextUtils.isEmpty(pin);
    }
}
