/*
 * Moves a practice location between the JSON:API layer and the location screens. Morpheus fills
 * the annotated fields by their keys, and the screens read and edit every field through plain
 * getters and setters. Phones, office hours and insurances are lists of other models, kept and
 * returned by reference rather than copied. The fields without @SerializedName sit beside the
 * server data on the same object, so a screen's per-location state travels with the location
 * itself.
 */
package com.evberen.androidsdk.api.model;

import at.rags.morpheus.Resource;
import at.rags.morpheus.annotations.JsonApiType;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One of an expert's practice locations (JSON:API type "PracticeLocation"). The attribute names
 * are the ones the location screens send back when they save a location. addressString, lat, lng,
 * expand and insurancePaginationIndex are screen state only and never come from the server.
 */
@JsonApiType("PracticeLocation")
public class PracticeLocation extends Resource {

    /**
     * This is a primitive, so a response without a "primary" key leaves it false rather than null.
     */
    @SerializedName("primary")
    private boolean primary;

    @SerializedName("name")
    private String name;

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

    @SerializedName("postcode")
    private String postcode;

    /**
     * A missing "phones" key leaves this null, not an empty list. Callers iterating it must allow
     * for that.
     */
    @SerializedName("phones")
    private List<Phone> phones;

    /**
     * Holds the raw timezone string the server sent. Nothing here parses or checks it.
     */
    @SerializedName("timezone")
    private String timeZone;

    @SerializedName("office_hours")
    private List<OfficeHour> officeHours;

    @SerializedName("email")
    private String email;

    @SerializedName("website")
    private String website;

    @SerializedName("insurances")
    private List<Insurances> insurances;

    private String addressString;
    /**
     * lat and lng are primitives that start at 0.0. An unset position therefore looks the same as
     * a real point at latitude 0, longitude 0.
     */
    private double lat;
    private double lng;
    private boolean expand;
    // The profile shows the insurances' first page at once, later pages on "show more".
    private int insurancePaginationIndex = 1;

    public boolean getPrimary() {
        return primary;
    }

    public void setPrimary(boolean primary) {
        this.primary = primary;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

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

    /**
     * Returns the stored list itself, so adding or removing phones through it changes this
     * location directly.
     */
    public List<Phone> getPhones() {
        return phones;
    }

    /**
     * Stores the caller's list, not a copy. Later changes the caller makes to that list show up
     * here.
     */
    public void setPhones(List<Phone> phones) {
        this.phones = phones;
    }

    public String getTimeZone() {
        return timeZone;
    }

    public void setTimeZone(String timeZone) {
        this.timeZone = timeZone;
    }

    public List<OfficeHour> getOfficeHours() {
        return officeHours;
    }

    public void setOfficeHours(List<OfficeHour> officeHours) {
        this.officeHours = officeHours;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getWebsite() {
        return website;
    }

    public void setWebsite(String website) {
        this.website = website;
    }

    /**
     * Like getPhones, this returns the live list. It is null when the server sent no "insurances"
     * key.
     */
    public List<Insurances> getInsurances() {
        return insurances;
    }

    public void setInsurances(List<Insurances> insurances) {
        this.insurances = insurances;
    }

    public String getAddressString() {
        return addressString;
    }

    public void setAddressString(String addressString) {
        this.addressString = addressString;
    }

    public double getLat() {
        return lat;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public double getLng() {
        return lng;
    }

    public void setLng(double lng) {
        this.lng = lng;
    }

    public boolean isExpand() {
        return expand;
    }

    public void setExpand(boolean expand) {
        this.expand = expand;
    }

    /**
     * Counting starts at 1, not 0, so a freshly parsed location reports 1 before any "show more".
     */
    public int getInsurancePaginationIndex() {
        return insurancePaginationIndex;
    }

    public void setInsurancePaginationIndex(int insurancePaginationIndex) {
        this.insurancePaginationIndex = insurancePaginationIndex;
    }
}
