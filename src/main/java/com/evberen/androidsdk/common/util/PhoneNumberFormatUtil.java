/*
 * Phone number helpers built on Android's PhoneNumberUtils and the libphonenumber port. Numbers
 * are formatted and parsed using the country of the default Locale. One helper pulls the first
 * number-like substring out of free text. Validation maps a numeric calling code to a region
 * before parsing.
 */
package com.evberen.androidsdk.common.util;

import android.content.Context;
import android.telephony.PhoneNumberUtils;
import android.text.TextUtils;

import io.michaelrocks.libphonenumber.android.NumberParseException;
import io.michaelrocks.libphonenumber.android.PhoneNumberUtil;
import io.michaelrocks.libphonenumber.android.Phonenumber;

import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PhoneNumberFormatUtil {
    public static String formatPhoneNumber(String number) {
        return PhoneNumberUtils.formatNumber(number, Locale.getDefault().getCountry());
    }

    /**
     * Formats the number for the default country before parsing it. Returns null when
     * libphonenumber cannot parse it, so callers must check for null.
     */
    public static Phonenumber.PhoneNumber parsePhoneNumber(PhoneNumberUtil phoneNumberUtil, String phoneNumber) {
        String formattedNumber = formatPhoneNumber(phoneNumber);
        Phonenumber.PhoneNumber number = null;
        try {
            number = phoneNumberUtil.parse(formattedNumber, Locale.getDefault().getCountry());
        } catch (NumberParseException e) {
            e.printStackTrace();
        }
        return number;
    }

    public static String extractPhoneNumber(String phoneNumberStr) {
        // Optional "+digits" prefix, optional "(digits)" group, then a run that starts and ends
        // with a digit and allows '-', space or '.' between. Example: "call +1 (555) 123-4567 now"
        // returns "+1 (555) 123-4567"; text without such a run returns "".
        Pattern pattern = Pattern.compile("(\\+[0-9]+[\\- \\.]*)?(\\([0-9]+\\)[\\- \\.]*)?([0-9][0-9\\- \\.]+[0-9])");
        Matcher matcher = pattern.matcher(phoneNumberStr);
        if (matcher.find())
            return matcher.group(0);
        else
            return "";
    }

    /**
     * Returns false for empty input or when parsing fails; otherwise the result comes from
     * libphonenumber's isValidNumber.
     */
    public static boolean isPhoneNumberValid(Context context, String countryCallingCode,
                                             String phoneNumber) {
        if (TextUtils.isEmpty(phoneNumber)) return false;

        PhoneNumberUtil phoneUtil = PhoneNumberUtil.createInstance(context);
        String region = null;
        try {
            // Example: "44" is looked up as a region code. A non-numeric code leaves the region
            // null, and then only numbers written with a leading '+' can be parsed.
            int countryCode = Integer.parseInt(countryCallingCode);
            region = phoneUtil.getRegionCodeForCountryCode(countryCode);
        } catch (NumberFormatException e) {
            // region stays null when the calling code is not a number
        }

        Phonenumber.PhoneNumber phoneNumberProto = new Phonenumber.PhoneNumber();
        try {
            phoneUtil.parse(phoneNumber, region, phoneNumberProto);
        } catch (NumberParseException e) {
            return false;
        }

        return phoneUtil.isValidNumber(phoneNumberProto);
    }
}
