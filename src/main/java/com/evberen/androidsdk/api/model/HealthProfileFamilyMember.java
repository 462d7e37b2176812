/*
 * Describes one relative in a health profile's family history as a JSON:API resource of type
 * "HealthProfile::FamilyMember". It keeps name, age, relationship, birth date, gender and living
 * status, all as strings, plus a list of that relative's health attributes. There are no setters,
 * so values stay as deserialized.
 */
package com.evberen.androidsdk.api.model;

import at.rags.morpheus.Resource;
import at.rags.morpheus.annotations.JsonApiType;
import at.rags.morpheus.annotations.Relationship;

import com.google.gson.annotations.SerializedName;

import java.util.List;

@JsonApiType("HealthProfile::FamilyMember")
public class HealthProfileFamilyMember extends Resource {

    @SerializedName("name")
    private String name;

    /**
     * Stored as a string, like living, so reading it as a number or yes/no value is left to the
     * caller.
     */
    @SerializedName("age")
    private String age;

    @SerializedName("relationship")
    private String relationship;

    @SerializedName("dob")
    private String dob;

    @SerializedName("gender")
    private String gender;

    @SerializedName("living")
    private String living;

    /**
     * Linked through the "health_profile" relationship key, yet typed as a list of Attribute
     * entries rather than a HealthProfile.
     */
    @Relationship("health_profile")
    @SerializedName("health_profile")
    private List<Attribute> attributes;

    public String getName() {
        return name;
    }

    public String getAge() {
        return age;
    }

    public String getRelationship() {
        return relationship;
    }

    public String getDob() {
        return dob;
    }

    public String getGender() {
        return gender;
    }

    public String getLiving() {
        return living;
    }

    /**
     * Returns the stored list itself, not a copy, or null if it was never set.
     */
    public List<Attribute> getAttributes() {
        return attributes;
    }

    @Override
    public String toString() {
        // Prints the list through its own toString, so each attribute's representation appears
        // inline.
        return "HealthProfileFamilyMember{" +
                "id=" + getId() +
                ", type=" + getType() +
                ", name='" + name + '\'' +
                ", age='" + age + '\'' +
                ", relationship='" + relationship + '\'' +
                ", dob='" + dob + '\'' +
                ", gender='" + gender + '\'' +
                ", living='" + living + '\'' +
                ", attributes=" + attributes +
                '}';
    }
}
