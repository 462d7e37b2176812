/*
 * Builds the body of a request that registers a new patient, which Gson turns into JSON under the
 * snake_case keys given by the annotations. The class has only setters, so callers fill in the
 * fields they know and anything never set stays null. The date of birth is stored already
 * formatted as text, so the JSON carries a plain date string rather than a Calendar.
 */
package com.evberen.androidsdk.api.model;

import com.google.gson.annotations.SerializedName;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public class AddNewPatient {

    @SerializedName("given_name")
    private String givenName;

    @SerializedName("middle_name")
    private String middleName;

    @SerializedName("family_name")
    private String familyName;

    @SerializedName("email")
    private String email;

    @SerializedName("gender")
    private Gender gender;

    @SerializedName("dob")
    private String dob;

    @SerializedName("phone_country_code")
    private String phoneCountryCode;

    @SerializedName("phone")
    private String phone;

    public void setGivenName( String givenName ) {
        this.givenName = givenName;
    }

    public void setMiddleName( String middleName ) {
        this.middleName = middleName;
    }

    public void setFamilyName( String familyName ) {
        this.familyName = familyName;
    }

    public void setEmail( String email ) {
        this.email = email;
    }

    public void setGender( Gender gender ) {
        this.gender = gender;
    }

    /**
     * A null calendar returns early and leaves any earlier value in place. The instant is
     * formatted in the device's default time zone, not the calendar's own zone. Locale.US keeps
     * the digits ASCII, and single-digit months and days are padded to two digits.
     */
    public void setDob( Calendar cal ) {
        if ( cal == null ) {
            return;
        }
        SimpleDateFormat sdf = new SimpleDateFormat( "yyyy-MM-dd", Locale.US );
        this.dob = sdf.format( cal.getTime() );
    }

    public void setPhoneCountryCode( String phoneCountryCode ) {
        this.phoneCountryCode = phoneCountryCode;
    }

    public void setPhone( String phone ) {
        this.phone = phone;
    }
}
