/*
 * Holds one pharmacy record that the Morpheus JSON:API parser fills from a resource of type
 * "Pharmacy", with Gson names mapping the snake_case attributes onto fields. Most getters return
 * the raw field. The two street-address getters turn null into an empty string. Three flags are
 * read from the single directorySpecialty bit field, and getAddressLabel merges the address parts
 * into a display string of up to two lines.
 */
package com.evberen.androidsdk.api.model;

import android.text.TextUtils;

import at.rags.morpheus.Resource;
import at.rags.morpheus.annotations.JsonApiType;

import com.google.gson.annotations.SerializedName;

@JsonApiType("Pharmacy")
public class Pharmacy extends Resource {
    @SerializedName("ncpdp_id")
    private String ncpdpId;
    @SerializedName("name")
    private String name;
    @SerializedName("address_line_1")
    private String addressLine1;
    @SerializedName("address_line_2")
    private String addressLine2;
    @SerializedName("phone_country_code")
    private String phoneCountryCode;
    @SerializedName("phone")
    private String phoneNumber;
    @SerializedName("postcode")
    private String postcode;
    @SerializedName("city")
    private String city;
    @SerializedName("state")
    private String state;
    @SerializedName("country")
    private String country;
    /**
     * Bit field of specialties that the is... methods each test one bit of. A value of 73 (64 + 8
     * + 1) makes isMailOrder, isInStorePickup and is24Hour all true, and 0, the default when the
     * key is absent, makes all three false.
     */
    @SerializedName("directory_specialty")
    private int directorySpecialty;
    @SerializedName("fax")
    private String fax;
    /**
     * Latitude and longitude are 0 when the attribute is missing, so a 0,0 position cannot be told
     * apart from absent coordinates.
     */
    @SerializedName("latitude")
    private double latitude = 0f;
    @SerializedName("longitude")
    private double longitude = 0f;

    public String getNcpdpId() {
        return ncpdpId;
    }

    public String getName() {
        return name;
    }

    /**
     * This getter and getAddressLine2 return an empty string instead of null, unlike the other
     * getters here, so callers can concatenate the result without a null check.
     */
    public String getAddressLine1() {
        return addressLine1 != null ? addressLine1 : "";
    }

    public String getAddressLine2() {
        return addressLine2 != null ? addressLine2 : "";
    }

    public String getCity() {
        return city;
    }

    public String getState() {
        return state;
    }

    public String getPostcode() {
        return postcode;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public String getPhoneCountryCode() {
        return phoneCountryCode;
    }

    public String getFax() {
        return fax;
    }

    public String getCountry() {
        return country;
    }

    /**
     * Tests bit value 1 of directorySpecialty; is24Hour and isInStorePickup test 64 and 8 the same
     * way.
     */
    public boolean isMailOrder() {
        return ((directorySpecialty & 1) == 1);
    }

    public boolean is24Hour() {
        return ((directorySpecialty & 64) == 64);
    }

    public boolean isInStorePickup() {
        return ((directorySpecialty & 8) == 8);
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getAddressLabel() {
        StringBuilder addressLabelStringBuilder = new StringBuilder();
        if (!TextUtils.isEmpty(addressLine1)) {
            addressLabelStringBuilder.append(addressLine1);
            addressLabelStringBuilder.append(" ");
        }
        if (!TextUtils.isEmpty(addressLine2)) {
            addressLabelStringBuilder.append(addressLine2);
        }

        String address1 = addressLabelStringBuilder.toString().trim();

        addressLabelStringBuilder = new StringBuilder();
        if (!TextUtils.isEmpty(city)) {
            addressLabelStringBuilder.append(city);
            addressLabelStringBuilder.append(" ");
        }
        if (!TextUtils.isEmpty(state)) {
            addressLabelStringBuilder.append(state);
            addressLabelStringBuilder.append(" ");
        }
        if (!TextUtils.isEmpty(postcode)) {
            addressLabelStringBuilder.append(postcode);
            addressLabelStringBuilder.append(" ");
        }

        String address2 = addressLabelStringBuilder.toString().trim();

        // The newline is added only after a non-empty first line, and the final trim removes it
        // when the second line is empty.
        addressLabelStringBuilder = new StringBuilder();
        if (!TextUtils.isEmpty(address1)) {
            addressLabelStringBuilder.append(address1);
            addressLabelStringBuilder.append("\n");
        }
        if (!TextUtils.isEmpty(address2)) {
            addressLabelStringBuilder.append(address2);
        }

        return addressLabelStringBuilder.toString().trim();
    }

    /**
     * Prints the resource id and type and most attributes, but leaves out ncpdpId, fax and the
     * coordinates.
     */
    @Override
    public String toString() {
        return "Pharmacy{" +
                "id=" + getId() +
                ", type=" + getType() +
                ", name='" + name + '\'' +
                ", addressLine1='" + addressLine1 + '\'' +
                ", addressLine2='" + addressLine2 + '\'' +
                ", phoneCountryCode='" + phoneCountryCode + '\'' +
                ", phoneNumber='" + phoneNumber + '\'' +
                ", postcode='" + postcode + '\'' +
                ", city='" + city + '\'' +
                ", state='" + state + '\'' +
                ", country='" + country + '\'' +
                ", directorySpecialty=" + directorySpecialty +
                '}';
    }
}
