package com.evberen.jobs;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import com.evberen.androidsdk.api.HopesClient;
import com.evberen.androidsdk.api.model.PersonContact;
import com.evberen.sunrise.R;
import com.evberen.sunrise.view.activity.AddFaxRequestActivity;
import com.evberen.sunrise.view.activity.NavigationActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static com.evberen.jobs.DashboardSteps.fetch;
import static com.evberen.jobs.LaunchSteps.clickDrawerItem;
import static com.evberen.jobs.LaunchSteps.followTo;
import static com.evberen.jobs.LaunchSteps.home;
import static com.evberen.jobs.LaunchSteps.openDrawer;
import static com.evberen.jobs.LaunchSteps.scrollDrawerTo;
import static com.evberen.testing.AppDriver.clickText;
import static com.evberen.testing.AppDriver.findText;
import static com.evberen.testing.AppDriver.visibleTexts;
import static com.evberen.testing.AppDriver.waitUntil;
import static org.junit.Assert.assertTrue;

/** The drawer shell: moving between areas and the fax prompt, from the program's start. */
@RunWith(RobolectricTestRunner.class)
public class ShellJobsTest {

    // move around the app: the drawer lists the areas; Notifications opens the notification list
    @Test
    public void drawerOpensAreas() throws Exception {
        Activity home = home();
        openDrawer(home);
        for (int name : new int[]{R.string.nav_notification, R.string.nav_calendar, R.string.nav_patients, R.string.label_patient_messages, R.string.label_doctor_messages}) {
            scrollDrawerTo(home, home.getString(name));
        }
        clickDrawerItem(home, home.getString(R.string.nav_notification));
        waitUntil("the notifications", 15000, () -> findText(home, "Alex Morgan sent you a message") != null);
    }

    // add a fax number when prompted: a provider without a fax (the seeded colleague) is asked; the button opens the fax settings
    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    public void missingFaxPromptsAndOpensFaxSettings() throws Exception {
        home("colleague@example.com");
        AddFaxRequestActivity prompt = followTo(AddFaxRequestActivity.class, 15000);
        assertTrue(visibleTexts(prompt).toString(), visibleTexts(prompt).stream().anyMatch(t -> t.contains("fax number")));
        clickText(prompt, "Open fax settings");
        NavigationActivity settings = followTo(NavigationActivity.class, 5000);
        waitUntil("the fax settings", 15000, () -> findText(settings, settings.getString(R.string.fax_number)) != null);
        // On this phone-sized screen (text measured as drawn) each tab label stays whole, on one line.
        for (String tab : new String[]{"Account", "Virtual practice", "NOTIFICATIONS", "Payment"}) {
            android.text.Layout label = findText(settings, tab).getLayout();
            assertTrue(tab, label.getLineCount() == 1 && label.getEllipsisCount(0) == 0);
        }

        // The fax settings open the fax editor; the number saved there reaches the server and shows in the Fax number row.
        waitUntil("the fax editor", 15000, () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(com.evberen.mdhtexpress.R.id.phone_number_et) != null);
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        ((EditText) dialog.findViewById(com.evberen.mdhtexpress.R.id.phone_number_et)).setText("5550199");
        dialog.findViewById(com.evberen.mdhtexpress.R.id.update_btn).performClick();
        waitUntil("the saved fax number", 15000, () -> findText(settings, "Fax number updated") != null);
        PersonContact contact = fetch(HopesClient.get().getContactInformation());
        assertTrue(String.valueOf(contact.getPhoneNumbers()), contact.getPhoneNumbers().stream()
                .anyMatch(n -> "fax".equals(n.getUse()) && "5550199".equals(n.getPhone())));
        waitUntil("the fax number row", 5000, () -> findText(settings, "+1 5550199") != null);
    }
}
