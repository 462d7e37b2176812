/*
 * Prepares the Contact section of a patient's chart. It builds a one-line summary of the first
 * emergency contact, formats the home and correspondence addresses as comma-separated strings, and
 * reads the hidden and editable flags from enterprise permission lookups. Edit methods post a
 * fixed field-name constant to the listener only when the matching editable flag is set;
 * onLockIconClick posts whatever type it receives. Several visibility flags are constants rather
 * than permission-based.
 */
package com.evberen.androidsdk.common.patientprofile.viewmodel;

import android.text.TextUtils;

import androidx.databinding.ObservableField;

import com.evberen.androidsdk.api.model.Contact;
import com.evberen.androidsdk.api.model.EmergencyContact;
import com.evberen.androidsdk.api.model.Location;
import com.evberen.androidsdk.common.callback.PatientChartInfoContactListener;
import com.evberen.androidsdk.common.patientprofile.EnterprisePermissionsUtil;

import java.util.ArrayList;
import java.util.List;

public class PatientChartInfoContactViewModel {
    public static final String EMERGENCY_CONTACT = "Emergency Contact";
    public static final String EMAIL_ADDRESS = "Email Address";
    public static final String PHONE_NUMBER = "Phone Number";
    public static final String ADDRESS = "Address";
    /**
     * Constants fix these: country, work email, work and mobile phone, and the correspondence
     * address are hidden, while the contact email is shown.
     */
    public final boolean isCountryHidden = true;
    public final boolean isContactEmailHidden = false;
    public final boolean isWorkEmailHidden = true;
    public final boolean isWorkPhoneNumberHidden = true;
    public final boolean isMobilePhoneNumberHidden = true;
    public final boolean isCorrespondenceAddressHidden = true;
    private String emergencyContactInformation = "";
    public final ObservableField<String> address = new ObservableField<>();
    public final ObservableField<String> correspondenceAddress = new ObservableField<>();
    public final ObservableField<String> country = new ObservableField<>();
    private PatientChartInfoContactListener  patientChartInfoContactListener;
    private Contact patientContact;
    public final boolean isAddressEditable;
    public final boolean isAddressHidden;
    public final boolean isPhoneNumberHidden;
    public final boolean isPhoneNumberEditable;
    public final boolean isEmailEditable;
    public final boolean isEmergencyContactEditable;
    public final boolean isEmergencyContactHidden;

    public PatientChartInfoContactViewModel(Contact contact, Location customerLocation, boolean isEmailEditable, boolean isProvider, boolean isConsult, PatientChartInfoContactListener listener) {
        this.patientChartInfoContactListener = listener;
        this.patientContact = contact;
        // customerLocation must be non-null; contact may be null, in which case the summary stays
        // "" and both addresses stay unset.
        this.country.set(customerLocation.getCountry());
        if (contact != null && contact.getEmergencyContacts() != null && contact.getEmergencyContacts().size() != 0){
            // Only the first emergency contact is summarized.
            EmergencyContact emergencyContact = contact.getEmergencyContacts().get(0);
            // Builds the name, then the relationship in parentheses followed by ", ", then the
            // country code and a space, then the phone. Without a relationship, ", " is added only
            // when there is a name and some phone part. E.g. N, R, +1, 555 gives "N (R), +1 555";
            // N, no relationship, 555 gives "N, 555". Every field must be non-null because
            // length() is called on each one.
            emergencyContactInformation = (emergencyContact.getName().length() == 0 ? "" : emergencyContact.getName()) +
                    (emergencyContact.getRelationship().length() == 0 ?
                            (emergencyContact.getName().length() == 0 || emergencyContact.getPhoneCountryCode().length() + emergencyContact.getPhone().length() == 0 ? "" : ", ")
                            : " (" + emergencyContact.getRelationship() + "), ")+
                    (emergencyContact.getPhoneCountryCode().length() == 0 ? "": emergencyContact.getPhoneCountryCode()+" ")+
                    (emergencyContact.getPhone().length() == 0 ? "": emergencyContact.getPhone());
        }
        if (contact != null && contact.getAddress() != null) {
            address.set(buildAddress(contact.getAddress()));
        }
        if (contact != null && contact.getCorrespondenceAddress() != null) {
            correspondenceAddress.set(buildAddress(contact.getCorrespondenceAddress()));
        }

        // Email editability comes from the caller, not from a permission lookup like the other
        // fields.
        this.isEmailEditable = isEmailEditable;

        this.isPhoneNumberHidden=EnterprisePermissionsUtil.isFieldHidden(isProvider,isConsult,"health_profile.contact.phone","patients.health_profile.contact.phone", "consult.health_profile.contact.phone");
        this.isPhoneNumberEditable=EnterprisePermissionsUtil.isFieldEditable(isProvider,isConsult,"health_profile.contact.phone","patients.health_profile.contact.phone", "consult.health_profile.contact.phone");

        this.isAddressHidden=EnterprisePermissionsUtil.isFieldHidden(isProvider,isConsult,"health_profile.contact.address","patients.health_profile.contact.address", "consult.health_profile.contact.address");
        this.isAddressEditable=EnterprisePermissionsUtil.isFieldEditable(isProvider,isConsult,"health_profile.contact.address","patients.health_profile.contact.address", "consult.health_profile.contact.address");

        this.isEmergencyContactHidden=EnterprisePermissionsUtil.isFieldHidden(isProvider,isConsult,"health_profile.contact.emergency_contact","patients.health_profile.contact.emergency_contact", "consult.health_profile.contact.emergency_contact");
        this.isEmergencyContactEditable=EnterprisePermissionsUtil.isFieldEditable(isProvider,isConsult,"health_profile.contact.emergency_contact","patients.health_profile.contact.emergency_contact", "consult.health_profile.contact.emergency_contact");
    }

    public void editEmailAddress(){
        if (isEmailEditable) {
            patientChartInfoContactListener.post(EMAIL_ADDRESS);
        }
    }

    public void editPhoneNumber(){
        if(isPhoneNumberEditable) {
            patientChartInfoContactListener.post(PHONE_NUMBER);
        }
    }

    public void onLockIconClick(String type) {
        patientChartInfoContactListener.post(type);
    }

    public void editAddress(){
        if(isAddressEditable) {
            patientChartInfoContactListener.post(ADDRESS);
        }
    }

    public void editEmergencyContact(){
        if(isEmergencyContactEditable) {
            patientChartInfoContactListener.post(EMERGENCY_CONTACT);
        }
    }


    public Contact getPatientContact() {
        return patientContact;
    }

    public String getEmergencyContactInformation() {
        return emergencyContactInformation;
    }

    private String buildAddress(Location location) {
        List<String> addressArray = new ArrayList<>();
        StringBuilder address = new StringBuilder();
        StringBuilder postInfo = new StringBuilder();
        if (location.getAddressLine1() != null && location.getAddressLine1().trim().length() != 0) {
            address.append(location.getAddressLine1().trim());
        }
        if (location.getAddressLine2() != null && location.getAddressLine2().trim().length() != 0) {
            address.append(address.length() == 0 ? "" : " ").append(location.getAddressLine2().trim());
        }
        if (address.toString().length() != 0) {
            addressArray.add(address.toString());
        }

        if (location.getCity() != null && location.getCity().trim().length() != 0) {
            addressArray.add(location.getCity().trim());
        }

        if (location.getState() != null && location.getState().trim().length() != 0) {
            // The state and postcode are trimmed only for the blank check and are appended as
            // given.
            postInfo.append(location.getState());
        }

        if (location.getPostcode() != null && location.getPostcode().trim().length() != 0) {
            postInfo.append(postInfo.length() == 0 ? "" : " ").append(location.getPostcode());
        }

        if (postInfo.toString().length() != 0) {
            addressArray.add(postInfo.toString());
        }

        if (location.getCountry() != null && location.getCountry().trim().length() != 0) {
            addressArray.add(location.getCountry().trim());
        }

        return TextUtils.join(", ",addressArray);
    }

}
