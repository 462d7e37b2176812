/*
 * Holds one person's health profile as a JSON:API resource. It has two plain attributes, lifeStyle
 * and pregnancy, and relationships to medications, allergies, conditions, symptoms, treatments,
 * vaccinations, family members, two pharmacies, insurance and the patient. Each relationship field
 * takes one public constant for both its Relationship and SerializedName annotations, so that
 * constant drives both mappings. Fields are filled by deserialization and read through getters;
 * only insurance, pharmacy and pregnancy can be replaced afterwards.
 */
package com.evberen.androidsdk.api.model;

import at.rags.morpheus.Resource;
import at.rags.morpheus.annotations.JsonApiType;
import at.rags.morpheus.annotations.Relationship;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The JSON:API type this class is mapped to; the Attribute subclasses in this package use types
 * namespaced beneath it, such as "HealthProfile::Allergy".
 */
@JsonApiType("HealthProfile")
public class HealthProfile extends Resource{
    /**
     * Public relationship keys that other code can reuse. The patient relationship is keyed
     * "person", not "patient", so a lookup must use this constant rather than the field name.
     */
    public static final String RELATIONSHIP_PATIENT = "person";
    public static final String RELATIONSHIP_CURRENT_MEDICATIONS = "current_medications";
    public static final String RELATIONSHIP_PAST_MEDICATIONS = "past_medications";
    public static final String RELATIONSHIP_CURRENT_ALLERGIES = "current_allergies";
    public static final String RELATIONSHIP_PAST_ALLERGIES = "past_allergies";
    public static final String RELATIONSHIP_CURRENT_CONDITIONS = "current_conditions";
    public static final String RELATIONSHIP_PAST_CONDITIONS = "past_conditions";
    public static final String RELATIONSHIP_CURRENT_SYMPTOMS = "current_symptoms";
    public static final String RELATIONSHIP_PAST_SYMPTOMS = "past_symptoms";
    public static final String RELATIONSHIP_TREATMENTS = "treatments";
    public static final String RELATIONSHIP_VACCINATIONS = "vaccinations";
    public static final String RELATIONSHIP_FAMILY_HISTORY = "family_history";
    public static final String RELATIONSHIP_PHARMACY_DETAILS = "pharmacy_details";
    public static final String RELATIONSHIP_MAIL_ORDER_PHARMACY = "mail_order_pharmacy";
    public static final String RELATIONSHIP_INSURANCE_DETAILS = "insurance_details";

    /**
     * Has no Relationship annotation, unlike the linked fields below, so it is mapped by its JSON
     * key alone; the same holds for pregnancy.
     */
    @SerializedName("life_style")
    private LifeStyle lifeStyle;

    @SerializedName("pregnancy")
    private Pregnancy pregnancy;

    /**
     * Filled from the "person" relationship and exposed through getBasicProfile, since this class
     * has no getPatient method.
     */
    @Relationship(RELATIONSHIP_PATIENT)
    @SerializedName(RELATIONSHIP_PATIENT)
    private BasicPerson patient;

    /**
     * Typed as the base Attribute. HealthProfileMedication, HealthProfileAllergy,
     * HealthProfileCondition, HealthProfileSymptom, HealthProfileTreatment and
     * HealthProfileVaccination all extend Attribute, and the other List<Attribute> fields here use
     * the same element type.
     */
    @Relationship(RELATIONSHIP_CURRENT_MEDICATIONS)
    @SerializedName(RELATIONSHIP_CURRENT_MEDICATIONS)
    private List<Attribute> currentMedications;

    @Relationship(RELATIONSHIP_PAST_MEDICATIONS)
    @SerializedName(RELATIONSHIP_PAST_MEDICATIONS)
    private List<Attribute> pastMedications;

    @Relationship(RELATIONSHIP_CURRENT_ALLERGIES)
    @SerializedName(RELATIONSHIP_CURRENT_ALLERGIES)
    private List<Attribute> currentAllergies;

    @Relationship(RELATIONSHIP_PAST_ALLERGIES)
    @SerializedName(RELATIONSHIP_PAST_ALLERGIES)
    private List<Attribute> pastAllergies;

    @Relationship(RELATIONSHIP_CURRENT_CONDITIONS)
    @SerializedName(RELATIONSHIP_CURRENT_CONDITIONS)
    private List<Attribute> currentConditions;

    @Relationship(RELATIONSHIP_PAST_CONDITIONS)
    @SerializedName(RELATIONSHIP_PAST_CONDITIONS)
    private List<Attribute> pastConditions;

    @Relationship(RELATIONSHIP_TREATMENTS)
    @SerializedName(RELATIONSHIP_TREATMENTS)
    private List<Attribute> treatments;

    @Relationship(RELATIONSHIP_VACCINATIONS)
    @SerializedName(RELATIONSHIP_VACCINATIONS)
    private List<Attribute> vaccinations;

    /**
     * Uses its own resource class rather than Attribute, and is keyed "family_history" even though
     * the field is named familyMembers.
     */
    @Relationship(RELATIONSHIP_FAMILY_HISTORY)
    @SerializedName(RELATIONSHIP_FAMILY_HISTORY)
    private List<HealthProfileFamilyMember> familyMembers;

    /**
     * Both pharmacy fields share the Pharmacy type and differ only in their relationship key.
     */
    @Relationship(RELATIONSHIP_PHARMACY_DETAILS)
    @SerializedName(RELATIONSHIP_PHARMACY_DETAILS)
    private Pharmacy pharmacyDetails;

    @Relationship(RELATIONSHIP_MAIL_ORDER_PHARMACY)
    @SerializedName(RELATIONSHIP_MAIL_ORDER_PHARMACY)
    private Pharmacy mailOrderPharmacy;

    @Relationship(RELATIONSHIP_INSURANCE_DETAILS)
    @SerializedName(RELATIONSHIP_INSURANCE_DETAILS)
    private HealthProfileInsurance insuranceDetails;

    @Relationship(RELATIONSHIP_CURRENT_SYMPTOMS)
    @SerializedName(RELATIONSHIP_CURRENT_SYMPTOMS)
    private List<Attribute> currentSymptoms;

    @Relationship(RELATIONSHIP_PAST_SYMPTOMS)
    @SerializedName(RELATIONSHIP_PAST_SYMPTOMS)
    private List<Attribute> pastSymptoms;

    public LifeStyle getLifeStyle() {
        return lifeStyle;
    }

    public Pregnancy getPregnancy() {
        return pregnancy;
    }

    /**
     * Returns the patient field, which is filled from the "person" relationship.
     */
    public BasicPerson getBasicProfile() {
        return patient;
    }

    /**
     * Returns the stored list itself, not a copy, so a caller's edits change this profile. The
     * result is null if the list was never set. Every list getter below behaves the same way.
     */
    public List<Attribute> getCurrentMedications() {
        return currentMedications;
    }

    public List<Attribute> getPastMedications() {
        return pastMedications;
    }

    public List<Attribute> getCurrentAllergies() {
        return currentAllergies;
    }

    public List<Attribute> getPastAllergies() {
        return pastAllergies;
    }

    public List<Attribute> getCurrentConditions() {
        return currentConditions;
    }

    public List<Attribute> getPastConditions() {
        return pastConditions;
    }

    public List<Attribute> getTreatments() {
        return treatments;
    }

    public List<Attribute> getVaccinations() {
        return vaccinations;
    }

    public List<HealthProfileFamilyMember> getFamilyMembers() {
        return familyMembers;
    }

    public Pharmacy getPharmacyDetails() {
        return pharmacyDetails;
    }

    public Pharmacy getMailOrderPharmacy() {
        return mailOrderPharmacy;
    }

    public HealthProfileInsurance getInsuranceDetails() {
        return insuranceDetails;
    }

    public List<Attribute> getCurrentSymptoms() {
        return currentSymptoms;
    }

    public List<Attribute> getPastSymptoms() {
        return pastSymptoms;
    }

    /**
     * Only insurance, pharmacy and pregnancy have setters; every other field keeps what
     * deserialization stored.
     */
    public void setInsuranceDetails(HealthProfileInsurance insuranceDetails) {
        this.insuranceDetails = insuranceDetails;
    }

    public void setPharmacyDetails(Pharmacy pharmacyDetails) {
        this.pharmacyDetails = pharmacyDetails;
    }

    public void setPregnancy(Pregnancy pregnancy) {
        this.pregnancy = pregnancy;
    }

    @Override
    public String toString() {
        // Calls toString on each nested value and list, so they print in their own formats; a null
        // field prints as "null".
        return "HealthProfile{" +
                "id=" + getId() +
                ", type=" + getType() +
                ", lifeStyle=" + lifeStyle +
                ", pregnancy=" + pregnancy +
                ", patient=" + patient +
                ", currentMedications=" + currentMedications +
                ", pastMedications=" + pastMedications +
                ", currentAllergies=" + currentAllergies +
                ", pastAllergies=" + pastAllergies +
                ", currentConditions=" + currentConditions +
                ", pastConditions=" + pastConditions +
                ", treatments=" + treatments +
                ", vaccinations=" + vaccinations +
                ", familyMembers=" + familyMembers +
                ", pharmacyDetails=" + pharmacyDetails +
                ", insuranceDetails=" + insuranceDetails +
                ", currentSymptoms=" + currentSymptoms +
                ", pastSymptoms=" + pastSymptoms +
                '}';
    }
}
