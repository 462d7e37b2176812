package com.evberen.jobs;

import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.evberen.androidsdk.api.model.CarePathway;
import com.evberen.androidsdk.api.model.SoapNote;
import com.evberen.androidsdk.common.EventBus;
import com.evberen.androidsdk.common.fragment.CarePathwayDetailFragment;
import com.evberen.androidsdk.common.fragment.CareStoreLandingFragment;
import com.evberen.androidsdk.common.fragment.CareStoreSearchFragment;
import com.evberen.androidsdk.common.fragment.CareStoreTopicDetailFragment;
import com.evberen.sunrise.R;
import com.evberen.sunrise.event.SoapCarePlanOptionEvent;
import com.evberen.sunrise.view.activity.ProviderTranscriptActivity;
import com.evberen.sunrise.view.fragment.CarePlanValidationFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import static com.evberen.testing.AppDriver.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Section F of the jobs: the care store opened from a SOAP note, and care plans enrolled in the note. */
@RunWith(RobolectricTestRunner.class)
public class SoapCarePlanJobsTest {

    @Before
    public void setUp() throws Exception {
        SoapJobsTest.signInWithReferenceData();
    }

    @After
    public void tearDown() {
        TranscriptJobsTest.closeOpened();
    }

    /** Waits for the page the note opened over its list to be of the type and show the text; returns it. */
    private static <T extends Fragment> T page(DialogFragment note, Class<T> type, String text) throws InterruptedException {
        Fragment[] page = new Fragment[1];
        waitUntil(type.getSimpleName() + " showing \"" + text + "\"", 15000, () -> {
            page[0] = note.getChildFragmentManager().findFragmentById(R.id.editPage);
            return type.isInstance(page[0]) && page[0].getView() != null && page[0].getView().isShown()
                    && (text == null || findText(page[0].getView(), text) != null);
        });
        return type.cast(page[0]);
    }

    /** Taps the view showing the text, or the nearest clickable view holding it, as a finger would. */
    private static void tap(View root, String text) throws InterruptedException {
        View v = findText(root, text);
        assertNotNull("No \"" + text + "\" in " + visibleTexts(root), v);
        while (!v.isClickable() && v.getParent() instanceof View) v = (View) v.getParent();
        assertTrue(text + " can't be tapped", v.isEnabled() && v.isShown());
        v.performClick();
        settle(100);
    }

    /** The visible page of the store's tabs. */
    private static View tabPage(CareStoreLandingFragment store, String tab, String text) throws InterruptedException {
        androidx.viewpager.widget.ViewPager pager = store.getView().findViewById(com.evberen.androidsdk.common.R.id.pager);
        View[] shown = new View[1];
        waitUntil("the " + tab + " tab showing \"" + text + "\"", 15000, () -> {
            Fragment f = (Fragment) pager.getAdapter().instantiateItem(pager, pager.getCurrentItem());
            shown[0] = f.getView();
            return tab.contentEquals(pager.getAdapter().getPageTitle(pager.getCurrentItem())) && shown[0] != null && findText(shown[0], text) != null;
        });
        return shown[0];
    }

    /** The names of the care plans the server's note holds, those selected or those not, in order of name. */
    private static List<String> carePlans(SoapNote note, boolean selected) {
        List<String> names = new ArrayList<>();
        for (CarePathway c : note.getPlan().getCareGuides()) if (!c.isSoapPrivate() && c.isSoapSelected() == selected) names.add(c.getName());
        Collections.sort(names);
        return names;
    }

    // Enroll the patient in a care plan (care store)
    @Test
    public void carePlansFromTheStoreAreEnrolledInTheNote() throws Exception {
        // The visit's patient is a woman born in 1988 with nothing on her chart.
        TranscriptJobsTest.endedVisit("5931", "4931", "none", "");
        ProviderTranscriptActivity activity = TranscriptJobsTest.openTranscript("5931");
        View soap = SoapJobsTest.openSoap(activity);
        DialogFragment note = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("Soap");
        SoapJobsTest.savedNote("5931", n -> n.getPlan() != null);
        View sign = findText(soap, "Sign");
        assertFalse("nothing to sign yet", sign.isEnabled());

        // The store opens on the plans for this patient: only those she qualifies for.
        EventBus.INSTANCE.post(new SoapCarePlanOptionEvent(0));
        CareStoreLandingFragment store = page(note, CareStoreLandingFragment.class, "Chronic conditions");
        View forYou = tabPage(store, "For you", "Daily walking plan");
        assertNotNull(findText(forYou, "Wind-down sleep routine"));
        assertNull(findText(forYou, "Blood pressure check-ins"));
        tap(forYou, "Daily walking plan");
        CarePathwayDetailFragment detail = page(note, CarePathwayDetailFragment.class, "Assign");
        // The detail lists who it is for and what the patient will do.
        List<String> shown = visibleTexts(detail.getView());
        assertTrue(shown.toString(), shown.contains("Adults 18 and over")
                && shown.contains("\u00B7 Walk for 30 minutes\n  EVERY DAY\n\n\u00B7 Log your steps\n  EVERY WEEK"));
        tap(detail.getView(), "Assign");
        // She qualifies and the plan can be edited: it is selected in the note, which closes the store and saves.
        waitUntil("the store to close", 15000, () -> note.getChildFragmentManager().findFragmentById(R.id.editPage) == null);
        assertEquals(List.of("Daily walking plan"), carePlans(SoapJobsTest.savedNote("5931", n -> !carePlans(n, true).isEmpty()), true));
        assertTrue(sign.isEnabled());

        // Browsing the chronic conditions: a plan with medicine and a lab test can't be assigned from the store.
        EventBus.INSTANCE.post(new SoapCarePlanOptionEvent(0));
        store = page(note, CareStoreLandingFragment.class, "Chronic conditions");
        tap(store.getView(), "Chronic conditions");
        View chronic = tabPage(store, "Chronic conditions", "Starting metformin");
        // The category's goals, each with its plans.
        assertTrue(visibleTexts(chronic).toString(), visibleTexts(chronic).containsAll(List.of("Blood pressure", "Blood pressure check-ins", "Blood sugar")));
        tap(chronic, "Starting metformin");
        detail = page(note, CarePathwayDetailFragment.class, "Assign");
        assertNotNull(findText(detail.getView(), "Diagnosed with type 2 diabetes"));
        tap(detail.getView(), "Assign");
        CarePlanValidationFragment refused = page(note, CarePlanValidationFragment.class, "See all care plans");
        assertNotNull(findText(refused.getView(), "Care guides that have medication and lab tests cannot be assigned from templates. "
                + "Please create a new care guide or chose another template."));
        assertNull(findText(refused.getView(), "Assign anyway"));
        // Its back arrow returns to the plan, which is refused again.
        View back = JobsScreens.find(refused.getView(), android.widget.ImageView.class);
        assertTrue(back.isShown());
        back.performClick();
        detail = page(note, CarePathwayDetailFragment.class, "Starting metformin");
        tap(detail.getView(), "Assign");
        refused = page(note, CarePlanValidationFragment.class, "See all care plans");

        // Back to the store, to search it: a word no plan has, then a goal's.
        tap(refused.getView(), "See all care plans");
        store = page(note, CareStoreLandingFragment.class, "Chronic conditions");
        View searchButton = store.getView().findViewById(com.evberen.androidsdk.common.R.id.search_button);
        assertTrue(searchButton.isShown());
        searchButton.performClick();
        settle(100);
        CareStoreSearchFragment search = page(note, CareStoreSearchFragment.class, null);
        EditText query = search.getView().findViewById(com.evberen.androidsdk.common.R.id.searchInput);
        query.setText("xylophone");
        waitUntil("no results", 15000, () -> findText(search.getView(), "No results for \"xylophone\"") != null);
        // No match shows the editors' picks instead, with the enrolment just made counted.
        assertNotNull(findText(search.getView(), "1 enrolled \u00B7 87% found it helpful"));
        query.setText("pressure");
        waitUntil("the goal found", 15000, () -> findText(search.getView(), "Blood pressure") != null);
        tap(search.getView(), "Blood pressure");
        CareStoreTopicDetailFragment topic = page(note, CareStoreTopicDetailFragment.class, "Blood pressure check-ins");
        tap(topic.getView(), "Blood pressure check-ins");
        detail = page(note, CarePathwayDetailFragment.class, "Assign");
        assertNotNull(findText(detail.getView(), "Adults 50 and over\nDiagnosed with hypertension"));
        tap(detail.getView(), "Assign");

        // She is under 50 with no hypertension on her chart: the page says why, and the plan can still be assigned.
        CarePlanValidationFragment unmet = page(note, CarePlanValidationFragment.class, "Assign anyway");
        assertNotNull(findText(unmet.getView(), "This patient does not meet these enrollment criteria"));
        assertNotNull(findText(unmet.getView(), "\u2022 Younger than 50\n\u2022 Hypertension is not on the patient's chart"));
        tap(unmet.getView(), "Assign anyway");
        waitUntil("the store to close", 15000, () -> note.getChildFragmentManager().findFragmentById(R.id.editPage) == null);
        // The note holds both assigned plans; the refused one stays in it unselected.
        SoapNote saved = SoapJobsTest.savedNote("5931", n -> carePlans(n, true).size() > 1);
        assertEquals(List.of("Blood pressure check-ins", "Daily walking plan"), carePlans(saved, true));
        assertEquals(List.of("Starting metformin"), carePlans(saved, false));
        assertTrue(sign.isEnabled());
    }
}
