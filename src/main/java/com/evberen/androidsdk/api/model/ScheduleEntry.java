/*
 * Schedule entry read from JSON:API type "ScheduleEntry", holding a title, a recurrence Rule,
 * Occurrence timestamps and date strings. Start and end are stored as separate date and time
 * strings in the entry's own time zone. getStartTime and getEndTime join these strings and parse
 * them into Calendar values through parseDate, which relies on getTimeZone for the zone.
 */
package com.evberen.androidsdk.api.model;

import at.rags.morpheus.Resource;
import at.rags.morpheus.annotations.JsonApiType;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.TimeZone;

@JsonApiType("ScheduleEntry")
public class ScheduleEntry extends Resource {
    @SerializedName("duration") private int duration;
    @SerializedName("exclusion") private boolean exclusion;
    @SerializedName("rule") private Rule rule;
    @SerializedName("occurrences") private Occurrence[] occurrences;
    @SerializedName("title") private String title;
    @SerializedName("subtype") private String subtype;
    @SerializedName("description") private String description;
    @SerializedName("timezone") private String timeZone;
    @SerializedName("start_time") private String startTime;
    @SerializedName("start_date") private String startDate;
    @SerializedName("end_date") private String endDate;
    @SerializedName("in_calendar") private boolean inCalendar;

    public int getDuration() {
        return duration;
    }

    public boolean isExclusion() {
        return exclusion;
    }

    public Rule getRule() {
        return rule;
    }

    public Occurrence[] getOccurrences() {
        return occurrences;
    }

    /**
     * TimeZone.getTimeZone falls back to GMT when the ID is not recognised, so an unknown timezone
     * string shifts every parsed time.
     */
    public TimeZone getTimeZone() {
        return TimeZone.getTimeZone(timeZone);
    }

    public Calendar getStartTime() {
        return parseDate(startDate, startTime);
    }

    public String getEndDate() {
        return endDate;
    }

    /**
     * Pairs the end date with the start time of day, so the result falls on the end date at the
     * same clock time as the start.
     */
    public Calendar getEndTime() {
        return parseDate(endDate, startTime);
    }

    private Calendar parseDate(String date, String time) {
        // A new formatter is made per call because SimpleDateFormat is not thread-safe, and
        // Locale.US keeps parsing independent of the device locale.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US);
        dateFormat.setTimeZone(getTimeZone());
        Calendar cal = Calendar.getInstance();
        try {
            // Joins the two strings with a space to match the pattern, so a date string plus
            // "09:30" parses as that date at 09:30; a null part becomes the text "null" and fails
            // to parse.
            cal.setTime(dateFormat.parse(String.format("%s %s", date, time)));
        } catch (ParseException e) {
            // On failure the error is only printed, and cal keeps the current time set by
            // Calendar.getInstance, so an unparsable value yields the current moment.
            e.printStackTrace();
        }
        return cal;
    }

    public boolean isInCalendar() {
        return inCalendar;
    }

    public String getTitle() {
        return title;
    }

    public String getSubType() {
        return subtype;
    }

    public String getDescription() {
        return description;
    }

    /**
     * Recurrence rule nested in the entry; its time zone is read from its own timezone key,
     * separately from the entry's.
     */
    public static class Rule implements Serializable {
        @SerializedName("rule_type") private RuleType ruleType;
        @SerializedName("interval") private int interval;
        @SerializedName("timezone") private String timeZone;
        @SerializedName("duration") private int duration;
        @SerializedName("days") private Weekday[] days;

        public RuleType getRuleType() {
            return ruleType;
        }

        public int getDuration() {
            return duration;
        }

        public TimeZone getTimeZone() {
            return TimeZone.getTimeZone(timeZone);
        }

        public Weekday[] getDays() {
            return days;
        }
    }

    public static class Occurrence implements Serializable {
        @SerializedName("start_ts") private long startTs;
        @SerializedName("end_ts") private long endTs;

        /**
         * Returns the stored start_ts unchanged with no unit conversion; getEndTsSec does the same
         * for end_ts.
         */
        public long getStartTsSec() {
            return startTs;
        }

        public long getEndTsSec() {
            return endTs;
        }
    }
}
