/*
 * Gson fills each field from the snake_case key in its @SerializedName, not from the Java field
 * name. Because the class is Serializable, a Name can be written with Java serialization together
 * with any object that holds it.
 */
package com.evberen.androidsdk.api.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A person's name as the server sends it inside "name". Every part may be null.
 */
public class Name implements Serializable {

    /**
     * Renaming a field does not change parsing. Changing a key string does, because that is the
     * only link to the JSON.
     */
    @SerializedName("given_name")
    private String givenName;

    @SerializedName("middle_name")
    private String middleName;

    @SerializedName("family_name")
    private String familyName;

    @SerializedName("full_name")
    private String fullName;

    /**
     * This field has no setter. Gson assigns it by reflection, so only parsed data ever fills it.
     */
    @SerializedName("short_name")
    private String shortName;

    /**
     * This field is read-only like shortName. The app has no way to set it.
     */
    @SerializedName("abbreviate_name")
    private String abbreviateName;

    public String getGivenName() {
        return givenName;
    }

    public void setGivenName(String givenName) {
        this.givenName = givenName;
    }

    public String getMiddleName() {
        return middleName;
    }

    public void setMiddleName(String middleName) {
        this.middleName = middleName;
    }

    public String getFamilyName() {
        return familyName;
    }

    public void setFamilyName(String familyName) {
        this.familyName = familyName;
    }

    /**
     * Returns the value exactly as sent. Nothing here builds it from givenName and familyName, so
     * it can be null even when those parts are present.
     */
    public String getFullName() {
        return fullName;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public String getShortName() {
        return shortName;
    }

    public String getAbbreviateName() {
        return abbreviateName;
    }
}
