package com.evberen.jobs;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import com.evberen.androidsdk.common.R;
import com.evberen.androidsdk.common.view.ConsultRatingActivity;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.evberen.jobs.JobsScreens.apiGet;
import static com.evberen.jobs.JobsScreens.tap;
import static com.evberen.testing.AppDriver.findText;
import static com.evberen.testing.AppDriver.open;
import static com.evberen.testing.AppDriver.signIn;
import static com.evberen.testing.AppDriver.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Screens no code of the first commit opens, started from the intent or arguments their own code reads (jobs.md M). */
@RunWith(RobolectricTestRunner.class)
public class OrphanScreensJobsTest {

    @Before
    public void signedIn() throws Exception {
        signIn();
    }

    // O4 Rate a consult: the reasons for the picked stars load, the rating goes to the server
    @Test
    public void rateAConsult() throws Exception {
        Activity rating = open(ConsultRatingActivity.class, new Intent()
                .putExtra(ConsultRatingActivity.EXTRA_SESSION_ID, "5001"));
        waitUntil("the rating form", 10000, () -> rating.findViewById(R.id.rating_bar) != null);
        Button send = rating.findViewById(R.id.send_feedback_button);
        // No stars picked yet: nothing to send.
        assertFalse(send.isEnabled());

        ViewGroup stars = rating.findViewById(R.id.rating_bar);
        tap(stars.getChildAt(3));
        waitUntil("the reasons for four stars", 5000, () -> findText(rating, "Clear connection") != null);
        assertTrue(findText(rating, "What went well?") != null);
        tap(findText(rating, "Patient was prepared"));
        EditText comment = rating.findViewById(R.id.comment_et);
        comment.setText("Smooth visit");
        assertTrue(send.isShown() && send.isEnabled());
        tap(send);

        waitUntil("the screen to close", 10000, rating::isFinishing);
        assertEquals(4, shadowOf(rating).getResultIntent().getIntExtra(ConsultRatingActivity.KEY_RATING_VALUE, 0));
        JSONObject visit = new JSONObject(apiGet("/chat_sessions/5001.json")).getJSONObject("data").getJSONObject("attributes");
        assertEquals(4, visit.getInt("rating"));
        assertEquals("Smooth visit", visit.getString("rating_comment"));
        assertTrue(visit.getJSONObject("rating_reasons").has("Patient was prepared"));
    }
}
