/*
 * Tagged message for patient-chart add, edit, delete, click and lifestyle actions: a type string
 * names the action and one payload field carries its data. Each constructor sets the type plus one
 * payload, or two lists, and leaves every other field null. Receivers therefore read the getter
 * that matches the type. The public constants supply the type values.
 */
package com.evberen.androidsdk.common.patientprofile.event;

import com.evberen.androidsdk.api.model.Attribute;
import com.evberen.androidsdk.api.model.Contact;
import com.evberen.androidsdk.api.model.HealthProfileInsurance;
import com.evberen.androidsdk.api.model.Language;
import com.evberen.androidsdk.api.model.Location;
import com.evberen.androidsdk.api.model.Pharmacy;
import com.evberen.androidsdk.api.model.UpdatePregnancy;
import com.evberen.androidsdk.api.model.UpdateProfile;

import java.util.List;

public class PatientChartInfoAddEvent {
    /**
     * Attribute action types, one each for none, current and past, covering add, edit and delete.
     */
    public static final String ATTRIBUTE_ADD_NONE = " attribute_add_none";
    public static final String ATTRIBUTE_ADD_CURRENT = " attribute_add_current";
    public static final String ATTRIBUTE_ADD_PAST = " attribute_add_past";
    public static final String ATTRIBUTE_EDIT_NONE = "attribute_edit_none";
    public static final String ATTRIBUTE_EDIT_CURRENT = " attribute_edit_current";
    public static final String ATTRIBUTE_EDIT_PAST = " attribute_edit_past";
    public static final String ATTRIBUTE_DELETE_NONE = "attribute_delete_none";
    public static final String ATTRIBUTE_DELETE_CURRENT = " attribute_delete_current";
    public static final String ATTRIBUTE_DELETE_PAST = " attribute_delete_past";
    /**
     * Add-category types: medication, allergy, condition or symptom, vaccination, treatment or
     * procedure, pharmacy and insurance.
     */
    public static final String ATTRIBUTE_ADD_CATEGORY_MEDICATION = " attribute_add_category_medication";
    public static final String ATTRIBUTE_ADD_CATEGORY_ALLERGY = " attribute_add_category_allergy";
    public static final String ATTRIBUTE_ADD_CATEGORY_CONDITION_SYMPTOM = " attribute_add_category_condition_symptom";
    public static final String ATTRIBUTE_ADD_CATEGORY_VACCINATIONS = " attribute_add_category_vaccinations";
    public static final String ATTRIBUTE_ADD_CATEGORY_TREATMENT_OR_PROCEDURE = " attribute_add_category_treament_or_procedure";
    public static final String ATTRIBUTE_ADD_CATEGORY_PHARMACY = " attribute_add_category_pharmacy";
    public static final String ATTRIBUTE_ADD_CATEGORY_INSURANCE = " attribute_add_category_insurance";
    /**
     * Click types for the transcript, expert and link entries of a lab test.
     */
    public static final String LAB_TEST_TRANSCRIPT_ONCLICK = "labTestTranscriptOnClick";
    public static final String LAB_TEST_EXPERT_ONCLICK = "labTestExpertOnClick";
    public static final String LAB_TEST_URL_ONCLICK = "labTestUrlOnClick";
    /**
     * Lifestyle edit types for alcohol, tobacco, sexual activity, diet and drugs.
     */
    public static final String LIFE_STYLE_EDIT_ALCOHOL = "lifeStyleEditAlcohol";
    public static final String LIFE_STYLE_EDIT_TOBACCO = "lifeStyleEditTobacco";
    public static final String LIFE_STYLE_EDIT_SEXUALLY_INTERCOURSE = "lifeStyleEditSexuallyIntercourse";
    public static final String LIFE_STYLE_EDIT_DIETARY = "lifeStyleEditDietary";
    public static final String LIFE_STYLE_EDIT_DRUGS = "lifeStyleEditDrugs";
    /**
     * Profile field edit types; each one identifies which form or field a receiver should act on.
     */
    public static final String EDIT_PREGNANCY = "editPregnancy";
    public static final String EDIT_PHONE_NUMBER = "editPhoneNumber";
    public static final String EDIT_EMAIL_ADDRESS = "editEmailAddress";
    public static final String EDIT_NAME = " editName";
    public static final String EDIT_ADDRESS = " editAddress";
    public static final String EDIT_EMERGENCY_CONTACT = " editEmergencyContact";
    public static final String EDIT_ETHNICITY = " editEthnicity";
    public static final String EDIT_DRUGS = " editDrugs";
    public static final String EDIT_DIETARY = " editDietary";
    public static final String EDIT_LANGUAGE_SPEAK = " editLanguageSpeak";
    public static final String EDIT_LANGUAGE_READ_WRITE = " editLanguageReadWrite";

    /**
     * The only field every constructor sets; receivers compare it against the constants above.
     */
    private String type;
    private Attribute att;
    private HealthProfileInsurance insuranceProfile;
    private Pharmacy pharmacy;
    private UpdateProfile updateProfile;
    private UpdatePregnancy updatePregnancy;
    /**
     * Untyped lists; receivers must cast the elements to whatever the event type implies.
     */
    private List<?> list1;
    private List<?> list2;
    private Contact patientContact;
    private Location location;
    private List<Language> languageList;
    private String stringContent;

    /**
     * Type-only event with no payload; every getter other than getType returns null.
     */
    public PatientChartInfoAddEvent(String type) {
        this.type = type;
    }

    /**
     * The overload is chosen at compile time from the second argument's static type. A bare null
     * literal matches several reference overloads and does not compile without a cast.
     */
    public PatientChartInfoAddEvent(String type, Attribute att) {
        this.type = type;
        this.att = att;
    }

    /**
     * Any List, whatever its element type, is stored as list1.
     */
    public PatientChartInfoAddEvent(String type, List<?> list1) {
        this.type = type;
        this.list1 = list1;
    }

    /**
     * Two-list form; the order matters because receivers read list1 and list2 separately.
     */
    public PatientChartInfoAddEvent(String type, List<?> list1, List<?> list2) {
        this.type = type;
        this.list1 = list1;
        this.list2 = list2;
    }

    public PatientChartInfoAddEvent(String type, HealthProfileInsurance insuranceProfile) {
        this.type = type;
        this.insuranceProfile = insuranceProfile;
    }

    public PatientChartInfoAddEvent(String type, Pharmacy pharmacy) {
        this.type = type;
        this.pharmacy = pharmacy;
    }

    public PatientChartInfoAddEvent(String type, UpdateProfile updateProfile) {
        this.type = type;
        this.updateProfile = updateProfile;
    }

    public PatientChartInfoAddEvent(String type, UpdatePregnancy updatePregnancy) {
        this.type = type;
        this.updatePregnancy = updatePregnancy;
    }

    public PatientChartInfoAddEvent(String type, Contact patientContact) {
        this.type = type;
        this.patientContact = patientContact;
    }

    public PatientChartInfoAddEvent(String type, Location location) {
        this.type = type;
        this.location = location;
    }

    /**
     * Free-text payload, returned by getStringContent.
     */
    public PatientChartInfoAddEvent(String type, String stringContent) {
        this.type = type;
        this.stringContent = stringContent;
    }

    public String getStringContent() {
        return stringContent;
    }

    public Contact getPatientContact() {
        return patientContact;
    }

    public String getType() {
        return type;
    }

    public Attribute getAtt() {
        return att;
    }

    public HealthProfileInsurance getInsuranceProfile(){
        return this.insuranceProfile;
    }

    public Pharmacy getPharmacy() {
        return pharmacy;
    }

    public UpdateProfile getUpdateProfile() {
        return updateProfile;
    }

    public UpdatePregnancy getUpdatePregnancy() {
        return updatePregnancy;
    }

    public List<?> getList2() {
        return list2;
    }

    public List<?> getList1() {
        return list1;
    }

    public Location getLocation() {
        return location;
    }

    /**
     * Prints every field, writing "null" for the ones this event's constructor left unset.
     */
    @Override
    public String toString() {
        return "PatientChartInfoAddEvent{" +
                "type='" + type + '\'' +
                ", att=" + att +
                ", insuranceProfile=" + insuranceProfile +
                ", pharmacy=" + pharmacy +
                ", updateProfile=" + updateProfile +
                ", updatePregnancy=" + updatePregnancy +
                ", list1=" + list1 +
                ", list2=" + list2 +
                ", patientContact=" + patientContact +
                ", location=" + location +
                ", languageList=" + languageList +
                ", stringContent='" + stringContent + '\'' +
                '}';
    }
}
