/*
 * Request body carrying two string lists, dietary restrictions and recreational drugs, set through
 * setters and written by Gson.
 */
package com.evberen.androidsdk.api.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class UpdateLifeStyleArray {

    @SerializedName("dietary_restrictions")
    private List<String> dietaryRestriction;
    @SerializedName("recreational_drugs")
    private List<String> recreationalDrug;

    /**
     * The list is stored by reference, so later changes to the caller's list show up in what gets
     * serialized.
     */
    public void setDietaryRestriction(List<String> saveDietaryRestriction) {
        this.dietaryRestriction = saveDietaryRestriction;
    }

    public void setRecreationalDrug(List<String> recreationalDrug) {
        this.recreationalDrug = recreationalDrug;
    }


    @Override
    public String toString() {
        return "UpdateLifeStyleArray{" +
                "dietaryRestriction=" + dietaryRestriction +
                ", recreationalDrug=" + recreationalDrug +
                '}';
    }
}
