/*
 * Request body for pregnancy history: a current flag, several counts and a menstrual cycle date,
 * each set on its own and written by Gson under the annotated keys. The fields are boxed types, so
 * any left unset stay null. Gson by default leaves null fields out of the JSON instead of sending
 * 0 or false. The date setter takes a Calendar and stores a formatted string, which the getter
 * returns.
 */
package com.evberen.androidsdk.api.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public class UpdatePregnancy implements Serializable {

    /**
     * Null means no value was given, while Boolean.FALSE is sent as false.
     */
    @SerializedName("current")
    private Boolean currentOrNot;
    @SerializedName("pregnant_count")
    private Integer pregnantCount;
    @SerializedName("pregnant_full_term_count")
    private Integer pregnantFullTermCount;
    @SerializedName("premature_birth_count")
    private Integer prematureBirthCount;
    @SerializedName("induced_abortion_count")
    private Integer inducedAbortionCount;
    @SerializedName("miscarriage_count")
    private Integer miscarriageCount;
    @SerializedName("living_children_count")
    private Integer livingChildrenCount;
    @SerializedName("menstrual_cycle_date")
    private String menstrualCycleDate;

    public Boolean getCurrentOrNot() {
        return currentOrNot;
    }

    public Integer getPregnantCount() {
        return pregnantCount;
    }

    public Integer getPregnantFullTermCount() {
        return pregnantFullTermCount;
    }

    public Integer getPrematureBirthCount() {
        return prematureBirthCount;
    }

    public Integer getInducedAbortionCount() {
        return inducedAbortionCount;
    }

    public Integer getMiscarriageCount() {
        return miscarriageCount;
    }

    public Integer getLivingChildrenCount() {
        return livingChildrenCount;
    }

    public String getMenstrualCycleDate() {
        return menstrualCycleDate;
    }


    public void setCurrentOrNot(Boolean currentOrNot) {
        this.currentOrNot = currentOrNot;
    }

    public void setPregnantCount(Integer pregnantCount) {
        this.pregnantCount = pregnantCount;
    }

    public void setPregnantFullTermCount(Integer pregnantFullTermCount) {
        this.pregnantFullTermCount = pregnantFullTermCount;
    }

    public void setPrematureBirthCount(Integer prematureBirthCount) {
        this.prematureBirthCount = prematureBirthCount;
    }

    public void setInducedAbortionCount(Integer inducedAbortionCount) {
        this.inducedAbortionCount = inducedAbortionCount;
    }

    public void setMiscarriageCount(Integer miscarriageCount) {
        this.miscarriageCount = miscarriageCount;
    }

    public void setLivingChildrenCount(Integer livingChildrenCount) {
        this.livingChildrenCount = livingChildrenCount;
    }

    /**
     * Formats the date as year-month-day with zero-padded month and day, so the fifth day of the
     * third month is written as -03-05 after the year. Locale.US keeps the digits ASCII on any
     * device locale. The formatter uses the default time zone rather than the Calendar's own, and
     * a null Calendar throws NullPointerException.
     */
    public void setMenstrualCycleDate(Calendar cal) {
        this.menstrualCycleDate = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(cal.getTime());
    }

    /**
     * Lists every field for logging. Null fields, which Gson would omit from the JSON, appear here
     * as the text null.
     */
    @Override
    public String toString() {
        return "UpdatePregnancy{" +
                "currentOrNot=" + currentOrNot +
                ", pregnantCount=" + pregnantCount +
                ", pregnantFullTermCount=" + pregnantFullTermCount +
                ", prematureBirthCount=" + prematureBirthCount +
                ", inducedAbortionCount=" + inducedAbortionCount +
                ", miscarriageCount=" + miscarriageCount +
                ", livingChildrenCount=" + livingChildrenCount +
                ", menstrualCycleDate='" + menstrualCycleDate + '\'' +
                '}';
    }
}
