/*
 * Formats a stored epoch-millisecond timestamp for display. In date-only mode it formats the date
 * through DateTimeUtil with an MM/dd/yyyy pattern and MEDIUM style; otherwise it uses
 * DateTimeUtil's friendly-time format, which needs a Context. The one-argument constructor chooses
 * the full time format.
 */
package com.evberen.androidsdk.common.viewmodel;

import android.content.Context;

import com.evberen.androidsdk.common.util.DateTimeUtil;

import java.text.DateFormat;
import java.util.Calendar;

public class TimeStampViewModel {

    private final long timeStamp;
    private final boolean onlyDate;

    public TimeStampViewModel(long timeStamp) {
        this(timeStamp, false);
    }

    public TimeStampViewModel(long timeStamp, boolean onlyDate) {
        this.timeStamp = timeStamp;
        this.onlyDate = onlyDate;
    }

    public String getTimeStampString(Context context) {
        if (onlyDate) {
            // The Calendar converts the milliseconds into a Date in the device's default time zone
            // before formatting.
            Calendar cal = Calendar.getInstance();
            cal.setTimeInMillis(timeStamp);
            return DateTimeUtil.getDateDisplay(cal.getTime(), "MM/dd/yyyy", DateFormat.MEDIUM);
        } else {
            return DateTimeUtil.getSunriseFriendlyTime(context, timeStamp);
        }
    }

}
