/*
 * Stand-in for com.alamkanak.weekview.DateTimeInterpreter, of the WeekView fork the calendar calls (no
 * served WeekView has this API): the texts of the day headers and of the hour labels.
 */
package com.alamkanak.weekview;

import java.util.Calendar;

public interface DateTimeInterpreter {

    String interpretDate(Calendar date);

    String interpretTime(int hour, int minutes);
}
