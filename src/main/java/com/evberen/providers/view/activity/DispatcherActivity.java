/*
 * Routes an incoming link to the screen it names and then closes itself. onCreate styles the
 * window and logs push clicks. handleDeeplink then decides, in order, whether to resolve a short
 * link through the server, allow a logged-out password reset, send the user to login or the
 * loading screen, or dispatch now. Dispatching tries legacy codes first, then dispatchPath, which
 * reads the path segments after provider or internal and opens the matching screen, and finally a
 * web view or the home screen. The link is parked on App as pending until one of these steps
 * clears it, and network lookups are collected in one CompositeDisposable that is cleared in
 * onDestroy.
 */
package com.evberen.providers.view.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.View;

import com.evberen.androidsdk.api.HopesClient;
import com.evberen.androidsdk.api.authentication.AuthenticationManager;
import com.evberen.androidsdk.api.util.ErrorUtil;
import com.evberen.androidsdk.api.util.HTAnalyticLogger;
import com.evberen.androidsdk.common.activity.SunriseGenericActivity;
import com.evberen.androidsdk.common.util.LinkUtil;
import com.evberen.androidsdk.common.view.webview.WebViewActivity;
import com.evberen.androidsdk.common.widget.InAppToast;
import com.evberen.mdhtexpress.R;
import com.evberen.providers.App;
import com.evberen.sunrise.AppDelegate;
import com.evberen.sunrise.util.CommonRedirectHelper;
import com.evberen.sunrise.util.UserPreferences;
import com.evberen.sunrise.view.activity.LearnTeachQuestionFeedActivity;
import com.evberen.sunrise.view.activity.NavigationActivity;
import com.evberen.sunrise.view.activity.PatientChartActivity;
import com.evberen.sunrise.view.activity.ProviderBaseActivity;
import com.evberen.sunrise.view.activity.ProviderTranscriptActivity;
import com.evberen.sunrise.view.activity.SoapAddendumNoteActivity;
import com.evberen.sunrise.view.activity.SunriseConsultActivity;
import com.evberen.sunrise.view.activity.UpdatePasswordActivity;
import com.evberen.sunrise.view.activity.VerifyEmailActivity;
import com.evberen.sunrise.view.dialog.ReportFlaggedItemDialog;
import com.evberen.sunrise.view.fragment.SoapMedicationFragment;
import com.evberen.sunrise.view.fragment.SoapOrderLabTestFragment;

import io.reactivex.disposables.CompositeDisposable;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

public class DispatcherActivity extends ProviderBaseActivity {
    /**
     * Holds every network subscription started here (chat session, patient profile, email
     * validation, redirect lookup) so onDestroy can drop them together; their callbacks start
     * screens and toasts on this activity, so they must not outlive it.
     */
    private CompositeDisposable disposable = new CompositeDisposable();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dispatcher);

        Uri data = getIntent().getData();
        // For htinternal links the splash look is dropped: the main layout goes transparent and
        // the logo is hidden while routing runs.
        if (data != null && "htinternal".equals(data.getScheme())) {
            findViewById(R.id.layoutMain).setBackgroundColor(getResources().getColor(R.color.transparent));
            findViewById(R.id.logo).setVisibility(View.GONE);
        }

        // Log clicks on links opened from push notifications
        if (data != null && "push".equals(data.getQueryParameter("utm_medium")) ) {
            // notification_type is always push, and notification_name is added only when
            // utm_campaign is non-empty; for example ?utm_medium=push&utm_campaign=weekly logs
            // {notification_type=push, notification_name=weekly}.
            Map<String, String> params = new HashMap<>();
            params.put("notification_type", "push");
            if (!TextUtils.isEmpty(data.getQueryParameter("utm_campaign"))) {
                params.put("notification_name", data.getQueryParameter("utm_campaign"));
            }
            HTAnalyticLogger.logEvent("notifications", "clicked-notification", null, params);
        }

        handleDeeplink(getIntent());
    }

    /**
     * Chooses what to do with the launching link, in this order: short-link resolution, logged-out
     * password reset, login gate, loading-screen gate, legacy codes, dispatchPath, web view, and
     * finally the home screen. paas_eligible defaults to false when unset; it picks
     * NavigationActivity over MainActivity and enables the web view fallback. Each exit starts
     * another screen or an async lookup, but a null link simply returns and leaves this screen
     * open.
     */
    private void handleDeeplink(Intent intent) {
        boolean paasEligible = UserPreferences.getBoolean(this, "paas_eligible", false);
        Uri data = intent.getData();

        if (data == null) {
            return;
        }
        // The link is parked on App before any gate so it is still set when this method sends the
        // user to login or the loading screen; branches that handle the link now clear it again.
        App.getInstance().setPendingDeepLinkUri(data);

        // Tracked email links and short links are resolved by the server first. getRedirectUrl
        // repeats the login and dispatch checks on the resolved URL, so nothing else in this
        // method runs.
        if (data.toString().contains("emails.provider.example") || data.toString().contains("shortlink.example")) {
            getRedirectUrl(this, data.toString());
            return;
        }

        String route = getRoute(data);

        // A password reset has to work while logged out, so it is tried before the login check
        // with paasEligible false, and the pending link is cleared first. If dispatchPath
        // declines, for example because the user is logged in and that branch requires a
        // logged-out user, control falls through to the normal checks.
        if ("update-password".equals(route)) {
            App.getInstance().setPendingDeepLinkUri(null);
            if (dispatchPath(false, data)) {
                return;
            }
        }

        // Without a session the user goes to login, and the link stays pending on App.
        if (!AuthenticationManager.get().isLoggedIn()) {
            loadLoginActivity();
            return;
        }

        // Unless the caller set arg_stack, or the link is htinternal or an email validation, the
        // app first goes through LoadingActivity with the link left pending; validate-email is
        // exempt so that verification runs immediately.
        if (!intent.getBooleanExtra("arg_stack", false)
                && !"htinternal".equals(data.getScheme())
                && !"validate-email".equals(route)) {
            loadLaunchingActivity();
            return;
        }

        // From here the link is handled now, so it is no longer pending.
        App.getInstance().setPendingDeepLinkUri(null);
        Log.i("Dispatcher", "link: " + data);

        // True for any link with an authority, or for a path-only link such as /provider/home; a
        // link with neither skips straight to the home screen below.
        if ((TextUtils.isEmpty(data.getAuthority()) && !TextUtils.isEmpty(data.getPath()))
                || (data.getAuthority() != null)) {

            String fragment = data.getFragment();
            String query = data.getQuery();

            // Handle legacy link format (e.g. 0AI#)
            Pattern legacyLinkPattern = Pattern.compile("\\d[A-Z]{2}");
            if (data.getAuthority() != null && legacyLinkPattern.matcher(data.getAuthority()).matches()) {
                if (dispatchLegacyRoute(data.toString())) {
                    return;
                }
            }

            if (dispatchPath(paasEligible, data)) {
                return;
            }

            if (paasEligible && !TextUtils.isEmpty(data.getPath())) {
                Uri base = Uri.parse(App.getEnvironment().getWebBaseUrl());
                boolean onWebBase = base.getScheme() != null && base.getScheme().equalsIgnoreCase(data.getScheme())
                        && base.getAuthority() != null && base.getAuthority().equalsIgnoreCase(data.getAuthority());
                if (!onWebBase) {
                    data = new Uri.Builder()
                            .scheme(base.getScheme())
                            .authority(base.getAuthority())
                            .encodedPath(data.getPath())
                            .query(query)
                            .fragment(fragment)
                            .build();
                }
                WebViewActivity.loadUrl(this, data.toString(), null);
                finish();
                return;
            }
        }

        // Reached when nothing above handled the link: the home screen for the user's type opens.
        Intent intended = paasEligible ? new Intent(this, NavigationActivity.class) : new Intent(this, MainActivity.class);
        startActivity(intended);
        finish();
    }

    /**
     * Finds the route segment without opening anything. It skips leading empty segments; if the
     * first segment is pages followed by one of the two dispatcher page names, it switches to the
     * link decoded from mobile_url. It returns the segment after provider or internal, or null
     * otherwise. For example, /pages/phoenix_dispatcher_expert with a mobile_url that decodes to
     * /provider/validate-email gives validate-email.
     */
    private String getRoute(Uri data) {
        String pathSegment = null;
        Iterator<String> iterator = data.getPathSegments().iterator();
        while (iterator.hasNext() && TextUtils.isEmpty(pathSegment)) {
            pathSegment = iterator.next();
        }
        if ("pages".equals(pathSegment)) {
            pathSegment = iterator.hasNext() ? iterator.next() : null;
            if ("phoenix_dispatcher_expert".equals(pathSegment) || "feel_good_dispatcher_expert".equals(pathSegment)) {
                Map<String, List<String>> linkParams = LinkUtil.getQueries(data.getQuery());
                // mobile_url carries the actual link, URL-safe Base64 encoded
                if (linkParams.containsKey("mobile_url")) {
                    // The scan restarts on the decoded link's own segments.
                    data = Uri.parse(new String(Base64.decode(linkParams.get("mobile_url").get(0), 8)));
                    iterator = data.getPathSegments().iterator();
                    pathSegment = null;
                }
                // When mobile_url is absent, pathSegment still holds the page name, so this loop
                // does not run and the method returns null.
                while (iterator.hasNext() && TextUtils.isEmpty(pathSegment)) {
                    pathSegment = iterator.next();
                }
            }
        }
        if ("provider".equals(pathSegment) || "internal".equals(pathSegment)) {
            return iterator.hasNext() ? iterator.next() : null;
        }
        return null;
    }

    /**
     * Opens the screen named by the segment after provider or internal and finishes this activity.
     * It returns true once a screen is started or an async lookup is under way. It returns false
     * when the link is not one of these routes or a required id segment is missing, which lets the
     * caller try a fallback. paasEligible picks NavigationActivity over MainActivity in the
     * generic branches.
     */
    private boolean dispatchPath(boolean paasEligible, Uri data) {
        // The link goes to AppDelegate.cacheUtmData on every call, including the recursive call
        // for a decoded mobile_url link.
        AppDelegate.getInstance().cacheUtmData(data,true);
        Log.d("Dispatcher", "dispatchPath: " + data.toString());
        String pathSegment = null;
        Iterator<String> iterator = data.getPathSegments().iterator();
        while (iterator.hasNext() && TextUtils.isEmpty(pathSegment)) {
            pathSegment = iterator.next();
        }
        if ("pages".equals(pathSegment)) {
            pathSegment = iterator.hasNext() ? iterator.next() : null;
            if ("phoenix_dispatcher_expert".equals(pathSegment) || "feel_good_dispatcher_expert".equals(pathSegment)) {
                Map<String, List<String>> linkParams = LinkUtil.getQueries(data.getQuery());
                // mobile_url carries the actual link, URL-safe Base64 encoded
                if (linkParams.containsKey("mobile_url")) {
                    // Recursing on the decoded link routes it exactly like a direct one. Without
                    // mobile_url the page name stays in pathSegment and the method ends with
                    // false.
                    return dispatchPath(paasEligible, Uri.parse(new String(Base64.decode(linkParams.get("mobile_url").get(0), 8))));
                }
            }
        }
        if ("provider".equals(pathSegment) || "internal".equals(pathSegment)) {
            // Sections that map onto NavigationActivity menu tabs. home is in this list, so it is
            // handled by this branch and opens NavigationActivity without a selected item.
            String[] menuUrls = new String[]{"home", "dashboard", "notifications", "schedule", "learnTeach", "learn-teach", "practice", "profile", "edit-profile","patients", "patient-messages", "messages", "settings"};
            String section = iterator.hasNext() ? iterator.next() : null;
            // A bare /provider or /provider/ link opens the home screen for the user's type.
            if (TextUtils.isEmpty(section)) {
                Intent intent = new Intent(this, (paasEligible ? NavigationActivity.class : MainActivity.class));
                return startIntentAndFinish(intent);
            }
            if (Arrays.asList(menuUrls).contains(section)) {
                Intent intent = new Intent(this, NavigationActivity.class);
                // Each listed section sets EXTRA_SELECTED_MENU_ITEM to a fixed index; a section
                // with no case here, such as home, sends no index.
                if ("dashboard".equals(section)) {
                    intent.putExtra("EXTRA_SELECTED_MENU_ITEM", 0);
                } else if ("notifications".equals(section)) {
                    intent.putExtra("EXTRA_SELECTED_MENU_ITEM", 1);
                } else if ("schedule".equals(section)) {
                    intent.putExtra("EXTRA_SELECTED_MENU_ITEM", 2);
                } else if ("learnTeach".equals(section) || "learn-teach".equals(section)) {
                    // learn-teach/question/<id> opens that question instead of the tab. For
                    // example, /provider/learn-teach/question/42?answer_id=7 passes question_id
                    // 42, answer_id 7 and from_notification true. Any other or incomplete action
                    // falls back to tab 5.
                    if (iterator.hasNext()) {
                        String action = iterator.next();
                        if ("question".equals(action) && iterator.hasNext()) {
                            String questionId = iterator.next();
                            intent = new Intent(this, LearnTeachQuestionFeedActivity.class);
                            Bundle bundle = new Bundle();
                            if(!TextUtils.isEmpty(data.getQueryParameter("answer_id")))
                                bundle.putString("answer_id", data.getQueryParameter("answer_id"));
                            bundle.putString("question_id", questionId);
                            bundle.putBoolean("from_notification", true);
                            intent.putExtras(bundle);
                            return startIntentAndFinish(intent);
                        }
                    }
                    intent.putExtra("EXTRA_SELECTED_MENU_ITEM", 5);
                } else if ("patients".equals(section)) {
                    intent.putExtra("EXTRA_SELECTED_MENU_ITEM", 3);
                } else if ("practice".equals(section)) {
                    intent.putExtra("EXTRA_SELECTED_MENU_ITEM", 6);
                } else if ("profile".equals(section)) {
                    intent.putExtra("EXTRA_SELECTED_MENU_ITEM", 7);
                } else if ("patient-messages".equals(section)) {
                    intent.putExtra("EXTRA_SELECTED_MENU_ITEM", 10);
                } else if ("messages".equals(section)) {
                    intent.putExtra("EXTRA_SELECTED_MENU_ITEM", 4);
                } else if ("edit-profile".equals(section)) {
                    intent.putExtra("EXTRA_SELECTED_MENU_ITEM", 8);
                } else if ("settings".equals(section)) {
                    intent.putExtra("EXTRA_SELECTED_MENU_ITEM", 9);
                }
                // The whole link is attached as intent data, so NavigationActivity receives its
                // query and fragment as well.
                intent.setData(data);
                return startIntentAndFinish(intent);
            } else if ("home".equals(section)) {
                Intent intent = new Intent(this, paasEligible ? NavigationActivity.class : MainActivity.class);
                intent.putExtra("MainActivity.EXTRA_ACTION", "MainActivity.ACTION_PATIENTS");
                intent.putExtra("MainActivity.EXTRA_LINK_FRAGMENT", data.getFragment());
                Map<String, List<String>> linkParams = LinkUtil.getQueries(data.getQuery());
                if (linkParams.containsKey("show_appt")) {
                    intent.putExtra("MainActivity.EXTRA_VALUE", linkParams.get("show_appt").get(0));
                }
                return startIntentAndFinish(intent);
            } else if ("add_medication_post_soap_sign".equals(section)) {
                // Every session-based section needs an id segment, as in
                // /provider/add_medication_post_soap_sign/abc. Without one, a red toast is shown
                // and false is returned, so the caller continues to its web view or home fallback.
                String sessionId = iterator.hasNext() ? iterator.next() : null;
                if (sessionId == null) {
                    InAppToast.make(getWindow().getDecorView().getRootView(),
                            "Invalid session id!", InAppToast.LENGTH_LONG, InAppToast.COLOR_RED).show();
                    return false;
                }

                Bundle bundle = new Bundle();
                bundle.putString("chat_session_id", sessionId);
                bundle.putString("care_guide_id", data.getQueryParameter("care_guide_id"));
                bundle.putString("patient_id", data.getQueryParameter("patient_id"));
                // These flags are true only for the exact text true; an absent or different value
                // gives false.
                bundle.putBoolean("post_soap_sign", "true".equals(data.getQueryParameter("post_soap_sign")));
                bundle.putBoolean("allow_prescription", "true".equals(data.getQueryParameter("allow_prescription")));
                bundle.putString("pharmacy_id", data.getQueryParameter("pharmacy_id"));
                bundle.putString("geo_country", data.getQueryParameter("geo_country"));
                SunriseGenericActivity.Companion.loadFragment(this, SoapMedicationFragment.class.getName(), bundle);
                finish();
                return true;
            } else if ("add_lab_test_post_soap_sign".equals(section)) {
                String sessionId = iterator.hasNext() ? iterator.next() : null;
                if (sessionId == null) {
                    InAppToast.make(getWindow().getDecorView().getRootView(),
                            "Invalid session id!", InAppToast.LENGTH_LONG, InAppToast.COLOR_RED).show();
                    return false;
                }

                Bundle bundle = new Bundle();
                bundle.putString("chat_session_id", sessionId);
                String state = data.getQueryParameter("consult_geo_state");
                bundle.putString("consult_geo_state", state);

                // zipcode and lab_test_center_name are put only when non-empty, while
                // consult_geo_state is always put, possibly as null.
                String zipcode = data.getQueryParameter("zipcode");
                if (!TextUtils.isEmpty(zipcode)) {
                    bundle.putString("zipcode", zipcode);
                }
                String labTestCenterName = data.getQueryParameter("lab_test_center_name");
                if (!TextUtils.isEmpty(labTestCenterName)) {
                    bundle.putString("lab_test_center_name", labTestCenterName);
                }
                bundle.putBoolean("arg_icd_code_required", "true".equals(data.getQueryParameter("arg_icd_code_required")));
                SunriseGenericActivity.Companion.loadFragment(this, SoapOrderLabTestFragment.class.getName(), bundle);
                finish();
                return true;
            } else if ("add_addendum_note".equals(section)) {
                String sessionId = iterator.hasNext() ? iterator.next() : null;
                if (sessionId == null) {
                    InAppToast.make(getWindow().getDecorView().getRootView(),
                            "Invalid session id!", InAppToast.LENGTH_LONG, InAppToast.COLOR_RED).show();
                    return false;
                }

                Intent intent = new Intent(this, SoapAddendumNoteActivity.class);
                intent.putExtra("session_id", sessionId);
                return startIntentAndFinish(intent);
            } else if ("view_chat".equals(section) || "transcript".equals(section)) {
                String sessionId = iterator.hasNext() ? iterator.next() : null;
                if (sessionId == null) {
                    InAppToast.make(getWindow().getDecorView().getRootView(),
                            "Invalid session id!", InAppToast.LENGTH_LONG, InAppToast.COLOR_RED).show();
                    return false;
                }
                Intent intent = new Intent(this, ProviderTranscriptActivity.class);
                intent.putExtra("session_id", sessionId);
                return startIntentAndFinish(intent);
            } else if ("consult".equals(section)) {
                String sessionId = iterator.hasNext() ? iterator.next() : null;
                if (sessionId == null) {
                    InAppToast.make(getWindow().getDecorView().getRootView(),
                            "Invalid session id!", InAppToast.LENGTH_LONG, InAppToast.COLOR_RED).show();
                    return false;
                }
                // The session is fetched and handed to startConsult. True is returned before the
                // result arrives, and both callbacks finish this screen; the error callback first
                // shows a red toast with the response message.
                disposable.add(HopesClient.get().getChatSession(sessionId).subscribe(
                        session -> {
                            SunriseConsultActivity.startConsult(this, session);
                            finish();
                        }, error -> {
                            InAppToast.make(getWindow().getDecorView().getRootView(),
                                    ErrorUtil.getResponseError(error).getMessage(), InAppToast.LENGTH_LONG, InAppToast.COLOR_RED).show();
                            finish();
                        })
                );
                return true;
            } else if ("connect".equals(section)){
                String sessionId = iterator.hasNext() ? iterator.next() : null;

                if (sessionId == null) {
                    InAppToast.make(getWindow().getDecorView().getRootView(),
                            "Invalid session id!", InAppToast.LENGTH_LONG, InAppToast.COLOR_RED).show();
                    return false;
                }

                disposable.add(HopesClient.get().getChatSession(sessionId).subscribe(
                        session -> {
                            // Picks a target from the session state. next 2 opens the transcript
                            // for an ended session with an expert. next 3 resumes the consult for
                            // any state other than ended, connecting, or initiated by an expert
                            // other than the cached one. next 1 opens the schedule tab or home.
                            // For example, state initiated, cached expert e1, initiator e2 and
                            // appointment a9 give next 1 with appointment_id=a9 appended, so tab 2
                            // opens with that link.
                            int next = 1;
                            Intent intent = null;
                            Uri.Builder builder = data.buildUpon();

                            if("ended".equals(session.getState())){
                                if(session.getExpert() != null){
                                    next = 2;
                                }
                            }else {
                                String expertId = null;
                                // The cached expert id stays null when there is no cache or it
                                // reads nothing; an initiated session then goes to next 3.
                                if(HopesClient.get().getExpertCache() != null && HopesClient.get().getExpertCache().read() != null){
                                    expertId = HopesClient.get().getExpertCache().read().getId();
                                }
                                if ("initiated".equals(session.getState()) && expertId != null && !expertId.equals(session.getInitiatedBy().getId())) {
                                    builder.appendQueryParameter("appointment_id", session.getAppointmentId());
                                }else if("connecting".equals(session.getState())){
                                    next = 1;
                                }else {
                                    next = 3;
                                }
                            }

                            if (2 == next) {
                                intent = new Intent(this, ProviderTranscriptActivity.class);
                                intent.putExtra("session_id", sessionId);
                            }else if(3 == next){
                                // Resuming the consult finishes here and leaves intent null, so
                                // the shared start below is skipped.
                                SunriseConsultActivity.startConsult(this, session);
                                finish();
                            } else if(!TextUtils.isEmpty(session.getAppointmentId())) {
                                intent = new Intent(this, NavigationActivity.class);
                                intent.putExtra("EXTRA_SELECTED_MENU_ITEM", 2);
                                intent.setData(builder.build());
                            } else {
                                intent = new Intent(this, paasEligible ? NavigationActivity.class : MainActivity.class);
                            }

                            if (intent != null) {
                                startIntentAndFinish(intent);
                            }
                        }, error -> {
                            InAppToast.make(getWindow().getDecorView().getRootView(),
                                    ErrorUtil.getResponseError(error).getMessage(), InAppToast.LENGTH_LONG, InAppToast.COLOR_RED).show();

                            finish();
                        }));

                return true;
            } else if ("validate-email".equals(section)){
                // Both validated_item_id and validation_code must be present, otherwise false is
                // returned; only the first value of each is used.
                Map<String, List<String>> linkParams = LinkUtil.getQueries(data.getQuery());
                if (!linkParams.containsKey("validated_item_id") || !linkParams.containsKey("validation_code")) {
                    return false;
                }
                String itemId = linkParams.get("validated_item_id").get(0);
                String code = linkParams.get("validation_code").get(0);

                // On success a green toast is shown and the app restarts at LoadingActivity in a
                // fresh task. On failure VerifyEmailActivity opens with link_expired set, also
                // with NEW_TASK and CLEAR_TASK. The success value itself is not read.
                disposable.add(HopesClient.get().validateEmailConfirmation(itemId, code, null).subscribe(
                        mock -> {
                            InAppToast.make(getWindow().getDecorView().getRootView(),
                                    "You email has been verified!", InAppToast.LENGTH_LONG, InAppToast.COLOR_GREEN).show();
                            Intent dispatcherLoginActivity = new Intent(this, LoadingActivity.class);
                            dispatcherLoginActivity.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            startActivity(dispatcherLoginActivity);
                        }, error -> {
                            Intent verifyEmailActivity = new Intent(this, VerifyEmailActivity.class);
                            verifyEmailActivity.putExtra("link_expired", true);
                            verifyEmailActivity.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            startActivity(verifyEmailActivity);
                        }));
                return true;
            } else if ("provider".equals(section)) {
                // A missing slug becomes the empty string rather than null before the profile page
                // opens.
                String slug = iterator.hasNext() ? iterator.next() : "";
                CommonRedirectHelper.openProviderProfilePage(this, slug, null);
                finish();
                return true;
            } else if ("update-password".equals(section) && !AuthenticationManager.get().isLoggedIn()) {
                Intent updatePasswordActivity = new Intent(this, UpdatePasswordActivity.class);
                String code = data.getQueryParameter("code");
                updatePasswordActivity.putExtra("extra_token", code);
                startActivityForResult(updatePasswordActivity, 3);
                return true;
            } else if ("patient".equals(section)) {
                String patientId = iterator.hasNext() ? iterator.next() : null;
                if (patientId == null) {
                    InAppToast.make(getWindow().getDecorView().getRootView(),
                            "Invalid patient id!",
                            InAppToast.LENGTH_LONG, InAppToast.COLOR_RED).show();
                    return false;
                }
                // The patient's basic profile is fetched and passed as a Serializable person extra
                // to the chart screen. On failure a red toast shows the response message and this
                // screen finishes.
                disposable.add(
                        HopesClient.get().syncUserBasicProfile(patientId).
                                subscribe(person -> {
                                    Intent intent = new Intent(this, PatientChartActivity.class);
                                    Bundle bundle = new Bundle();
                                    bundle.putSerializable("person", person);
                                    intent.putExtras(bundle);
                                    startIntentAndFinish(intent);
                                }, error -> {
                                    InAppToast.make(getWindow().getDecorView().getRootView(),
                                            ErrorUtil.getResponseError(error).getMessage(),
                                            InAppToast.LENGTH_LONG, InAppToast.COLOR_RED).show();
                                    finish();
                                }));
                return true;
            } else if ("edit_answer".equals(section)) {
                // Handles edit_answer/answer_guidelines and edit_answer/report. True is returned
                // even when the action is missing or unknown. Only the report dialog finishes this
                // screen, when it is dismissed.
                if(iterator.hasNext()){
                    String action = iterator.next();
                    if("answer_guidelines".equals(action)){
                        CommonRedirectHelper.howToWriteGreatAnswer(this);
                    }else if("report".equals(action)){
                        String questionId = data.getQueryParameter("question_id");
                        String askerId = data.getQueryParameter("asker_id");
                        String type = data.getQueryParameter("type");
                        // The question id, asker id and type for the report come from the query
                        // and may be null.
                        ReportFlaggedItemDialog reportDialog = new ReportFlaggedItemDialog(this, questionId, askerId, type);
                        reportDialog.setOnDismissListener(dialog -> {
                            finish();
                        });
                        reportDialog.show();
                    }
                }
                return true;
            }
        }
        // Any path not under provider or internal, or any unknown section, returns false.
        return false;
    }

    /**
     * Resolves a tracked or short link through the server, then routes the result. A resolved
     * update-password link that the app can open is dispatched without login. Otherwise login is
     * required, and the link is dispatched if an activity in this app declares a matching filter.
     * If that fails, or the lookup errors, the link as first received opens in a browser.
     */
    private void getRedirectUrl(Activity activity, String redirectedUrl) {
        disposable.add(HopesClient.get().getRedirectUrl(redirectedUrl).subscribe(redirectUrl -> {

            boolean isUpdatePassword = "update-password".equals(getRoute(Uri.parse(redirectUrl)));

            boolean isRedirected = false;
            // A reset link that can't be dispatched falls through to the login check like any
            // other link.
            if (isUpdatePassword && checkIfMatchesAnyFilter(activity, redirectUrl)) {
                if(dispatchPath(false, Uri.parse(redirectUrl))) {
                    App.getInstance().setPendingDeepLinkUri(null);
                    return;
                }
            }

            // As in handleDeeplink, the user goes to login with the link still pending on App.
            if (!AuthenticationManager.get().isLoggedIn()) {
                loadLoginActivity();
                return;
            }

            App.getInstance().setPendingDeepLinkUri(null);
            if (checkIfMatchesAnyFilter(activity, redirectUrl)) {
                if (dispatchPath(false, Uri.parse(redirectUrl))) {
                    isRedirected = true;
                }
            }
            // The browser gets the link as first received, not the resolved one.
            if (!isRedirected)
                redirectToBrowser(redirectedUrl, activity);
        }, error -> {
            redirectToBrowser(redirectedUrl, activity);
        }));
    }

    /**
     * Opens the URL in the default browser app through a main-launcher selector with the browser
     * category. If no browser resolves, nothing starts and this activity stays open; otherwise it
     * finishes unless it is already finishing.
     */
    private static void redirectToBrowser(String url, Activity activity) {
        Uri uri = Uri.parse(url);
        Intent intent = Intent.makeMainSelectorActivity(Intent.ACTION_MAIN, Intent.CATEGORY_APP_BROWSER);
        intent.setData(uri);
        if (intent.resolveActivity(activity.getPackageManager()) != null) {
            activity.startActivity(intent);
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
    }

    /**
     * Returns true when an activity in this app's own package has a VIEW filter with the DEFAULT
     * and BROWSABLE categories that matches the URL; setPackage keeps other apps' handlers from
     * counting.
     */
    private static boolean checkIfMatchesAnyFilter(Context context, String url) {

        Uri uri = Uri.parse(url);

        Intent intent = new Intent().setData(uri);
        intent.setPackage(context.getPackageName());
        intent.setAction(Intent.ACTION_VIEW);
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        intent.addCategory(Intent.CATEGORY_BROWSABLE);

        return intent.resolveActivity(context.getPackageManager()) != null;
    }

    private boolean dispatchLegacyRoute(String uriString) {
        Log.d("Dispatcher", "Legacy link: " + uriString);
        String[] parts = uriString.split("://")[1].split("#");
        Log.d("Dispatcher", "redirect: " + parts[0]);
        if ("0CV".equalsIgnoreCase(parts[0]) && parts.length > 1) {
            SunriseConsultActivity.startConsult(this, parts[1]);
            finish();
            return true;
        } else if ("1MA".equals(parts[0])) {

        } else if ("0AI".equals(parts[0])) {
            Intent intent = new Intent(this, NavigationActivity.class);
            return startIntentAndFinish(intent);
        } else if ("0DS".equals(parts[0])) {
            Intent intent = new Intent(this, NavigationActivity.class);
            return startIntentAndFinish(intent);
        }
        return false;
    }

    /**
     * Restarts the flow at LoadingActivity with flags that clear the current task, then finishes.
     */
    private void loadLaunchingActivity() {
        Intent intent = new Intent(this, LoadingActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startIntentAndFinish(intent);
    }

    /**
     * Sends the user to login with task-clearing flags, then finishes.
     */
    private void loadLoginActivity() {
        Intent intent = new Intent(this, ProviderLoginActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startIntentAndFinish(intent);
    }

    /**
     * Returns true so a routing branch can start a screen, finish, and report success in a single
     * return.
     */
    private boolean startIntentAndFinish(Intent intent) {
        startActivity(intent);
        finish();
        return true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposing the pending lookups stops their callbacks from starting screens or toasts on a
        // destroyed activity; clear() leaves the container usable, unlike dispose().
        disposable.clear();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 3 is the password-reset screen started in dispatchPath; any result code
        // leads to LoadingActivity.
        if (requestCode == 3) {
            loadLaunchingActivity();
        }
    }
}
