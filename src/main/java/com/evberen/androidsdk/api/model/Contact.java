package com.evberen.androidsdk.api.model;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Serializable, so every field type, including Location and EmergencyContact, must itself be
 * Serializable. Otherwise writing a Contact fails with NotSerializableException.
 */
public class Contact implements Serializable {

    @SerializedName(value = "phone")
    private String phone;
    @SerializedName(value = "phone_country_code")
    private String phoneCountryCode;
    @SerializedName(value = "work_phone")
    private String workPhone;
    @SerializedName(value = "mobile_phone")
    private String mobilePhone;
    @SerializedName(value = "work_email")
    private String workEmail;
    @SerializedName(value = "email")
    private String email;
    /**
     * Both addresses and the emergency contact list are returned as held, without null defaults.
     */
    @SerializedName(value = "address")
    private Location address;
    @SerializedName(value = "correspondence_address")
    private Location correspondenceAddress;
    @SerializedName(value = "emergency_contacts")
    private List<EmergencyContact> emergencyContacts;
    @SerializedName(value = "fax")
    private String fax;
    @SerializedName(value = "fax_country_code")
    private String faxCountryCode;
    @SerializedName(value = "work_phone_country_code")
    private String workPhoneCountryCode;
    @SerializedName(value = "mobile_phone_country_code")
    private String mobilePhoneCountryCode;
    @SerializedName(value = "pager")
    private String pager;

    /**
     * Most string getters return "" for null so callers can skip null checks. getPager instead
     * returns the raw value, which may be null.
     */
    public String getWorkPhone() {
        return workPhone == null ? "" : workPhone;
    }

    public String getMobilePhone() {
        return mobilePhone == null ? "" : mobilePhone;
    }

    /**
     * Unlike setPhone, the other setters store values as given, with no digit filtering.
     */
    public void setWorkPhone(String workPhone) {
        this.workPhone = workPhone;
    }

    public void setMobilePhone(String mobilePhone) {
        this.mobilePhone = mobilePhone;
    }

    public void setCorrespondenceAddress(Location correspondenceAddress){
        this.correspondenceAddress = correspondenceAddress;
    }

    public Location getCorrespondenceAddress(){
        return correspondenceAddress;
    }

    public void setWorkEmail(String workEmail) {
        this.workEmail = workEmail;
    }

    public String getWorkEmail() {
        return workEmail == null ? "" : workEmail;
    }

    public String getEmail() {
        return email == null ? "" : email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getPhoneCountryCode() {
        return phoneCountryCode == null? "" : phoneCountryCode;
    }

    public void setPhoneCountryCode(String phoneCountryCode) {
        this.phoneCountryCode = phoneCountryCode;
    }

    public String getPhone() {
        return phone == null ? "" : phone;
    }

    /**
     * Null or empty input is stored unchanged; anything else keeps only its digits. For example,
     * "+1 (555) 010-0199" becomes "15550100199". The leading plus is lost, and input with no
     * digits becomes "".
     */
    public void setPhone(String phone) {
        if(TextUtils.isEmpty(phone)) this.phone = phone;
        else {
            StringBuilder sb = new StringBuilder();
            // Concatenating every digit run is the same as deleting all non-digit characters.
            Pattern pattern = Pattern.compile("\\d+");
            Matcher matcher = pattern.matcher(phone);
            while (matcher.find()) {
                sb.append(matcher.group());
            }
            this.phone = sb.toString();
        }
    }

    public String getPager() {
        return pager;
    }

    public void setPager(String pager) {
        this.pager = pager;
    }

    public Location getAddress() {
        return address;
    }

    public void setAddress(Location address) {
        this.address = address;
    }

    public List<EmergencyContact> getEmergencyContacts() {
        return emergencyContacts;
    }

    public void setEmergencyContacts(List<EmergencyContact> emergencyContacts) {
        this.emergencyContacts = emergencyContacts;
    }

    public String getFax() {
        return fax == null ? "" : fax;
    }

    public String getFaxCountryCode() {
        return faxCountryCode == null ? "" : faxCountryCode;
    }

    public String getWorkPhoneCountryCode() {
        return workPhoneCountryCode == null ? "" : workPhoneCountryCode;
    }

    public String getMobilePhoneCountryCode() {
        return mobilePhoneCountryCode == null ? "" : mobilePhoneCountryCode;
    }

    public void setWorkPhoneCountryCode(String workPhoneCountryCode) {
        this.workPhoneCountryCode = workPhoneCountryCode;
    }

    public void setFax(String fax) {
        this.fax = fax;
    }

    public void setFaxCountryCode(String faxCountryCode) {
        this.faxCountryCode = faxCountryCode;
    }
}
