/*
 * Robolectric tests that start the app from its loading screen and follow each screen it opens.
 * They cover routing when logged out or in, a newer server version, updated terms, email
 * verification, a password reset, the landing screen, login, logout and a push message. AppDriver
 * helpers sign in, open activities and hand over the intent the app started last; for-result
 * screens get their results back by hand through shadowOf(...).receiveResult. Mails are read from
 * the stub server's outbox over HTTP. Tests that change server state (version reference, terms,
 * password) put it back in finally blocks for the tests after them.
 */
package com.evberen.jobs;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import com.evberen.androidsdk.api.HopesClient;
import com.evberen.androidsdk.api.authentication.AuthenticationManager;
import com.evberen.androidsdk.common.view.AppUpdateActivity;
import com.evberen.androidsdk.common.view.TermsUpdateActivity;
import com.evberen.mdhtexpress.R;
import com.evberen.providers.FCMService;
import com.evberen.providers.view.activity.DispatcherActivity;
import com.evberen.providers.view.activity.LandingActivity;
import com.evberen.providers.view.activity.LoadingActivity;
import com.evberen.providers.view.activity.ProviderLoginActivity;
import com.evberen.sunrise.view.activity.NavigationActivity;
import com.evberen.sunrise.view.activity.UpdatePasswordActivity;
import com.evberen.sunrise.view.activity.VerifyEmailActivity;
import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.messaging.RemoteMessage;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.net.HttpURLConnection;
import java.net.URL;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

import static com.evberen.jobs.LaunchSteps.click;
import static com.evberen.jobs.LaunchSteps.clickDrawerItem;
import static com.evberen.jobs.LaunchSteps.followTo;
import static com.evberen.jobs.LaunchSteps.home;
import static com.evberen.jobs.LaunchSteps.nextStartedClear;
import static com.evberen.jobs.LaunchSteps.openDrawer;
import static com.evberen.jobs.LaunchSteps.type;
import static com.evberen.testing.AppDriver.PROVIDER_EMAIL;
import static com.evberen.testing.AppDriver.PROVIDER_PASSWORD;
import static com.evberen.testing.AppDriver.clickText;
import static com.evberen.testing.AppDriver.findText;
import static com.evberen.testing.AppDriver.follow;
import static com.evberen.testing.AppDriver.nextStarted;
import static com.evberen.testing.AppDriver.open;
import static com.evberen.testing.AppDriver.settle;
import static com.evberen.testing.AppDriver.signIn;
import static com.evberen.testing.AppDriver.start;
import static com.evberen.testing.AppDriver.stubControl;
import static com.evberen.testing.AppDriver.visibleTexts;
import static com.evberen.testing.AppDriver.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Launch and account access and push messages, driven from the program's start. */
@RunWith(RobolectricTestRunner.class)
public class LaunchJobsTest {

    /**
     * A second seeded account, signed in with PROVIDER_PASSWORD, for the tests that change terms,
     * email or password state.
     */
    private static final String COLLEAGUE = "colleague@example.com";

    /**
     * Outbox length taken before each test; verificationLink only looks at indexes from here on
     * (with 3 mails at the start, it scans from index 3 upwards).
     */
    private int outboxSize;

    @Before
    public void setUp() throws Exception {
        // Runs before the outbox is read, so the count is taken once the driver has started.
        start();
        HttpURLConnection c = (HttpURLConnection) new URL("https://next.vendor.example/_stub/outbox").openConnection();
        try (InputStream in = c.getInputStream()) {
            // The outbox answers with a JSON array of mails; only its length is kept here.
            outboxSize = new org.json.JSONArray(new String(in.readAllBytes(), StandardCharsets.UTF_8)).length();
        } finally {
            // Runs even when reading or parsing throws, so the connection is always released.
            c.disconnect();
        }
    }

    // launch and route: logged out, LoadingActivity opens the landing screen
    @Test
    public void launchLoggedOutOpensLanding() throws Exception {
        // With no access token stored, the loading screen takes the logged-out route.
        AuthenticationManager.get().setAccessToken(null);
        open(LoadingActivity.class);
        // The activity returned is the one the loading screen started; 15000 is the wait allowed
        // for it.
        Activity landing = follow(15000);
        assertTrue(landing instanceof LandingActivity);
        // Polled rather than checked once, because the labels may appear after the activity is
        // created.
        waitUntil("landing texts", 5000, () -> findText(landing, "LOG IN") != null && findText(landing, "SIGN UP") != null);
    }

    // launch: the app is sent to the background during the splash and brought back; it still goes on to the landing screen
    @Test
    public void launchBackgroundedDuringSplashGoesOn() throws Exception {
        AuthenticationManager.get().setAccessToken(null);
        // setup() runs create, start and resume, so the splash is fully running before it is sent
        // to the background.
        ActivityController<LoadingActivity> splash = Robolectric.buildActivity(LoadingActivity.class).setup();
        // Pausing and then stopping is the lifecycle order of an app leaving the foreground.
        splash.pause().stop();
        // Lets time pass while the splash is stopped, so any splash work that is due falls inside
        // the background period.
        settle(3000);
        // restart, start, resume is the lifecycle order of coming back from the background.
        splash.restart().start().resume();
        assertTrue(follow(15000) instanceof LandingActivity);
    }

    // launch and route: logged in, LoadingActivity loads the account and opens the drawer shell
    @Test
    public void launchLoggedInOpensNavigation() throws Exception {
        // The no-argument signIn uses the driver's default account and leaves a token, so the
        // loading screen takes the logged-in route.
        signIn();
        open(LoadingActivity.class);
        Activity next = follow(15000);
        assertTrue("opened " + next, next instanceof NavigationActivity);
    }

    // the server's version reference names a newer version: the update prompt shows it; Close goes on to the landing screen
    @Test
    public void newerVersionReferenceAsksForUpdate() throws Exception {
        AuthenticationManager.get().setAccessToken(null);
        // A version reference far above the app's own makes the loading screen open the update
        // prompt, as the assertions below expect.
        putVersionReference("99.0.0");
        Activity loading;
        Activity update;
        // The finally block puts the lower version back as soon as the prompt has been reached,
        // even when opening it throws.
        try {
            loading = open(LoadingActivity.class);
            update = follow(15000);
        } finally {
            putVersionReference("1.0.0");
        }
        assertTrue("opened " + update, update instanceof AppUpdateActivity);
        // The stream check runs over every visible text, and the message prints them all if no
        // text holds the version.
        assertTrue(visibleTexts(update).toString(), visibleTexts(update).stream().anyMatch(t -> t.contains("99.0.0")));
        // Makes the update screen see the loading screen as its caller, as when it is started for
        // a result.
        shadowOf(update).setCallingActivity(loading.getComponentName());
        click(update, R.id.close);
        assertTrue(update.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(update).getResultCode());
        // Robolectric does not pass results between activities by itself; this hands RESULT_OK to
        // the loading screen for the request it made, so it goes on.
        shadowOf(loading).receiveResult(shadowOf(loading).getNextStartedActivityForResult().intent, Activity.RESULT_OK, null);
        Activity landing = follow(15000);
        assertTrue("opened " + landing, landing instanceof LandingActivity);
    }

    // accept updated terms: a provider who has not accepted them is asked at launch; agreeing reaches the drawer shell
    @Test
    public void updatedTermsAcceptedAtLaunch() throws Exception {
        // The colleague account is used so the default provider's terms state stays as seeded.
        signIn(COLLEAGUE, PROVIDER_PASSWORD);
        // The provider has not accepted the current terms (the server holds them as rejected).
        setTermsAccepted(false);

        Activity loading = open(LoadingActivity.class);
        Activity terms = follow(15000);
        assertTrue("opened " + terms, terms instanceof TermsUpdateActivity);
        android.widget.CheckBox agree = terms.findViewById(com.evberen.androidsdk.common.R.id.checkbox);
        assertTrue(agree.getText().toString().contains("Terms of Use"));
        // The accept button stays disabled until the checkbox is ticked; the next two steps tick
        // it and then accept.
        assertTrue(!terms.findViewById(com.evberen.androidsdk.common.R.id.acceptButton).isEnabled());
        agree.performClick();
        click(terms, com.evberen.androidsdk.common.R.id.acceptButton);
        assertTrue(terms.isFinishing());
        // The loading screen gets whatever result code the terms screen set, not a fixed one.
        shadowOf(loading).receiveResult(shadowOf(loading).getNextStartedActivityForResult().intent, shadowOf(terms).getResultCode(), null);
        Activity home = follow(15000);
        assertTrue("opened " + home, home instanceof NavigationActivity);
    }

    // verify the email address: after an email change the launch asks for verification; the emailed link verifies it and the launch goes on
    @Test
    public void emailVerifiedThroughEmailedLink() throws Exception {
        signIn(COLLEAGUE, PROVIDER_PASSWORD);
        // The provider changed the account's email (to the same address): the server now asks for verification.
        boolean[] changed = new boolean[1];
        // Both the success and the error callback set the flag, because the test only waits for
        // the call to end; the launch below shows what the server now asks for.
        HopesClient.get().updateEmail(COLLEAGUE, PROVIDER_PASSWORD).subscribe(r -> changed[0] = true, e -> changed[0] = true);
        // A one-element array is used because the lambdas may only capture effectively final
        // locals.
        waitUntil("the email change", 10000, () -> changed[0]);

        open(LoadingActivity.class);
        Activity verify = follow(15000);
        assertTrue("opened " + verify, verify instanceof VerifyEmailActivity);
        assertTrue(visibleTexts(verify).toString(), findText(verify, "Verify email") != null);
        // The screen mails a verification link to the provider's address as it opens.
        String[] link = new String[1];
        // The assignment inside the condition keeps the link found on the poll that ends the wait.
        waitUntil("the verification mail", 15000, () -> (link[0] = verificationLink()) != null);

        // Drains the intents started so far, so followTo below sees only what the dispatcher
        // starts.
        nextStartedClear();
        // The emailed link reaches the app as an ACTION_VIEW intent to the dispatcher, as a tapped
        // link would.
        open(DispatcherActivity.class, new Intent(Intent.ACTION_VIEW, android.net.Uri.parse(link[0])));
        // Skips any other screens started meanwhile until the loading screen is asked for, then
        // opens it.
        followTo(LoadingActivity.class, 10000);
        Activity home = follow(15000);
        assertTrue("opened " + home, home instanceof NavigationActivity);
    }

    // set a new password from the emailed link: the link opens the reset screen; the new password then signs in
    @Test
    public void newPasswordFromEmailedLink() throws Exception {
        AuthenticationManager.get().setAccessToken(null);
        boolean[] sent = new boolean[1];
        AuthenticationManager.get().forgotPassword(COLLEAGUE).subscribe(r -> sent[0] = true, e -> sent[0] = true);
        waitUntil("the reset mail", 10000, () -> sent[0]);
        // Takes the newest mail to the colleague, which is the reset mail just sent.
        String link = lastMailTo(COLLEAGUE).getString("link");

        // The dispatcher is kept because the reset screen is started for a result from it.
        Activity dispatcher = open(DispatcherActivity.class, new Intent(Intent.ACTION_VIEW, android.net.Uri.parse(link)));
        Activity reset = follow(5000);
        assertTrue("opened " + reset, reset instanceof UpdatePasswordActivity);
        String newPassword = "Colleague456!";
        type(reset, com.evberen.sunrise.R.id.newPasswordInput, newPassword);
        type(reset, com.evberen.sunrise.R.id.repeatPasswordInput, newPassword);
        click(reset, com.evberen.sunrise.R.id.continue_button);
        // The reset screen finishes only after the server has answered, so the test waits for
        // that.
        waitUntil("the reset", 10000, reset::isFinishing);
        // Hands the reset screen's result to the dispatcher's pending request; the dispatcher then
        // starts the loading screen.
        shadowOf(dispatcher).receiveResult(shadowOf(dispatcher).getNextStartedActivityForResult().intent, shadowOf(reset).getResultCode(), null);
        assertTrue(followTo(LoadingActivity.class, 5000) != null);
        try {
            // Signing in with the new password proves the server took it.
            signIn(COLLEAGUE, newPassword);
        } finally {
            // Give the seeded account its password back for the other tests.
            boolean[] restored = new boolean[1];
            // The password in force now goes first and the seeded one twice, so the account ends
            // with the password the other tests sign in with.
            HopesClient.get().updatePassword(newPassword, PROVIDER_PASSWORD, PROVIDER_PASSWORD).subscribe(r -> restored[0] = true, e -> restored[0] = true);
            waitUntil("the password restored", 10000, () -> restored[0]);
        }
        // Signs back in with the seeded password, which also fails the test if the restore did not
        // take.
        signIn(COLLEAGUE, PROVIDER_PASSWORD);
    }

    // landing carousel advances by itself; SIGN UP opens the provider sign-up page in the browser
    @Test
    public void landingCarouselAndSignUp() throws Exception {
        AuthenticationManager.get().setAccessToken(null);
        LandingActivity landing = open(LandingActivity.class);
        androidx.viewpager.widget.ViewPager pager = landing.findViewById(R.id.viewPager);
        // The pager opens on page 2; the next wait expects it to come round to page 0 without any
        // input.
        assertEquals(2, pager.getCurrentItem());
        waitUntil("the carousel to advance", 5000, () -> pager.getCurrentItem() == 0);
        // The first page's title from resources must show as well, not only the pager index.
        waitUntil("the first page", 5000, () -> findText(landing, landing.getString(R.string.auth_flow_copy_1_title)) != null);

        // The device's browser: a handler for the sign-up link, as a phone has one.
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new android.content.pm.ActivityInfo();
        info.activityInfo.packageName = "com.example.browser";
        info.activityInfo.name = "Browser";
        // Robolectric's package manager resolves no activity by default; registering this one
        // gives the sign-up view intent a handler, built from the same web base URL and path.
        shadowOf(landing.getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_VIEW, android.net.Uri.parse(com.evberen.providers.App.getEnvironment().getWebBaseUrl() + "/provider/signup")), info);
        // Drains older started intents so nextStarted below returns the one the SIGN UP tap
        // starts.
        nextStartedClear();
        clickText(landing, "SIGN UP");
        Intent opened = nextStarted();
        assertNotNull(opened);
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        // Only the path ending is checked, so the test holds for any environment's base URL.
        assertTrue(opened.getDataString(), opened.getDataString().endsWith("/provider/signup"));
    }

    // log in with email and password: landing → LOG IN → LoginFragment → LoadingActivity → NavigationActivity
    @Test
    public void logInWithEmailAndPassword() throws Exception {
        AuthenticationManager.get().setAccessToken(null);
        LandingActivity landing = open(LandingActivity.class);
        clickText(landing, "LOG IN");
        Activity login = follow(5000);
        assertTrue(login instanceof ProviderLoginActivity);
        // type sets the text of the EditText held by the TextInputLayout with that id.
        type(login, R.id.email_input, PROVIDER_EMAIL);
        type(login, R.id.pw_input, PROVIDER_PASSWORD);
        click(login, R.id.loginBtn);
        // Login hands over to the loading screen, which then routes to the drawer shell.
        Activity loading = follow(15000);
        assertTrue(loading instanceof LoadingActivity);
        // The token is already stored by the time the loading screen opens.
        assertTrue(AuthenticationManager.get().isLoggedIn());
        Activity home = follow(15000);
        assertTrue("opened " + home, home instanceof NavigationActivity);
    }

    // a wrong password shows the server's refusal on the password field and stays on the login screen
    @Test
    public void wrongPasswordShowsError() throws Exception {
        AuthenticationManager.get().setAccessToken(null);
        Activity login = open(ProviderLoginActivity.class);
        type(login, R.id.email_input, PROVIDER_EMAIL);
        type(login, R.id.pw_input, "not-the-password");
        click(login, R.id.loginBtn);
        TextInputLayout pw = login.findViewById(R.id.pw_input);
        // The error is set on the password layout only after the server answers, hence the poll.
        waitUntil("the error", 15000, () -> pw.getError() != null);
        assertTrue(pw.getError().length() > 0);
        assertTrue(!AuthenticationManager.get().isLoggedIn());
        // A null intent means no screen was started by the failed login.
        assertEquals(null, nextStarted());
    }

    // an account without the provider scope (the seeded patient) is refused with the app's scope error
    @Test
    public void patientAccountIsRefused() throws Exception {
        AuthenticationManager.get().setAccessToken(null);
        Activity login = open(ProviderLoginActivity.class);
        type(login, R.id.email_input, "patient@example.com");
        type(login, R.id.pw_input, "Patient123!");
        click(login, R.id.loginBtn);
        TextInputLayout pw = login.findViewById(R.id.pw_input);
        waitUntil("the error", 15000, () -> pw.getError() != null);
        // The exact scope-mismatch text from resources is required, not just any error.
        assertEquals(login.getString(R.string.scope_mismatch_error), pw.getError().toString());
        assertTrue(!AuthenticationManager.get().isLoggedIn());
    }

    // forgot password: Log in → Forgot password → Continue; the server mails the reset link
    @Test
    public void forgotPasswordSendsResetMail() throws Exception {
        AuthenticationManager.get().setAccessToken(null);
        Activity login = open(ProviderLoginActivity.class);
        type(login, R.id.email_input, PROVIDER_EMAIL);
        // The forgot-password form opens inside the same activity, so its views are found on the
        // login screen and the email typed above is carried over.
        clickText(login, login.getString(R.string.providers_forgot_password));
        EditText email = login.findViewById(R.id.emailInput);
        assertEquals(PROVIDER_EMAIL, email.getText().toString());
        // Counted before Continue, so the check below expects exactly one more mail to the
        // address.
        int before = mailsTo(PROVIDER_EMAIL);
        click(login, R.id.continueBtn);
        TextView description = login.findViewById(R.id.forgot_pw_description);
        String expected = login.getString(R.string.check_email_description, PROVIDER_EMAIL);
        // contentEquals compares the formatted string with the TextView's CharSequence.
        waitUntil("check-email state", 15000, () -> expected.contentEquals(description.getText()));
        assertEquals(before + 1, mailsTo(PROVIDER_EMAIL));
    }

    // log out from the drawer back to the landing screen
    @Test
    public void logOutFromDrawer() throws Exception {
        // home signs in with the default account and returns the drawer shell the loading screen
        // opened.
        Activity home = home();
        openDrawer(home);
        // Drains started intents so followTo finds the landing screen started by the logout.
        nextStartedClear();
        clickDrawerItem(home, home.getString(R.string.nav_log_out));
        Activity landing = followTo(LandingActivity.class, 10000);
        assertTrue("opened " + landing, landing instanceof LandingActivity);
        assertTrue(!AuthenticationManager.get().isLoggedIn());
    }

    // declining the updated terms, and confirming the decline, logs out to the landing screen
    @Test
    public void decliningTermsLogsOut() throws Exception {
        signIn(COLLEAGUE, PROVIDER_PASSWORD);
        setTermsAccepted(false);
        try {
            Activity loading = open(LoadingActivity.class);
            Activity terms = follow(15000);
            assertTrue("opened " + terms, terms instanceof TermsUpdateActivity);
            // The same button is pressed twice: the first press declines and the second confirms
            // the decline.
            click(terms, com.evberen.androidsdk.common.R.id.declineButton);
            click(terms, com.evberen.androidsdk.common.R.id.declineButton);
            assertTrue(terms.isFinishing());
            nextStartedClear();
            // A fresh intent naming the terms screen is enough for receiveResult to match the
            // loading screen's pending request.
            shadowOf(loading).receiveResult(new Intent(loading, TermsUpdateActivity.class), shadowOf(terms).getResultCode(), null);
            // Declining logs out and the app asks for the landing screen; followTo passes over
            // other screens started meanwhile.
            followTo(LandingActivity.class, 10000);
            assertTrue(!AuthenticationManager.get().isLoggedIn());
        } finally {
            // Give the seeded colleague back the accepted terms the other tests expect.
            signIn(COLLEAGUE, PROVIDER_PASSWORD);
            // The decline logged the colleague out, so the finally block signs in again before
            // accepting the terms once more.
            setTermsAccepted(true);
        }
    }

    private static void setTermsAccepted(boolean accepted) throws Exception {
        // The two policies are always sent together, as all accepted or all rejected.
        String[] policies = {"tos_consent", "cookie_consent"};
        boolean[] done = new boolean[1];
        // When accepted, the policies go in the accepted slot and the rejected slot is null;
        // otherwise the other way round.
        HopesClient.get().acceptTerms("provider", null, accepted ? policies : null, accepted ? null : policies)
                .subscribe(r -> done[0] = true, e -> done[0] = true);
        // Either callback ends the wait; only the call finishing matters here.
        waitUntil("the terms state", 10000, () -> done[0]);
    }

    // a push message delivered to FCMService posts a notification that opens DispatcherActivity with its link
    @Test
    public void pushMessageShowsNotificationOpeningItsLink() throws Exception {
        Bundle message = new Bundle();
        // The gcm.n.* keys form the notification part that RemoteMessage reads; the other two
        // entries are data, which the assertions below tie to notification id 7 and the opened
        // link.
        message.putString("gcm.n.e", "1");
        message.putString("gcm.n.title", "New message");
        message.putString("gcm.n.body", "A patient wrote to you");
        message.putString("f", "/internal/notifications");
        message.putString("n", "7");
        // create() runs the service's onCreate before the message is delivered by hand.
        FCMService service = Robolectric.buildService(FCMService.class).create().get();
        service.onMessageReceived(new RemoteMessage(message));

        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        // Id 7 is the value of the message's "n" entry.
        Notification notification = shadowOf(manager).getNotification(7);
        assertNotNull(notification);
        assertEquals("New message", shadowOf(notification).getContentTitle().toString());
        assertEquals("A patient wrote to you", shadowOf(notification).getContentText().toString());
        // The saved intent is the one the notification's PendingIntent would start on a tap.
        Intent tap = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(DispatcherActivity.class.getName(), tap.getComponent().getClassName());
        // The expected data string puts the app's internal scheme in front of the path from the
        // message's "f" entry.
        assertEquals("htinternal:///internal/notifications", tap.getDataString());
    }

    private static void putVersionReference(String version) throws Exception {
        // Posts a VersionReference resource to the stub server; only the version string changes
        // between calls.
        stubControl("/_stub/resources", "{\"type\":\"VersionReference\",\"id\":\"1\",\"attributes\":{"
                + "\"platform\":\"android\",\"application_type\":\"provider\",\"created_at\":\"@now-86400\",\"v\":\"1\","
                + "\"version\":\"" + version + "\",\"title\":\"Provider app\",\"minimum_version_required\":\"0.0.1\",\"flag\":\"none\","
                + "\"description\":[{\"type\":\"text\",\"value\":\"Stand-in version reference\"}]}}");
    }

    /**
     * Scans from the newest mail backwards and returns the first one addressed to the email; it
     * throws an AssertionError when there is none.
     */
    private static org.json.JSONObject lastMailTo(String email) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL("https://next.vendor.example/_stub/outbox").openConnection();
        try (InputStream in = c.getInputStream()) {
            org.json.JSONArray mails = new org.json.JSONArray(new String(in.readAllBytes(), StandardCharsets.UTF_8));
            for (int i = mails.length() - 1; i >= 0; i--) {
                if (email.equals(mails.getJSONObject(i).optString("to"))) return mails.getJSONObject(i);
            }
            throw new AssertionError("no mail to " + email);
        } finally {
            c.disconnect();
        }
    }

    /** The link of the newest verification mail the server sent since this test began, or null. */
    private String verificationLink() {
        // Checked exceptions are rethrown as AssertionError, so the method declares none and can
        // be called from the waitUntil condition.
        try {
            HttpURLConnection c = (HttpURLConnection) new URL("https://next.vendor.example/_stub/outbox").openConnection();
            try (InputStream in = c.getInputStream()) {
                org.json.JSONArray mails = new org.json.JSONArray(new String(in.readAllBytes(), StandardCharsets.UTF_8));
                // Stops at outboxSize, so mails sent before this test began are never returned.
                for (int i = mails.length() - 1; i >= outboxSize; i--) {
                    // optString gives an empty string for a mail without a link, so such mails
                    // fail the check instead of throwing.
                    if (mails.getJSONObject(i).optString("link").contains("/validate-email?")) return mails.getJSONObject(i).getString("link");
                }
                // Null keeps the calling waitUntil polling.
                return null;
            } finally {
                c.disconnect();
            }
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Counts every occurrence of the address in the raw outbox body, not parsed mails.
     */
    private static int mailsTo(String email) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL("https://next.vendor.example/_stub/outbox").openConnection();
        try (InputStream in = c.getInputStream()) {
            String body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            int n = 0;
            // Each search starts one character past the last hit; a body that holds the address
            // twice gives 2.
            for (int i = body.indexOf(email); i >= 0; i = body.indexOf(email, i + 1)) n++;
            return n;
        } finally {
            c.disconnect();
        }
    }
}
