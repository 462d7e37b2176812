/*
 * JSON:API resource of type "Expert" that extends BasicProvider with public statistics, a bio
 * summary and a frozen flag. Its licenses and schedule entries come in as relationships that the
 * library resolves. Numeric and boolean fields read as 0 or false when their keys are absent.
 * toString renders the object as JSON through the resource serializer.
 */
package com.evberen.androidsdk.api.model;

import at.rags.morpheus.Resource;
import at.rags.morpheus.annotations.JsonApiType;
import at.rags.morpheus.annotations.Relationship;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.annotations.SerializedName;

import java.util.List;

@JsonApiType("Expert")

public class BasicExpert extends BasicProvider {

    @SerializedName("people_helped")
    private int peopleHelped;

    @SerializedName("star_rating")
    private double starRating;

    @SerializedName("consult_rating_count")
    private int consultRatingCount;

    @SerializedName("doc_score")
    private int docScore;

    @SerializedName("bio_summary")
    private String bioSummary;

    @SerializedName("answers_this_period")
    private int answersThisPeriod;

    @SerializedName("answers_this_week")
    private int answersThisWeek;

    /**
     * The JSON key frozen_for_concierge is exposed through isFrozen.
     */
    @SerializedName("frozen_for_concierge")
    private boolean frozen;

    /**
     * Relationship lists carry no SerializedName, so Gson uses the field name as the key when
     * serializing, and they stay null unless the relationship was resolved.
     */
    @Relationship("licenses")
    private List<MedicalLicense> licenses;

    @Relationship("schedule_entries")
    private List<ScheduleEntry> scheduleEntries;

    /**
     *
     * @return
     * Doc score
     */
    public int getDocScore() {
        return docScore;
    }

    public boolean isFrozen() {
        return frozen;
    }

    public int getAnswersThisPeriod() {
        return answersThisPeriod;
    }

    public int getAnswersThisWeek() {
        return answersThisWeek;
    }

    public int getPeopleHelped() {
        return peopleHelped;
    }

    public double getStarRating() {
        return starRating;
    }

    public int getConsultRatingCount() {
        return consultRatingCount;
    }

    public String getBioSummary() {
        return bioSummary;
    }

    public List<MedicalLicense> getLicenses() {
        return licenses;
    }

    public List<ScheduleEntry> getScheduleEntries() {
        return scheduleEntries;
    }

    /**
     * Only BasicExpert gets the resource serializer. Nested licenses and schedule entries fall
     * back to Gson's reflective output.
     */
    @Override
    public String toString() {
        Gson gson = new GsonBuilder()
                .registerTypeAdapter(BasicExpert.class, new Resource.ResourceSerializer<BasicExpert>()).
                create();
        return gson.toJson(this);
    }
}
