package com.evberen.testing;

import static org.robolectric.util.reflector.Reflector.reflector;

import java.util.Locale;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;
import org.robolectric.util.reflector.Static;

/**
 * The host's part (registered for every run in robolectric.properties): on a phone, the pattern that
 * android.text.format.DateFormat.getBestDateTimePattern gives goes to Android's SimpleDateFormat, which
 * knows the stand-alone day of the week 'c' (ICU gives "ccc" for "EEE"). Under Robolectric it goes to
 * the JVM's java.text.SimpleDateFormat, which rejects 'c'; the same day reads 'E' there.
 */
@Implements(android.text.format.DateFormat.class)
public class ShadowDateFormat {

    @Implementation
    protected static String getBestDateTimePattern(Locale locale, String skeleton) {
        String pattern = reflector(DateFormatReflector.class).getBestDateTimePattern(locale, skeleton);
        StringBuilder jvm = new StringBuilder(pattern.length());
        boolean quoted = false;
        for (char c : pattern.toCharArray()) {
            if (c == '\'') quoted = !quoted;
            jvm.append(!quoted && c == 'c' ? 'E' : c);
        }
        return jvm.toString();
    }

    @ForType(android.text.format.DateFormat.class)
    interface DateFormatReflector {
        @Static
        @Direct
        String getBestDateTimePattern(Locale locale, String skeleton);
    }
}
