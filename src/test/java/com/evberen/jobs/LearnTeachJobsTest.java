package com.evberen.jobs;

import android.app.Activity;
import android.widget.EditText;

import com.evberen.sunrise.view.activity.NavigationActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.evberen.jobs.JobsScreens.apiGet;
import static com.evberen.jobs.JobsScreens.launchToShell;
import static com.evberen.jobs.JobsScreens.openDrawerItem;
import static com.evberen.jobs.JobsScreens.forgetStartedScreens;
import static com.evberen.testing.AppDriver.clickText;
import static com.evberen.testing.AppDriver.findText;
import static com.evberen.testing.AppDriver.follow;
import static com.evberen.testing.AppDriver.signIn;
import static com.evberen.testing.AppDriver.visibleTexts;
import static com.evberen.testing.AppDriver.waitUntil;
import static org.junit.Assert.assertTrue;

/** Learn & Teach (jobs.md J): the feed, a question thread, answering. */
@RunWith(RobolectricTestRunner.class)
public class LearnTeachJobsTest {

    private static final String QUESTION = "How long does a cold usually last?";

    private NavigationActivity shell;

    @Before
    public void signInAndOpenShell() throws Exception {
        signIn();
        shell = launchToShell();
        openDrawerItem(shell, "Learn & Teach");
        waitUntil("the Learn & Teach feed", 10000, () -> findText(shell, QUESTION) != null);
    }

    // J53 Browse the Learn & Teach feed
    @Test
    public void browseFeed() throws Exception {
        assertTrue(visibleTexts(shell).contains("Learn & Teach"));
        assertTrue(visibleTexts(shell).contains("Regarding a 49-year-old male"));
        assertTrue(visibleTexts(shell).contains("Answer"));
    }

    // J54 Open a question thread and agree with an answer
    @Test
    public void openQuestionThread() throws Exception {
        // The count reads "1 answer" until someone answers (J55 adds one).
        String count = visibleTexts(shell).stream().filter(t -> t.matches("\\d+ answers?")).findFirst().orElse("1 answer");
        forgetStartedScreens();
        clickText(shell, count);
        Activity thread = follow(5000);
        waitUntil("the answer in the thread", 10000, () -> findText(thread, "Usually 7 to 10 days.") != null
                || findText(thread, "Usually 7 to 10 days; see a doctor if a fever lasts.") != null);
        clickText(thread, "Agree");
        waitUntil("the agree to count", 5000, () -> findText(thread, "2 doctors agree") != null);
        waitUntil("the server to keep the agree", 10000, () -> {
            try {
                return apiGet("/questions/8002/answers.json").contains("\"agreed\":true");
            } catch (Exception e) {
                return false;
            }
        });
    }

    // J55 Answer a question
    @Test
    public void answerQuestion() throws Exception {
        forgetStartedScreens();
        clickText(shell, "Answer");
        Activity answer = follow(5000);
        waitUntil("the answer form", 5000, () -> findText(answer, "Submit") != null);
        String text = "A cold usually lasts seven to ten days. Rest, fluids and saline rinses help; "
                + "see a doctor if a fever lasts beyond three days.";
        EditText details = answer.findViewById(com.evberen.sunrise.R.id.editAnswerDetail);
        details.setText(text);
        clickText(answer, "Submit");
        waitUntil("the answer screen to close", 10000, answer::isFinishing);
        assertTrue(apiGet("/questions/8002/answers.json").contains("Rest, fluids and saline rinses help"));
    }
}
