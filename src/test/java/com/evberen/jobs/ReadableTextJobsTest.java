/*
 * Checks text legibility on the app's running screens under Robolectric: each test opens a screen,
 * waits for its content and passes views to unreadable, which gathers the shown non-blank
 * TextViews and judges each with readable. readable gets the colour behind a text from behind,
 * which stacks the backgrounds of the view, of earlier siblings covering its centre and of every
 * ancestor over opaque white, reducing each drawable to one colour through colourOf and fillOf.
 * contrast then lays the text colour over that background and applies the WCAG luminance ratio.
 * Problems are collected as strings, so one assertion per test reports every failing text at once.
 */
package com.evberen.jobs;

import android.app.Activity;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.DrawableContainer;
import android.graphics.drawable.DrawableWrapper;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.StateListDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.graphics.drawable.DrawerArrowDrawable;
import androidx.appcompat.widget.Toolbar;

import com.evberen.androidsdk.api.HopesClient;
import com.evberen.androidsdk.common.widget.CountTabLayout;
import com.evberen.sunrise.view.activity.InitiateDoctorMessageActivity;
import com.evberen.sunrise.view.activity.NavigationActivity;
import com.evberen.sunrise.view.activity.ProviderTranscriptActivity;
import com.evberen.sunrise.view.activity.SunriseConsultActivity;
import com.evberen.sunrise.view.dialog.ViewCalendarEventDialog;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import static com.evberen.jobs.DashboardSteps.fetch;
import static com.evberen.testing.AppDriver.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * On the running screens, each named text stands at 4.5:1 or more (WCAG) against what is behind it,
 * and none shows a placeholder word instead of what it names.
 */
@RunWith(RobolectricTestRunner.class)
public class ReadableTextJobsTest {

    /**
     * Exact words, after trimming, that count as placeholders; List.contains is used, so "Title"
     * is flagged but "Title of visit" is not.
     */
    static final List<String> PLACEHOLDERS = Arrays.asList("Title", "Type", "Pdf", "OFF", "ON", "Visit type", "No visits");

    @After
    public void closeScreens() {
        // Runs after every test here and leaves the closing of the screens the test opened to
        // TranscriptJobsTest.
        TranscriptJobsTest.closeOpened();
    }

    // Drawer shell: the bar's title and toggle, the dashboard's tabs and count chips, the drawer's count badges
    @Test
    public void shellBarDashboardAndDrawerRead() throws Exception {
        NavigationActivity shell = DashboardSteps.openShell();
        CountTabLayout tabs = JobsScreens.find(shell.getWindow().getDecorView(), CountTabLayout.class);
        // Measuring before data arrives would judge empty tabs, so the test first waits up to 20
        // seconds for a count text under the tabs (see shownCount).
        waitUntil("a dashboard count", 20000, () -> shownCount(tabs) != null);
        List<String> bad = unreadable(JobsScreens.find(shell.getWindow().getDecorView(), Toolbar.class));
        bad.addAll(unreadable(tabs));
        // The availability toggle, turned off, says "UNAVAILABLE".
        waitUntil("the availability", 10000, () -> findText(shell, "UNAVAILABLE") != null || findText(shell, "AVAILABLE") != null);
        // If only AVAILABLE shows, the toggle is on; one click turns it off, so the colours
        // measured are the off state's.
        if (findText(shell, "UNAVAILABLE") == null) clickText(shell, "AVAILABLE");
        waitUntil("the toggle to turn off", 10000, () -> findText(shell, "UNAVAILABLE") != null);
        bad.addAll(unreadable(findText(shell, "UNAVAILABLE")));
        JobsScreens.openDrawerItem(shell, "Settings");
        // Child 1 of the drawer layout is the panel that gets opened; openDrawer with animate
        // false opens it at once, and settle lets layout finish before its texts are read.
        View drawer = DashboardSteps.drawerLayout(shell.getWindow().getDecorView()).getChildAt(1);
        DashboardSteps.drawerLayout(shell.getWindow().getDecorView()).openDrawer(drawer, false);
        settle(200);
        bad.addAll(unreadable(drawer));
        // The list is the assertion message, so every failing text of the bar, tabs, toggle and
        // drawer is reported together.
        assertTrue(bad.toString(), bad.isEmpty());
        // A badge counts only if it is a digit text (or 1k+) with a background of its own, as
        // badgeShown checks.
        assertTrue("a count badge in the drawer", badgeShown(drawer));
        // Settings' links that add a missing detail ("+ Add ...").
        waitUntil("Settings' add links", 15000, () -> JobsScreens.showsTextContaining(shell, "+ Add"));
        List<String> links = new ArrayList<>();
        for (TextView text : texts(shell.getWindow().getDecorView())) {
            // readable returns "" for a legible text, so each link's entry is empty exactly when
            // that link passes.
            if (text.getText().toString().startsWith("+ Add")) links.add(readable(text));
        }
        // Keeps the allMatch below from passing when no add link is found at all.
        assertFalse(links.isEmpty());
        assertTrue(links.toString(), links.stream().allMatch(String::isEmpty));
    }

    // The profile's header with the provider's name; the location and recommendation forms it opens
    @Test
    public void profileHeaderAndFormsRead() throws Exception {
        signIn();
        NavigationActivity profile = JobsScreens.openSection(JobsScreens.launchToShell(), 7, "profile");
        waitUntil("my profile", 10000, () -> findText(profile, "Dana Reyes") != null);
        // The name header is checked on its own first, so a failure names that text; it is checked
        // again as part of the whole screen just below.
        assertEquals("", readable(findText(profile, "Dana Reyes")));
        List<String> bad = unreadable(profile.getWindow().getDecorView());

        JobsScreens.scrollTo(profile, "Practice locations");
        // Taps the Add action next to the Practice locations heading; the form starts as a new
        // activity, which follow picks up within 5 seconds.
        JobsScreens.tap(JobsScreens.actionNear(profile, "Practice locations", "Add"));
        Activity location = follow(5000);
        waitUntil("the new location form", 10000, () -> findText(location, "Add location") != null);
        bad.addAll(unreadable(location.getWindow().getDecorView()));
        assertTrue(visibleTexts(location).toString(), visibleTexts(location).contains("Location"));

        // The recommendation form is opened directly: the generic activity hosts the fragment
        // named by the fragment_name extra, with the arguments passArgs builds.
        Activity colleague = open(com.evberen.androidsdk.common.activity.SunriseGenericActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                com.evberen.androidsdk.common.activity.SunriseGenericActivity.class)
                .putExtra("fragment_name", com.evberen.androidsdk.common.fragment.AddRecommendFragment.class.getName())
                .putExtras(com.evberen.androidsdk.common.fragment.AddRecommendFragment.Companion.passArgs(null, "Omar Lind", "Cardiology", "1002")));
        settle(500);
        bad.addAll(unreadable(colleague.getWindow().getDecorView()));
        assertTrue(visibleTexts(colleague).toString(), visibleTexts(colleague).contains("Recommend"));
        // A single assertion covers the profile, the location form and the recommendation form.
        assertTrue(bad.toString(), bad.isEmpty());
    }

    // A past visit's transcript and a running consult: tabs, title and back arrow on the teal bar;
    // the open SOAP note's reason for visit and a signed note's fields
    @Test
    public void visitTabsAndBarsRead() throws Exception {
        SoapJobsTest.signInWithReferenceData();
        TranscriptJobsTest.endedVisit("5981", "4981", "draft", "");
        ProviderTranscriptActivity transcript = TranscriptJobsTest.openTranscript("5981");
        waitUntil("the transcript and chart tabs", 15000, () -> findText(transcript, "Chart") != null);
        List<String> bad = unreadable(JobsScreens.find(transcript.getWindow().getDecorView(), Toolbar.class));
        bad.addAll(unreadable(JobsScreens.find(transcript.getWindow().getDecorView(), CountTabLayout.class)));
        View soap = SoapJobsTest.openSoap(transcript);
        TextView reason = null;
        // Up to 30 tries, 30 ms apart, look for the text starting with "Persistent cough", and the
        // note's list scrolls 200 px after each miss, so a reason below the fold is still found;
        // if it never shows, reason stays null and the next assert lists the visible texts.
        for (int i = 0; i < 30 && reason == null; i++, settle(30)) {
            for (TextView text : texts(soap)) {
                if (text.getText().toString().startsWith("Persistent cough")) reason = text;
            }
            if (reason == null) SoapJobsTest.findRecycler(soap).scrollBy(0, 200);
        }
        assertTrue(visibleTexts(soap).toString(), reason != null);
        bad.addAll(unreadable(reason));

        // A signed visit's note: its fields are read-only text, not inactive controls.
        SoapJobsTest.signedVisit("5983");
        View signed = SoapJobsTest.openSoap(TranscriptJobsTest.openTranscript("5983"));
        androidx.recyclerview.widget.RecyclerView note = SoapJobsTest.findRecycler(signed);
        List<android.widget.EditText> fields = SoapJobsTest.editTexts(note, new ArrayList<>());
        // Scrolls the signed note 300 px at a time, for up to 30 tries, until at least one
        // EditText is laid out.
        for (int i = 0; i < 30 && fields.isEmpty(); i++, settle(30)) {
            note.scrollBy(0, 300);
            fields = SoapJobsTest.editTexts(note, new ArrayList<>());
        }
        assertFalse(fields.isEmpty());
        for (android.widget.EditText field : fields) {
            // Unlike readable, there is no isEnabled exemption here: every field is held to 4.5:1
            // whether it is enabled or not.
            double ratio = contrast(field.getCurrentTextColor(), behind(field));
            if (ratio < 4.5) bad.add(String.format("field \"%s\" %08X: %.2f", field.getText(), field.getCurrentTextColor(), ratio));
            // String.valueOf turns a null hint into "null", which never equals the placeholder
            // text.
            if ("Edit text".equals(String.valueOf(field.getHint()))) bad.add("placeholder hint \"Edit text\"");
        }

        // A consult in progress is opened only to measure its bar and tabs.
        ConsultSteps.putSession("5982", "in_progress", "\"second_opinion\":false");
        SunriseConsultActivity consult = ConsultSteps.openConsult(RuntimeEnvironment.getApplication(), "5982");
        bad.addAll(unreadable(JobsScreens.find(consult.getWindow().getDecorView(), Toolbar.class)));
        bad.addAll(unreadable(JobsScreens.find(consult.getWindow().getDecorView(), CountTabLayout.class)));
        assertTrue(bad.toString(), bad.isEmpty());
    }

    // The calendar event dialog's header on a visit (green) and on time off (orange)
    @Test
    public void calendarEventHeadersRead() throws Exception {
        signIn();
        // A bare activity only hosts the two dialogs.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        String visitId = CalendarEventJobsTest.newAppointment(7, "video");
        ViewCalendarEventDialog visit = CalendarEventJobsTest.show(host, fetch(HopesClient.get().getAppointment(visitId, "person", new HashMap<>())));
        List<String> bad = unreadable(visit.findViewById(com.evberen.mdhtexpress.R.id.cal_evt_green_container));

        fetch(HopesClient.get().getExpertProfile());
        String entryId = CalendarEventJobsTest.newTimeOff("Conference");
        ViewCalendarEventDialog timeOff = CalendarEventJobsTest.show(host, fetch(HopesClient.get().getScheduleEntry(entryId)));
        // The time off dialog is read through the same container id as the visit dialog, so that
        // one view carries both headers.
        View header = timeOff.findViewById(com.evberen.mdhtexpress.R.id.cal_evt_green_container);
        bad.addAll(unreadable(header));
        assertTrue(bad.toString(), bad.isEmpty());
        // Besides its colours, the time off header must show the entry's name and both actions.
        assertTrue(String.valueOf(visibleTexts(header)), visibleTexts(header).containsAll(Arrays.asList("Conference", "Edit", "Delete")));
    }

    // The doctor message screen's search bar on its bar
    @Test
    public void doctorMessageSearchBarReads() throws Exception {
        signIn();
        InitiateDoctorMessageActivity screen = open(InitiateDoctorMessageActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), InitiateDoctorMessageActivity.class));
        settle(500);
        View bar = screen.findViewById(com.evberen.mdhtexpress.R.id.search_bar);
        List<String> bad = unreadable(bar);
        assertTrue(bad.toString(), bad.isEmpty());
        // Only the search bar is measured, and it must include the Clear text.
        assertTrue(visibleTexts(bar).toString(), visibleTexts(bar).contains("Clear"));
    }

    // A visit's forms and cards: the doctor's note form, the question and pending note cards, the rating reasons,
    // a prescription's end date dialog and a chart's empty health record lists
    @Test
    public void formsAndCardsSayWhatTheyAre() throws Exception {
        signIn();
        List<String> bad = new ArrayList<>();
        // The fetched visit supplies the expert's name for the note form's arguments, and the
        // visit and patient for the pending note card.
        com.evberen.androidsdk.api.model.ChatSession visit = fetch(HopesClient.get().getChatSession("5002"));
        Activity note = open(com.evberen.androidsdk.common.activity.SunriseGenericActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                com.evberen.androidsdk.common.activity.SunriseGenericActivity.class)
                .putExtras(com.evberen.androidsdk.common.fragment.SoapAddOrEditDoctorNoteFragment.buildArgument("5002", null, visit.getExpert().getName()))
                .putExtra("fragment_name", com.evberen.androidsdk.common.fragment.SoapAddOrEditDoctorNoteFragment.class.getName()));
        waitUntil("the note form", 15000, () -> findText(note, "Submit") != null);
        bad.addAll(unreadable(note.getWindow().getDecorView()));
        assertTrue(visibleTexts(note).toString(), visibleTexts(note).contains("Doctor's note"));

        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        com.evberen.sunrise.viewmodel.QuestionsTaskViewModel question = new com.evberen.sunrise.viewmodel.QuestionsTaskViewModel();
        // The question is set into the view model's field by reflection, so the card layout
        // inflated and bound on the host shows real question data.
        ReflectionHelpers.setField(question, "userQuestion", fetch(HopesClient.get().getQuestionDetails("8001")));
        bad.addAll(unreadable(CalendarEventJobsTest.bind(host, com.evberen.sunrise.R.layout.task_questions, question)));
        com.evberen.sunrise.viewmodel.PendingSoapTaskViewModel pending = new com.evberen.sunrise.viewmodel.PendingSoapTaskViewModel(null, visit, visit.getPatient());
        bad.addAll(unreadable(CalendarEventJobsTest.bind(host, com.evberen.sunrise.R.layout.task_pending_soap, pending)));

        Activity rating = open(com.evberen.androidsdk.common.view.ConsultRatingActivity.class, new Intent()
                .putExtra(com.evberen.androidsdk.common.view.ConsultRatingActivity.EXTRA_SESSION_ID, "5001"));
        waitUntil("the rating form", 10000, () -> rating.findViewById(com.evberen.androidsdk.common.R.id.rating_bar) != null);
        // Taps the fourth child of the rating bar, which the next wait treats as four stars, so
        // that rating's reasons appear.
        JobsScreens.tap(((ViewGroup) rating.findViewById(com.evberen.androidsdk.common.R.id.rating_bar)).getChildAt(3));
        waitUntil("the reasons for four stars", 5000, () -> findText(rating, "Clear connection") != null);
        bad.addAll(unreadable(rating.getWindow().getDecorView()));
        assertTrue(visibleTexts(rating).toString(), visibleTexts(rating).contains("Select"));

        // Gives each run a new id, for example 9712345 for a nanoTime ending in 12345, so this
        // prescription's name differs from those of earlier runs. The year after the current one
        // is passed as its date.
        String id = "97" + (System.nanoTime() % 100000);
        PatientChartJobsTest.prescription(id, "Lisinopril " + id, java.time.LocalDate.now().getYear() + 1, "01", "14");
        Activity list = PatientChartJobsTest.openSection("Sam Okafor", "Prescriptions");
        waitUntil("the prescription", 10000, () -> findText(list, "Lisinopril " + id) != null);
        clickText(list, "Lisinopril " + id);
        waitUntil("its details", 10000, () -> findText(list, "Yes") != null);
        // Answers Yes and then No in the details' prompts; the latest dialog after these two
        // clicks is measured as the end date dialog.
        clickText(list, "Yes");
        settle(500);
        clickText(list, "No");
        settle(500);
        View endDate = org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView();
        bad.addAll(unreadable(endDate));
        // The end date dialog must offer Save and show neither Sign nor Directions for use.
        assertTrue(visibleTexts(endDate).toString(), visibleTexts(endDate).contains("Save")
                && !visibleTexts(endDate).contains("Sign") && !visibleTexts(endDate).contains("Directions for use"));

        JobsScreens.forgetStartedScreens();
        androidx.recyclerview.widget.RecyclerView info = PatientChartJobsTest.infoTab(PatientChartJobsTest.openChart("Alex Morgan"));
        waitUntil("the patient info", 10000, () -> findText(info, "About") != null);
        PatientChartJobsTest.scrollTo(info, "Treatments & procedures");
        PatientChartJobsTest.clickIn(info, "Treatments & procedures");
        settle(1000);
        List<String> shown = new ArrayList<>();
        // Collects texts and problems over 30 scroll steps of 150 px, so rows laid out only after
        // a scroll are covered too; a row seen on several steps can appear more than once in both
        // lists.
        for (int i = 0; i < 30; i++, settle(20)) {
            shown.addAll(visibleTexts(info));
            bad.addAll(unreadable(info));
            info.scrollBy(0, 150);
        }
        assertTrue(shown.toString(), shown.contains("No records"));
        assertTrue(bad.toString(), bad.isEmpty());
    }

    // ---- measuring

    /** The shown texts (and bar icons) under root that stand below 4.5:1 against what is behind them, or say a placeholder. */
    static List<String> unreadable(View root) {
        // Each problem string comes from readable, so it carries the text, both colours in hex and
        // the ratio.
        List<String> bad = new ArrayList<>();
        for (TextView text : texts(root)) {
            String problem = readable(text);
            if (!problem.isEmpty()) bad.add(problem);
        }
        // When the root is a Toolbar, its navigation icon is also reduced to one colour by
        // iconColour and judged against the bar's own background stack.
        if (root instanceof Toolbar && ((Toolbar) root).getNavigationIcon() != null) {
            int icon = iconColour(((Toolbar) root).getNavigationIcon());
            double ratio = contrast(icon, behind(root));
            if (ratio < 4.5) bad.add(String.format("back arrow %08X on %08X: %.2f", icon, behind(root), ratio));
        }
        return bad;
    }

    /** "" when the text reads at 4.5:1 or more and is no placeholder word; else what is wrong. */
    static String readable(TextView text) {
        // bg is the opaque colour composed under the text by behind.
        int bg = behind(text);
        double ratio = contrast(text.getCurrentTextColor(), bg);
        String words = text.getText().toString().trim();
        // An inactive control's text has no contrast requirement (WCAG 1.4.3).
        if (ratio < 4.5 && text.isEnabled()) return String.format("\"%s\" %08X on %08X: %.2f", words, text.getCurrentTextColor(), bg, ratio);
        // A legible or disabled text still fails on a placeholder word: an enabled "OFF" at 7:1
        // returns placeholder "OFF".
        return PLACEHOLDERS.contains(words) ? "placeholder \"" + words + "\"" : "";
    }

    static List<TextView> texts(View root) {
        List<TextView> out = new ArrayList<>();
        collect(root, out);
        return out;
    }

    /**
     * Pre-order walk. A view that fails isShown (itself or an ancestor hidden) cuts off its whole
     * subtree, and only TextViews with non-blank trimmed text are kept, in child order.
     */
    private static void collect(View view, List<TextView> out) {
        if (view == null || !view.isShown()) return;
        if (view instanceof TextView && ((TextView) view).getText().toString().trim().length() > 0) out.add((TextView) view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), out);
        }
    }

    /** The colour behind a view: its own background, the views drawn before it that cover it, its parents', the window's. */
    static int behind(View view) {
        // layers runs from nearest to farthest: the view's own background, then that level's
        // covering earlier siblings, then the parent's background and its own covering siblings,
        // and so on up to the root.
        List<Integer> layers = new ArrayList<>();
        for (View v = view; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
            layers.add(colourOf(v.getBackground()));
            if (v.getParent() instanceof ViewGroup) {
                ViewGroup parent = (ViewGroup) v.getParent();
                // Only siblings with a lower index are drawn before v and can lie behind it; each
                // one is tested against the original view's centre, not v's.
                for (int i = parent.indexOfChild(v) - 1; i >= 0; i--) {
                    View sibling = parent.getChildAt(i);
                    if (sibling.getVisibility() != View.VISIBLE || !covers(sibling, view)) continue;
                    // An ImageView's picture is added before its background, so in the reversed
                    // composition below the background ends up under the picture.
                    if (sibling instanceof ImageView) layers.add(colourOf(((ImageView) sibling).getDrawable()));
                    layers.add(colourOf(sibling.getBackground()));
                }
            }
        }
        // Starts from opaque white and lays the layers on from farthest to nearest; fully
        // transparent layers leave the colour unchanged. For example, a lone 0x80000000 background
        // gives about 0xFF7F7F7F.
        int colour = Color.WHITE;
        for (int i = layers.size() - 1; i >= 0; i--) colour = over(layers.get(i), colour);
        return colour;
    }

    /**
     * True when the centre of view, in window coordinates, lies inside over's rectangle, with the
     * right and bottom edges excluded. For example, over at (0,0) sized 100x50 and view at (10,10)
     * sized 40x20 give a centre of (30,20), which is inside.
     */
    private static boolean covers(View over, View view) {
        int[] a = new int[2];
        int[] b = new int[2];
        over.getLocationInWindow(a);
        view.getLocationInWindow(b);
        int x = b[0] + view.getWidth() / 2;
        int y = b[1] + view.getHeight() / 2;
        return x >= a[0] && x < a[0] + over.getWidth() && y >= a[1] && y < a[1] + over.getHeight();
    }

    /** A drawable's fill colour: plain colours and shapes as they are, containers by what they show, art sampled. */
    static int colourOf(Drawable d) {
        // The fill is found first; a null drawable or a fully transparent fill is returned as it
        // is, with no tint or filter applied.
        int fill = fillOf(d);
        if (d == null || Color.alpha(fill) == 0) return fill;
        ColorStateList tint = tintOf(d);
        // When d has no colour filter of its own, the filter of its current child is used instead.
        android.graphics.ColorFilter filter = d.getColorFilter() == null && d.getCurrent() != null ? d.getCurrent().getColorFilter() : d.getColorFilter();
        // A tint wins over a PorterDuff filter, and either wins over the plain fill; the filter's
        // colour is read reflectively.
        int over = tint != null ? stateColour(tint, d)
                : filter instanceof android.graphics.PorterDuffColorFilter ? (int) ReflectionHelpers.callInstanceMethod(filter, "getColor") : fill;
        // Keeps the chosen colour's RGB but scales its alpha by the fill's: a tint of 0xFFFF0000
        // on a fill with alpha 128 gives 0x80FF0000.
        return Color.argb(Color.alpha(over) * Color.alpha(fill) / 255, Color.red(over), Color.green(over), Color.blue(over));
    }

    /** The tint a shape, vector or material shape is drawn in, if any. */
    private static ColorStateList tintOf(Drawable d) {
        // Tries each field path in turn, and a missing field throws and moves on to the next. The
        // first path that exists is returned even when its value is null.
        for (String[] field : new String[][]{{"mGradientState", "mTint"}, {"mVectorState", "mTint"}, {"drawableState", "tintList"}}) {
            try {
                return ReflectionHelpers.getField(ReflectionHelpers.getField(d, field[0]), field[1]);
            } catch (RuntimeException noSuchField) {
                // next
            }
        }
        return null;
    }

    private static int fillOf(Drawable d) {
        if (d == null) return Color.TRANSPARENT;
        if (d instanceof ColorDrawable) return ((ColorDrawable) d).getColor();
        if (d instanceof GradientDrawable) return stateColour(((GradientDrawable) d).getColor(), d);
        // A state list with no current child is resolved by matching the drawable's state set; if
        // no state matches, the result is transparent.
        if (d instanceof StateListDrawable && d.getCurrent() == null) {
            StateListDrawable states = (StateListDrawable) d;
            int shown = states.findStateDrawableIndex(d.getState());
            return shown < 0 ? Color.TRANSPARENT : colourOf(states.getStateDrawable(shown));
        }
        // Other containers report their shown child and wrappers their wrapped drawable, both
        // through colourOf, so the child's own tint still applies.
        if (d instanceof DrawableContainer) return colourOf(d.getCurrent());
        if (d instanceof DrawableWrapper) return colourOf(((DrawableWrapper) d).getDrawable());
        if (d instanceof LayerDrawable) {
            LayerDrawable layers = (LayerDrawable) d;
            int colour = Color.TRANSPARENT;
            android.graphics.Rect whole = d.getBounds();
            // Layers are composited in index order, so each later layer goes over the earlier
            // ones; empty bounds are treated as covering the middle.
            for (int i = 0; i < layers.getNumberOfLayers(); i++) {
                android.graphics.Rect part = layers.getDrawable(i).getBounds();
                // A layer that leaves the middle uncovered (a toggle's indicator bar) is not behind the text.
                boolean coversMiddle = part.isEmpty() || whole.isEmpty() || part.contains(whole.centerX(), whole.centerY());
                // A layer with the mask id is skipped.
                if (layers.getId(i) != android.R.id.mask && coversMiddle) colour = over(colourOf(layers.getDrawable(i)), colour);
            }
            return colour;
        }
        if (d instanceof BitmapDrawable && ((BitmapDrawable) d).getBitmap() != null) {
            android.graphics.Bitmap art = ((BitmapDrawable) d).getBitmap();
            // Bitmap art is sampled only at its centre pixel.
            return art.getPixel(art.getWidth() / 2, art.getHeight() / 2);
        }
        // Any other drawable is probed for getFillColor and then getColor; a missing method throws
        // and the next is tried, and transparent is returned if neither exists.
        for (String getter : new String[]{"getFillColor", "getColor"}) {
            try {
                Object c = ReflectionHelpers.callInstanceMethod(d, getter);
                // A material shape with no fill colour is painted in its tint.
                return c == null ? Color.BLACK : c instanceof ColorStateList ? stateColour((ColorStateList) c, d) : (Integer) c;
            } catch (RuntimeException noSuchGetter) {
                // next
            }
        }
        return Color.TRANSPARENT;
    }

    /** The colour a bar icon draws in: the toggle's colour or the vector's tint. */
    static int iconColour(Drawable icon) {
        // A drawer toggle reports its colour directly; any other icon uses its tint, or colourOf
        // when it has none.
        if (icon instanceof DrawerArrowDrawable) return ((DrawerArrowDrawable) icon).getColor();
        ColorStateList tint = tintOf(icon);
        return tint != null ? stateColour(tint, icon) : colourOf(icon);
    }

    private static int stateColour(ColorStateList c, Drawable d) {
        // Resolves the list against the drawable's current state and falls back to the list's
        // default colour; a null list gives transparent.
        return c == null ? Color.TRANSPARENT : c.getColorForState(d.getState(), c.getDefaultColor());
    }

    /** The colour of top laid over under (source-over). */
    static int over(int top, int under) {
        // Source-over with straight alpha: a is the top's coverage and b the share of the under
        // colour still visible, and each channel is their weighted mean. For 0x80000000 over
        // white, a≈0.502 and b≈0.498, which gives alpha 255 and channels of about 127.
        float a = Color.alpha(top) / 255f;
        float b = Color.alpha(under) / 255f * (1 - a);
        // Two fully transparent colours would divide by zero, so transparent is returned instead.
        if (a + b == 0) return Color.TRANSPARENT;
        return Color.argb(Math.round((a + b) * 255), Math.round((Color.red(top) * a + Color.red(under) * b) / (a + b)),
                Math.round((Color.green(top) * a + Color.green(under) * b) / (a + b)),
                Math.round((Color.blue(top) * a + Color.blue(under) * b) / (a + b)));
    }

    /** WCAG 2 contrast ratio of a text colour, laid over its background, to that background. */
    static double contrast(int text, int background) {
        // The text is first laid over the background, so a translucent text colour is judged as it
        // appears. Opaque black on white gives luminances 0 and 1, so (1 + 0.05) / (0 + 0.05) =
        // 21; identical colours give 1.
        double a = luminance(over(text, background));
        double b = luminance(background);
        return (Math.max(a, b) + 0.05) / (Math.min(a, b) + 0.05);
    }

    private static double luminance(int c) {
        // WCAG relative luminance: the linearised red, green and blue weighted 0.2126, 0.7152 and
        // 0.0722, from 0 for black to 1 for white.
        return 0.2126 * channel(Color.red(c)) + 0.7152 * channel(Color.green(c)) + 0.0722 * channel(Color.blue(c));
    }

    private static double channel(int v) {
        // Linearises an 8-bit sRGB channel: 255 gives 1.0 and 0 gives 0, and values up to 10 fall
        // on the straight s / 12.92 segment.
        double s = v / 255.0;
        return s <= 0.03928 ? s / 12.92 : Math.pow((s + 0.055) / 1.055, 2.4);
    }

    private static TextView shownCount(View tabs) {
        // Returns the first shown text under the tabs with the count id, or null while none is
        // shown yet; the shell test waits on this.
        for (TextView text : texts(tabs)) {
            if (text.getId() == com.evberen.androidsdk.common.R.id.count) return text;
        }
        return null;
    }

    private static boolean badgeShown(View drawer) {
        for (TextView text : texts(drawer)) {
            // Only text made entirely of digits, or exactly 1k+, with its own background counts:
            // "12" with a background passes, "12 new" does not.
            if (text.getText().toString().matches("\\d+|1k\\+") && text.getBackground() != null) return true;
        }
        return false;
    }
}
