/*
 * Turns timestamps, Calendars and millisecond durations into display strings. Most date formatters
 * pass a skeleton pattern to getLocalizedDateTimeDisplay, which reorders it for the locale on API
 * 18 and up and falls back to a DateFormat style below that. The relative formatters read the
 * clock through Calendar.getInstance on every call, so the same input can give different text
 * later. Several methods wrap results in string or plural resources and, for timers and wait
 * times, add colour spans and an icon. The class holds no state and cannot be instantiated.
 */
package com.evberen.androidsdk.common.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.util.DisplayMetrics;
import android.util.TypedValue;

import androidx.annotation.NonNull;

import com.evberen.androidsdk.api.util.ModelUtil;
import com.evberen.androidsdk.common.R;

import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

public final class DateTimeUtil {
    private DateTimeUtil() {
    }

    /**
     * Returns false when either calendar is null; each calendar's fields are read in its own time
     * zone.
     */
    public static boolean isSameDay(Calendar cal1, Calendar cal2) {
        return (cal1 != null && cal2 != null
                && cal1.get(Calendar.YEAR) == cal2.get(Calendar.YEAR)
                && cal1.get(Calendar.DAY_OF_YEAR) == cal2.get(Calendar.DAY_OF_YEAR));
    }

    public static String getISO8601Date(Date date) {
        // Locale.US keeps ASCII digits whatever the device locale, while the default time zone
        // decides which day is printed.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        return dateFormat.format(date);
    }

    public static CharSequence getConsultTimerDisplay(Context context, long initTime, long currTime, boolean overTime, int duration, boolean overExt) {
        String time;
        CharSequence msg;
        // When over time, the text shows the elapsed time since initTime, with the sign dropped by
        // Math.abs.
        if (overTime) {
            time = duration24Hours(Math.abs(initTime - currTime));
            msg = new SpannableStringBuilder(context.getString(R.string.consult_timer_over, time));
        } else {
            // duration is in minutes and is turned into milliseconds before adding it to the
            // start: duration 30 with currTime 600,000 ms after initTime gives 1,800,000 - 600,000
            // = 1,200,000 ms, shown as "20:00".
            time = duration24Hours(Math.abs(duration * 60 * 1000L + initTime - currTime));
            msg = new SpannableStringBuilder(context.getString(R.string.consult_timer_left, time));
        }
        // overExt colours the whole message, from index 0 to its length, in the warning red.
        if (overExt) {
            ((SpannableStringBuilder) msg).setSpan(
                    new ForegroundColorSpan(context.getResources().getColor(R.color.redWarning)), 0, msg.length(),
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        return msg;
    }

    public static String duration24Hours(final long duration) {
        long millis = duration;
        String buffer = "";
        // A negative input gets a leading "-" and its magnitude is formatted, so -65,000 ms gives
        // "-01:05".
        if (duration < 0) {
            buffer = "-";
            millis = -duration;
        }

        final DecimalFormat df = new DecimalFormat("00");
        final long seconds = (millis / 1000) % 60;
        final long minutes = (millis / (1000 * 60)) % 60;
        // Hours are not reduced modulo 24: 90,000,000 ms gives 25 hours, 0 minutes, 0 seconds,
        // shown as "25:00:00".
        final long hours = (millis / (1000 * 60 * 60));

        final StringBuilder builder = new StringBuilder(buffer);
        // The hour part is left out when zero and is not zero-padded: 3,725,000 ms gives
        // "1:02:05", while 65,000 ms gives "01:05".
        if (hours > 0) {
            builder.append(hours).append(':');
        }

        return builder.append(df.format(minutes)).append(':').append(df.format(seconds)).toString();
    }

    /**
     * timeStamp is epoch milliseconds read in the device zone; unboxing a null Long throws
     * NullPointerException.
     */
    public static String getHealthMetricsDate(@NonNull Long timeStamp) {
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(timeStamp);
        return getHealthMetricsDateTime(cal, "MMM d, yyyy");
    }

    public static String getPrescriptionDateTime(Long timeStamp) {
        // Null and 0 both count as no value and give an empty string.
        if ((timeStamp == null) || (timeStamp == 0L)) {
            return "";
        }
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(timeStamp);
        return getHealthMetricsDateTime(cal, "MMM d, yyyy, h:ma");
    }

    public static String getHealthMetricsTime(@NonNull Long timeStamp) {
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(timeStamp);
        return getHealthMetricsDateTime(cal, "h:ma");
    }

    public static String getHealthMetricsDateTime(Context context, Long timeStamp) {
        // Null or 0 gives the "-" placeholder, unlike getPrescriptionDateTime, which gives an
        // empty string.
        if ((timeStamp == null) || (timeStamp == 0L)) {
            return "-";
        }
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(timeStamp);
        return getHealthMetricsDateTime(cal, "MMM d, yyyy h:ma");
    }

    /**
     * Shared by the public getHealthMetrics and prescription methods; the MEDIUM style only
     * matters in the pre-API-18 fallback.
     */
    private static String getHealthMetricsDateTime(@NonNull Calendar cal, String pattern) {
        if (cal != null) {
            return getDateTimeDisplay(cal.getTime(), pattern, DateFormat.MEDIUM);
        } else {
            return null;
        }
    }

    /**
     * Window is at most 365 days (31536000000 ms) back and 90 days (7776000000 ms) ahead. Inside
     * it, the same day shows only the time, and within 7 days (604800000 ms) either way it
     * shows the weekday. Outside the window the full date is shown.
     */
    public static String getFriendlyDateTime(@NonNull Calendar cal) {
        if (cal != null) {
            Calendar currentCal = Calendar.getInstance();
            // diff is positive for past moments and diffFuture for future ones; the other is
            // negative and always passes its check. A moment 400 days ago has diff 34,560,000,000,
            // which fails the 365-day limit and goes to the full-date branch.
            long diff = currentCal.getTimeInMillis() - cal.getTimeInMillis();
            long diffFuture = cal.getTimeInMillis() - currentCal.getTimeInMillis();
            if (diff < 31536000000L && diffFuture < 7776000000L) {
                // Compares both YEAR and DAY_OF_YEAR.
                if (isSameDay(currentCal, cal)) {
                    return getDateTimeDisplay(cal.getTime(), "h:ma", DateFormat.SHORT);
                } else if (Math.abs(currentCal.getTimeInMillis() - cal.getTimeInMillis()) < 604800000L) {
                    return getDateTimeDisplay(cal.getTime(), "EEE h:ma", DateFormat.MEDIUM);
                } else {
                    return getDateTimeDisplay(cal.getTime(), "MMM d, yyyy h:ma", DateFormat.MEDIUM);
                }
            } else {
                return getDateTimeDisplay(cal.getTime(), "MMM d yyyy h:ma", DateFormat.MEDIUM);
            }

        } else {
            return null;
        }
    }

    /**
     * Date only, with no time; a null calendar returns null.
     */
    public static String getFriendlyDate(@NonNull Calendar cal) {
        if (cal != null) {
            return getDateTimeDisplay(cal.getTime(), "MMM d, yyyy", DateFormat.MEDIUM);
        } else {
            return null;
        }
    }

    /**
     * Time only; SHORT style applies only in the pre-API-18 fallback.
     */
    public static String getFriendlyTime(@NonNull Calendar cal) {
        if (cal != null) {
            return getDateTimeDisplay(cal.getTime(), "h:ma", DateFormat.SHORT);
        } else {
            return null;
        }
    }

    /**
     * cal is read without a null check. Checks run as today, tomorrow, then the seven-day weekday
     * test, so tomorrow is shown as a word and not as a weekday name.
     */
    public static String getFriendlyDate(Context context, @NonNull Calendar cal) {
        String returnDate;
        Calendar currentCal = Calendar.getInstance();
        Calendar calTomorrow = Calendar.getInstance();
        // calTomorrow is now plus one day, and it is compared by calendar day, so any time
        // tomorrow matches.
        calTomorrow.add(Calendar.DAY_OF_YEAR, 1);
        long diff = currentCal.getTimeInMillis() - cal.getTimeInMillis();
        long diffFuture = cal.getTimeInMillis() - currentCal.getTimeInMillis();
        if (diff < 31536000000L && diffFuture < 7776000000L) {
            if (isSameDay(currentCal, cal)) {
                returnDate = context.getString(R.string.date_today);
            } else if (isSameDay(calTomorrow, cal)) {
                returnDate = context.getString(R.string.date_tomorrow);
            } else if (Math.abs(currentCal.getTimeInMillis() - cal.getTimeInMillis()) < 604800000L) {
                returnDate = getDateTimeDisplay(cal.getTime(), "EEE", DateFormat.MEDIUM);
            } else {
                returnDate = getDateTimeDisplay(cal.getTime(), "MMM d", DateFormat.MEDIUM);
            }
        } else {
            // Outside the window the year is added so that older or far-future dates stay
            // unambiguous.
            returnDate = getDateTimeDisplay(cal.getTime(), "MMM d yyyy", DateFormat.MEDIUM);
        }
        return returnDate;
    }

    public static CharSequence getAppointmentTime(Context context, long startTime, long duration) {
        return getAppointmentTime(context, startTime, duration, false);
    }

    public static CharSequence getAppointmentTime(Context context, long startTime, long duration, boolean includeTimeZone) {
        // The zone name is appended only to the end time when requested; both ends are converted
        // through ModelUtil.timeStampToCalendar.
        String startFmt = DateTimeUtil.getDateTimeDisplay(ModelUtil.timeStampToCalendar(startTime).getTime(), "h:ma", DateFormat.SHORT);
        String endFmt = DateTimeUtil.getDateTimeDisplay(ModelUtil.timeStampToCalendar(startTime + duration).getTime(), includeTimeZone ? "h:ma z" : "h:ma", DateFormat.SHORT);
        // The format receives four arguments in this order: friendly date of the start, start
        // time, end time and duration divided by 60.
        return context.getString(R.string.appointment_time_format, DateTimeUtil.getFriendlyDate(context, ModelUtil.timeStampToCalendar(startTime)), startFmt, endFmt, duration / 60);
    }

    public static CharSequence getInboxConsultTime(Context cx, int startTime) {
        return getInboxConsultTime(cx, startTime, false);
    }

    public static CharSequence getInboxConsultTime(Context cx, int startTime, boolean includeTimeZone) {
        // The int start time is widened to long before conversion; the output is the friendly date
        // followed by the time, with a zone name only when requested.
        return cx.getString(R.string.inbox_consult_time_format, DateTimeUtil.getFriendlyDate(cx, ModelUtil.timeStampToCalendar((long) startTime)), DateTimeUtil.getDateTimeDisplay(ModelUtil.timeStampToCalendar((long) startTime).getTime(), includeTimeZone ? "h:ma z" : "h:ma", DateFormat.SHORT));
    }

    public static String getSunriseFriendlyTime(Context context, long timestamp) {
        Calendar prevTime = Calendar.getInstance();
        prevTime.setTimeInMillis(timestamp);
        Calendar currentTime = Calendar.getInstance();
        // Compares YEAR and DAY_OF_YEAR directly in the default zone, which decides today and
        // yesterday.
        if (prevTime.get(Calendar.YEAR) == currentTime.get(Calendar.YEAR)) {
            if (prevTime.get(Calendar.DAY_OF_YEAR) == currentTime
                    .get(Calendar.DAY_OF_YEAR)) {
                String todayFormat = getLocalizedDateTimeDisplay(prevTime.getTime(), "hh:mm aa", DateFormat.SHORT, Locale.getDefault(), TimeZone.getDefault(), false);
                return context.getString(R.string.today, todayFormat);
            } else if (prevTime.get(Calendar.DAY_OF_YEAR) == currentTime
                    .get(Calendar.DAY_OF_YEAR) - 1) {
                String yestFormat = getLocalizedDateTimeDisplay(prevTime.getTime(), "hh:mm aa", DateFormat.SHORT, Locale.getDefault(), TimeZone.getDefault(), false);
                return context.getString(R.string.yesterday, yestFormat);
            } else {
                return getLocalizedDateTimeDisplay(prevTime.getTime(), "MMM dd, hh:mm:aa", DateFormat.SHORT, Locale.getDefault(), TimeZone.getDefault(), false);
            }
        } else {
            return getLocalizedDateTimeDisplay(prevTime.getTime(), "MMM dd, yyyy, hh:mm:aa", DateFormat.SHORT, Locale.getDefault(), TimeZone.getDefault(), false);
        }
    }

    public static String getTaskWaitTime(Context context, long diff) {
        long diffMinutes = TimeUnit.MILLISECONDS.toMinutes(diff);
        // Buckets by the largest whole unit, truncating: years of 365 days (525,600 min), months
        // of 30 days (43,200 min), days, hours, then minutes. Fifty days is 72,000 minutes, which
        // gives "1 month".
        if (diffMinutes >= (365 * 24 * 60)) {
            int y = (int) (diffMinutes / (365 * 24 * 60));
            // The quantity picks the plural form and is also passed as the format argument.
            return context.getResources().getQuantityString(R.plurals.wait_year, y, y);
        }

        if (diffMinutes >= (30 * 24 * 60)) {
            int m = (int) (diffMinutes / (30 * 24 * 60));
            return context.getResources().getQuantityString(R.plurals.wait_month, m, m);
        }
        if (diffMinutes >= (24 * 60)) {
            int d = (int) (diffMinutes / (24 * 60));
            return context.getResources().getQuantityString(R.plurals.wait_day, d, d);
        }
        if (diffMinutes >= 60) {
            int h = (int) (diffMinutes / 60);
            return context.getResources().getQuantityString(R.plurals.wait_hour, h, h);
        }
        return context.getResources().getQuantityString(R.plurals.wait_min, (int) diffMinutes, (int) diffMinutes);
    }

    public static String getQuestionTaskWaitTime(Context context, long diff) {
        long diffMinutes = TimeUnit.MILLISECONDS.toMinutes(diff);
        // One day or more gives fixed text with no count, and under one minute passes 0 to the
        // minute plural.
        if (diffMinutes >= (24 * 60)) {
            long d = (diffMinutes / (24 * 60));
            return context.getString(R.string.waiting_a_while);
        } else if (diffMinutes >= 60) {
            int h = (int) (diffMinutes / 60);
            return context.getString(R.string.time_age, context.getResources().getQuantityString(R.plurals.wait_hour, h, h));
        } else {
            return context.getString(R.string.time_age, context.getResources().getQuantityString(R.plurals.wait_min, (int) diffMinutes, (int) diffMinutes));
        }
    }

    public static String calculateWaitTimeShort(Context context, long timeDiff) {
        StringBuilder sb = new StringBuilder();
        long days = 0, hours = 0, min;
        long diff = TimeUnit.MILLISECONDS.toMinutes(timeDiff);

        // Builds a compact days, hours and minutes string, and minutes are always appended. 1,565
        // min gives 1 day with 125 left, then 2 hours with 5 left, so the output is "1", days
        // unit, "2", hours unit, "5", mins unit.
        if (diff > 24 * 60) {
            days = diff / (24 * 60);
            diff = diff % (24 * 60);
            sb.append(Long.toString(days)).append(context.getString(R.string.wait_days));
        }
        if (diff > 60) {
            hours = diff / 60;
            diff = diff % 60;
            sb.append(Long.toString(hours)).append(context.getString(R.string.wait_hours));
        }
        min = diff;
        sb.append(Long.toString(min)).append(context.getString(R.string.wait_mins));

        return sb.toString();
    }

    public static CharSequence calculateWaitTime(Context context, long mTimeDiff) {
        CharSequence ret = null;

        // Zero or negative differences return null rather than a string.
        if (mTimeDiff > 0) {
            CharSequence timeDiffStr = null;
            long currMinutesTillVisit = TimeUnit.MILLISECONDS.toMinutes(mTimeDiff);

            int color;
            // Colour uses whole minutes: over 15 is red, 6 to 15 is orange, and 5 or less is gray.
            if (currMinutesTillVisit > 15) {
                color = context.getResources().getColor(R.color.redWarning);
            } else if (currMinutesTillVisit > 5) {
                color = context.getResources().getColor(R.color.orange);
            } else {
                color = context.getResources().getColor(R.color.textColorGray);
            }

            timeDiffStr = DateTimeUtil.calculateWaitTimeShort(context, mTimeDiff);

            timeDiffStr = context.getString(
                    R.string.visit_details_wait_status, timeDiffStr);
            SpannableStringBuilder sb = new SpannableStringBuilder("img " + timeDiffStr);
            Drawable myDrawable = context.getResources().getDrawable(R.drawable.ic_call);
            float size = 16;
            DisplayMetrics displaymetrics = context.getResources().getDisplayMetrics();
            // 16dp is converted to pixels for the icon height, and the width keeps the drawable's
            // intrinsic aspect ratio.
            float dpi = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, size, displaymetrics);
            myDrawable.setBounds(0, 0, (int) (dpi * myDrawable.getIntrinsicWidth() / myDrawable.getIntrinsicHeight()), (int) dpi);
            myDrawable.setColorFilter(color, PorterDuff.Mode.SRC_IN);
            ImageSpan span = new ImageSpan(myDrawable);
            sb.setSpan(span, 0, 3, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            sb.setSpan(new ForegroundColorSpan(color), 0, sb.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            ret = sb;
        }
        return ret;
    }

    public static String getDobDisplay(Calendar dob) {
        // A null date of birth returns null; otherwise it takes the date-only path.
        if (dob == null) {
            return null;
        }
        return getDateDisplay(dob.getTime(), "MM/dd/yyyy", DateFormat.SHORT);
    }

    public static String getDateDisplay(Date date, String pattern, int style, Locale locale, TimeZone timezone) {
        // dateOnly true only changes the pre-API-18 fallback, where getDateInstance is used
        // instead of getDateTimeInstance.
        return getLocalizedDateTimeDisplay(date, pattern, style, locale, timezone, true);
    }

    public static String getDateDisplay(Date date, String pattern, int style) {
        return getLocalizedDateTimeDisplay(date, pattern, style, Locale.getDefault(), TimeZone.getDefault(), true);
    }

    public static String getDateTimeDisplay(Date date, String pattern, int style, Locale locale, TimeZone timezone) {
        return getLocalizedDateTimeDisplay(date, pattern, style, locale, timezone, false);
    }

    public static String getDateTimeDisplay(Date date, String pattern, int style) {
        return getLocalizedDateTimeDisplay(date, pattern, style, Locale.getDefault(), TimeZone.getDefault(), false);
    }

    @SuppressLint("SimpleDateFormat")
    private static String getLocalizedDateTimeDisplay(Date date, String pattern, int style, Locale locale, TimeZone timezone, boolean dateOnly) {
        // A null locale falls back to the device default.
        if (locale == null) {
            locale = Locale.getDefault();
        }
        DateFormat dateFormat;
        // On API 18 and up the pattern acts as a skeleton that the locale rearranges, and style
        // and dateOnly are not used.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
            String bestDateTimePattern = android.text.format.DateFormat.getBestDateTimePattern(locale, pattern);
            dateFormat = new SimpleDateFormat(bestDateTimePattern, locale);
        } else {
            if (dateOnly) {
                // Below API 18, pattern and locale are both ignored and the device-default format
                // in the given style is used.
                dateFormat = DateFormat.getDateInstance(style);
            } else {
                dateFormat = DateFormat.getDateTimeInstance(style, style);
            }
        }
        // A null timezone leaves the formatter's default zone in place.
        if (timezone != null) {
            dateFormat.setTimeZone(timezone);
        }

        return dateFormat.format(date);
    }

    /**
     * Converting 24 hr format (HH:mm) into 12 hr format(hh:mm a)
     */
    public static String convert24To12HrFormat(String time) {
        //creating two format one for input time and other for output time
        DateFormat inputFormat = new SimpleDateFormat("HH:mm", Locale.getDefault());
        DateFormat outputFormat = new SimpleDateFormat("hh:mm a", Locale.getDefault());
        Date date;
        // Stays empty when parsing fails, so callers get "" for input that is not in HH:mm form.
        String formattedTime = "";
        try {

            //parsing input time string in to date object
            date = inputFormat.parse(time);

            //formatting date into output time format
            formattedTime = outputFormat.format(date);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return formattedTime;
    }

    public static int getUserTimeZoneOffsetJS() {
        TimeZone timezone = TimeZone.getDefault();
        // getOffset includes daylight saving at the current instant; milliseconds become minutes
        // with the sign flipped, as in JavaScript's Date.getTimezoneOffset, so UTC+5:30 gives
        // 19,800,000 ms, which is 330 minutes and returns -330.
        int offsetFromUtc = timezone.getOffset(new Date().getTime()) / 1000 / 60 * -1;

        return offsetFromUtc;
    }

    /**
     * Returns epoch seconds of midnight in the given zone for the day containing date.
     */
    public static long getFirstSecondOfDate(Date date, TimeZone timeZone) {
        Calendar cal = Calendar.getInstance(timeZone);
        cal.setTime(date);
        cal.set(Calendar.HOUR_OF_DAY, 0);
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.SECOND, 0);
        cal.set(Calendar.MILLISECOND, 0);
        // Integer division drops the milliseconds, so the result is whole seconds.
        return cal.getTime().getTime() / 1000;
    }

    public static long getLastSecondOfDate(Date date, TimeZone timeZone) {
        Calendar cal = Calendar.getInstance(timeZone);
        cal.setTime(date);
        cal.set(Calendar.HOUR_OF_DAY, 23);
        cal.set(Calendar.MINUTE, 59);
        cal.set(Calendar.SECOND, 59);
        cal.set(Calendar.MILLISECOND, 999);
        // 23:59:59.999 divided by 1000 gives the last whole second of that day in the given zone.
        return cal.getTime().getTime() / 1000;
    }

    public static Date addDaysToDate(int days) {
        Calendar cal = Calendar.getInstance();
        Date currDate = new Date();
        cal.setTime(currDate);
        // days may be negative, and Calendar.add rolls over months and years as needed.
        cal.add(Calendar.DATE, days);
        return cal.getTime();
    }
}
