/*
 * Keeps the app locale in shared preferences and applies it to a Context. onAttach takes one of
 * two paths. While no language has been chosen, it only records the device language and country
 * and clears the cache epoch in GlobalVariables when they change. Once setLocale has persisted a
 * choice (which also turns on the enable flag), onAttach applies the stored language and country
 * to the context it returns. Both paths clear the cache epoch whenever the effective locale
 * changes.
 */
package com.evberen.androidsdk.common.util;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import java.util.Locale;

public class LocaleHelper {
    private static final String SELECTED_LANGUAGE = "Locale.Helper.Selected.Language";
    private static final String SELECTED_COUNTRY = "Locale.Helper.Selected.Country";
    private static final String DEVICE_LANGUAGE = "Locale.Helper.DEVICE.Language";
    private static final String DEVICE_COUNTRY = "Locale.Helper.DEVICE.Country";
    private static final String ENABLE_LANGUAGE_FUNCTION = "Locale.Helper.Enable.Language.Function";

    /**
     * Returns either the same context or a context set up for the persisted locale.
     */
    public static Context onAttach(Context context) {
        if (!getPersistedEnableLanguage(context)) {
            // On first run the stored device values are empty, so a device locale of "en" compares
            // as changed and the cache epoch is cleared once.
            boolean diffLanguage = hasChanges(Locale.getDefault().getLanguage(), getLastDeviceLanguage(context));
            boolean diffCountry = hasChanges(Locale.getDefault().getCountry(), getLastDeviceCountry(context));
            if (diffLanguage || diffCountry) {
                GlobalVariables.getInstance(context).clearLastCacheEpoch();
            }
            saveDeviceLanguageAndCountry(context, Locale.getDefault().getLanguage(), Locale.getDefault().getCountry());
            return context;
        } else {
            // With a language chosen, a device locale of English/ZA still bypasses the override
            // and returns the context untouched.
            if (Locale.ENGLISH.getLanguage().equals(Locale.getDefault().getLanguage()) && "ZA".equals(Locale.getDefault().getCountry())) {
                return context;
            }
        }
        String lang = getPersistedLanguage(context, Locale.getDefault().getLanguage());
        String country = getPersistedCountry(context, Locale.getDefault().getCountry());
        // A stored language of "en" or "es" with no country is pinned to the US region, so the
        // stored pair "en" + "" is applied as en_US.
        if (TextUtils.isEmpty(country)
                && (lang.equalsIgnoreCase(Locale.ENGLISH.getLanguage())
                        || lang.equalsIgnoreCase(new Locale("es").getLanguage()))) {
            country = Locale.US.getCountry();
        }
        return setLocale(context, lang, country);
    }

    public static String getLanguage(Context context) {
        return getPersistedLanguage(context, Locale.getDefault().getLanguage());
    }

    //Set the selected language/country and handle the needed updates via persist()/updateResources()
    public static Context setLocale(Context context, String language, String country) {
        // The persisted values default to the new ones, so when nothing is stored yet, both
        // comparisons report no change.
        boolean diffLanguage = hasChanges(getPersistedLanguage(context, language), language);
        boolean diffCountry = hasChanges(getPersistedCountry(context, country), country);
        if (diffLanguage || diffCountry) {
            GlobalVariables.getInstance(context).clearLastCacheEpoch();
        }
        // Persisting also sets the enable flag, so every later onAttach applies this locale
        // instead of only tracking the device locale.
        persist(context, language, country);

        // update the application context
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return updateResources(context, language, country);
        }

        return updateResourcesLegacy(context, language, country);
    }

    //Grab the selected language/country
    private static String getPersistedLanguage(Context context, String defaultLanguage) {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        return preferences.getString(SELECTED_LANGUAGE, defaultLanguage);
    }

    private static String getPersistedCountry(Context context, String defaultCountry) {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        return preferences.getString(SELECTED_COUNTRY, defaultCountry);
    }

    private static String getLastDeviceLanguage(Context context) {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        return preferences.getString(DEVICE_LANGUAGE, "");
    }

    private static String getLastDeviceCountry(Context context) {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        return preferences.getString(DEVICE_COUNTRY, "");
    }

    private static boolean getPersistedEnableLanguage(Context context) {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        return preferences.getBoolean(ENABLE_LANGUAGE_FUNCTION, false);
    }

    //Save the device language and country
    private static void saveDeviceLanguageAndCountry(Context context, String language, String country) {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString(DEVICE_LANGUAGE, language);
        editor.putString(DEVICE_COUNTRY, country);
        editor.apply();
    }

    //Handle changes to the selected language
    private static void persist(Context context, String language, String country) {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString(SELECTED_LANGUAGE, language);
        editor.putString(SELECTED_COUNTRY, country);
        editor.putBoolean(ENABLE_LANGUAGE_FUNCTION, true);
        editor.apply();
    }

    @TargetApi(Build.VERSION_CODES.N)
    private static Context updateResources(Context context, String language, String country) {
        Locale locale;
        // An empty country builds a language-only Locale; a null country would throw here.
        if (country.length() == 0) {
            locale = new Locale(language);
        } else {
            locale = new Locale(language, country);
        }
        // Locale.setDefault changes the default for the whole process, not just for the returned
        // context.
        Locale.setDefault(locale);

        Configuration configuration = new Configuration(context.getResources().getConfiguration());
        configuration.setLocale(locale);
        configuration.setLayoutDirection(locale);

        // From API 24 the original context is left as it is, and callers must use the returned
        // configuration context to see the new locale.
        return context.createConfigurationContext(configuration);
    }

    @SuppressWarnings("deprecation")
    private static Context updateResourcesLegacy(Context context, String language, String country) {
        Locale locale;
        if (country.length() == 0) {
            locale = new Locale(language);
        } else {
            locale = new Locale(language, country);
        }
        Locale.setDefault(locale);
        Resources resources = context.getResources();
        Configuration configuration = new Configuration(resources.getConfiguration());
        configuration.locale = locale;

        // Layout direction, for example right-to-left for Arabic, is only set where the API
        // supports it (level 17 and up).
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            configuration.setLayoutDirection(locale);
        }

        // Before API 24 the shared Resources object is updated in place, so the same context is
        // returned.
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());

        return context;
    }

    /**
     * Example: persisted "en", compare "fr" gives true; an empty or null compare value always
     * gives false, so a blank locale never counts as a change.
     */
    private static boolean hasChanges(String persisted, String compare) {
        return !TextUtils.isEmpty(compare) && !compare.equals(persisted);
    }
}
