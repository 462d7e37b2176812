/*
 * Drives the calendar screens end to end under Robolectric. Each test signs in, seeds server
 * resources with stubControl, walks the app from its launcher activity to the Calendar drawer
 * item, then reads or taps the WeekView. Results are checked both on screen and through
 * JobsScreens.apiGet. In the helpers, bookVisit seeds an appointment and its calendar task, and
 * shownEvents gathers drawn events from the loader pages around the first visible day.
 * scrollIntoView and tap then turn an event's rectangle into touches that open its detail
 * activity, which follow returns.
 */
package com.evberen.jobs;

import static com.evberen.testing.AppDriver.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.RectF;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.alamkanak.weekview.WeekView;
import com.alamkanak.weekview.WeekViewEvent;
import com.evberen.providers.view.activity.LoadingActivity;
import com.evberen.sunrise.R;
import com.evberen.sunrise.view.activity.NavigationActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** Calendar jobs against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class CalendarJobsTest {

    @Before
    public void setUp() throws Exception {
        // Every test starts signed in, which openDrawerItem's walk from the launcher expects.
        signIn();
    }

    // View the schedule calendar: it opens on today in the provider's zone (America/New_York) with
    // today's visit, also on a machine whose own zone is already on another date
    @Test
    public void calendarShowsTheScheduleFromTheServer() throws Exception {
        // New York's date is the one the calendar must open on, whatever the machine's zone.
        java.time.LocalDate today = java.time.LocalDate.now(java.time.ZoneId.of("America/New_York"));
        // Etc/GMT-14 is UTC+14 and Etc/GMT+12 is UTC-12, by the inverted POSIX sign. If UTC+14
        // still shares New York's date, UTC-12 must already be a day behind. For example, at 02:00
        // EST it is 21:00 the same day at UTC+14, so the UTC-12 zone, at 19:00 the previous day,
        // is used.
        String far = today.equals(java.time.LocalDate.now(java.time.ZoneId.of("Etc/GMT-14"))) ? "Etc/GMT+12" : "Etc/GMT-14";
        // The default zone is swapped for the whole JVM, so the original is kept and restored in
        // finally for later tests.
        java.util.TimeZone own = java.util.TimeZone.getDefault();
        java.util.TimeZone.setDefault(java.util.TimeZone.getTimeZone(far));
        try {
            // The visit is booked at the current second, so it falls on New York's today.
            long slot = System.currentTimeMillis() / 1000;
            bookVisit(slot);
            NavigationActivity nav = openDrawerItem("Calendar");
            WeekView week = find(nav.getWindow().getDecorView(), WeekView.class);
            assertEquals(7, week.getNumberOfVisibleDays());
            waitUntil("the office hours from the server", 10000, () -> names(shownEvents(week)).contains("Office hours"));
            // The first visible day is read in the far zone; it still equals New York's date only
            // if the calendar anchors its days in the provider's zone.
            waitUntil("today in New York first, with today's visit (" + far + ")", 10000, () -> shownVisit(week, "Sam Okafor", slot) != null
                    && today.equals(week.getFirstVisibleDay().toInstant().atZone(java.time.ZoneId.systemDefault()).toLocalDate()));
            assertNotNull(findText(nav, "Add event"));
        } finally {
            java.util.TimeZone.setDefault(own);
        }
    }

    // Create or edit office hours or time off
    @Test
    public void addingOfficeHoursSavesAScheduleEntry() throws Exception {
        // The baseline comes from the server's data array, so the final check is relative and
        // tolerates entries left by other tests.
        int before = count(JobsScreens.apiGet("/experts/me/schedule_entries.json"));
        NavigationActivity nav = openDrawerItem("Calendar");
        // Fires the toolbar's add item directly, without a touch.
        shadowOf(nav).clickMenuItem(R.id.addEvent);
        Activity add = follow(5000);
        settle(300);
        assertNotNull(findText(add, "Office hours"));
        clickText(add, "Save");
        // The add screen finishing marks the save as done.
        waitUntil("the entry to save", 10000, add::isFinishing);
        // Exactly one new entry, from the default form whose type reads Office hours.
        assertEquals(before + 1, count(JobsScreens.apiGet("/experts/me/schedule_entries.json")));
    }

    // View an appointment or schedule entry and act on it (remove time off)
    @Test
    public void tappingTimeOffShowsItAndRemovesIt() throws Exception {
        // The prefix plus up to five digits of nanoTime makes reruns unlikely to reuse an id; a
        // nanoTime ending in 12345 gives "7912345".
        String id = "79" + (System.nanoTime() % 100000);
        // Seeds a one-time, 60-minute time-off block at 19:00 New York time, owned by the
        // signed-in provider.
        stubControl("/_stub/resources", "{\"type\":\"ScheduleEntry\",\"id\":\"" + id + "\",\"_owner\":\"1001\","
                + "\"attributes\":{\"title\":\"Time off\",\"subtype\":\"time_off\",\"description\":\"Dentist\","
                + "\"timezone\":\"America/New_York\",\"start_date\":\"@day+1\",\"start_time\":\"19:00\",\"end_date\":\"@day+1\","
                + "\"duration\":60,\"exclusion\":true,\"in_calendar\":true,\"rule\":{\"rule_type\":\"once\",\"interval\":1,"
                + "\"timezone\":\"America/New_York\",\"duration\":60,\"days\":[]}}}");
        NavigationActivity nav = openDrawerItem("Calendar");
        WeekView week = find(nav.getWindow().getDecorView(), WeekView.class);
        // The one-element array lets the lambda hand the found event back out.
        WeekViewEvent[] timeOff = new WeekViewEvent[1];
        waitUntil("the time off", 10000, () -> {
            for (WeekViewEvent e : shownEvents(week)) {
                // Filtering on the 19:00 start hour skips other Time off entries that may already
                // be on the calendar.
                if ("Time off".contentEquals(e.getName()) && e.getStartTime().get(java.util.Calendar.HOUR_OF_DAY) == 19) timeOff[0] = e;
            }
            return timeOff[0] != null;
        });
        // The new block shows once, though it falls in the week view's pages on both sides.
        int copies = 0;
        // A block duplicated by overlapping loader pages would count twice here, since shownEvents
        // collects from three pages.
        for (WeekViewEvent e : shownEvents(week)) {
            if ("Time off".contentEquals(e.getName()) && e.getStartTime().getTimeInMillis() == timeOff[0].getStartTime().getTimeInMillis()) copies++;
        }
        assertEquals(1, copies);
        RectF r = scrollIntoView(week, timeOff[0]);
        // Taps the centre of the block once it lies fully on screen.
        tap(week, r.centerX(), r.centerY());
        Activity detail = follow(5000);
        settle(1000);
        assertNotNull(findText(detail, "Time Off"));
        clickText(detail, "Remove");
        // The latest dialog is the removal confirmation; its positive button confirms.
        android.app.Dialog alert = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        ((androidx.appcompat.app.AlertDialog) alert).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        waitUntil("the time off to go", 10000, () -> {
            try {
                // apiGet's checked exception is rethrown unchecked, so a failed request fails the
                // wait instead of reading as removed.
                return !JobsScreens.apiGet("/experts/me/schedule_entries.json").contains("\"" + id + "\"");
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        });
    }

    // an upcoming appointment shows its own day and time and no Join yet; cancelling it needs a
    // reason; the cancelled visit then offers "Message patient", which opens the patient's thread
    @Test
    public void upcomingAppointmentIsCancelledThenThePatientMessaged() throws Exception {
        // The visit is three hours ahead, so it is upcoming and not yet joinable.
        long slot = System.currentTimeMillis() / 1000 + 3 * 3600;
        String id = bookVisit(slot);
        NavigationActivity nav = openDrawerItem("Calendar");
        WeekView week = find(nav.getWindow().getDecorView(), WeekView.class);
        Activity detail = openEvent(week, "Sam Okafor", slot);
        java.util.Date start = new java.util.Date(slot * 1000);
        // Formatted in the default zone and locale, as the detail screen's date line starts.
        String day = new java.text.SimpleDateFormat("EEEE, MMM dd, yyyy", java.util.Locale.getDefault()).format(start);
        // This is a prefix match because the same line goes on with the time.
        assertTrue(visibleTexts(detail).toString(), visibleTexts(detail).stream().anyMatch(t -> t.startsWith(day)));
        assertNotNull(findText(detail, "Upcoming"));
        assertNull(findText(detail, "Join video visit"));
        // The patient's age reads in years, worked out from the seeded birth date.
        int age = java.time.Period.between(java.time.LocalDate.of(1975, 9, 30), java.time.LocalDate.now()).getYears();
        assertNotNull(visibleTexts(detail).toString(), findText(detail, "Male, " + age + " years, born 1975-09-30"));

        clickText(detail, "Cancel appointment");
        // Confirming with no reason only asks for one.
        clickText(detail, "Confirm");
        // String.valueOf turns a missing error into "null", so the assertion fails with readable
        // text.
        assertEquals("Required", String.valueOf(((com.google.android.material.textfield.TextInputLayout)
                detail.findViewById(com.evberen.mdhtexpress.R.id.cancel_reason_layout)).getError()));
        ((android.widget.EditText) detail.findViewById(com.evberen.mdhtexpress.R.id.cancel_reason)).setText("Patient asked to move it");
        clickText(detail, "Confirm");
        waitUntil("the visit to be cancelled", 10000, detail::isFinishing);
        // The server's copy must hold both the cancelled status and the typed reason.
        String held = JobsScreens.apiGet("/appointments/" + id + ".json");
        assertTrue(held, held.contains("\"cancelled\"") && held.contains("Patient asked to move it"));

        // The calendar takes the change; the cancelled visit offers a message to the patient.
        Activity again = openEvent(week, "Sam Okafor", slot);
        // The screen spells the state "Canceled", unlike the server's "cancelled".
        assertNotNull(findText(again, "Canceled"));
        clickText(again, "Message patient");
        Activity messages = follow(5000);
        settle(1000);
        // The opened thread must name the patient somewhere on screen.
        assertTrue(visibleTexts(messages).toString(), visibleTexts(messages).stream().anyMatch(t -> t.contains("Sam Okafor")));
    }

    /** A visit with Sam Okafor at the slot (epoch seconds) and the calendar's task for it; the visit's id. */
    static String bookVisit(long slot) throws Exception {
        // The task's id is "6" plus this id, so the two seeded resources never share an id.
        String id = "51" + (System.nanoTime() % 100000);
        // The slot_id is the epoch-second slot; duration 1800 is half an hour in seconds.
        stubControl("/_stub/resources", "{\"type\":\"Appointment\",\"id\":\"" + id + "\",\"_owner\":\"1001\",\"attributes\":{"
                + "\"status\":\"appointed\",\"title\":\"Video visit\",\"reason_for_visit\":\"Knee pain\",\"duration\":1800,"
                + "\"consult_type\":\"video\",\"slot_id\":" + slot + "},\"relationships\":{\"person\":\"Person:2002\","
                + "\"expert\":\"Expert:1001\",\"clinical_service\":\"ClinicalService:3001\"}}");
        // The task carries in_calendar and the same start and length, linked to the appointment
        // through item.
        stubControl("/_stub/resources", "{\"type\":\"Task\",\"id\":\"6" + id + "\",\"_owner\":\"1001\",\"attributes\":{"
                + "\"status\":\"pending\",\"subtype\":\"appointment\",\"in_calendar\":true,\"start_time\":" + slot + ",\"duration\":1800},"
                + "\"relationships\":{\"person\":\"Person:2002\",\"item\":\"Appointment:" + id + "\"}}");
        return id;
    }

    /** The patient's visit at the slot among the days the calendar shows; null when it is not there. */
    static WeekViewEvent shownVisit(WeekView week, String patient, long slot) {
        for (WeekViewEvent e : shownEvents(week)) {
            // Names are CharSequence, so they are compared by content. Starts are in milliseconds:
            // slot 1700000000 must match 1700000000000.
            if (patient.contentEquals(String.valueOf(e.getName())) && e.getStartTime().getTimeInMillis() == slot * 1000) return e;
        }
        return null;
    }

    /** Waits for the patient's visit at the slot among the calendar's events and taps it, opening its detail. */
    static Activity openEvent(WeekView week, String patient, long slot) throws Exception {
        WeekViewEvent[] found = new WeekViewEvent[1];
        // The assignment inside the condition keeps the event that ended the wait.
        waitUntil(patient + "'s visit", 10000, () -> (found[0] = shownVisit(week, patient, slot)) != null);
        RectF r = scrollIntoView(week, found[0]);
        tap(week, r.centerX(), r.centerY());
        Activity detail = follow(5000);
        settle(1000);
        return detail;
    }

    /** Swipes the day grid up or down, as a finger would, until the event is wholly on screen (or as far as the
     * grid goes, for one at either end of the day). */
    static RectF scrollIntoView(WeekView week, WeekViewEvent event) throws Exception {
        // Remembers the previous rectangle; an unchanged rectangle that lies inside the view means
        // the grid has stopped moving.
        RectF last = null;
        for (int i = 0; i < 20; i++) {
            RectF r = week.getEventRect(event);
            // The target line is 30% down the view; a height of 1000 gives 300.
            float top = week.getHeight() * 0.3f;
            if (r.equals(last) && r.top >= 0 && r.bottom <= week.getHeight()) {
                return r;
            }
            last = r;
            // If the event starts above the line, dragging down by the shortfall moves the content
            // down. For example, with top 300 and r.top -200, the swipe runs from 300 to 800,
            // capped at height-5.
            if (r.top < top) {
                swipe(week, r.centerX(), top, Math.min(week.getHeight() - 5, top + (top - r.top)));
            } else if (r.bottom > week.getHeight() - 5) {
                // If the event ends below the view, dragging up by the overflow plus 10 moves it
                // up, floored at the line. With height 1000 and bottom 1200, the swipe runs from
                // 995 to 785.
                swipe(week, r.centerX(), week.getHeight() - 5, Math.max(top, week.getHeight() - 5 - (r.bottom - week.getHeight() + 10)));
            } else {
                return r;
            }
            settle(50);
        }
        // Twenty swipes without settling mean the event cannot be reached.
        throw new AssertionError("Could not bring the event on screen: " + week.getEventRect(event));
    }

    static void swipe(View view, float x, float fromY, float toY) {
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, fromY, 0));
        // Ten moves, 100 ms apart, step y linearly; 300 to 800 advances 50 px each.
        for (int i = 1; i <= 10; i++) {
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 100, MotionEvent.ACTION_MOVE, x, fromY + (toY - fromY) * i / 10, 0));
        }
        // The finger lifts at 1500 ms, at the final position.
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 1500, MotionEvent.ACTION_UP, x, toY, 0));
    }

    static List<String> names(List<WeekViewEvent> events) {
        List<String> out = new ArrayList<>();
        // String.valueOf turns a null name into "null" instead of failing.
        for (WeekViewEvent e : events) out.add(String.valueOf(e.getName()));
        return out;
    }

    static int count(String json) throws Exception {
        // Counts the entries of the response's top-level data array; this throws if the array is
        // absent.
        return new org.json.JSONObject(json).getJSONArray("data").length();
    }

    static List<WeekViewEvent> shownEvents(WeekView week) {
        List<WeekViewEvent> out = new ArrayList<>();
        // The period index is fractional; its floor is the loader page holding the first visible
        // day.
        double first = week.getWeekViewLoader().toWeekViewPeriodIndex(week.getFirstVisibleDay());
        // Visible days can spill into neighbouring pages, so the page before and the page after
        // are loaded too.
        for (int p = (int) Math.floor(first) - 1; p <= (int) Math.floor(first) + 1; p++) {
            for (WeekViewEvent e : week.getWeekViewLoader().onLoad(p)) {
                // Only events with a drawn rectangle count as shown.
                if (week.getEventRect(e) != null) out.add(e);
            }
        }
        return out;
    }

    /** The program from its start (launcher, signed in) to the drawer shell, then the drawer item a person taps. */
    static NavigationActivity openDrawerItem(String item) throws Exception {
        Activity screen = open(LoadingActivity.class);
        // Follows up to four started activities, waiting up to 15 s each, until the drawer shell
        // appears; otherwise the cast below fails.
        for (int i = 0; i < 4 && !(screen instanceof NavigationActivity); i++) {
            screen = follow(15000);
        }
        NavigationActivity nav = (NavigationActivity) screen;
        settle(300);
        DrawerLayout drawer = find(nav.getWindow().getDecorView(), DrawerLayout.class);
        // Opening without animation lets the list be searched at once.
        drawer.openDrawer(GravityCompat.START, false);
        settle(100);
        // The person scrolls the drawer's list down to the item, then taps it.
        RecyclerView list = find(drawer.getChildAt(1), RecyclerView.class);
        // Up to ten 200-pixel scrolls, 2000 px in all, until the item's text is found.
        for (int i = 0; i < 10 && findText(nav, item) == null; i++) {
            list.scrollBy(0, 200);
            settle(50);
        }
        clickText(nav, item);
        settle(500);
        return nav;
    }

    static void tap(View view, float x, float y) {
        long t = SystemClock.uptimeMillis();
        MotionEvent down = MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0);
        // The 50 ms between down and up reads as a tap.
        MotionEvent up = MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0);
        view.dispatchTouchEvent(down);
        view.dispatchTouchEvent(up);
        // Both events are recycled only after dispatch has finished with them.
        down.recycle();
        up.recycle();
    }

    static <T extends View> T find(View root, Class<T> type) {
        // A depth-first, pre-order search in which the root itself counts; it returns the first
        // match or null.
        if (type.isInstance(root)) return type.cast(root);
        if (root instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) root;
            for (int i = 0; i < g.getChildCount(); i++) {
                T t = find(g.getChildAt(i), type);
                if (t != null) return t;
            }
        }
        return null;
    }
}
