/*
 * Morpheus JSON:API resource of type "TrainDrAiItem::CaseReview" describing one clinical case. It
 * holds the UI template and version, free-text patient info and medications, symptom and
 * risk-factor lists split into present and absent, a nested patient object, and a list of
 * candidate conditions. Conditions arrive as a JSON:API relationship and are resolved into the
 * nested Condition resources. The patient is a plain nested JSON object that Gson maps into
 * Patient. All data is read-only after parsing.
 */
package com.evberen.androidsdk.api.model;

import at.rags.morpheus.Resource;
import at.rags.morpheus.annotations.JsonApiType;
import at.rags.morpheus.annotations.Relationship;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

@JsonApiType("TrainDrAiItem::CaseReview")
public class ReviewCaseItem extends Resource {
    public static final String RELATION_CONDITIONS = "conditions";
    public static final String UI_TEXT = "text_box";
    public static final String UI_LIST = "list";

    @SerializedName("ui_version")
    private String uiVersion;
    @SerializedName("ui_template")
    private String uiTemplate;
    @SerializedName("patient_info")
    private String patientInfo;
    @SerializedName("primary_symptom")
    private String primarySymptom;
    /**
     * Present and absent items are kept in separate arrays, and either can be null when its key is
     * missing.
     */
    @SerializedName("symptoms_present")
    private String[] symptomsPresent;
    @SerializedName("symptoms_absent")
    private String[] symptomsAbsent;
    @SerializedName("risk_factors_present")
    private String[] riskFactorsPresent;
    @SerializedName("risk_factors_absent")
    private String[] riskFactorsAbsent;
    @SerializedName("medications")
    private String medications;

    @Relationship(RELATION_CONDITIONS)
    private List<Condition> conditions;

    /**
     * A nested attribute object rather than a relationship, so Gson fills it directly from the
     * "patient" key.
     */
    @SerializedName("patient")
    private Patient patient;

    public String getUiVersion() {
        return uiVersion;
    }

    public String getUiTemplate() {
        return uiTemplate;
    }

    public String getPatientInfo() {
        return patientInfo;
    }

    public String getPrimarySymptom() {
        return primarySymptom;
    }

    public String[] getSymptomsPresent() {
        return symptomsPresent;
    }

    public String[] getSymptomsAbsent() {
        return symptomsAbsent;
    }

    public String[] getRiskFactorsPresent() {
        return riskFactorsPresent;
    }

    public String[] getRiskFactorsAbsent() {
        return riskFactorsAbsent;
    }

    public String getMedications() {
        return medications;
    }

    public List<Condition> getConditions() {
        return conditions;
    }

    public Patient getPatient() {
        return patient;
    }

    /**
     * Conditions stay null when the payload has no conditions relationship, so the loop is skipped.
     */
    @Override
    public String toString() {
        StringBuffer conditionsBuffer = new StringBuffer();
        if (conditions != null) for (Condition condition: conditions) {
            conditionsBuffer.append(condition);
            conditionsBuffer.append(" ");
        }

        return "ReviewCaseItem{" +
                ", resource=" + getId() +
                '}';
    }

    /**
     * Carries its own JsonApiType so Morpheus can map each linked condition resource to this
     * class. It holds a name, an integer percentage and a probability string.
     */
    @JsonApiType("TrainDrAiItem::CaseReview::Condition")
    public static class Condition extends Resource {
        @SerializedName("name")
        private String name;
        @SerializedName("percentage")
        private int percentage;
        @SerializedName("probability")
        private String probability;

        public String getName() {
            return name;
        }

        public int getPercentage() {
            return percentage;
        }

        public String getProbability() {
            return probability;
        }


    }

    /**
     * Plain Serializable holder for the patient's age, gender and pregnancy flag; age 0 and
     * pregnant false are also what missing keys produce.
     */
    public static class Patient implements Serializable {
        @SerializedName("age")
        private int age;
        @SerializedName("gender")
        private String gender;
        @SerializedName("pregnant")
        private boolean pregnant;

        public int getAge() {
            return age;
        }

        public String getGender() {
            return gender;
        }

        public boolean isPregnant() {
            return pregnant;
        }
    }
}
