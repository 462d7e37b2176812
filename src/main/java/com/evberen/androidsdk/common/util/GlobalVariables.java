/*
 * Keeps app-wide server data on disk and answers questions about it from those files. Each update
 * method fetches through HopesClient on the io scheduler and writes the result under the app cache
 * directory. The getters read those files back, and the reference getters fall back to JSON
 * bundled in the assets when a file is missing or unreadable. A SharedPreferences file records
 * when each reference group was last fetched, the app version code and the maximum refill count.
 * updateCache uses those times to decide what to refetch, and the reference getters delete a
 * group's time when its file fails, so the next updateCache fetches it again.
 */
package com.evberen.androidsdk.common.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.text.TextUtils;
import android.util.Log;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.evberen.androidsdk.api.GsonPojoCache;
import com.evberen.androidsdk.api.HopesClient;
import com.evberen.androidsdk.api.PlainTextCache;
import com.evberen.androidsdk.api.model.CarePlanMetric;
import com.evberen.androidsdk.api.model.CoBrandingInfo;
import com.evberen.androidsdk.api.model.Country;
import com.evberen.androidsdk.api.model.Endpoints;
import com.evberen.androidsdk.api.model.Language;
import com.evberen.androidsdk.api.model.PermissionResponseModel;
import com.evberen.androidsdk.api.model.PrescriptionReferenceData;
import com.evberen.androidsdk.api.model.ReferenceData;
import com.evberen.androidsdk.api.model.SupportInfo;
import com.evberen.androidsdk.api.util.HTAnalyticLogger;
import com.evberen.androidsdk.common.enterprise.EnterprisePermissions;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class GlobalVariables {
    /**
     * Lazily created by getInstance; the Context of the first call fixes the cache path, assets
     * and preferences for the rest of the process.
     */
    private static GlobalVariables INSTANCE = null;

    /**
     * Preference keys under which updateCache stores each group's last fetch time in epoch
     * milliseconds, plus the refill maximum; a missing time reads as 0, which makes that group
     * stale.
     */
    private static final String KEY_ALL_LANGUAGES = "all_languages";
    private static final String KEY_ALL_COUNTRIES = "all_countries";
    private static final String KEY_REFERENCE_DATA = "reference_data";
    private static final String KEY_PRESCRIPTION_REFERENCE_DATA = "prescription_reference_data";
    private static final String KEY_MAX_REFILL_COUNT = "max_refill_count";
    private static final String KEY_CAREPLAN_METRICS = "care_pathway_metrics";

    /**
     * File names appended directly to cachePath to form the files that PlainTextCache and
     * GsonPojoCache read and write.
     */
    private static final String CAREPLAN_METRICS = "/care_pathway_metrics";
    private static final String CONFIGURATIONS = "/configurations";
    private static final String PERMISSIONS = "/permissions";
    private static final String PREF_LAST_UPDATED = "globals_last_updated";

    private static final String ALL_COUNTRIES = "/all_countries";
    private static final String ALL_LANGUAGES = "/all_languages";

    private static final String ALL_DIETARY_RESTRICTION = "/all_dietary_restriction";
    private static final String ALL_ETHNICITY = "/all_ethnicity";
    private static final String ALL_ALCOHOL = "/all_alcohol";
    private static final String ALL_TOBACCO = "/all_tobacco";
    private static final String ALL_SEXUALLY_ACTIVE = "/all_sexually_active";
    private static final String ALL_RECREATIONAL_DRUG = "/all_recreational_drug";

    private static final String PRESCRIPTION_QUANTITY = "/prescription_quantity";
    private static final String PRESCRIPTION_FORM = "/prescription_form";
    private static final String PRESCRIPTION_ROUTE = "/prescription_route";
    private static final String PRESCRIPTION_FREQUENCY = "/prescription_frequency";
    private static final String PRESCRIPTION_DURATION = "/prescription_duration";


    /**
     * Source of the bundled JSON fallback files read when a cached reference file cannot be used.
     */
    private final AssetManager assetManager;
    private final String cachePath;
    /**
     * Holds fetch times, the app version code under "version" and the refill maximum; clearing it
     * forces every reference group to be refetched.
     */
    private final SharedPreferences prefLastUpdated;

    public static GlobalVariables getInstance(Context context) {
        if (INSTANCE == null) {
            INSTANCE = new GlobalVariables(context);
        }
        return INSTANCE;
    }

    private GlobalVariables(Context context) {
        cachePath = context.getCacheDir().getPath();
        assetManager = context.getAssets();
        prefLastUpdated = context.getSharedPreferences(PREF_LAST_UPDATED, Context.MODE_PRIVATE);
        int prevVersionNumber = prefLastUpdated.getInt("version", 0);
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            int versionNumber = packageInfo.versionCode;

            // The stored version defaults to 0, so a first run or any change of versionCode wipes
            // all fetch times and the refill maximum, and the next updateCache refetches every
            // group.
            if (versionNumber != prevVersionNumber) {
                prefLastUpdated.edit().clear().putInt("version", versionNumber).apply();
            }
        } catch (PackageManager.NameNotFoundException e) {
            // If the package lookup fails, stored times are kept and no version is recorded.
            e.printStackTrace();
        }

    }

    /**
     * Requests the configuration values named by keys, joined with commas (for example {"a", "b"}
     * becomes "a,b"), and replaces the configurations file with the response's data object; the
     * Observable emits true once that write is done.
     */
    public Observable<Boolean> updateConfigurations(String[] keys) {
        return HopesClient.get().getConfigurations(TextUtils.join(",", keys))
                .subscribeOn(Schedulers.io())
                .map(response -> {
                    JSONObject data = response.getJSONObject("data");

                    // A missing or JSON-null session_timeout leaves the current timer untouched.
                    String sessionTimeout = data != null && !data.isNull("session_timeout") ? data.optString("session_timeout") : null;
                    if (sessionTimeout != null) {
                        try {
                            int sessionTimeoutLong = Integer.parseInt(sessionTimeout);
                            // Integer division by 60 before handing the value to SessionTimeout:
                            // "1800" becomes 30 and "90" becomes 1.
                            sessionTimeoutLong = sessionTimeoutLong / 60;
                            SessionTimeout.get().updateSessionTimeoutTimer(sessionTimeoutLong);
                        } catch (NumberFormatException e) {
                            // A non-numeric value is only logged; the configuration is still
                            // written below.
                            Log.d("dxht", "Invalid session timeout from configurations.json: " + sessionTimeout + ", " + e);
                        }
                    }

                    // The check methods further down read this file, so they see the new values
                    // only after this map step has finished.
                    new PlainTextCache(cachePath + CONFIGURATIONS).write(data != null ? data.toString() : null);
                    return true;
                });
    }

    /**
     * Fetches permissions, stores them in the file read by getPermissionFromDiscCache, then passes
     * the same response to EnterprisePermissions so the in-memory copy matches the one on disk.
     */
    public Observable<Boolean> updatePermissions() {
        return  HopesClient.get().getPermissions()
                .subscribeOn(Schedulers.io())
                .map(response -> {
                    new GsonPojoCache<>(PermissionResponseModel.class, cachePath + PERMISSIONS).write(response);
                    //Save to Enterprise global variable
                    EnterprisePermissions.updatePermissions(response);
                    return true;
                });
    }

    /**
     * 1000*60*60*24*7 is 604,800,000, computed in int arithmetic and within int range before
     * widening to long; the two-week span is 1,209,600,000.
     */
    private static final long ONE_WEEK_MILLIS = 1000 * 60 * 60 * 24 * 7;
    private static final long TWO_WEEKS_MILLIS = ONE_WEEK_MILLIS * 2;

    /**
     * Removes every fetch time, and also the stored version and refill maximum, so the next
     * updateCache refetches all five groups and getRefillMaxCount returns 0 until prescription
     * data is fetched again.
     */
    public void clearLastCacheEpoch() {
        prefLastUpdated.edit().clear().apply();
    }

    /**
     * Builds one fetch per stale group: countries, languages, care plan metrics and general
     * reference data go stale after a week, prescription reference data after two. Each fetch
     * writes its files and only then saves its fetch time, so a failing request or parse leaves
     * the group stale for the next call. now is read once, so every group written in one call gets
     * the same timestamp.
     */
    public Observable<Boolean> updateCache() {
        final long now = System.currentTimeMillis();
        List<Observable<Boolean>> observables = new ArrayList<>();

        // Example: a time saved 8 days ago gives 691,200,000 ms, above 604,800,000, so countries
        // are refetched; at 6 days (518,400,000 ms) they are kept.
        if (now - prefLastUpdated.getLong(KEY_ALL_COUNTRIES, 0) > ONE_WEEK_MILLIS) {
            Observable<Boolean> observable = HopesClient.get().getAllCountries()
                    .map(response -> {
                        // Stores the raw data array as text; getAllCountries parses it back into
                        // Country objects.
                        JSONArray data = response.getJSONArray("data");
                        new PlainTextCache(cachePath + ALL_COUNTRIES).write(data.toString());
                        prefLastUpdated.edit().putLong(KEY_ALL_COUNTRIES, now).apply();
                        return true;
                    })
                    .subscribeOn(Schedulers.io());
            observables.add(observable);
        }

        if (now - prefLastUpdated.getLong(KEY_ALL_LANGUAGES, 0) > ONE_WEEK_MILLIS) {
            Observable<Boolean> observable = HopesClient.get().getAllLanguages()
                    .map(response -> {
                        // The response list is copied into an array because this cache is typed as
                        // Language[].
                        Language[] languages = new Language[response.size()];
                        response.toArray(languages);

                        new GsonPojoCache<>(Language[].class, cachePath + ALL_LANGUAGES).write(languages);
                        prefLastUpdated.edit().putLong(KEY_ALL_LANGUAGES, now).apply();
                        return true;
                    })
                    .subscribeOn(Schedulers.io());
            observables.add(observable);
        }

        if (now - prefLastUpdated.getLong(KEY_CAREPLAN_METRICS, 0) > ONE_WEEK_MILLIS) {
            Observable<Boolean> observable = HopesClient.get().getCarePlanMetricReference()
                    .map(response -> {
                        CarePlanMetric[] metrics = new CarePlanMetric[response.size()];
                        response.toArray(metrics);

                        new GsonPojoCache<>(CarePlanMetric[].class, cachePath + CAREPLAN_METRICS).write(metrics);
                        prefLastUpdated.edit().putLong(KEY_CAREPLAN_METRICS, now).apply();
                        return true;
                    })
                    .subscribeOn(Schedulers.io());
            observables.add(observable);
        }

        // Example: a fetch time 10 days old is under TWO_WEEKS_MILLIS, so prescription data is
        // kept while the weekly groups refetch.
        if (now - prefLastUpdated.getLong(KEY_PRESCRIPTION_REFERENCE_DATA, 0) > TWO_WEEKS_MILLIS) {
            Observable<Boolean> observable = HopesClient.get().getPrescriptionReferenceData()
                    .map(response -> {
                        // The five arrays are parsed and written in turn; if a later key is
                        // missing, getJSONArray throws after the earlier files were already
                        // written, and the fetch time below is not saved.
                        final JSONObject data = response.getJSONObject("data");
                        PrescriptionReferenceData[] prescriptionQuantities, prescriptionForms, prescriptionRoutes, prescriptionFrequencies, prescriptionDurations;
                        prescriptionQuantities = new Gson().fromJson(data.getJSONArray("quantity_prescription").toString(), PrescriptionReferenceData[].class);
                        new GsonPojoCache<>(PrescriptionReferenceData[].class, cachePath + PRESCRIPTION_QUANTITY).write(prescriptionQuantities);
                        prescriptionForms = new Gson().fromJson(data.getJSONArray("form_prescription").toString(), PrescriptionReferenceData[].class);
                        new GsonPojoCache<>(PrescriptionReferenceData[].class, cachePath + PRESCRIPTION_FORM).write(prescriptionForms);
                        prescriptionRoutes = new Gson().fromJson(data.getJSONArray("route_prescription").toString(), PrescriptionReferenceData[].class);
                        new GsonPojoCache<>(PrescriptionReferenceData[].class, cachePath + PRESCRIPTION_ROUTE).write(prescriptionRoutes);
                        prescriptionFrequencies = new Gson().fromJson(data.getJSONArray("frequency_prescription").toString(), PrescriptionReferenceData[].class);
                        new GsonPojoCache<>(PrescriptionReferenceData[].class, cachePath + PRESCRIPTION_FREQUENCY).write(prescriptionFrequencies);
                        prescriptionDurations = new Gson().fromJson(data.getJSONArray("duration_prescription").toString(), PrescriptionReferenceData[].class);
                        new GsonPojoCache<>(PrescriptionReferenceData[].class, cachePath + PRESCRIPTION_DURATION).write(prescriptionDurations);

                        prefLastUpdated.edit().putLong(KEY_PRESCRIPTION_REFERENCE_DATA, now).apply();
                        // optInt yields 0 when refill_prescription_max_value is absent or not a
                        // number, and that 0 replaces any earlier maximum.
                        prefLastUpdated.edit().putInt(KEY_MAX_REFILL_COUNT, data.optInt("refill_prescription_max_value")).apply();
                        return true;
                    })
                    .subscribeOn(Schedulers.io());
            observables.add(observable);
        }

        if (now - prefLastUpdated.getLong(KEY_REFERENCE_DATA, 0) > ONE_WEEK_MILLIS) {
            Observable<Boolean> observable = HopesClient.get().getReferenceData()
                    .map(response -> {
                        // All six arrays are extracted before any file is written, so a missing
                        // key throws here and leaves every reference file and the fetch time
                        // unchanged.
                        JSONArray dietaryRestriction = response.getJSONObject("data").getJSONArray("dietary_restriction");
                        JSONArray alcohol = response.getJSONObject("data").getJSONArray("alcohol");
                        JSONArray tobacco = response.getJSONObject("data").getJSONArray("tobacco");
                        JSONArray sexuallyActive = response.getJSONObject("data").getJSONArray("sexually_active");
                        JSONArray recreationalDrug = response.getJSONObject("data").getJSONArray("recreational_drug");
                        JSONArray ethinicity = response.getJSONObject("data").getJSONArray("ethnicity");

                        new PlainTextCache(cachePath + ALL_DIETARY_RESTRICTION).write(dietaryRestriction.toString());
                        new PlainTextCache(cachePath + ALL_ALCOHOL).write(alcohol.toString());
                        new PlainTextCache(cachePath + ALL_TOBACCO).write(tobacco.toString());
                        new PlainTextCache(cachePath + ALL_SEXUALLY_ACTIVE).write(sexuallyActive.toString());
                        new PlainTextCache(cachePath + ALL_RECREATIONAL_DRUG).write(recreationalDrug.toString());
                        new PlainTextCache(cachePath + ALL_ETHNICITY).write(ethinicity.toString());
                        prefLastUpdated.edit().putLong(KEY_REFERENCE_DATA, now).apply();
                        return true;
                    })
                    .subscribeOn(Schedulers.io());
            observables.add(observable);
        }

        // Nothing is stale: emit true at once with no network request.
        if (observables.size() == 0) {
            return Observable.just(true);
        }
        // zipIterable waits for an item from every fetch and then emits true, ignoring the values;
        // with delayError false the first failing fetch ends the stream with its error.
        return Observable.zipIterable(
                observables,
                objectList -> true,
                false,
                1);
    }

    /**
     * Return true if terms still need to be accepted and false otherwise.
     * @return Whether terms are required to be accepted.
     */
    public boolean checkTermsRequired() {
        JSONObject configuration = getConfigurations();
        if (configuration == null) return false;
        // Terms are required unless both tos and cookies are marked accepted (tos true, cookies
        // false gives true); a missing terms, tos or cookies object throws and counts as not
        // required, as does a missing configuration.
        try {
            return !(configuration.getJSONObject("terms").getJSONObject("tos").optBoolean("accepted")
                    && configuration.getJSONObject("terms").getJSONObject("cookies").optBoolean("accepted"));
        } catch (JSONException e) {
            return false;
        }
    }
    public boolean isTosDisabled(){
        JSONObject configuration = getConfigurations();
        // Without a cached configuration, popups count as disabled; otherwise an absent
        // disable_tos_popups flag reads as false.
        if(configuration == null) return true;
        else{
            return configuration.optBoolean("disable_tos_popups");
        }
    }
    /**
     * Return true if the Consult consent needs to be accepted and false otherwise.
     * Consult consent is needed if and only if "consult_notice" is present and "accepted" is false.
     * @return Whether consult consent is required.
     */
    public boolean checkConsultConsentRequired() {
        JSONObject configuration = getConfigurations();
        try {
            // getJSONObject throws rather than returning null for a missing terms or
            // consult_notice object, so absence reaches the empty catch and the method returns
            // false.
            if (configuration != null && (configuration.getJSONObject("terms") != null && configuration.getJSONObject("terms").getJSONObject("consult_notice") != null)) {
                return !configuration.getJSONObject("terms").getJSONObject("consult_notice").optBoolean("accepted");
            }
        } catch (JSONException e) {
        }
        return false;

    }

    public boolean checkPrivacyTermsRequired() {
        JSONObject configuration = getConfigurations();
        try {
            // Same pattern as the consult check: privacy terms are required only when
            // terms.privacy exists and its accepted flag is not true; any missing object yields
            // false.
            if (configuration != null && (configuration.getJSONObject("terms") != null && configuration.getJSONObject("terms").getJSONObject("privacy") != null)) {
                return !configuration.getJSONObject("terms").getJSONObject("privacy").optBoolean("accepted");
            }
        } catch (JSONException e) {
        }
        return false;
    }

    public boolean checkEmailVerificationRequired() {
        JSONObject configuration = getConfigurations();
        if (configuration == null) return false;
        try {
            // A missing account_security object throws and yields false; a missing flag inside it
            // also reads as false.
            return configuration.getJSONObject("account_security").optBoolean("email_verify_required");
        } catch (JSONException e) {
            return false;
        }
    }

    public boolean checkUserPasswordCreated() {
        JSONObject config = getConfigurations();
        // Unlike the other account_security checks, a missing configuration or missing
        // account_security object gives true here; only a present object without the flag reads as
        // false.
        if (config == null) return true;
        try {
            return config.getJSONObject("account_security").optBoolean("user_password_created");
        } catch (JSONException e) {
            return true;
        }
    }

    public boolean isSsoCreatedUser(){
        JSONObject config = getConfigurations();
        if(config==null) return  false;
        try{
            return config.getJSONObject("account_security").optBoolean("sso_created_user");
        }catch (Exception e){
            return false;
        }
    }
    public boolean checkNUXRequired() {
        JSONObject config = getConfigurations();
        if (config == null) return false;
        try {
            return config.getJSONObject("account_security").optBoolean("nux_required");
        } catch (JSONException e) {
            return false;
        }
    }

    public boolean checkPolicyRegistrationRequired(){
        JSONObject config = getConfigurations();
        if(config !=null){
            // Read from the top level of the configuration, not from account_security; absent
            // means false.
            return config.optBoolean("show_policy_registration");
        }
        return false;
    }

    public String getPICStatementConsentUrl() {
        JSONObject configuration = getConfigurations();
        if (configuration != null) {
            try {
                // Both an absent key and an explicit JSON null give null; otherwise the value is
                // returned as a string.
                return configuration.isNull("pic_statement_link") ? null :
                        configuration.getString("pic_statement_link");
            } catch (JSONException e) {
            }
        }
                return null;
            }

        public SupportInfo getSupportInfo() {
        JSONObject config = getConfigurations();
        // isNull is true both for a missing key and for JSON null, so either returns null;
        // otherwise the object is re-serialized and mapped onto SupportInfo with Gson.
        if (config != null && !config.isNull("support"))
            return new Gson().fromJson(config.optJSONObject("support").toString(), SupportInfo.class);
        return null;
    }

    public CoBrandingInfo getCoBrandingInfo(){
        JSONObject config = getConfigurations();
        // Same lookup as getSupportInfo, for the branding object.
        if(config != null && !config.isNull("branding"))
            return new Gson().fromJson(config.optJSONObject("branding").toString(),CoBrandingInfo.class);
        return null;
    }

    public Endpoints getEndpoints(){
        JSONObject config = getConfigurations();
        // Same lookup as getSupportInfo, for the endpoints object.
        if(config != null && !config.isNull("endpoints"))
            return new Gson().fromJson(config.optJSONObject("endpoints").toString(),Endpoints.class);
        return null;
    }

    /**
     * Never returns null. A missing configuration or external_id is logged to Crashlytics and
     * falls back to "evberen".
     */
    public String getEnterpriseId() {
        JSONObject config = getConfigurations();
        if (config != null && !config.isNull("external_id"))
            return config.optString("external_id");

        if (config == null) {
            FirebaseCrashlytics.getInstance().log("GlobalVariables getEnterpriseId: configurations is null");
        } else {
            FirebaseCrashlytics.getInstance().log("GlobalVariables getEnterpriseId: external_id is null in configurations");
        }

        // Besides the breadcrumb above, every fallback also reports an exception through
        // HTAnalyticLogger.
        HTAnalyticLogger.logExceptionOnFirebase(GlobalVariables.class.getSimpleName(), new RuntimeException("Enterprise id not available"));
        return "evberen";
    }

    public String getLogoVerLightBgUrl() {
        JSONObject config = getConfigurations();
        // An absent or JSON-null logo_ver_light_bg gives null.
        if (config != null && !config.isNull("logo_ver_light_bg")) {
            return config.optString("logo_ver_light_bg");
        }
        return null;
    }

    /**
     * Calls PlainTextCache.read and parses the result on every call, keeping no copy in memory.
     * Any JSONException or NullPointerException is reported and returns null, which each check
     * method above maps to its own default.
     */
    public JSONObject getConfigurations() {
        JSONObject json = null;
        try {
            String content = new PlainTextCache(cachePath + CONFIGURATIONS).read();
            json = new JSONObject(content);
        } catch (JSONException | NullPointerException e) {
            HTAnalyticLogger.logExceptionOnFirebase("GlobalVariables: exception while reading configurations from cache", e);
        }
       return json;
    }

    public PermissionResponseModel getPermissionFromDiscCache(){
        PermissionResponseModel permissionResponseModel = null;
        // Returns null when reading or deserializing throws; the stack trace is printed and
        // nothing is reported.
        try{
            permissionResponseModel = new GsonPojoCache<>(PermissionResponseModel.class, cachePath + PERMISSIONS).read();
        }catch (Exception e){
            e.printStackTrace();
        }
        return permissionResponseModel;
    }

    public Country[] getAllCountries() {
        JSONArray json = null;
        try {
            String content = new PlainTextCache(cachePath + ALL_COUNTRIES).read();
            json = new JSONArray(content);
        } catch (JSONException | NullPointerException e) {
            e.printStackTrace();
            // Removing the fetch time makes the next updateCache refetch countries.
            prefLastUpdated.edit().remove(KEY_ALL_COUNTRIES).apply();
        }

        // An empty cached array also falls back to the asset, but unlike a parse failure it keeps
        // its fetch time.
        if (json != null && json.length() != 0) {
            return new Gson().fromJson(json.toString(), Country[].class);
        } else {
            try (JsonReader reader = new JsonReader(new InputStreamReader(
                    assetManager.open("all_countries.json")))) {
                return new Gson().fromJson(reader, Country[].class);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        // Reached only when the bundled asset cannot be opened or read.
        return null;
    }

    //refill max count
    public int getRefillMaxCount() {
        // Saved by the prescription fetch; 0 before that fetch, after an app version change and
        // after clearLastCacheEpoch.
        return prefLastUpdated.getInt(KEY_MAX_REFILL_COUNT, 0);
    }

    public CarePlanMetric[] getCarePlanMetrics() {
        CarePlanMetric[] cachedMetrics = new GsonPojoCache<>(CarePlanMetric[].class, cachePath + CAREPLAN_METRICS).read();
        // A null read means no usable cached file: the fetch time is dropped so updateCache
        // refetches, and the bundled care_plan_metrics.json is used until then.
        if (cachedMetrics != null) {
            return cachedMetrics;
        }
        prefLastUpdated.edit().remove(KEY_CAREPLAN_METRICS).apply();
        CarePlanMetric[] metric = null;
        try (JsonReader reader = new JsonReader(new InputStreamReader(
                assetManager.open("care_plan_metrics.json")))) {
            metric = new Gson().fromJson(reader, CarePlanMetric[].class);
        } catch (IOException e) {
            e.printStackTrace();
        }
        // null if the asset cannot be opened or read.
        return metric;
    }

    public Language[] getAllLanguages() {
        // Same cache-then-asset order as getCarePlanMetrics, applied to languages.
        Language[] cachedLangs = new GsonPojoCache<>(Language[].class, cachePath + ALL_LANGUAGES).read();
        if (cachedLangs != null) {
            return cachedLangs;
        }

        prefLastUpdated.edit().remove(KEY_ALL_LANGUAGES).apply();
        Language[] languages = null;
        try (JsonReader reader = new JsonReader(new InputStreamReader(
                assetManager.open("all_languages.json")))) {
            languages = new Gson().fromJson(reader, Language[].class);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return languages;
    }

    /**
     * Each of these six getters pairs one cached file with its bundled fallback asset.
     */
    public ReferenceData[] getAllDietaryRestriction(){
        return getReferenceData(ALL_DIETARY_RESTRICTION,"all_dietary_restriction.json");
    }

    public ReferenceData[] getAllAlcohol(){
        return getReferenceData(ALL_ALCOHOL,"all_alcohol.json");
    }

    public ReferenceData[] getAllTobacco(){
        return getReferenceData(ALL_TOBACCO,"all_tobacco.json");

    }

    public ReferenceData[] getAllSexuallyActive(){
        return getReferenceData(ALL_SEXUALLY_ACTIVE,"all_sexually_active.json");

    }

    public ReferenceData[] getAllEthnicity(){
        return getReferenceData(ALL_ETHNICITY,"all_ethnicity.json");
    }

    public ReferenceData[] getAllRecreationalDrug(){
        return getReferenceData(ALL_RECREATIONAL_DRUG,"all_recreational_drug.json");
    }


    /**
     * All six files share the KEY_REFERENCE_DATA fetch time, so one unreadable file makes the next
     * updateCache refetch and rewrite all six. Unlike getAllCountries, a cached empty array is
     * returned as is rather than replaced by the asset.
     */
    private ReferenceData[] getReferenceData(String path,String fileName) {
        JSONArray json = null;
        try {
            String content = new PlainTextCache(cachePath + path).read();
            json = new JSONArray(content);
        } catch (JSONException | NullPointerException e) {
            e.printStackTrace();
            prefLastUpdated.edit().remove(KEY_REFERENCE_DATA).apply();
        }
        if (json == null) {
            try (JsonReader reader = new JsonReader(new InputStreamReader(
                    assetManager.open(fileName)))) {
                return new Gson().fromJson(reader, ReferenceData[].class);
            } catch (IOException e) {
                e.printStackTrace();
            }
        } else {
            return new Gson().fromJson(json.toString(), ReferenceData[].class);
        }
        return null;
    }

    /**
     * Each of these five getters pairs one cached prescription file with its bundled fallback
     * asset.
     */
    public PrescriptionReferenceData[] getPrescriptionQuantities() {
        return getPrescriptionReference(PRESCRIPTION_QUANTITY,"prescription_quantity.json");
    }
    public PrescriptionReferenceData[] getPrescriptionForms() {
        return getPrescriptionReference(PRESCRIPTION_FORM,"prescription_form.json");
    }
    public PrescriptionReferenceData[] getPrescriptionRoutes() {
        return getPrescriptionReference(PRESCRIPTION_ROUTE,"prescription_route.json");
    }
    public PrescriptionReferenceData[] getPrescriptionFrequencies() {
        return getPrescriptionReference(PRESCRIPTION_FREQUENCY,"prescription_frequency.json");
    }
    public PrescriptionReferenceData[] getPrescriptionDurations() {
        return getPrescriptionReference(PRESCRIPTION_DURATION,"prescription_duration.json");
    }

    /**
     * Returns the cached array when present; otherwise clears the shared prescription fetch time,
     * so all five prescription files are refetched, and reads the asset. An empty fileName returns
     * null before that time is cleared.
     */
    private PrescriptionReferenceData[] getPrescriptionReference(String path, String fileName) {
        PrescriptionReferenceData[] prescriptionMetadata = new GsonPojoCache<>(PrescriptionReferenceData[].class, cachePath + path).read();
        if (prescriptionMetadata != null) return prescriptionMetadata;
        if(TextUtils.isEmpty(fileName)) return null;

        prefLastUpdated.edit().remove(KEY_PRESCRIPTION_REFERENCE_DATA).apply();

        try (JsonReader reader = new JsonReader(new InputStreamReader(
                assetManager.open(fileName)))) {
            return new Gson().fromJson(reader, PrescriptionReferenceData[].class);
        } catch (IOException e) {
            e.printStackTrace();
        }

        return null;
    }

}
