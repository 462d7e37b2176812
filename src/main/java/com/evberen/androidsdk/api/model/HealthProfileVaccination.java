/*
 * Models a vaccination entry of JSON:API type "HealthProfile::Vaccination", extending Attribute
 * with the dates it was given and a year. The dates are held as an array of epoch seconds.
 * getAdministeredDatesCalender turns them into Calendar objects on each call, while the seconds
 * getter and setter pass the array through unchanged.
 */
package com.evberen.androidsdk.api.model;

import at.rags.morpheus.annotations.JsonApiType;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

@JsonApiType("HealthProfile::Vaccination")
public class HealthProfileVaccination extends Attribute {

    /**
     * Holds epoch seconds, not milliseconds; the Calendar conversion below multiplies each value
     * by 1000.
     */
    @SerializedName("administered_dates")
    private long[] administeredDates;

    /**
     * A primitive int, so it reads 0 when never set.
     */
    @SerializedName("administered_year")
    private int administeredYear;

    public HealthProfileVaccination(){
    }

    /**
     * Passes id and name straight to the Attribute constructor; no vaccination-specific field is
     * set.
     */
    public HealthProfileVaccination(String id, String name) {
        super(id,  name);
    }

    /**
     * Returns the stored array itself, not a copy.
     */
    public long[] getAdministeredDatesSec() {
        return administeredDates;
    }

    /**
     * Builds a new list on every call, in array order, so edits to it do not reach the stored
     * dates. Null or empty input gives an empty list. Each entry comes from Calendar.getInstance
     * and so uses the default time zone and locale. For example, 1,500,000,000 seconds becomes
     * setTimeInMillis(1,500,000,000,000).
     */
    public List<Calendar> getAdministeredDatesCalender() {
        List<Calendar> calendars = new ArrayList<Calendar>();
        if (administeredDates == null || administeredDates.length == 0) {
            return calendars;
        }
        for (long administeredDate : administeredDates) {
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(administeredDate * 1000);
            calendars.add(calendar);
        }
        return calendars;
    }
    public void setAdministeredDatesSec(long[] administeredDates) {
        this.administeredDates = administeredDates;
    }

    public int getAdministeredYear() {
        return administeredYear;
    }

    @Override
    public String toString() {
        // Prints the dates with Arrays.toString, so the seconds appear as numbers rather than an
        // array identity string.
        return "HealthProfileVaccination{" +
                "id=" + getId() +
                ", type=" + getType() +
                ", dateAdded='" + getDateAdded() + '\'' +
                ", endDate='" + getEndDate() + '\'' +
                ", name='" + getName() + '\'' +
                ", notes='" + getNotes() + '\'' +
                ", startDate='" + getStartDate() + '\'' +
                ", description='" + getDescription() + '\'' +
                ", prevalence='" + getPrevalence() + '\'' +
                ", htSource='" + getHtSource() + '\'' +
                ", administeredDates=" + (administeredDates == null ? "null" : Arrays.toString(administeredDates)) +
                ", administeredYear=" + administeredYear +
                '}';
    }
}
