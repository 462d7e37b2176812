/*
 * Holds one emergency contact's four text fields, each mapped by Gson to a snake_case key and each
 * open to a setter.
 */
package com.evberen.androidsdk.api.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One entry of a person's emergency_contacts list.
 */
public class EmergencyContact implements Serializable {

    @SerializedName("name")
    private String name;

    @SerializedName("phone")
    private String phone;

    /**
     * The country code is kept apart from phone, so the two are stored and set independently;
     * neither is checked or formatted here.
     */
    @SerializedName("phone_country_code")
    private String phoneCountryCode;

    /**
     * Free text as sent; no fixed set of values is enforced.
     */
    @SerializedName("relationship")
    private String relationship;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getPhoneCountryCode() {
        return phoneCountryCode;
    }

    public void setPhoneCountryCode(String phoneCountryCode) {
        this.phoneCountryCode = phoneCountryCode;
    }

    public String getRelationship() {
        return relationship;
    }

    public void setRelationship(String relationship) {
        this.relationship = relationship;
    }
}
