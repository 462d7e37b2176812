package com.evberen.androidsdk.api.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DoctorInformation extends NodeInformation{

    @SerializedName("specialty")
    private String specialty;

    @SerializedName("location")
    private String location;

    @SerializedName("in_person")
    private Boolean inPerson;

    @SerializedName("clinical_service_ids")
    private List<String> clinicalServiceIds;

    public String getSpecialty(){
        return specialty;
    }

    public String getLocation(){
        return location;
    }

    public void setInPerson(Boolean inPerson){this.inPerson = inPerson;}

    /**
     * inPerson is a nullable Boolean, and returning it directly would throw on unboxing when null,
     * so null maps to false.
     */
    public boolean getInPerson() {return inPerson == null ? false : inPerson;}

    public List<String> getClinicalServiceIds() {
        return clinicalServiceIds;
    }
}
