/*
 * Plain Gson model of one pregnancy record and its obstetric history counts, Serializable so it
 * can be written with Java serialization. The id, due date and type are read-only. The current
 * flag, the menstrual cycle date and each count can be changed through setters. The menstrual
 * cycle date is kept as its raw string and is turned into a Calendar only when it is read.
 */
package com.evberen.androidsdk.api.model;

import com.google.gson.annotations.SerializedName;
import com.evberen.androidsdk.api.util.ModelUtil;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public class Pregnancy implements Serializable {
    @SerializedName("id")
    private int id;
    @SerializedName("expected_due_date")
    private String expectedDueDate;
    @SerializedName("type")
    private String type;
    @SerializedName("current")
    private boolean current;
    /**
     * Stored exactly as received; setMenstrualCycleDate stores its argument unchanged, and
     * getMenstrualCycleDate parses it again on each call.
     */
    @SerializedName("menstrual_cycle_date")
    private String menstrualCycleDate;
    /**
     * Each count is 0 when its key is absent from the payload, so 0 cannot be told apart from a
     * missing value.
     */
    @SerializedName("pregnant_count")
    private int pregnantCount;
    @SerializedName("pregnant_full_term_count")
    private int pregnantFullTermCount;
    @SerializedName("miscarriage_count")
    private int miscarriageCount;
    @SerializedName("induced_abortion_count")
    private int inducedAbortionCount;
    @SerializedName("premature_birth_count")
    private int prematureBirthCount;
    @SerializedName("living_children_count")
    private int livingChildrenCount;

    /**
     * Named get rather than is; returns the "current" flag, which is false when the payload omits
     * it.
     */
    public boolean getCurrent() {
        return current;
    }

    public String getExpectedDueDate() {
        return expectedDueDate;
    }

    public int getId(){
        return id;
    }

    public int getInducedAbortionCount() {
        return inducedAbortionCount;
    }

    public int getLivingChildrenCount() {
        return livingChildrenCount;
    }

    /**
     * ModelUtil.getDateCalendar does the parsing. When it throws ParseException, the trace is
     * printed and null is returned, so callers must handle a null Calendar.
     */
    public Calendar getMenstrualCycleDate() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        try {
            return ModelUtil.getDateCalendar(menstrualCycleDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return null;
    }

    public int getMiscarriageCount() {
        return miscarriageCount;
    }

    public int getPregnantCount() {
        return pregnantCount;
    }

    public int getPregnantFullTermCount() {
        return pregnantFullTermCount;
    }

    public int getPrematureBirthCount() {
        return prematureBirthCount;
    }

    public String getType(){
        return type;
    }

    public void setCurrent(boolean current) {
        this.current = current;
    }

    public void setInducedAbortionCount(int inducedAbortionCount) {
        this.inducedAbortionCount = inducedAbortionCount;
    }

    public void setLivingChildrenCount(int livingChildrenCount) {
        this.livingChildrenCount = livingChildrenCount;
    }

    public void setMenstrualCycleDate(String menstrualCycleDate) {
        this.menstrualCycleDate = menstrualCycleDate;
    }

    public void setMiscarriageCount(int miscarriageCount) {
        this.miscarriageCount = miscarriageCount;
    }

    public void setPregnantCount(int pregnantCount) {
        this.pregnantCount = pregnantCount;
    }

    public void setPregnantFullTermCount(int pregnantFullTermCount) {
        this.pregnantFullTermCount = pregnantFullTermCount;
    }

    public void setPrematureBirthCount(int prematureBirthCount) {
        this.prematureBirthCount = prematureBirthCount;
    }

}
