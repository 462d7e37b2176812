/*
 * Decides where the app goes at startup while the loading layout is shown. onCreate records the
 * first launch time, forwards an "f" extra to DispatcherActivity, and checks the app version once
 * per process before calling initialize(). initialize() loads account data when logged in, or the
 * enterprise group when not, each held for at least 2 seconds, then calls complete(). complete()
 * routes to the landing screen, terms, email verification, a pending deep link or
 * NavigationActivity. Screens started for a result lead back through onActivityResult into
 * initialize() or complete(), and every subscription sits in one CompositeDisposable.
 */
package com.evberen.providers.view.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Base64;
import android.util.Log;

import androidx.databinding.DataBindingUtil;

import com.amplitude.api.Amplitude;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.evberen.androidsdk.api.HopesClient;
import com.evberen.androidsdk.api.HopesSdk;
import com.evberen.androidsdk.api.authentication.AuthenticationManager;
import com.evberen.androidsdk.api.event.Event;
import com.evberen.androidsdk.api.event.Logging;
import com.evberen.androidsdk.api.model.ClinicalService;
import com.evberen.androidsdk.api.util.ErrorUtil;
import com.evberen.androidsdk.api.util.HTAnalyticLogger;
import com.evberen.androidsdk.common.network.NetworkHelper;
import com.evberen.androidsdk.common.util.GlobalVariables;
import com.evberen.androidsdk.common.view.AppUpdateActivity;
import com.evberen.androidsdk.common.view.TermsUpdateActivity;
import com.evberen.androidsdk.common.widget.InAppToast;
import com.evberen.mdhtexpress.R;
import com.evberen.providers.App;
import com.evberen.providers.databinding.ActivityLoadingBinding;
import com.evberen.sunrise.AppDelegate;
import com.evberen.sunrise.util.Constants;
import com.evberen.sunrise.util.UserPreferences;
import com.evberen.sunrise.view.activity.NavigationActivity;
import com.evberen.sunrise.view.activity.VerifyEmailActivity;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Calendar;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

public class LoadingActivity extends AppBaseActivity {
    private static final String TAG = "LoadingActivity";
    private ActivityLoadingBinding binding;
    /**
     * Holds every subscription this activity starts, so onDestroy can drop them together.
     */
    private CompositeDisposable disposable = new CompositeDisposable();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.d(TAG, "onCreate");
        FirebaseCrashlytics.getInstance().log(TAG + " onCreate");

        // A stored value of 0 means unset, so the launch time is written once and kept on later
        // launches.
        long time = UserPreferences.getLong(this, "app_launch_time_stamp", 0);
        if (time == 0) {
            UserPreferences.putLong(LoadingActivity.this, "app_launch_time_stamp", Calendar.getInstance().getTimeInMillis());
        }
        binding = DataBindingUtil.setContentView(this, R.layout.activity_loading);
        if (this.getIntent().getExtras() != null && this.getIntent().getExtras().containsKey("f")) {
            Intent intent = new Intent(this, DispatcherActivity.class);
            intent.setData(Uri.parse("htinternal://" + this.getIntent().getExtras().getString("f")));
            startActivity(intent);
            finish();
            return;
        }
        // The version check runs once per process: the App flag is set on any successful response,
        // while an error leaves it unset so the next start checks again. Both the error path and a
        // response without an update go on to initialize().
        if (App.getInstance().hasVersionChecked()) {
            FirebaseCrashlytics.getInstance().log(TAG + " onCreate method: app version already checked");
            initialize();
        } else {
            FirebaseCrashlytics.getInstance().log(TAG + " onCreate method: app version not checked");
            disposable.add(HopesClient.get().getVersionReferences(getPackageName(), "provider", "Android").subscribe((list) -> {
                App.getInstance().setVersionChecked(true);
                // Only the first version reference in the list is compared. When an update is
                // offered, initialization waits for AppUpdateActivity to return RESULT_OK under
                // request code 4.
                if (AppUpdateActivity.isUpdateAvailable(this, list.get(0))) {
                    FirebaseCrashlytics.getInstance().log(TAG + " onCreate method: app version response, UPDATE available");
                    Intent intent = new Intent(LoadingActivity.this, AppUpdateActivity.class);
                    intent.putExtra("version_reference", list.get(0));
                    startActivityForResult(intent, 4);
                } else {
                    FirebaseCrashlytics.getInstance().log(TAG + " onCreate method: app version response, invoke Initialize method");
                    initialize();
                }
            }, e -> {
                HTAnalyticLogger.logExceptionOnFirebase(TAG + " onCreate method: app version throwable, invoke Initialize method", e);
                initialize();
            }));
        }
        HTAnalyticLogger.logEvent("general", "opened-app");
    }

    private void initialize() {
        // The logged-in path points the SDK at the token's issuer before any API call; the
        // logged-out path only looks up the enterprise group.
        if (AuthenticationManager.get().isLoggedIn()) {
            FirebaseCrashlytics.getInstance().log(TAG + " Initialize method: user logged in");

            String accessToken = AuthenticationManager.get().getAccessToken().getAccessToken();
            // The access token is read as a JWT: the second dot-separated segment is decoded as
            // unpadded URL-safe Base64, and its iss claim becomes the API server. HopesClient is
            // initialised again afterwards, so the calls below use that server. If the payload is
            // not JSON, the error is logged and both steps are skipped.
            String[] jwt = accessToken.split("\\."); //get segments
            String payload = new String(Base64.decode(jwt[1], Base64.URL_SAFE | Base64.NO_PADDING)); //decode payload
            try {
                JSONObject jsonObject = new JSONObject(payload);
                String apiServer = jsonObject.optString("iss");
                HopesSdk.getConfig().environment.setApiServer(apiServer);
                HopesClient.initialize(this);
                FirebaseCrashlytics.getInstance().log(TAG + " Initialize method: api server set from jwt");
            } catch (JSONException e) {
                HTAnalyticLogger.logExceptionOnFirebase(TAG + " Initialize method: exception while converting jwt to json", e);
            }

            // zip waits for one item from each of the four sources, so this screen stays at least
            // 2 seconds even when the requests finish sooner. An error from any source, or one
            // thrown in the combiner, skips the remaining stores and reaches complete() through
            // the error handler.
            disposable.add(Observable.zip(
                    Observable.timer(2, TimeUnit.SECONDS),
                    HopesClient.get().getUserInfo(),
                    HopesClient.get().getClinicalServices("me", "external_id", null, null, null),
                    GlobalVariables.getInstance(LoadingActivity.this).updateCache(),
                    (tick, userInfo, clinicalServices, cacheUpdated) -> {
                        // Each flag is ORed over all services: external ids evberen_prime and any
                        // other id give is_prime true and is_concierge false. An empty list stores
                        // both as false.
                        boolean isConcierge = false, isPrime = false;
                        for (ClinicalService clinicalService : clinicalServices) {
                            isConcierge |= "evberen_concierge".equals(clinicalService.getExternalId());
                            isPrime |= "evberen_prime".equals(clinicalService.getExternalId());
                        }
                        UserPreferences.putBoolean(LoadingActivity.this, "is_prime", isPrime);
                        UserPreferences.putBoolean(LoadingActivity.this, "is_concierge", isConcierge);

                        JSONObject jsonData = userInfo.getJSONObject("data");
                        // A data object without paas_eligible counts as eligible; complete() reads
                        // the stored value to decide whether to go on.
                        boolean passEligible = jsonData.optBoolean("paas_eligible", true);
                        Logging.log(new Event("paas_eligible", String.valueOf(passEligible)));
                        UserPreferences.putBoolean(LoadingActivity.this, "paas_eligible", passEligible);
                        FirebaseCrashlytics.getInstance().log(TAG + " Initialize method: zip methods response: pass eligible value? " + passEligible);
                        FirebaseCrashlytics.getInstance().log(TAG + " Setting user Id");
                        if (AuthenticationManager.get().getAccessToken() != null) {
                            FirebaseAnalytics.getInstance(LoadingActivity.this).setUserId(AuthenticationManager.get().getAccessToken().getGuid());
                            Amplitude.getInstance().setUserId(AuthenticationManager.get().getAccessToken().getGuid());
                        }
                        Log.d(TAG, "long: " + String.valueOf(tick));
                        // The tick only signals that complete() can run; the combiner does its
                        // work for the stored values and user ids.
                        return tick;
                    })
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(tick -> complete(), e -> {
                        HTAnalyticLogger.logExceptionOnFirebase(TAG + " Initialize method: zip response throwable, invoke Complete method", e);
                        complete();
                    }));
        } else {
            FirebaseCrashlytics.getInstance().log(TAG + " Initialize method: user logged out");
            // The same 2-second minimum applies while the enterprise group for "ht" is fetched.
            disposable.add(Observable.zip(Observable.timer(2, TimeUnit.SECONDS), AuthenticationManager.get().getEnterpriseGroup("ht", true),
                    (tick, enterpriseGroups) -> {
                        Log.d(TAG, "blong: " + String.valueOf(tick));
                        return enterpriseGroups;
                    })
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(enterpriseGroups -> {
                        // Only the first group becomes the enterprise config. An empty list leaves
                        // the config unchanged, and an error still reaches complete().
                        if (!enterpriseGroups.isEmpty()) {
                            FirebaseCrashlytics.getInstance().log(TAG + " Initialize method: enterprise group found");
                            App.getInstance().setEnterpriseConfig(enterpriseGroups.get(0));
                        }
                        FirebaseCrashlytics.getInstance().log(TAG + " Initialize method: invoke Complete method");
                        complete();
                    }, e -> {
                        HTAnalyticLogger.logExceptionOnFirebase(TAG + " Initialize method: getEnterpriseGroup throwable, invoke Complete method", e);
                        complete();
                    }));
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 is the terms screen. On RESULT_OK the tos and cookie consents are
        // accepted, and complete() runs again whether the call succeeds or fails, so the terms
        // check repeats. Any other result signs the user out.
        if (requestCode == 1) {
            if (resultCode == RESULT_OK) disposable.add(HopesClient.get().acceptTerms(
                    "provider",
                    GlobalVariables.getInstance(LoadingActivity.this).getEnterpriseId(),
                    new String[]{"tos_consent", "cookie_consent"},
                    null).subscribe(
                    response -> complete()
                    , e -> complete()));
            else {
                AuthenticationManager.get()
                        .signOut()
                        .subscribe();
                AppDelegate.getInstance().onLogout();
            }
        } else if (requestCode == 2) {
            complete();
        } else if (resultCode == RESULT_OK && requestCode == 4) {
            initialize();
        }
    }

    private void complete() {
        // Routing order: an ineligible user stops here with no screen started, a logged-out user
        // goes to the landing screen, and a logged-in user has configurations and permissions
        // refreshed first. A missing paas_eligible value counts as eligible.
        if (!UserPreferences.getBoolean(this, "paas_eligible", true)) {
            Logging.log(new Event("general", "app_launching", "fgapp"));
            HTAnalyticLogger.logExceptionOnFirebase(TAG + "Complete method: PASS ELIGIBLE FALSE", new IllegalStateException());
        } else if (!AuthenticationManager.get().isLoggedIn()) {
            Log.d(TAG, "not logged in");
            FirebaseCrashlytics.getInstance().log(TAG + " Complete method: show landing screen");
            startLandingScreen();
        } else {
            Log.d(TAG, "already logged in");
            FirebaseCrashlytics.getInstance().log(TAG + " Complete method: user logged in");
            // Both refreshes run in parallel. The combined boolean is not inspected, so routing
            // happens on any successful emission.
            disposable.add(Observable.zip(
                    GlobalVariables.getInstance(LoadingActivity.this).updateConfigurations(Constants.CONFIGURATION_FIELDS),
                    GlobalVariables.getInstance(LoadingActivity.this).updatePermissions(),
                    (configurationsUpdated, permissionsUpdated) -> (configurationsUpdated && permissionsUpdated))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(ok -> {
                        // Checks run in order: terms under request 1, email verification under
                        // request 2, a pending deep link, then the main screen. The first two
                        // return through onActivityResult, which calls complete() again.
                        if (GlobalVariables.getInstance(LoadingActivity.this).checkTermsRequired() && !GlobalVariables.getInstance(LoadingActivity.this).isTosDisabled()) {
                            startActivityForResult(new Intent(this, TermsUpdateActivity.class)
                                            .putExtra("terms_url", AppDelegate.getInstance().getFeelGoodUrl() + "/terms")
                                            .putExtra("privacy_url", AppDelegate.getInstance().getFeelGoodUrl() + "/privacy/statement")
                                            .putExtra("cookie_url", AppDelegate.getInstance().getFeelGoodUrl() + "/cookie-policy")
                                    , 1);
                        } else if (GlobalVariables.getInstance(LoadingActivity.this).checkEmailVerificationRequired()) {
                            startActivityForResult(new Intent(this, VerifyEmailActivity.class), 2);
                        } else if (App.getInstance().getPendingDeepLinkUri() != null) {
                            FirebaseCrashlytics.getInstance().log(TAG + " Complete method: pending deeplink present");
                            Intent intent = new Intent(this, DispatcherActivity.class);
                            intent.setData(App.getInstance().getPendingDeepLinkUri());
                            intent.putExtra("arg_stack", true);
                            // NEW_TASK with CLEAR_TASK clears the current task, this activity
                            // included, before the new one starts, so no finish() call is made
                            // here.
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                                    | Intent.FLAG_ACTIVITY_CLEAR_TOP
                                    | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            startActivity(intent);
                        } else {
                            FirebaseCrashlytics.getInstance().log(TAG + " Complete method: show NavigationActivity ");
                            Intent intent = new Intent(this, NavigationActivity.class);
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                                    | Intent.FLAG_ACTIVITY_CLEAR_TOP
                                    | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            startActivity(intent);
                            overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                        }
                    }, e -> {
                        // On failure nothing is started and the user stays on this screen with a
                        // toast: the server's error message when a network is connected, otherwise
                        // a connectivity warning.
                        String errorMessage;
                        if (NetworkHelper.isConnectedToNetwork(this)) {
                            errorMessage = ErrorUtil.getResponseError(e).getMessage();
                        } else {
                            errorMessage = getString(R.string.consult_connectivity_warning);
                        }
                        InAppToast.make(binding.getRoot(), errorMessage, InAppToast.LENGTH_LONG, InAppToast.COLOR_RED).show();
                        HTAnalyticLogger.logExceptionOnFirebase(TAG + "Complete method: zip response throwable: show NavigationActivity", e);
                    }));
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // clear() drops pending work when the activity is destroyed. Pending startup work keeps
        // running while the activity is stopped, so it still completes after returning.
        disposable.clear();
    }

    /**
     * Clears the task for the landing screen and also finishes this activity explicitly.
     */
    private void startLandingScreen() {
        Intent intent = new Intent(this, LandingActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                | Intent.FLAG_ACTIVITY_CLEAR_TOP
                | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }
}
