/*
 * Thin static wrappers that read and write typed values in one private SharedPreferences file
 * named preferences.xml, opening it from the given context on every call.
 */
package com.evberen.sunrise.util;

import android.content.Context;
import android.content.SharedPreferences;

public class UserPreferences {
    public static void putString(Context context, String key, String value){
        // apply writes to disk in the background, but the in-memory map updates at once, so a
        // later read in the same process sees the new value.
        getPreferences(context).edit().putString(key, value).apply();
    }
    public static String getString(Context context, String key, String def){
        // The default is returned only when the key is absent; a key stored with another type
        // makes SharedPreferences throw ClassCastException.
        return getPreferences(context).getString(key, def);
    }
    public static void putBoolean(Context context, String key, boolean value){
        getPreferences(context).edit().putBoolean(key, value).apply();
    }
    public static boolean getBoolean(Context context, String key, boolean def){
        return getPreferences(context).getBoolean(key, def);
    }
    public static void putInt(Context context, String key, int value){
        getPreferences(context).edit().putInt(key, value).apply();
    }
    public static int getInt(Context context, String key, int def){
        return getPreferences(context).getInt(key, def);
    }

    public static void putLong(Context context, String key, long value){
        getPreferences(context).edit().putLong(key, value).apply();
    }

    /**
     * The default comes in as an int and is widened to long, so a default outside int range cannot
     * be passed.
     */
    public static long getLong(Context context, String key, int def){
        return getPreferences(context).getLong(key, def);
    }

    private static SharedPreferences getPreferences(Context context) {
        return context.getSharedPreferences("preferences.xml", Context.MODE_PRIVATE);
    }
}
