/*
 * Runs the settings jobs end to end against the app's server under Robolectric. Each test starts
 * through launch, which signs in, opens the loading screen and follows started activities to the
 * drawer shell; the test then opens a drawer item and drives dialogs and switches by their visible
 * texts and hints. Edits are read back with fetch, which subscribes to the app's client and waits
 * for the first answer. A @Before step empties the in-app toast queue, because waitShown waits for
 * toast texts that a leftover toast would hold back. The password and notification tests set their
 * values back before they end.
 */
package com.evberen.jobs;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.SystemClock;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.evberen.androidsdk.api.HopesClient;
import com.evberen.androidsdk.api.authentication.AuthenticationManager;
import com.evberen.androidsdk.api.model.BasicProvider;
import com.evberen.androidsdk.api.model.NotificationSetting;
import com.evberen.androidsdk.api.model.NotificationSettingCategory;
import com.evberen.androidsdk.api.model.NotificationSettingItem;
import com.evberen.androidsdk.api.model.PersonContact;
import com.evberen.androidsdk.api.model.PhoneNumber;
import com.evberen.providers.view.activity.LoadingActivity;
import com.evberen.sunrise.util.UserPreferences;
import com.evberen.sunrise.view.activity.NavigationActivity;

import org.json.JSONArray;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import io.reactivex.Observable;

import static com.evberen.testing.AppDriver.clickText;
import static com.evberen.testing.AppDriver.findText;
import static com.evberen.testing.AppDriver.follow;
import static com.evberen.testing.AppDriver.nextStarted;
import static com.evberen.testing.AppDriver.open;
import static com.evberen.testing.AppDriver.settle;
import static com.evberen.testing.AppDriver.signIn;
import static com.evberen.testing.AppDriver.stubControl;
import static com.evberen.testing.AppDriver.visibleTexts;
import static com.evberen.testing.AppDriver.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Section L: settings (account details, e-signature, virtual practice, notifications, payouts),
 * transactions, the web tools and the rate-the-app prompt, driven from the drawer of the app's own shell.
 * Account changes run on the seed's own settings accounts (settings.doctor@, email.change@), so the
 * provider the other tests sign in as keeps its data.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h1100dp")
public class SettingsJobsTest {

    /**
     * The account most tests here sign in with; the email change and transactions tests use other
     * accounts.
     */
    private static final String SETTINGS_EMAIL = "settings.doctor@example.com";
    private static final String EMAIL_CHANGE_EMAIL = "email.change@example.com";
    /**
     * The default password for every launch; changePassword puts it back so later tests can still
     * sign in.
     */
    private static final String PASSWORD = "Provider123!";

    // Open Settings: the drawer's Settings shows the tabs and the account's details from the server
    @Test
    public void settingsShowTabsAndAccount() throws Exception {
        NavigationActivity nav = launch(SETTINGS_EMAIL);
        openDrawerItem(nav, "Settings");
        // The account's email showing means the details have arrived from the server before the
        // tabs are read.
        waitUntil("the account details", 15000, () -> findText(nav, SETTINGS_EMAIL) != null);
        List<String> texts = visibleTexts(nav);
        assertTrue(texts.toString(), texts.contains("Account"));
        assertTrue(texts.toString(), texts.contains("Virtual practice"));
        assertTrue(texts.toString(), texts.contains("NOTIFICATIONS"));
        assertTrue(texts.toString(), texts.contains("Payment"));
        // The stored number is shown with a +1 prefix.
        assertNotNull(texts.toString(), findText(nav, "+1 5550107"));
    }

    // Change the password: the new one signs in, the wrong current one shows the server's error
    @Test
    public void changePassword() throws Exception {
        NavigationActivity nav = launch(SETTINGS_EMAIL);
        openDrawerItem(nav, "Settings");
        waitUntil("the account details", 15000, () -> findText(nav, SETTINGS_EMAIL) != null);

        DialogFragment dialog = openEditor(nav, "Password");
        type(dialog, "Current password", "Wrong123!");
        type(dialog, "New password", "Changed456!");
        type(dialog, "Confirm password", "Changed456!");
        clickIn(dialog, "Update");
        // The server rejects the wrong current password, and the dialog must stay added with that
        // error shown.
        waitShown(dialog.getDialog().getWindow().getDecorView(), "The current password is not correct.");
        assertTrue(dialog.isAdded());

        // Only the current password is replaced; the new and confirm fields keep what was typed
        // before.
        setText(dialog, "Current password", PASSWORD);
        clickIn(dialog, "Update");
        waitShown(nav.getWindow().getDecorView(), "Password updated");
        // Signing in with the new password shows it is the one the server now holds.
        signIn(SETTINGS_EMAIL, "Changed456!");

        // Put the seed password back the same way.
        NavigationActivity again = launch(SETTINGS_EMAIL, "Changed456!");
        openDrawerItem(again, "Settings");
        waitUntil("the account details", 15000, () -> findText(again, SETTINGS_EMAIL) != null);
        DialogFragment back = openEditor(again, "Password");
        type(back, "Current password", "Changed456!");
        type(back, "New password", PASSWORD);
        type(back, "Confirm password", PASSWORD);
        clickIn(back, "Update");
        waitShown(again.getWindow().getDecorView(), "Password updated");
        signIn(SETTINGS_EMAIL, PASSWORD);
    }

    // Rule: a weak new password is refused on the device with every rule it breaks, and nothing is sent
    @Test
    public void weakPasswordIsRefused() throws Exception {
        NavigationActivity nav = launch(SETTINGS_EMAIL);
        openDrawerItem(nav, "Settings");
        waitUntil("the account details", 15000, () -> findText(nav, SETTINGS_EMAIL) != null);
        DialogFragment dialog = openEditor(nav, "Password");
        type(dialog, "Current password", PASSWORD);
        type(dialog, "New password", "password");
        type(dialog, "Confirm password", "password");
        clickIn(dialog, "Update");
        // No server answer is awaited; after a short settle the dialog must list both broken rules
        // in one newline-joined text, since "password" has no uppercase letter and no digit or
        // symbol.
        settle(300);
        List<String> texts = visibleTexts(dialog.getDialog().getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains("At least 1 uppercase\nAt least 1 number or character"));
        assertTrue(dialog.isAdded());
        // Signing in with the unchanged password succeeds only if nothing was sent.
        signIn(SETTINGS_EMAIL, PASSWORD);
    }

    // Change the login email: the account shows it and it is the email that signs in now
    @Test
    public void changeEmail() throws Exception {
        // Uses an account of its own, because this test leaves the login email changed.
        NavigationActivity nav = launch(EMAIL_CHANGE_EMAIL);
        openDrawerItem(nav, "Settings");
        waitUntil("the account details", 15000, () -> findText(nav, EMAIL_CHANGE_EMAIL) != null);
        DialogFragment dialog = openEditor(nav, "Email");
        setText(dialog, "Email", "changed.login@example.com");
        type(dialog, "Password", PASSWORD);
        clickIn(dialog, "Update");
        waitShown(nav.getWindow().getDecorView(), "Email updated");
        assertNotNull(findText(nav, "changed.login@example.com"));
        // Signing in with the new address shows the login changed on the server.
        signIn("changed.login@example.com", PASSWORD);
    }

    // Work and fax numbers: saved on the server and shown in the account details
    @Test
    public void changeWorkAndFaxNumbers() throws Exception {
        NavigationActivity nav = launch(SETTINGS_EMAIL);
        openDrawerItem(nav, "Settings");
        waitUntil("the account details", 15000, () -> findText(nav, SETTINGS_EMAIL) != null);

        DialogFragment work = openEditor(nav, "Work number");
        setText(work, "Phone number", "5550177");
        clickIn(work, "Update");
        waitShown(nav.getWindow().getDecorView(), "Work number updated");

        DialogFragment fax = openEditor(nav, "Fax number");
        setText(fax, "Phone number", "5550188");
        clickIn(fax, "Update");
        waitShown(nav.getWindow().getDecorView(), "Fax number updated");

        // Reads the contact back from the server and picks each number by its use.
        PersonContact contact = fetch(HopesClient.get().getContactInformation());
        assertEquals("5550177", number(contact, "work").getPhone());
        assertEquals("5550188", number(contact, "fax").getPhone());
        // The account details show both new numbers with the +1 prefix.
        assertNotNull(visibleTexts(nav).toString(), findText(nav, "+1 5550177"));
        assertNotNull(visibleTexts(nav).toString(), findText(nav, "+1 5550188"));
    }

    // Mobile number: held as pending until the code sent for it is entered; a wrong code shows the error
    @Test
    public void verifyMobileNumberWithCode() throws Exception {
        NavigationActivity nav = launch(SETTINGS_EMAIL);
        openDrawerItem(nav, "Settings");
        waitUntil("the account details", 15000, () -> findText(nav, SETTINGS_EMAIL) != null);

        DialogFragment mobile = openEditor(nav, "Mobile");
        setText(mobile, "Phone number", "5550166");
        clickIn(mobile, "Update");
        // Updating the mobile opens a code dialog instead of saving at once; the latest dialog is
        // searched for its heading.
        waitUntil("the code dialog", 15000, () -> ShadowDialog.getLatestDialog() != null
                && findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Verify your phone number") != null);
        View otp = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // Until it is verified, the contact holds the new number with use pending.
        assertEquals("pending", number(fetch(HopesClient.get().getContactInformation()), "pending").getUse());

        // A code of all zeros is tried first to bring up the server's invalid code error.
        setHint(otp, "Verification code", "000000");
        clickView(otp, "Verify");
        waitUntil("the error", 15000, () -> findText(otp, "The verification code is not valid.") != null);

        // The real code comes from the server's stub outbox, addressed to the number with a
        // leading 1.
        setHint(otp, "Verification code", lastCode("15550166"));
        clickView(otp, "Verify");
        waitShown(nav.getWindow().getDecorView(), "Mobile number updated");
        PhoneNumber verified = number(fetch(HopesClient.get().getContactInformation()), "mobile");
        assertEquals("5550166", verified.getPhone());
        // After verification the number is stored with use mobile and marked verified.
        assertTrue(verified.getVerified());
    }

    // Address: a new US address is saved on the server and shown in one line
    @Test
    public void changeAddress() throws Exception {
        NavigationActivity nav = launch(SETTINGS_EMAIL);
        openDrawerItem(nav, "Settings");
        waitUntil("the account details", 15000, () -> findText(nav, SETTINGS_EMAIL) != null);
        DialogFragment dialog = openEditor(nav, "Address");
        setText(dialog, "Address line one", "12 Elm Street");
        setText(dialog, "City", "Springfield");
        setText(dialog, "Postal code", "62701");
        settle(500);
        clickIn(dialog, "Update");
        waitShown(nav.getWindow().getDecorView(), "Address updated");
        // The account shows the address joined in one line that starts with the street and city.
        waitUntil("the address", 15000, () -> visibleTexts(nav).stream().anyMatch(t -> t.startsWith("12 Elm Street, Springfield")));
        PersonContact contact = fetch(HopesClient.get().getContactInformation());
        assertEquals("Springfield", contact.getAddresses().get(0).getCity());
    }

    // Draw an e-signature: the signature is saved on the profile and the account offers to view it
    @Test
    public void drawSignature() throws Exception {
        NavigationActivity nav = launch(SETTINGS_EMAIL);
        openDrawerItem(nav, "Settings");
        waitUntil("the account details", 15000, () -> findText(nav, SETTINGS_EMAIL) != null);
        clickText(nav, "+ Add signature");
        // The add signature link opens a dialog tagged SettingSignatureFragment, not the account
        // editor.
        DialogFragment dialog = waitForDialog(nav, "SettingSignatureFragment");
        View pad = byClass(dialog.getDialog().getWindow().getDecorView(), "SignatureView");
        assertNotNull(pad);
        // Update on an empty pad must leave the dialog open.
        clickIn(dialog, "Update");
        settle(200);
        assertTrue(dialog.isAdded());

        // One stroke from (20,20) to (80,40): down, then a move 10 ms later and an up 20 ms later,
        // all dispatched straight to the pad.
        long t = SystemClock.uptimeMillis();
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 20, 20, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 80, 40, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, 80, 40, 0));
        clickIn(dialog, "Update");
        waitShown(nav.getWindow().getDecorView(), "Signature updated");
        waitUntil("the view link", 15000, () -> findText(nav, "View signature") != null);
        // The saved signature is a PNG data URI.
        assertTrue(fetch(HopesClient.get().getExpertESignature()).geteSignature().startsWith("data:image/png;base64,"));
    }

    // Accept new patients: the virtual practice switch is saved on the profile
    @Test
    public void acceptNewPatients() throws Exception {
        NavigationActivity nav = launch(SETTINGS_EMAIL);
        openDrawerItem(nav, "Settings");
        clickText(nav, "Virtual practice");
        waitUntil("the virtual practice page", 10000, () -> findText(nav, "Accept virtual visits") != null);
        // The first CompoundButton under main_content is taken as the switch.
        CompoundButton toggle = (CompoundButton) find(byId(nav.getWindow().getDecorView(), "main_content"), v -> v instanceof CompoundButton);
        boolean before = fetch(HopesClient.get().getExpertProfile()).isAllowNewPatientsForConsult();
        // Before any tap, the switch must show the server's value.
        assertEquals(before, toggle.isChecked());
        press(toggle);
        // allowsNewPatients fetches the profile again on each poll until the value flips.
        waitUntil("the profile to change", 15000, () -> allowsNewPatients() != before);
        assertEquals(!before, toggle.isChecked());
    }

    // Notification settings: the categories and their channels, a channel switch saved on the server
    @Test
    public void changeNotificationSetting() throws Exception {
        NavigationActivity nav = launch(SETTINGS_EMAIL);
        openDrawerItem(nav, "Settings");
        clickText(nav, "NOTIFICATIONS");
        waitUntil("the categories", 15000, () -> findText(nav, "Learn & Teach") != null && findText(nav, "Consults") != null);
        ExpandableListView list = (ExpandableListView) byId(nav.getWindow().getDecorView(), "expandable_list_view");
        int group = -1;
        // Finds the adapter index of the Learn & Teach category, whose group id the click below
        // needs.
        for (int i = 0; i < list.getExpandableListAdapter().getGroupCount(); i++) {
            if ("Learn & Teach".equals(((NotificationSettingCategory) list.getExpandableListAdapter().getGroup(i)).getName())) group = i;
        }
        // Walks up from the label to the list's direct child, which is the row performItemClick
        // expects.
        View groupRow = findText(list, "Learn & Teach");
        while (groupRow.getParent() != list) groupRow = (View) groupRow.getParent();
        // Clicking the group row through the list expands it, which shows its channel rows.
        list.performItemClick(groupRow, list.getPositionForView(groupRow), list.getExpandableListAdapter().getGroupId(group));
        waitUntil("the channels", 5000, () -> findText(nav, "Learn & Teach questions") != null);

        View row = findText(list, "Learn & Teach questions");
        while (row.getParent() != list) row = (View) row.getParent();
        CompoundButton push = (CompoundButton) byId(row, "push_switch");
        boolean before = push.isChecked();
        press(push);
        // The push switch is pressed twice, each time waiting for the server value to flip, so the
        // setting ends as it began.
        waitUntil("the setting to change", 15000, () -> pushValue() != before);
        press(push);
        waitUntil("the setting back", 15000, () -> pushValue() == before);
    }

    // Payouts: the Payoneer status and the button that opens the registration page in the browser
    @Test
    public void setUpPayouts() throws Exception {
        NavigationActivity nav = launch(SETTINGS_EMAIL);
        openDrawerItem(nav, "Settings");
        clickText(nav, "Payment");
        waitUntil("the payout status", 15000, () -> findText(nav, "Please create an account") != null);
        assertNotNull(findText(nav, "Set up Payoneer"));
        // Registers a browser activity so the view intent sent by the button can resolve.
        installBrowser();
        clickText(nav, "Set up Payoneer");
        Intent[] started = new Intent[1];
        // A one-element array lets the lambda hand out the intent it got from nextStarted.
        waitUntil("the browser to open", 15000, () -> (started[0] = nextStarted()) != null);
        Intent browser = started[0];
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertTrue(browser.getDataString(), browser.getDataString().startsWith("https://provider.example/provider/payouts/payoneer"));
    }

    // Transactions: earnings summary and the rows of the last month; a patient's name opens the chart
    @Test
    public void viewTransactions() throws Exception {
        // Signs in as the main provider, whose data includes these transactions.
        NavigationActivity nav = launch("doctor@example.com");
        openDrawerItem(nav, "Transactions");
        waitUntil("the transactions", 15000, () -> findText(nav, "Live consult with Alex Morgan") != null);
        List<String> texts = visibleTexts(nav);
        assertTrue(texts.toString(), texts.contains("$40.00"));
        assertTrue(texts.toString(), texts.contains("$25.00"));
        assertTrue(texts.toString(), texts.contains("Payout to Payoneer"));
        TextView row = findText(nav, "Live consult with Alex Morgan");
        Spanned text = (Spanned) row.getText();
        ClickableSpan[] spans = text.getSpans(0, text.length(), ClickableSpan.class);
        // The row must carry exactly one clickable span, which is clicked directly with the row as
        // its view.
        assertEquals(1, spans.length);
        spans[0].onClick(row);
        Intent chart = nextStarted();
        assertNotNull(chart);
        assertEquals("com.evberen.sunrise.view.activity.PatientChartActivity", chart.getComponent().getClassName());
    }

    // Web tools: Your practice opens the practice site, Help the support pages with the session's token
    @Test
    public void openWebTools() throws Exception {
        NavigationActivity nav = launch(SETTINGS_EMAIL);
        openDrawerItem(nav, "Your practice");
        WebView practice = waitForWebView(nav);
        // The practice page loads with the mobile view query.
        assertEquals("https://provider.example/provider/practice?view=mobile", shadowOf(practice).getLastLoadedUrl());
        openDrawerItem(nav, "Help");
        waitUntil("the help page", 10000, () -> {
            WebView w = (WebView) byClass(nav.getWindow().getDecorView(), "WebView");
            return w != null && String.valueOf(shadowOf(w).getLastLoadedUrl()).contains("/support/providers");
        });
        WebView help = (WebView) byClass(nav.getWindow().getDecorView(), "WebView");
        // The help page URL must carry the session's current access token.
        assertEquals("https://api.evberen.com/support/providers?access_token="
                + AuthenticationManager.get().getAccessToken().getAccessToken(), shadowOf(help).getLastLoadedUrl());
    }

    // Rate the app: with no app store the prompt shows nothing, opens nothing and is not asked again
    @Test
    public void rateAppPromptWithoutStore() throws Exception {
        NavigationActivity nav = launch(SETTINGS_EMAIL);
        // As a Learn & Teach action of a provider who installed the app four days ago leaves it.
        UserPreferences.putLong(nav, "app_launch_time_stamp", System.currentTimeMillis() - 4L * 24 * 3600 * 1000);
        UserPreferences.putInt(nav, "learnAndTeachCount", 1);
        UserPreferences.putBoolean(nav, "showRateAppAtLearnAndTeach", true);
        waitUntil("the questions", 15000, () -> findText(nav, "How long does a cold usually last?") != null);
        clickText(nav, "1 answer");
        Activity question = follow(10000);
        settle(500);
        // Counts the dialogs shown before the question is left, to compare afterwards.
        int dialogs = ShadowDialog.getShownDialogs().size();
        question.onBackPressed();
        // The flag defaults to true when absent, so the wait ends only once leaving the question
        // has stored false.
        waitUntil("the prompt to be settled", 5000, () -> !UserPreferences.getBoolean(nav, "showRateAppAtLearnAndTeach", true));
        // No new dialog, no started activity and an unchanged count of 1.
        assertEquals(dialogs, ShadowDialog.getShownDialogs().size());
        assertNull(nextStarted());
        assertEquals(1, UserPreferences.getInt(nav, "learnAndTeachCount", 0));
    }

    /**
     * The app's in-app toast queue is a process-wide singleton; a toast left showing by an earlier test's
     * screen (whose timeout went with that test's looper) would hold back every later one, which a real
     * process never sees. Start each test with the queue empty, as a fresh process has it.
     */
    @Before
    public void emptyToastQueue() throws Exception {
        // The manager is the enum's first constant, so reflection reaches the instance the app
        // uses; its current toast is set to null and its queue cleared.
        Class<?> type = Class.forName("com.evberen.androidsdk.common.widget.InAppToastManager");
        Object manager = type.getEnumConstants()[0];
        Field current = type.getDeclaredField("mCurrentToast");
        current.setAccessible(true);
        Field queue = type.getDeclaredField("mQueue");
        queue.setAccessible(true);
        current.set(manager, null);
        ((java.util.Queue<?>) queue.get(manager)).clear();
    }

    // ------------------------------------------------------------------ helpers

    /** Waits for a text to show, letting time pass on the screen (queued toasts show after the one before). */
    private static void waitShown(View root, String text) throws Exception {
        // Each pass moves the main looper's clock on by 100 ms, so timed toasts end and queued
        // ones show, then sleeps 20 ms of real time; it fails after 15 real seconds, listing the
        // visible texts.
        long end = System.currentTimeMillis() + 15000;
        while (findText(root, text) == null) {
            if (System.currentTimeMillis() > end) throw new AssertionError("Timed out waiting for \"" + text + "\" in " + visibleTexts(root));
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            Thread.sleep(20);
        }
    }

    private static NavigationActivity launch(String email) throws Exception {
        return launch(email, PASSWORD);
    }

    /** Signs in and starts the app from its launcher, following the screens it opens to the drawer shell. */
    private static NavigationActivity launch(String email, String password) throws Exception {
        signIn(email, password);
        Activity activity = open(LoadingActivity.class);
        // Follows at most five started activities, each waited for up to 15 s, until one is the
        // shell; if none is, the cast below throws.
        for (int i = 0; i < 5 && !(activity instanceof NavigationActivity); i++) {
            activity = follow(15000);
        }
        NavigationActivity nav = (NavigationActivity) activity;
        // The fax prompt and other screens the shell may ask for are not part of these jobs.
        settle(500);
        // Drains every queued started intent, so later nextStarted calls see only what this test
        // starts.
        while (nextStarted() != null) {
            // drop
        }
        return nav;
    }

    private static void openDrawerItem(NavigationActivity nav, String item) {
        // The drawer layout is found by class name and opened at START without animation; idling
        // 500 ms lets it lay out.
        View drawerLayout = byClass(nav.getWindow().getDecorView(), "DrawerLayout");
        if (drawerLayout instanceof androidx.drawerlayout.widget.DrawerLayout) {
            ((androidx.drawerlayout.widget.DrawerLayout) drawerLayout).openDrawer(android.view.Gravity.START, false);
        }
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500));
        View slider = byClass(nav.getWindow().getDecorView(), "ScrimInsetsRelativeLayout");
        // Searches only the drawer's panel when it is found, so a matching text on the page behind
        // it is not picked.
        TextView label = findText(slider != null ? slider : nav.getWindow().getDecorView(), item);
        if (label == null) throw new AssertionError("No drawer item " + item + " in " + visibleTexts(nav));
        View target = label;
        while (!target.isClickable() && target.getParent() instanceof View) target = (View) target.getParent();
        target.performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    private static DialogFragment openEditor(NavigationActivity nav, String label) throws Exception {
        clickText(nav, label);
        // Every account field tested here opens the dialog tagged EditAccountFragment.
        return waitForDialog(nav, "EditAccountFragment");
    }

    private static DialogFragment waitForDialog(FragmentActivity activity, String tag) throws Exception {
        DialogFragment[] found = new DialogFragment[1];
        // Succeeds once a dialog with the tag is found and its Dialog is showing, within 5
        // seconds.
        waitUntil(tag, 5000, () -> (found[0] = findDialog(activity.getSupportFragmentManager().getFragments(), tag)) != null
                && found[0].getDialog() != null && found[0].getDialog().isShowing());
        return found[0];
    }

    private static DialogFragment findDialog(List<Fragment> fragments, String tag) {
        // Depth-first over the fragment tree: a matching added dialog is returned before any child
        // is searched, and fragments not added are skipped along with their children.
        for (Fragment f : fragments) {
            if (f instanceof DialogFragment && tag.equals(f.getTag()) && f.isAdded()) return (DialogFragment) f;
            DialogFragment inner = f.isAdded() ? findDialog(f.getChildFragmentManager().getFragments(), tag) : null;
            if (inner != null) return inner;
        }
        return null;
    }

    private static void clickIn(DialogFragment dialog, String text) {
        clickView(dialog.getDialog().getWindow().getDecorView(), text);
    }

    private static void clickView(View root, String text) {
        TextView view = findText(root, text);
        if (view == null) throw new AssertionError("No visible \"" + text + "\" in " + visibleTexts(root));
        View target = view;
        while (!target.isClickable() && target.getParent() instanceof View) target = (View) target.getParent();
        target.performClick();
        // Idling runs the work the click posted before returning.
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /** Types into the empty field whose hint is the given text. */
    private static void type(DialogFragment dialog, String hint, String text) {
        // Does the same as setText.
        setText(dialog, hint, text);
    }

    private static void setText(DialogFragment dialog, String hint, String text) {
        setHint(dialog.getDialog().getWindow().getDecorView(), hint, text);
    }

    private static void setHint(View root, String hint, String text) {
        // Fails with the visible texts listed when no visible field has that hint.
        EditText field = byHint(root, hint);
        if (field == null) throw new AssertionError("No field \"" + hint + "\" in " + visibleTexts(root));
        field.setText(text);
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    private static EditText byHint(View root, String hint) {
        // Hints match ignoring case, and String.valueOf turns a missing hint into "null".
        return (EditText) find(root, v -> v instanceof EditText && v.getVisibility() == View.VISIBLE && isShown(v)
                && hint.equalsIgnoreCase(String.valueOf(((EditText) v).getHint())));
    }

    private static boolean isShown(View v) {
        // Every view from v up to the root must be VISIBLE; unlike View.isShown, it does not also
        // require the view to be attached.
        for (View p = v; p != null; p = p.getParent() instanceof View ? (View) p.getParent() : null) {
            if (p.getVisibility() != View.VISIBLE) return false;
        }
        return true;
    }

    private static View byClass(View root, String simpleName) {
        return find(root, v -> v.getClass().getSimpleName().equals(simpleName));
    }

    private static View byId(View root, String idName) {
        // Resolves the id name in the app's package; an unknown name gives 0, which then matches
        // no view.
        int id = root.getResources().getIdentifier(idName, "id", RuntimeEnvironment.getApplication().getPackageName());
        return find(root, v -> v.getId() == id && id != 0);
    }

    private static View find(View root, Predicate<View> test) {
        // Pre-order search that returns the first match, with the root itself tested first.
        if (test.test(root)) return root;
        if (root instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) root;
            for (int i = 0; i < g.getChildCount(); i++) {
                View found = find(g.getChildAt(i), test);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static WebView waitForWebView(Activity activity) throws Exception {
        View[] found = new View[1];
        // Succeeds once a WebView exists and its shadow reports a loaded URL.
        waitUntil("a web page", 10000, () -> (found[0] = byClass(activity.getWindow().getDecorView(), "WebView")) != null
                && shadowOf((WebView) found[0]).getLastLoadedUrl() != null);
        return (WebView) found[0];
    }

    /** A tap on a switch: pressed while it toggles, as a finger does. */
    private static void press(CompoundButton button) {
        // Listeners that read isPressed during the click see true.
        button.setPressed(true);
        button.performClick();
        button.setPressed(false);
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /** The phone's browser, as the Intent.ACTION_VIEW of an https link finds it. */
    private static void installBrowser() {
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new ActivityInfo();
        info.activityInfo.packageName = "com.android.browser";
        info.activityInfo.name = "com.android.browser.BrowserActivity";
        info.activityInfo.applicationInfo = new android.content.pm.ApplicationInfo();
        info.activityInfo.applicationInfo.packageName = "com.android.browser";
        Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse("https://provider.example/"));
        // The browser is registered both for a plain VIEW intent with the DEFAULT category and for
        // the https intent, so either query finds it.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_VIEW).addCategory(Intent.CATEGORY_DEFAULT), info);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(view, info);
    }

    private static PhoneNumber number(PersonContact contact, String use) {
        // Returns the first number with that use; if there is none, fails listing all the
        // contact's numbers.
        for (PhoneNumber n : contact.getPhoneNumbers()) if (use.equals(n.getUse())) return n;
        throw new AssertionError("No " + use + " number in " + contact.getPhoneNumbers());
    }

    private static boolean allowsNewPatients() {
        // Wraps any exception in an AssertionError, so the call can be used inside a wait
        // condition.
        try {
            return fetch(HopesClient.get().getExpertProfile()).isAllowNewPatientsForConsult();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    private boolean pushValue() {
        try {
            // Asks for categories with their items and the items' settings, then returns the push
            // channel value of the Learn & Teach questions item.
            for (NotificationSettingCategory c : fetch(HopesClient.get().getNotificationCategories("items,items.items"))) {
                for (NotificationSettingItem item : c.getItems()) {
                    if ("Learn & Teach questions".equals(item.getTitle())) {
                        for (NotificationSetting s : item.getItems()) if ("push".equals(s.getChannel())) return s.value();
                    }
                }
            }
        } catch (Exception e) {
            throw new AssertionError(e);
        }
        throw new AssertionError("no push setting");
    }

    /** The code the server sent for the item (its outbox stands in for the SMS). */
    private static String lastCode(String itemValue) throws Exception {
        // Reads the stub outbox as a JSON array.
        java.net.HttpURLConnection c = (java.net.HttpURLConnection) new java.net.URL("https://next.vendor.example/_stub/outbox").openConnection();
        String body;
        try (java.io.InputStream in = c.getInputStream()) {
            body = new String(in.readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
        }
        JSONArray mails = new JSONArray(body);
        // Scans from the end, so the latest code sent to that recipient wins.
        for (int i = mails.length() - 1; i >= 0; i--) {
            if (itemValue.equals(mails.getJSONObject(i).optString("to"))) return mails.getJSONObject(i).getString("code");
        }
        throw new AssertionError("No code sent to " + itemValue);
    }

    /** The first answer of a call through the app's own client (answers arrive on the main looper). */
    private static <T> T fetch(Observable<T> call) throws Exception {
        // Waits up to 15 seconds for the first value or an error; only the first emitted value is
        // returned, and an error fails the test with it as the cause.
        List<T> out = new ArrayList<>();
        Throwable[] error = new Throwable[1];
        call.subscribe(out::add, e -> error[0] = e);
        waitUntil("the answer", 15000, () -> !out.isEmpty() || error[0] != null);
        if (error[0] != null) throw new AssertionError(error[0]);
        return out.get(0);
    }
}
