/*
 * Represents an insurance record as a JSON:API resource of type "HealthProfile::Insurance". It
 * holds group, policyholder and payer identifiers, a postal address, a date-of-birth string, phone
 * fields and a nested RelationshipDetails object, each mapped by its JSON key. Values arrive
 * through deserialization. Four identifier fields can also be set by callers, and
 * relationshipDetails is created on first read if it is absent.
 */
package com.evberen.androidsdk.api.model;

import at.rags.morpheus.Resource;
import at.rags.morpheus.annotations.JsonApiType;

import com.google.gson.annotations.SerializedName;

@JsonApiType("HealthProfile::Insurance")
public class HealthProfileInsurance extends Resource {

    @SerializedName("group_id")
    private String groupId;

    @SerializedName("group_name")
    private String groupName;

    @SerializedName("policyholder_id")
    private String policyholderId;

    @SerializedName("payer_id")
    private String payerId;

    @SerializedName("payer_name")
    private String payerName;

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
     * Kept as the raw string from the JSON; no date parsing happens here.
     */
    @SerializedName("primary_dob")
    private String primaryDob;

    @SerializedName("phone")
    private String phone;

    /**
     * Kept separate from phone, so combining the country code and number is left to the caller.
     */
    @SerializedName("phone_country_code")
    private String phoneCountryCode;

    /**
     * Mapped only by its JSON key, with no Relationship annotation, unlike the linked fields of
     * HealthProfile.
     */
    @SerializedName("relationship_details")
    private RelationshipDetails relationshipDetails;

    public String getGroupId() {
        return groupId;
    }

    public String getGroupName() {
        return groupName;
    }

    public String getPolicyholderId() {
        return policyholderId;
    }

    public String getPayerId() {
        return payerId;
    }

    public String getPayerName() {
        return payerName;
    }

    public String getAddressLine1() {
        return addressLine1;
    }

    public String getAddressLine2() {
        return addressLine2;
    }

    public String getCity() {
        return city;
    }

    public String getState() {
        return state;
    }

    public String getCountry() {
        return country;
    }

    public String getPostcode() {
        return postcode;
    }

    public String getPrimaryDob() {
        return primaryDob;
    }

    public String getPhone() {
        return phone;
    }

    public String getPhoneCountryCode() {
        return phoneCountryCode;
    }

    /**
     * Setters exist only for policyholderId, payerName, groupId and payerId; the address, phone
     * and date fields have none.
     */
    public void setPolicyholderId(String policyholderId) {
        this.policyholderId = policyholderId;
    }

    public void setPayerName(String payerName) {
        this.payerName = payerName;
    }

    /**
     * Never returns null. When no details were deserialized, it creates an empty
     * RelationshipDetails and stores it. Later calls return that same object, so changes made to
     * it stay with this insurance record.
     */
    public RelationshipDetails getRelationshipDetails() {
        if (relationshipDetails == null)
            relationshipDetails = new RelationshipDetails();
        return relationshipDetails;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public void setPayerId(String payerId) {
        this.payerId = payerId;
    }

    @Override
    public String toString() {
        // Reads relationshipDetails directly rather than through its getter. If none was
        // deserialized, it prints null until getRelationshipDetails has been called once.
        return "HealthProfileInsurance{" +
                "id=" + getId() +
                ", type=" + getType() +
                ", groupId='" + groupId + '\'' +
                ", groupName='" + groupName + '\'' +
                ", policyholderId='" + policyholderId + '\'' +
                ", payerId='" + payerId + '\'' +
                ", payerName='" + payerName + '\'' +
                ", addressLine1='" + addressLine1 + '\'' +
                ", addressLine2='" + addressLine2 + '\'' +
                ", city='" + city + '\'' +
                ", state='" + state + '\'' +
                ", country='" + country + '\'' +
                ", postcode='" + postcode + '\'' +
                ", primaryDob='" + primaryDob + '\'' +
                ", phone='" + phone + '\'' +
                ", phoneCountryCode='" + phoneCountryCode + '\'' +
                ", relationshipDetails=" + relationshipDetails +
                '}';
    }
}
