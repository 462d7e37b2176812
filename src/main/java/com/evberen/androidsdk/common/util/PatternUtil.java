/*
 * Static checks used for form input: characters, lengths and expiry dates. It also builds a partly
 * masked email address for display.
 */
package com.evberen.androidsdk.common.util;

import android.text.TextUtils;

import java.util.Calendar;
import java.util.regex.Pattern;

public class PatternUtil {
    public static boolean isAlphanumeric(CharSequence input) {
        // The pattern uses '*', so an empty input counts as alphanumeric.
        Pattern pattern = Pattern.compile("^[a-zA-Z0-9]*$");
        return pattern.matcher(input).matches();
    }

    public static boolean isPostalCodeValid(CharSequence input) {
        // Accepts 5 to 10 characters of any kind except '<' and '>'.
        return !TextUtils.isEmpty(input) && (input.length() >= 5 && input.length() <= 10) &&
                !input.toString().matches(".*[<>].*");
    }

    public static boolean isCVVValid(CharSequence input) {
        // The regex only rejects input made up entirely of letters, so a mixed value such as "1a2"
        // still passes; this check and the card check below share that rule.
        return !TextUtils.isEmpty(input) && (input.length() >= 3 && input.length() <= 4) &&
                !input.toString().matches("[A-Za-z]+");
    }

    public static boolean isCreditCardNumberValid(CharSequence input) {
        return !TextUtils.isEmpty(input) && (input.length() >= 15 && input.length() <= 16) &&
               !input.toString().matches("[A-Za-z]+");
    }

    public static boolean isExpirationDateValid(int month, int year) {
        if (month <= 0 || month > 12 || year <= 0) return false;
        Calendar calendar = Calendar.getInstance();
        // The year must be given as two digits, because it is compared with the current year
        // modulo 100. The month is 1-based, so Calendar's zero-based month is shifted by one. The
        // current month counts as still valid.
        return year > calendar.get(Calendar.YEAR) % 100 ||
                (year == calendar.get(Calendar.YEAR) % 100 && month >= calendar.get(Calendar.MONTH) + 1);
    }

    public static String getDisplayEmail(String email) {
        if (email == null) return "";
        String[] parts = email.split("@");
        // Example: "abcdef@host" becomes "abc***@host". Addresses with 3 or fewer characters
        // before '@', or with no '@' or more than one, are returned unchanged.
        if (parts[0].length() > 3 && parts.length == 2) {
            email = parts[0].substring(0, 3) + "***@" + parts[1];
        }
        return email;
    }
}
