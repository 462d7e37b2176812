/*
 * Stand-in for com.alamkanak.weekview.WeekViewLoader, of the WeekView fork the calendar calls (no served
 * WeekView has this API): gives the events of a period. WeekView asks for the period of each visible day
 * (the whole part of toWeekViewPeriodIndex) and keeps what onLoad returned until notifyDatasetChanged.
 */
package com.alamkanak.weekview;

import java.util.Calendar;
import java.util.List;

public interface WeekViewLoader {

    double toWeekViewPeriodIndex(Calendar instance);

    List<? extends WeekViewEvent> onLoad(int periodIndex);
}
