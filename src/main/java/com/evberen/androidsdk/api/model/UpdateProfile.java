/*
 * Request body for a profile update, filled through setters and written by Gson under the
 * annotated keys. Most fields are plain strings or boxed Booleans. The date of birth is formatted
 * from a Calendar, ethnicity is copied into an array, and the two language setters keep only each
 * Language's id. Several fields have no getter, and unset fields stay null, which Gson by default
 * leaves out of the JSON.
 */
package com.evberen.androidsdk.api.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

public class UpdateProfile implements Serializable {

    /**
     * <h3>UpdateProfile Class : Serializable Request</h3>
     * <p>
     * This class takes the values as the request parameter and serialize them
     * for UpdateProfile.
     */

    @SerializedName("given_name")
    private String givenName;

    @SerializedName("family_name")
    private String familyName;

    @SerializedName("middle_name")
    private String middleName;

    @SerializedName("dob")
    private String dob;

    /**
     * Gender is stored as its own type, so its JSON form is whatever Gson produces for Gender.
     */
    @SerializedName("gender")
    private Gender gender;

    @SerializedName("email")
    private String email;

    @SerializedName("phone_country_code")
    private String phoneCountryCode;

    @SerializedName("phone")
    private String phone;

    @SerializedName("address_line_1")
    private String addressLine1;

    @SerializedName("address_line_2")
    private String addressLine2;

    @SerializedName("address_city")
    private String addressCity;

    @SerializedName("address_state")
    private String addressState;

    @SerializedName("address_postcode")
    private String addressPostcode;

    /**
     * Boxed Booleans let null mean not provided, so a flag is only sent once a setter stores a
     * non-null value.
     */
    @SerializedName("second_opinion_opted_out")
    private Boolean secondOpinionOptedOut;

    @SerializedName("allow_new_patients_for_consult")
    private Boolean allowNewPatientsForConsult;

    @SerializedName("address_country")
    private String addressCountry;

    /**
     * The three String arrays are built from lists by their setters. Each setter replaces the
     * whole array rather than appending to it.
     */
    @SerializedName("ethnicity")
    private String[] ethnicity;

    @SerializedName("contact_information")
    private Contact patientContact;

    @SerializedName(value = "languages_speak")
    private String[] languagesSpeak;

    @SerializedName(value = "languages_read_write")
    private String[] languagesReadWrite;

    /**
     * Specialties stay a List assigned by reference, so changes to the caller's list after
     * setSpecialties show up when serialized.
     */
    @SerializedName("specialties")
    private List<String> specialties;


    //Getters and Setters

    public void setGivenName(String givenName) {
        this.givenName = givenName;
    }

    public String getGivenName() {
        return givenName;
    }

    public void setFamilyName(String familyName) {
        this.familyName = familyName;
    }

    public String getFamilyName() {
        return familyName;
    }

    public void setDob(Calendar cal) {
        // Stored as a year-month-day string, formatted in the default time zone with Locale.US
        // digits. Month and day are zero-padded, so the fifth day of the third month becomes
        // -03-05 after the year. A null Calendar throws NullPointerException.
        this.dob = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(cal.getTime());
    }

    public String getDob() {
        return dob;
    }

    public void setGender(Gender gender) {
        this.gender = gender;
    }

    public Gender getGender() {
        return gender;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setPhoneCountryCode(String phoneCountryCode) {
        this.phoneCountryCode = phoneCountryCode;
    }

    public void setAddressLine1(String addressLine1) {
        this.addressLine1 = addressLine1;
    }

    public void setAddressLine2(String addressLine2) {
        this.addressLine2 = addressLine2;
    }

    public void setAddressCity(String addressCity) {
        this.addressCity = addressCity;
    }

    public void setAddressState(String addressState) {
        this.addressState = addressState;
    }

    public void setAddressPostcode(String addressPostcode) {
        this.addressPostcode = addressPostcode;
    }

    public void setAddressCountry(String addressCountry) {
        this.addressCountry = addressCountry;
    }

    public void setSpecialties(List<String> empsNetworkName) {
        this.specialties = empsNetworkName;
    }

    public void setMiddleName(String middleName) {
        this.middleName = middleName;
    }

    public String getMiddleName() {
        return middleName;
    }

    public void setEthnicity(List<String> ethnicity) {
        // Copies each element into a new array of the same size, so later changes to the list do
        // not reach the array. An empty list gives an empty array, sent as [], and a null list
        // throws NullPointerException.
        this.ethnicity = new String[ethnicity.size()];
        for (int i = 0; i < ethnicity.size(); i++) {
            this.ethnicity[i] = ethnicity.get(i);
        }
    }

    public void setLanguagesSpeak(List<Language> languages) {
        this.languagesSpeak = new String[languages.size()];
        for (int i = 0; i < languages.size(); i++) {
            // Only the id of each Language is kept, in list order: two languages with ids en and
            // fr become the array [en, fr].
            this.languagesSpeak[i] = languages.get(i).getId();
        }
    }

    public void setLanguagesReadWrite(List<Language> languages) {
        this.languagesReadWrite = new String[languages.size()];
        for (int i = 0; i < languages.size(); i++) {
            // Uses the same id mapping as setLanguagesSpeak, but into the separate read-write
            // array, so the two arrays can differ.
            this.languagesReadWrite[i] = languages.get(i).getId();
        }
    }

    public void setPatientContact(Contact patientContact) {
        this.patientContact = patientContact;
    }

    public void setSecondOpinionOptedOut(Boolean secondOpinionOptedOut) {
        this.secondOpinionOptedOut = secondOpinionOptedOut;
    }

    public void setAllowNewPatientsForConsult(Boolean allowNewPatientsForConsult) {
        this.allowNewPatientsForConsult = allowNewPatientsForConsult;
    }

    @Override
    public String toString() {
        // Arrays go through Arrays.toString so that their contents print instead of the array's
        // type and hash. Unset fields print as null.
        return "UpdateProfile{" +
                "givenName='" + givenName + '\'' +
                ", familyName='" + familyName + '\'' +
                ", middleName='" + middleName + '\'' +
                ", dob='" + dob + '\'' +
                ", gender=" + gender +
                ", email='" + email + '\'' +
                ", phoneCountryCode='" + phoneCountryCode + '\'' +
                ", phone='" + phone + '\'' +
                ", addressLine1='" + addressLine1 + '\'' +
                ", addressLine2='" + addressLine2 + '\'' +
                ", addressCity='" + addressCity + '\'' +
                ", addressState='" + addressState + '\'' +
                ", addressPostcode='" + addressPostcode + '\'' +
                ", secondOpinionOptedOut='" + secondOpinionOptedOut + '\'' +
                ", allowNewPatientsForConsult='" + allowNewPatientsForConsult + '\'' +
                ", addressCountry='" + addressCountry + '\'' +
                ", ethnicity=" + Arrays.toString(ethnicity) +
                ", patientContact=" + patientContact +
                ", languagesSpeak=" + Arrays.toString(languagesSpeak) +
                ", languagesReadWrite=" + Arrays.toString(languagesReadWrite) +
                ", specialties=" + specialties +
                '}';
    }
}
