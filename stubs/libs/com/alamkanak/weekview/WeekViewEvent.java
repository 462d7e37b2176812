/*
 * Stand-in for com.alamkanak.weekview.WeekViewEvent, of the WeekView fork the calendar calls (no served
 * WeekView has this API): one event shown by WeekView, from startTime to endTime, with its colours and
 * a type (an appointment, office hours or time off; WeekView.setFilter shows or hides by type).
 */
package com.alamkanak.weekview;

import java.util.Calendar;

public class WeekViewEvent {

    public static final String APPOINTMENT = "appointment";
    public static final String OFFICE_HOUR = "office_hours";
    public static final String OFFICE_HOUR_TITLE = "Office Hours";
    public static final String TIME_OFF = "time_off";
    public static final String TIME_OFF_TITLE = "Time Off";

    private long id;
    private CharSequence name;
    private String location;
    private CharSequence description;
    private Calendar startTime;
    private Calendar endTime;
    private boolean allDay;
    private String type;
    private int backgroundColor;
    private int textColor;
    private String externalResourceId;

    public WeekViewEvent(long id, String name, String location, Calendar startTime, Calendar endTime,
                         boolean allDay, String type) {
        this.id = id;
        this.name = name;
        this.location = location;
        this.startTime = startTime;
        this.endTime = endTime;
        this.allDay = allDay;
        this.type = type;
    }

    public long getId() {
        return id;
    }

    public CharSequence getName() {
        return name;
    }

    public void setName(CharSequence name) {
        this.name = name;
    }

    public String getLocation() {
        return location;
    }

    public CharSequence getDescription() {
        return description;
    }

    public void setDescription(CharSequence description) {
        this.description = description;
    }

    public Calendar getStartTime() {
        return startTime;
    }

    public Calendar getEndTime() {
        return endTime;
    }

    /** Length of the event in milliseconds. */
    public long getDuration() {
        return endTime.getTimeInMillis() - startTime.getTimeInMillis();
    }

    public boolean isAllDay() {
        return allDay;
    }

    public String getType() {
        return type;
    }

    public int getBackgroundColor() {
        return backgroundColor;
    }

    public void setBackgroundColor(int backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

    public int getTextColor() {
        return textColor;
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
    }

    public String getExternalResourceId() {
        return externalResourceId;
    }

    public void setExternalResourceId(String externalResourceId) {
        this.externalResourceId = externalResourceId;
    }
}
