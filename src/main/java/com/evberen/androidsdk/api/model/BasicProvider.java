/*
 * Extends BasicPerson into a JSON:API "Provider" resource with practice details: specialties,
 * practice years, next availability, consult flags, a cover video, a headshot and a profile
 * percentage. Equality, hashing and the person fields come unchanged from BasicPerson, so
 * providers compare by id. Two getters derive values rather than return fields: getHeadshot falls
 * back to the person's avatar, and getCoverVideoUrl unwraps the video's URL.
 */
package com.evberen.androidsdk.api.model;

import at.rags.morpheus.annotations.JsonApiType;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.annotations.SerializedName;

import java.util.List;

@JsonApiType("Provider")
public class BasicProvider extends BasicPerson {

    /**
     * A single specialty string and a specialties list are kept side by side, each mapped from its
     * own key and set separately.
     */
    @SerializedName("specialty")
    private String specialty;

    @SerializedName("specialties")
    private List<String> specialties;

    /**
     * These year counts are primitive ints, so an absent key reads as 0, not as a missing value.
     */
    @SerializedName("graduation_year")
    private int graduationYear;

    @SerializedName("practicing_since_year")
    private int practicingSinceYear;

    @SerializedName("years_in_practice")
    private int yearsInPractice;

    /**
     * Boxed Long, so it stays null when the key is absent, unlike the int fields above.
     */
    @SerializedName("next_available_time")
    private Long nextAvailableTime;

    @SerializedName("second_opinion_opted_out")
    private boolean secondOpinionOptedOut;

    @SerializedName("allow_new_patients_for_consult")
    private boolean allowNewPatientsForConsult;

    @SerializedName("cover_video")
    private CoverVideo coverVideo;

    @SerializedName("headshot")
    private Avatar headshot;

    @SerializedName("percentage_profile")
    private int percentageProfile;

    public String getSpecialty() {
        return specialty;
    }

    public void setSpecialty(String specialty) {
        this.specialty = specialty;
    }

    public List<String> getSpecialties() {
        return specialties;
    }

    public void setSpecialties(List<String> specialties) {
        this.specialties = specialties;
    }

    public boolean isSecondOpinionOptedOut() {
        return secondOpinionOptedOut;
    }

    public void setSecondOpinionOptedOut(boolean secondOpinionOptedOut) {
        this.secondOpinionOptedOut = secondOpinionOptedOut;
    }

    public boolean isAllowNewPatientsForConsult() {
        return allowNewPatientsForConsult;
    }

    public void setAllowNewPatientsForConsult(boolean allowNewPatientsForConsult) {
        this.allowNewPatientsForConsult = allowNewPatientsForConsult;
    }

    public int getPercentageProfile() {
        return percentageProfile;
    }

    public int getGraduationYear() {
        return graduationYear;
    }

    public int getPracticingSinceYear() {
        return practicingSinceYear;
    }

    public int getYearsInPractice() {
        return yearsInPractice;
    }

    public Long getNextAvailableTime() {
        return nextAvailableTime;
    }

    public Avatar getHeadshot() {
        // Falls back to the avatar inherited from BasicPerson, so it returns null only when both
        // headshot and avatar are null.
        return headshot != null ? headshot : getAvatar();
    }

    public String getCoverVideoUrl() {
        // Returns null when no cover video was received, instead of throwing.
        return coverVideo == null ? null : coverVideo.getUrl();
    }

    @Override
    public String toString() {
        // Registers the serializer for BasicProvider itself, since the registration in
        // BasicPerson's toString would not match this class.
        Gson gson = new GsonBuilder().
                registerTypeAdapter(BasicProvider.class, new ResourceSerializer<>()).
                create();
        return gson.toJson(this);
    }
}
