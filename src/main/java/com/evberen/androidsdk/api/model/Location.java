/*
 * One set of snake_case keys serves every form the address takes, so a single Gson mapping covers
 * the resource and the nested object alike. Each of the six parts has a getter and a setter, and
 * any part the JSON lacks stays null.
 */
package com.evberen.androidsdk.api.model;

import at.rags.morpheus.Resource;
import at.rags.morpheus.annotations.JsonApiType;

import com.google.gson.annotations.SerializedName;

/**
 * A postal address. It comes as a JSON:API resource of type "Location" from the location
 * autocomplete, and as a plain object inside a person's "location" and contact addresses.
 */
@JsonApiType("Location")
public class Location extends Resource {

    /**
     * Nothing here checks that any address part is present or non-empty; both street lines may be
     * null.
     */
    @SerializedName("address_line_1")
    private String addressLine1;

    @SerializedName("address_line_2")
    private String addressLine2;

    @SerializedName("city")
    private String city;

    @SerializedName("state")
    private String state;

    @SerializedName("country")
    private String country;

    /**
     * The JSON key is postcode, not postal_code.
     */
    @SerializedName("postcode")
    private String postcode;

    public String getAddressLine1() {
        return addressLine1;
    }

    public void setAddressLine1(String addressLine1) {
        this.addressLine1 = addressLine1;
    }

    public String getAddressLine2() {
        return addressLine2;
    }

    public void setAddressLine2(String addressLine2) {
        this.addressLine2 = addressLine2;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getPostcode() {
        return postcode;
    }

    public void setPostcode(String postcode) {
        this.postcode = postcode;
    }
}
