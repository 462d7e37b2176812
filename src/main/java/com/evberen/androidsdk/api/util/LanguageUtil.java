package com.evberen.androidsdk.api.util;

import android.os.Build;
import android.text.TextUtils;

import java.util.Locale;

/**
 * Locale helpers for what the app tells the server about the device language.
 */
public final class LanguageUtil {

    private LanguageUtil() {
    }

    /**
     * The BCP 47 tag of a locale, e.g. "en-US", "he" for the legacy "iw", or "und" when the
     * locale has no language.
     */
    public static String toBcp47Language(Locale locale) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            return locale.toLanguageTag();
        }
        // Before Lollipop there is no toLanguageTag: build language-region from the parts and map
        // the legacy language codes Java keeps to their current ones.
        String language = locale.getLanguage();
        String region = locale.getCountry();
        String variant = locale.getVariant();
        if ("no".equals(language) && "NO".equals(region) && "NY".equals(variant)) {
            language = "nn";
            region = "NO";
            variant = "";
        }
        if (TextUtils.isEmpty(language) || !language.matches("\\p{Alpha}{2,8}")) {
            language = "und";
        } else if ("iw".equals(language)) {
            language = "he";
        } else if ("in".equals(language)) {
            language = "id";
        } else if ("ji".equals(language)) {
            language = "yi";
        }
        if (!region.matches("\\p{Alpha}{2}|\\p{Digit}{3}")) {
            region = "";
        }
        if (!variant.matches("\\p{Alnum}{5,8}|\\p{Digit}\\p{Alnum}{3}")) {
            variant = "";
        }
        StringBuilder tag = new StringBuilder(language);
        if (!region.isEmpty()) {
            tag.append('-').append(region);
        }
        if (!variant.isEmpty()) {
            tag.append('-').append(variant);
        }
        return tag.toString();
    }
}
