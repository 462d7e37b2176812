/*
 * Lists the seven weekdays. Gson maps each lowercase JSON name ("sunday" and so on) to a constant,
 * and each constant carries a capitalised full name for display.
 */
package com.evberen.androidsdk.api.model;

import com.google.gson.annotations.SerializedName;

public enum Weekday {
    @SerializedName("sunday")
    SUN("Sunday"),
    @SerializedName("monday")
    MON("Monday"),
    @SerializedName("tuesday")
    TUE("Tuesday"),
    @SerializedName("wednesday")
    WED("Wednesday"),
    @SerializedName("thursday")
    THU("Thursday"),
    @SerializedName("friday")
    FRI("Friday"),
    @SerializedName("saturday")
    SAT("Saturday");

    private String longName;

    Weekday(String value) {
        longName = value;
    }

    public String getLongName() {
        return longName;
    }
}
