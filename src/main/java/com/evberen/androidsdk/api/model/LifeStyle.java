/*
 * Holds a person's lifestyle answers as a plain Gson-mapped object, not a JSON:API resource, with
 * getters and setters for every field. Values pass through unchanged in both directions, so this
 * class applies no validation.
 */
package com.evberen.androidsdk.api.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class LifeStyle implements Serializable {
    /**
     * Dietary restrictions and recreational drugs are lists because several answers can apply at
     * once. The other three answers are single strings.
     */
    @SerializedName("dietary_restriction")
    private List<String> dietaryRestriction;

    @SerializedName("recreational_drug")
    private List<String> recreationalDrug;

    /**
     * Alcohol, sexual activity and tobacco are free strings, and nothing here limits them to a
     * fixed set of answers.
     */
    @SerializedName("alcohol")
    private String alcohol;

    @SerializedName("sexually_active")
    private String sexuallyActive;

    @SerializedName("tobacco")
    private String tobacco;

    public String getAlcohol() {
        return alcohol;
    }

    public List<String> getDietaryRestriction() {
        return dietaryRestriction;
    }

    public List<String> getRecreationalDrug() {
        return recreationalDrug;
    }

    public String getSexuallyActive() {
        return sexuallyActive;
    }

    public String getTobacco() {
        return tobacco;
    }

    public void setDietaryRestriction(List<String> dietaryRestriction) {
        this.dietaryRestriction = dietaryRestriction;
    }

    public void setRecreationalDrug(List<String> recreationalDrug) {
        this.recreationalDrug = recreationalDrug;
    }

    public void setAlcohol(String alcohol) {
        this.alcohol = alcohol;
    }

    public void setSexuallyActive(String sexuallyActive) {
        this.sexuallyActive = sexuallyActive;
    }

    public void setTobacco(String tobacco) {
        this.tobacco = tobacco;
    }
}
