package com.evberen.androidsdk.api.util;

import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.Type;
import java.math.BigDecimal;
import java.math.MathContext;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * General utility class for model operations
 */
public final class ModelUtil {
    private static final String TAG = "Util";

    public static final String SERVER_TIME_FORMAT = "yyyy-MM-dd'T'HH:mm:ss'Z'";

    private ModelUtil() {
    }

    /**
     * Convert a server time string to a calendar object.
     *
     * @param timeString server time string
     * @return calendar object
     */
    public static Calendar timeStringToCalendar(String timeString) {
        return timeStringToCalendar(timeString, SERVER_TIME_FORMAT);
    }

    /**
     * Convert a specific time string to a calendar object.
     *
     * @param timeString   specific time string
     * @param dateTemplate date format of the time string
     * @return calendar object
     */
    public static Calendar timeStringToCalendar(String timeString, String dateTemplate) {
        Calendar calendar = Calendar.getInstance();
        try {
            SimpleDateFormat serverDateFormat = new SimpleDateFormat(dateTemplate, Locale.US);
            serverDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
            Date date = serverDateFormat.parse(timeString);
            calendar.setTime(date);
        } catch (ParseException e) {
            e.printStackTrace();
            calendar.setTimeInMillis(0);
        }

        return calendar;
    }

    /**
     * Convert a UNIX timestamp to calendar object
     *
     * @param timestamp UNIX timestamp in seconds
     * @return calendar object
     */
    public static Calendar timeStampToCalendar(long timestamp) {
        Calendar calendar = Calendar.getInstance();
        // multiply 1000 to convert from seconds to milliseconds
        calendar.setTimeInMillis(timestamp * 1000L);
        return calendar;
    }

    /**
     * Calculate the age in years from a date of birth in yyyy-MM-dd format.
     */
    public static int getAge(String dob) {
        Calendar birthdayCalendar = null;
        try {
            birthdayCalendar = getDateCalendar(dob);
        } catch (ParseException e) {
            Log.w(TAG, "dob invalid: " + dob);
        }

        if (birthdayCalendar == null) {
            return 0; // default age
        }

        int age = 0;
        Calendar today = Calendar.getInstance();
        int ageDec = 0;
        // birthday not yet reached this year
        if ((birthdayCalendar.get(Calendar.MONTH) != today.get(Calendar.MONTH) ||
                birthdayCalendar.get(Calendar.DATE) > today.get(Calendar.DATE)) &&
                (birthdayCalendar.get(Calendar.MONTH) >= today.get(Calendar.MONTH))) {
            ageDec = -1;
        }
        age = today.get(Calendar.YEAR) - birthdayCalendar.get(Calendar.YEAR) + ageDec;

        return age;
    }

    public static Calendar getDateCalendar(String dateStr) throws ParseException {
        if (dateStr == null || dateStr.isEmpty()) {
            return null;
        }

        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        simpleDateFormat.setTimeZone(TimeZone.getDefault());
        simpleDateFormat.setLenient(false); // no rolling

        try {
            Date startDate = simpleDateFormat.parse(dateStr);

            // set calendar
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(startDate);

            return calendar;
        } catch (ParseException e) {
            e.printStackTrace();
            // throw exception
            throw new ParseException("Date of birth format not correct: " + dateStr, 0);
        }
    }

    /**
     * Format a file size as a human readable string
     *
     * @param size file size in byte
     * @return formatted string contains file size and unit
     */
    public static String getFileSize(long size) {
        if (size <= 0) return "0";

        final String[] units = new String[]{"B", "kB", "MB", "GB", "TB"};
        int digitGroups = (int) (Math.log10(size) / Math.log10(1024));

        BigDecimal decimal = new BigDecimal(size / Math.pow(1024, digitGroups));
        decimal = decimal.round(new MathContext(3));

        return new DecimalFormat("##0.##").format(decimal) + " " + units[digitGroups];
    }

    /**
     * Helper method to check whether two objects are equal.
     *
     * @param obj1 first object to compare
     * @param obj2 the second object
     * @return indicator whether two objects are equals.
     */
    public static boolean checkEqual(Object obj1, Object obj2) {
        return obj1 != null && obj1.equals(obj2);
    }

    /**
     * CAUTION: this function is EXPENSIVE, it uses GSON and REFLECTION to clone, ONLY use this
     * function if performance is not a problem (e.g. object is small or only use for user input
     * or other low frequency operations). Please consider other way to clone object if performance is important.
     *
     * Safely clone(deep copy) an object.
     *
     * @param object the source object for deep copy
     * @param <T> type of the object to clone, source object and return object are same type
     * @return the cloned object
     */
    public static <T> T cloneObject(T object) {
        // Prepare output object to null
        T outputObject = null;
        // Create a new object with same type as original object
        Class objClass = object.getClass();
        // Build and empty object to property import json string, use object type as class during conversion
        Gson g = new GsonBuilder()
                .setLenient()
                .create();
        outputObject = g.fromJson("{}", (Type) object.getClass());
        try {
            // Search class hierarchy to fetch all inherited fields
            while (objClass != null && objClass != Object.class) {
                // Iterate all current level fields
                for (Field field : objClass.getDeclaredFields()) {
                    if (Modifier.isStatic(field.getModifiers())) {
                        continue;
                    }
                    // Bypass 'final' for compile-time, and set restriction bypass on runtime
                    boolean wasAccessible = field.isAccessible();
                    field.setAccessible(true);

                    // Copy data from input object to output object
                    field.set(outputObject, field.get(object));

                    // Set restriction bypass back
                    field.setAccessible(wasAccessible);
                }
                objClass = objClass.getSuperclass();
            }
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }

        return (outputObject != null) ? outputObject : object;
    }

    /**
     * Append info string right before the file extension, like: blah-blah/proxy/path/to/blah_blah.<varInfo>.<constInfo>.png
     * Use it with care, because it directly appends path on the server side.
     *
     * @param originalUrl: original url before appending avatar info
     * @param varInfo: String need to append, variables part
     * @param constInfo: String need to append, constant part
     * @return new composed URL String
     */
    public static String appendAvatarInfo(String originalUrl, String varInfo, String constInfo) {
        if (originalUrl == null || varInfo == null || varInfo.isEmpty()
                || constInfo == null || constInfo.isEmpty()) return null;
        StringBuilder sb = new StringBuilder();
        int i, j;
        String[] sep1, sep2;

        //Start from http; and proxy/path/file.png
        sep1 = originalUrl.split("/");
        for (i = 0; i < sep1.length; i++) {
            if (i > 0 && i == sep1.length - 1) {
                // The info will be inserted right in front of the file extension
                // sep2 will be the file name, e.g. a/b/c/d.png
                sep2 = sep1[i].split("\\.");
                for(j = 0; j < sep2.length; j++) {
                    if (j > 0 && j == sep2.length -1) {
                        sb.append(varInfo);
                        sb.append(".");
                        sb.append(constInfo);
                        sb.append(".");
                        sb.append(sep2[j]);
                    }else {
                        sb.append(sep2[j]);
                        sb.append(".");
                    }
                }
            } else {
                sb.append(sep1[i]);
                sb.append("/");
            }
        }

        return sb.toString();
    }

}
