/*
 * Robolectric tests of the Learn & Teach section, each run from a signed-in drawer shell opened in
 * setUp. They cover the feed, a question thread with agrees and answer editing, answering,
 * referring, Dr. AI votes, peer reviews, reusing an earlier answer, CME credit and comments from
 * my activity. Each test drives the screens and then checks the server through apiGet or
 * serverHas. Several seed extra answers on the stub server first. For-result screens get their
 * results back by hand through Robolectric shadows. WorkerThreadFilter replaces Filter's
 * main-thread filtering for the colleague search.
 */
package com.evberen.jobs;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Filter;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.view.menu.MenuItemImpl;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.evberen.providers.view.activity.DispatcherActivity;
import com.evberen.sunrise.view.activity.NavigationActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import static com.evberen.jobs.JobsScreens.apiGet;
import static com.evberen.jobs.JobsScreens.find;
import static com.evberen.jobs.JobsScreens.findDescribed;
import static com.evberen.jobs.JobsScreens.findHint;
import static com.evberen.jobs.JobsScreens.tap;
import static com.evberen.jobs.JobsScreens.launchToShell;
import static com.evberen.jobs.JobsScreens.openDrawerItem;
import static com.evberen.jobs.JobsScreens.openSection;
import static com.evberen.jobs.JobsScreens.scrolledTo;
import static com.evberen.jobs.JobsScreens.serverHas;
import static com.evberen.jobs.JobsScreens.forgetStartedScreens;
import static com.evberen.testing.AppDriver.clickText;
import static com.evberen.testing.AppDriver.findText;
import static com.evberen.testing.AppDriver.follow;
import static com.evberen.testing.AppDriver.nextStarted;
import static com.evberen.testing.AppDriver.open;
import static com.evberen.testing.AppDriver.settle;
import static com.evberen.testing.AppDriver.signIn;
import static com.evberen.testing.AppDriver.visibleTexts;
import static com.evberen.testing.AppDriver.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Learn & Teach: the feed, a question thread, answering, referring, Dr. AI and peer reviews. */
@RunWith(RobolectricTestRunner.class)
public class LearnTeachJobsTest {

    /**
     * The first question is also the sign that the feed has loaded in setUp; the other two are
     * found in the Questions and Peer Reviews tabs.
     */
    private static final String QUESTION = "How long does a cold usually last?";
    private static final String OTHER_QUESTION = "Is it safe to take ibuprofen with blood pressure medication?";
    private static final String EAR_QUESTION = "Should a child with a mild ear infection get antibiotics right away?";

    /**
     * The drawer shell shared by each test, set in setUp and used as the start of every path.
     */
    private NavigationActivity shell;

    @Before
    public void signInAndOpenShell() throws Exception {
        signIn();
        // A fresh shell is opened for each test, so no test depends on the screen state another
        // left.
        shell = launchToShell();
        openDrawerItem(shell, "Learn & Teach");
        // Waiting for a known question makes sure the feed has loaded before any test taps on it.
        waitUntil("the Learn & Teach feed", 10000, () -> findText(shell, QUESTION) != null);
    }

    // Browse the Learn & Teach feed
    @Test
    public void browseFeed() throws Exception {
        assertTrue(visibleTexts(shell).contains("Learn & Teach"));
        // The asker's age, which the server works out from the birth date (1975-09-30)
        int age = java.time.Period.between(java.time.LocalDate.of(1975, 9, 30), java.time.LocalDate.now()).getYears();
        // Period counts whole years, so when this year's birthday is still to come the age is one
        // lower.
        assertTrue(visibleTexts(shell).contains("Regarding a " + age + "-year-old male"));
        assertTrue(visibleTexts(shell).contains("Answer"));
    }

    // Open a question thread and agree with an answer; my activity shows the agree until I take it back;
    // its filter tabs, its search and the answer editor (Save, Cancel, a topic tag) change my answer to new words alone
    @Test
    public void openQuestionThread() throws Exception {
        // The count reads "1 answer" until someone answers (answering adds one).
        String count = visibleTexts(shell).stream().filter(t -> t.matches("\\d+ answers?")).findFirst().orElse("1 answer");
        // Drains earlier started intents so follow opens the thread this tap starts.
        forgetStartedScreens();
        clickText(shell, count);
        Activity thread = follow(5000);
        // Either wording of the seeded answer counts, as the assertion accepts the short or the
        // long form.
        waitUntil("the answer in the thread", 10000, () -> findText(thread, "Usually 7 to 10 days.") != null
                || findText(thread, "Usually 7 to 10 days; see a doctor if a fever lasts.") != null);
        clickText(thread, "Agree");
        // The count shows "2 doctors agree" once this agree is added.
        waitUntil("the agree to count", 5000, () -> findText(thread, "2 doctors agree") != null);
        // Polled because the app saves the agree after the screen has already changed.
        waitUntil("the server to keep the agree", 10000, () -> serverHas("/questions/8002/answers.json", "\"agreed\":true"));
        assertTrue(myAgrees().contains("\"id\":\"8101\""));

        Activity activity = openMyActivity(thread);
        // My activity shows an answer as its short answer, a colon and space, then its long
        // answer.
        String agreed = "Usually 7 to 10 days.: Usually 7 to 10 days; see a doctor if a fever lasts.";
        waitUntil("the agree in my activity", 10000, () -> scrolledTo(activity, agreed));
        // rowOf narrows the check to that one card, so text from other rows cannot satisfy it.
        assertTrue(showsPart(rowOf(findText(activity, agreed)), "You agreed with this answer"));
        // In the search, taken back and given again: the server holds the agree.
        tap(findDescribed(activity.getWindow().getDecorView(), "Search"));
        // The search opens as its own screen.
        Activity found = follow(5000);
        ((TextView) found.findViewById(com.evberen.androidsdk.common.R.id.edit_search)).setText("fever lasts");
        waitUntil("the agree found", 10000, () -> findText(found, "Agreed") != null);
        tap(findText(found, "Agreed"));
        // Agree must be enabled again before it is tapped, or the second tap could land while the
        // first request is still pending.
        waitUntil("the agree taken back", 10000, () -> findText(found, "Agree") != null && findText(found, "Agree").isEnabled());
        tap(findText(found, "Agree"));
        waitUntil("the agree given again", 10000, () -> findText(found, "Agreed") != null);
        assertTrue(myAgrees().contains("\"id\":\"8101\""));
        tap(findText(found, "Cancel"));
        // The row is looked up again by its text, as the list may have rebound its views while the
        // search was open.
        tap(findText(rowOf(findText(activity, agreed)), "Agreed"));
        waitUntil("the agree taken back", 10000, () -> findText(rowOf(findText(activity, agreed)), "Agree") != null);
        assertFalse(myAgrees().contains("\"id\":\"8101\""));

        // The filter tabs say what they show; the one tapped is marked.
        for (String tab : new String[] {"Answers", "Agrees", "Comments", "Dr. AI"}) {
            // Each filter tab must be present, though only Answers is tapped.
            assertNotNull(tab, findText(activity, tab));
        }
        tap(findText(activity, "Answers"));
        // The selected tab is marked by white text.
        assertEquals(activity.getColor(com.evberen.androidsdk.common.R.color.white), findText(activity, "Answers").getCurrentTextColor());

        // My own answer's link edits it: Cancel and Save at the top, then the answer, then its topic tags.
        String mine = "Light exercise is fine if you feel well.";
        waitUntil("my answer", 10000, () -> scrolledTo(activity, mine));
        tap(findText(rowOf(findText(activity, mine)), "Edit"));
        Activity edit = follow(5000);
        TextView text = edit.findViewById(com.evberen.androidsdk.common.R.id.edit_answer_detail);
        waitUntil("my answer in the form", 5000, () -> text.getText().toString().equals(mine));
        View save = findText(edit, "Save");
        assertTrue(findDescribed(edit.getWindow().getDecorView(), "Cancel").isShown());
        // top compares on-screen y coordinates; a smaller value sits higher.
        assertTrue("Save sits above the answer", top(save) < top(text));
        // A tag taken off, then put back through the tag search.
        waitUntil("the answer's tags", 10000, () -> findText(edit, "Pediatrics") != null);
        // The remove control is found by content description inside the tag's parent, so only that
        // tag's control is tapped.
        tap(findDescribed((View) findText(edit, "Pediatrics").getParent(), "Remove tag"));
        assertNull(findText(edit, "Pediatrics"));
        tap(findText(edit, "Add a topic tag"));
        Activity tags = follow(5000);
        EditText tagSearch = find(tags.getWindow().getDecorView(), EditText.class);
        assertEquals("Search topic tags", String.valueOf(tagSearch.getHint()));
        tagSearch.setText("Pedi");
        waitUntil("the tag found", 10000, () -> findText(tags, "Pediatrics") != null);
        tap(findText(tags, "Pediatrics"));
        // Hands the tag screen's result back to the editor; the picked tag shows only after this,
        // as the next check requires.
        PatientChartEditJobsTest.returnResult(edit, tags);
        assertNotNull(findText(edit, "Pediatrics"));
        String mended = "Gentle walks are fine; rest if you have a fever.";
        text.setText(mended);
        tap(save);
        waitUntil("the editor to close", 10000, edit::isFinishing);
        // Handed back by the editor's own request: the tag search, the same screen class, looks alike to receiveResult.
        ShadowActivity.IntentForResult asked;
        // Each call takes the oldest pending for-result request of the activity screen; toUri(0)
        // includes extras, so the loop stops at the editor's own request and keeps its request
        // code.
        while (!(asked = shadowOf(activity).getNextStartedActivityForResult()).intent.toUri(0).equals(edit.getIntent().toUri(0))) {
            // an earlier request
        }
        // Delivers the editor's result with that request code, as the platform would on return.
        shadowOf(activity).callOnActivityResult(asked.requestCode, shadowOf(edit).getResultCode(), shadowOf(edit).getResultIntent());
        String held = apiGet("/questions/8003/answers.json");
        // The saved answer has an empty short answer, a long answer starting with the new words,
        // and still carries the tag's id.
        assertTrue(held, held.contains("\"short_answer\":\"\",\"long_answer\":\"" + mended) && held.contains("\"1501\""));

        // My activity, searched (from the server), and the thread read the new words alone.
        assertTrue(visibleTexts(activity).toString(), scrolledTo(activity, mended));
        tap(findDescribed(activity.getWindow().getDecorView(), "Search"));
        Activity search = follow(5000);
        EditText box = search.findViewById(com.evberen.androidsdk.common.R.id.edit_search);
        // The hint shows this is the activity search, not the thread's.
        assertEquals("Search your activities", String.valueOf(box.getHint()));
        assertNotNull(findText(search, "Dr. AI"));
        box.setText("Gentle walks");
        waitUntil("the answer found", 10000, () -> findText(search, mended) != null);
        tap(findText(search, "Cancel"));
        assertTrue(search.isFinishing());
        tap(findText(rowOf(findText(activity, mended)), "Can I exercise with a mild cold?"));
        // Tapping the question title starts an intent that goes through the dispatcher, which then
        // opens the thread.
        open(DispatcherActivity.class, nextStarted());
        Activity question = follow(5000);
        waitUntil("the new words in the thread", 10000, () -> findText(question, mended) != null);
        // The old answer text is gone from the thread, so the edit replaced it.
        assertNull(findText(question, mine));
    }

    /**
     * Returns the y coordinate of the view's top-left corner on screen.
     */
    private static int top(View view) {
        int[] at = new int[2];
        view.getLocationOnScreen(at);
        return at[1];
    }

    private static String myAgrees() throws Exception {
        // Lists only my agree activities, with their items included, so a check for the answer id
        // shows whether the agree is held.
        return apiGet("/experts/me/activities.json?include=item&filter[activity_type][]=agree");
    }

    // Answer a question
    @Test
    public void answerQuestion() throws Exception {
        // openAnswerForm taps Answer in the feed and waits for the form's Submit.
        Activity answer = openAnswerForm();
        String text = "A cold usually lasts seven to ten days. Rest, fluids and saline rinses help; "
                + "see a doctor if a fever lasts beyond three days.";
        EditText details = answer.findViewById(com.evberen.sunrise.R.id.editAnswerDetail);
        details.setText(text);
        clickText(answer, "Submit");
        waitUntil("the answer screen to close", 10000, answer::isFinishing);
        // The server's answers for that question hold the new text after submitting.
        assertTrue(apiGet("/questions/8002/answers.json").contains("Rest, fluids and saline rinses help"));
        // My activity shows the answer's words once.
        Activity activity = openMyActivity(shell);
        waitUntil("my answer", 10000, () -> scrolledTo(activity, text));
    }

    // The Questions tab lists the questions; no empty message beside them
    @Test
    @Config(qualifiers = "w400dp-h1100dp")
    public void questionsTabListsQuestions() throws Exception {
        // Mode 1 is the argument value of the Questions page; the tall screen qualifier lets more
        // rows lay out at once.
        View questions = openTab("QUESTIONS", 1);
        waitUntil("both questions", 10000, () -> findText(questions, OTHER_QUESTION) != null);
        assertNotNull(findText(questions, QUESTION));
        // The empty-list view must be hidden while questions are listed.
        assertFalse(questions.findViewById(com.evberen.sunrise.R.id.noResult).isShown());
        assertFalse(visibleTexts(shell).contains("No questions yet"));
    }

    // Refer a question to a colleague, and another to a specialty
    @Test
    @Config(qualifiers = "w400dp-h1100dp", shadows = WorkerThreadFilter.class)
    public void referQuestions() throws Exception {
        // The Filter shadow on this test lets the colleague search deliver results without
        // blocking the main thread.
        View questions = openTab("QUESTIONS", 1);
        Activity refer = openReferScreen(questions, QUESTION);
        View send = findText(refer, "Refer");
        // Refer stays disabled until a colleague or specialty is picked.
        assertFalse("Refer waits until someone is picked", send.isEnabled());
        clickText(refer, "Search for a colleague");
        EditText search = refer.findViewById(com.evberen.sunrise.R.id.searchInput);
        search.setText("Lind");
        ListView found = find(refer.getWindow().getDecorView(), ListView.class);
        // Waits for the search results, which the shadowed Filter publishes on the main thread.
        waitUntil("the colleague in the search", 10000, () -> found.getAdapter().getCount() > 0);
        // Picks the first search result by position.
        found.performItemClick(null, 0, 0);
        waitUntil("the colleague picked", 5000, () -> findText(refer, "Refer") != null && findText(refer, "Refer").isEnabled());
        ((EditText) refer.findViewById(com.evberen.sunrise.R.id.message)).setText("Could you weigh in on this one?");
        clickText(refer, "Refer");
        waitUntil("the refer screen to close", 10000, refer::isFinishing);

        Activity second = openReferScreen(questions, OTHER_QUESTION);
        clickText(second, "Refer to a specialty");
        Spinner specialties = find(second.getWindow().getDecorView(), Spinner.class);
        // More than three entries are needed so that index 3 exists.
        waitUntil("the specialties", 10000, () -> specialties.getAdapter() != null && specialties.getAdapter().getCount() > 3);
        specialties.setSelection(3);
        waitUntil("the specialty picked", 5000, () -> findText(second, "Refer").isEnabled());
        // To a colleague and back: the list starts again at its prompt, and the same specialty picked again sends
        clickText(second, "Refer to a colleague");
        clickText(second, "Refer to a specialty");
        settle(200);
        // Switching to a colleague and back resets the spinner to its prompt.
        assertEquals("Select Specialty", specialties.getSelectedItem());
        specialties.setSelection(3);
        // Picking the same entry again must still enable Refer.
        waitUntil("the specialty picked again", 5000, () -> findText(second, "Refer").isEnabled());
        clickText(second, "Refer");
        waitUntil("the second refer screen to close", 10000, second::isFinishing);

        // Signs in as the referred colleague to read the notices the referrals created.
        signIn("colleague@example.com", "Provider123!");
        String notices = apiGet("/users/me/notifications.json");
        // The first referral's notice carries the question's link and the message typed above.
        assertTrue(notices.contains("learn-teach/question/8002") && notices.contains("Could you weigh in on this one?"));
        // The second referral's question shows in the colleague's notices as well.
        assertTrue(notices.contains("learn-teach/question/8001"));
    }

    // Train Dr. AI: vote on a treatment, reload and see the vote kept, hide another
    @Test
    @Config(qualifiers = "w400dp-h1100dp")
    public void trainDrAi() throws Exception {
        // Mode 2 selects the Treatment Review page.
        View treatments = openTab("TREATMENT REVIEW", 2);
        waitUntil("the treatment items", 10000, () -> findText(treatments, "Ibuprofen for tension headache") != null);
        View amoxicillin = rowOf(findText(treatments, "Amoxicillin for strep throat"));
        TextView best = findText(amoxicillin, "Very effective");
        assertTrue(best.isEnabled() && best.isShown());
        tap(best);
        // One vote of 3 averages 3.0, as the feed's my_rating of 3 shows on the server.
        waitUntil("the vote to show", 10000, () -> showsPart(amoxicillin, "Average 3.0 from 1 vote"));
        // Once a row is voted on, its other choices are disabled.
        assertFalse("a voted row takes no second vote", findText(amoxicillin, "Not effective").isEnabled());
        String feed = apiGet("/experts/me/train_dr_ai/feed.json?filter_types[]=Treatment");
        assertTrue(feed.contains("Average 3.0 from 1 vote") && feed.contains("\"my_rating\":3"));

        // Pulled down, the list reloads from the server: the vote, its average and no second vote.
        androidx.swiperefreshlayout.widget.SwipeRefreshLayout pull = find(treatments, androidx.swiperefreshlayout.widget.SwipeRefreshLayout.class);
        ((androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener) ReflectionHelpers.getField(pull, "mListener")).onRefresh();
        // The listener is taken from SwipeRefreshLayout's private field and called as a pull
        // gesture would; the refresh state must be on right away.
        assertTrue(pull.isRefreshing());
        waitUntil("the reload", 10000, () -> !pull.isRefreshing());
        // Gives the reloaded rows time to lay out before they are read.
        settle(200);
        assertTrue(showsPart(rowOf(findText(treatments, "Amoxicillin for strep throat")), "Average 3.0 from 1 vote"));
        // The row is found again because the reload rebinds the list's views.
        View reloaded = rowOf(findText(treatments, "Amoxicillin for strep throat"));
        assertTrue(((android.widget.RadioButton) findText(reloaded, "Very effective")).isChecked());
        assertFalse("no second vote after a reload", findText(reloaded, "Not effective").isEnabled());

        tap(findText(rowOf(findText(treatments, "Ibuprofen for tension headache")), "Hide"));
        waitUntil("the hidden item to go", 10000, () -> findText(treatments, "Ibuprofen for tension headache") == null);
        // The hidden item's id no longer comes back in my feed.
        assertFalse(apiGet("/experts/me/train_dr_ai/feed.json").contains("8302"));
        assertNotNull(findText(treatments, "Amoxicillin for strep throat"));
        // My activity's Dr. AI rows show my vote beside the average.
        Activity activity = openMyActivity(shell);
        // Shows the Dr. AI rows of my activity.
        tap(findText(activity, "Dr. AI"));
        waitUntil("my vote in my activity", 10000, () -> findText(activity, "Average 3.0 from 1 vote") != null);
        assertNotNull(findText(rowOf(findText(activity, "Average 3.0 from 1 vote")), "Very effective"));
    }

    // Peer review: agree with and comment on an answer (the comment shows on the card), hide another review
    @Test
    @Config(qualifiers = "w400dp-h1100dp")
    public void peerReview() throws Exception {
        // Mode 3 selects the Peer Reviews page.
        View reviews = openTab("PEER REVIEWS", 3);
        waitUntil("the reviews", 10000, () -> findText(reviews, EAR_QUESTION) != null && findText(reviews, QUESTION) != null);
        View ear = rowOf(findText(reviews, EAR_QUESTION));
        tap(findText(ear, "Agree"));
        waitUntil("the agree", 5000, () -> findText(ear, "Agreed") != null);

        EditText comment = ear.findViewById(com.evberen.sunrise.R.id.commentInput);
        // The comment box gets focus first, as a person would tap into it before typing.
        comment.requestFocus();
        settle(100);
        tap(findText(ear, "Comment"));
        // Tapping Comment with an empty box must send nothing, so the server still has no comment.
        assertFalse("an empty comment is not sent", apiGet("/answers/8150/comments.json").contains("\"comment\""));
        comment.setText("Agree; a 48-hour wait suits mild cases.");
        tap(findText(ear, "Comment"));
        // The box empties only after the comment is sent.
        waitUntil("the comment box to empty once sent", 10000, () -> comment.getText().length() == 0);
        assertTrue(apiGet("/answers/8150/comments.json").contains("a 48-hour wait suits mild cases."));
        waitUntil("my comment on the review card", 5000,
                () -> showsPart(rowOf(findText(reviews, EAR_QUESTION)), "Dana Reyes Agree; a 48-hour wait suits mild cases."));
        assertTrue(apiGet("/questions/8050/answers.json").contains("\"agreed\":true"));

        View cold = rowOf(findText(reviews, QUESTION));
        // Tapping More on this review hides it; the next lines check it leaves the list and the
        // server.
        tap(findDescribed(cold, "More"));
        waitUntil("the hidden review to go", 10000, () -> findText(reviews, QUESTION) == null);
        assertFalse(apiGet("/experts/me/peer_reviews.json").contains("\"8201\""));
        assertNotNull(findText(reviews, EAR_QUESTION));
    }

    /** Taps the tab's title and returns the tab's page once it is shown. */
    private View openTab(String title, int mode) throws Exception {
        // Taps the tab and waits until its page is shown.
        clickText(shell, title);
        View[] page = new View[1];
        waitUntil("the " + title + " tab", 10000, () -> {
            // The tab pages are child fragments of the fragment with this tag.
            Fragment learnTeach = shell.getSupportFragmentManager().findFragmentByTag("LearnTeachFragment");
            for (Fragment tab : learnTeach.getChildFragmentManager().getFragments()) {
                // Tabs with no arguments or no mode give -1 and never match; a page counts only
                // once it has a view.
                if (tab.getArguments() != null && tab.getArguments().getInt("mode", -1) == mode && tab.getView() != null) {
                    page[0] = tab.getView();
                }
            }
            // The page must be shown, not just created.
            return page[0] != null && page[0].isShown();
        });
        // Lets the page settle its layout before callers look in it.
        settle(300);
        return page[0];
    }

    /** Opens the question card's overflow and picks Refer; returns the refer screen. */
    private Activity openReferScreen(View tab, String question) throws Exception {
        waitUntil("the question " + question, 10000, () -> findText(tab, question) != null);
        // The More control is found by its content description in the question's own card.
        View more = findDescribed(rowOf(findText(tab, question)), "More");
        tap(more);
        // The overflow opens as a popup window; its item list is the ListView in the latest popup.
        ListView menu = find(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), ListView.class);
        for (int i = 0; i < menu.getAdapter().getCount(); i++) {
            if ("Refer".contentEquals(((MenuItemImpl) menu.getAdapter().getItem(i)).getTitle())) {
                // Drains started intents right before the tap, so follow opens the refer screen.
                forgetStartedScreens();
                menu.performItemClick(null, i, i);
            }
        }
        Activity refer = follow(5000);
        // Waits for the refer screen's content, not just its start.
        waitUntil("the refer screen", 10000, () -> findText(refer, "Refer") != null);
        return refer;
    }

    /** The list row (card) holding the view. */
    private static View rowOf(View view) {
        // Climbs the parents until one is a RecyclerView, so the view must sit inside a list.
        while (!(view.getParent() instanceof RecyclerView)) {
            view = (View) view.getParent();
        }
        return view;
    }

    private static boolean showsPart(View root, String part) {
        // Matches a substring of any visible text under the root, so a part of a longer line is
        // enough.
        return visibleTexts(root).stream().anyMatch(t -> t.contains(part));
    }

    /**
     * The host's part: Robolectric's Filter filters on the calling (main) thread, where the provider search
     * would wait for a server answer that is delivered on the main thread. Android filters on a worker
     * thread and publishes on the main thread; so does this.
     */
    @Implements(Filter.class)
    public static class WorkerThreadFilter {
        /**
         * The Filter this shadow stands in for, used to call its own protected methods.
         */
        @RealObject
        private Filter real;

        @Implementation
        protected void filter(CharSequence constraint, Filter.FilterListener listener) throws Exception {
            // FilterResults is a nested class loaded by name to give the reflective call its
            // parameter type.
            Class<?> results = Class.forName("android.widget.Filter$FilterResults");
            Handler main = new Handler(Looper.getMainLooper());
            new Thread(() -> {
                // performFiltering runs on a new thread, so the search may wait for a reply
                // delivered on the main thread.
                Object found = ReflectionHelpers.callInstanceMethod(real, "performFiltering",
                        ClassParameter.from(CharSequence.class, constraint));
                // publishResults is posted to the main thread, where list adapters must be
                // changed.
                main.post(() -> ReflectionHelpers.callInstanceMethod(real, "publishResults",
                        ClassParameter.from(CharSequence.class, constraint), ClassParameter.from(results, found)));
            }).start();
        }
    }

    // Answer a question with an earlier answer of mine, found by searching on the reuse screen
    @Test
    public void reuseEarlierAnswer() throws Exception {
        // Seeds an earlier answer of mine and keeps its long text to check the form later.
        String earlier = putEarlierAnswer();
        Activity answer = openAnswerForm();
        Activity reuse = openReuse(answer);
        View screen = reuse.getWindow().getDecorView();
        findHint(screen, "Search your answers").setText("drink plenty");
        // Advances the main looper's clock by 600 ms, so work delayed after typing runs.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(600));
        // The search words match only the seeded answer, so the other earlier answer must be gone
        // from the list.
        waitUntil("the answer found", 10000, () -> findText(reuse, "Rest and fluids.") != null && !showsPart(screen, "Light exercise"));
        tap(findText(reuse, "Rest and fluids."));
        tap(findText(reuse, "Recycle"));
        assertTrue(reuse.isFinishing());
        // Hands the reuse screen's result and data back to the answer form.
        shadowOf(answer).receiveResult(reuse.getIntent(), shadowOf(reuse).getResultCode(), shadowOf(reuse).getResultIntent());
        waitUntil("the earlier answer in the form", 5000, () -> findText(answer, earlier) != null);
        clickText(answer, "Submit");
        waitUntil("the answer screen to close", 10000, answer::isFinishing);
        // The submitted answer holds the earlier answer's full text.
        assertTrue(apiGet("/questions/8002/answers.json").contains(earlier));
    }

    /** Opens the reuse screen from the answer form, once it lists my earlier answers. */
    private static Activity openReuse(Activity answer) throws Exception {
        // Opens the reuse screen from the answer form.
        tap(findText(answer, "Reuse an earlier answer"));
        Activity reuse = follow(5000);
        // Lets delayed loading work run before the wait.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(600));
        // The screen is ready once an earlier answer shows.
        waitUntil("my earlier answers", 10000, () -> showsPart(reuse.getWindow().getDecorView(), "Light exercise is fine"));
        return reuse;
    }

    // On the reuse screen I type a search and clear it at once: the list stays empty
    @Test
    public void clearedReuseSearchListsNothing() throws Exception {
        Activity answer = openAnswerForm();
        Activity reuse = openReuse(answer);
        View screen = reuse.getWindow().getDecorView();
        findHint(screen, "Search your answers").setText("drink plenty");
        // Clearing the text straight after typing must not leave the earlier search's results.
        findHint(screen, "Search your answers").setText("");
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(600));
        // Gives any late search result time to arrive before the check.
        settle(2000);
        // The list still shows none of my answers.
        assertFalse(showsPart(screen, "Light exercise is fine"));
    }

    // Earn CME credit for an answer: the row offers it; I agree to the CME terms and the CME credit screen opens,
    // without the terms the next time
    @Test
    public void earnCmeCredit() throws Exception {
        Activity answer = openAnswerForm();
        tap(findDescribed(answer.getWindow().getDecorView(), "About earning CME credits"));
        android.app.Dialog about = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        // The About control opens a dialog titled Earning CME credits, dismissed before going on.
        assertNotNull(findText(about.getWindow().getDecorView(), "Earning CME credits"));
        about.dismiss();
        tap(findText(answer, "Earn CME credit for this answer"));
        android.app.Dialog terms = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        // The first tap on the CME row asks for the terms in a dialog.
        assertTrue(terms.isShowing() && showsPart(terms.getWindow().getDecorView(), "Earn CME credits for answers given until"));
        tap(findText(terms.getWindow().getDecorView(), "I agree"));
        // Agreeing opens the CME credit screen.
        Activity credit = follow(5000);
        waitUntil("the CME credit screen", 10000, () -> findText(credit, "Research articles") != null);
        // Polled until the server holds the acceptance.
        waitUntil("the terms accepted on the server", 10000, () -> serverHas("/users/me/feature_state.json", "\"cme_terms_accepted\":true"));
        // Agreed once, the next answer's CME row goes straight to the CME credit screen.
        credit.finish();
        // Both screens are finished so the next form starts fresh.
        answer.finish();
        Activity next = openAnswerForm();
        // Lets the new form load its state before the tap.
        settle(500);
        tap(findText(next, "Earn CME credit for this answer"));
        Activity again = follow(5000);
        // No terms dialog this time; the tap goes straight to the credit screen.
        waitUntil("the CME credit screen again", 10000, () -> findText(again, "Research articles") != null);
    }

    // Comment on my answer from my Q&A activity: "Add a comment", type, save; the comment shows under it
    @Test
    public void commentFromMyActivity() throws Exception {
        // The row text is the short answer, a colon and space, then the long text, as at the agree
        // check above.
        String mine = "Rest and fluids.: " + putEarlierAnswer();
        Activity activity = openMyActivity(shell);
        waitUntil("my answer", 10000, () -> scrolledTo(activity, mine));
        // The add-comment field is found by its hint inside that answer's card.
        tap(findHint(rowOf(findText(activity, mine)), "Add a comment"));
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        View comment = dialog.getWindow().getDecorView();
        assertNotNull(findText(comment, "Add a comment"));
        // The dialog's field is found by its hint.
        findHint(comment, "Your comment").setText("Add zinc lozenges in the first two days.");
        tap(findText(comment, "Save"));
        // The dialog closes and the comment shows under the answer.
        waitUntil("my comment under the answer", 10000, () -> !dialog.isShowing()
                && findText(activity, "Add zinc lozenges in the first two days.") != null);
        // The comment is saved on the seeded answer's comments.
        assertTrue(apiGet("/answers/8613/comments.json").contains("Add zinc lozenges in the first two days."));
    }

    /** An earlier answer of mine, to a question on colds, with its full text (returned). */
    private static String putEarlierAnswer() throws Exception {
        String text = "Most colds clear within ten days. Rest, drink plenty and use saline rinses; "
                + "see a doctor when a fever lasts beyond three days.";
        // Posts a UserAnswer resource to the stub server, owned by me and tied to a question.
        com.evberen.testing.AppDriver.stubControl("/_stub/resources", "{\"type\":\"UserAnswer\",\"id\":\"8613\",\"_owner\":\"1001\","
                + "\"attributes\":{\"text\":\"Rest and fluids.\",\"short_answer\":\"Rest and fluids.\",\"long_answer\":\"" + text
                + "\",\"created_at\":\"@now-95000\"},\"relationships\":{\"expert\":\"Expert:1001\",\"question\":\"UserQuestion:8003\"}}");
        // Returns only the long text; callers add the short answer when they need the row text.
        return text;
    }

    /** My Q&A activity, from My profile's "See all activities". */
    private static Activity openMyActivity(Activity from) throws Exception {
        // Opens the profile section through the shared helper.
        Activity profile = openSection(from, 7, "profile");
        // Scrolls until the link shows, then taps it.
        waitUntil("my Q&A", 10000, () -> scrolledTo(profile, "See all activities"));
        tap(findText(profile, "See all activities"));
        // Returns the activity screen the link opens.
        return follow(5000);
    }

    private Activity openAnswerForm() throws Exception {
        // Drains earlier started intents so follow opens the form this tap starts.
        forgetStartedScreens();
        clickText(shell, "Answer");
        Activity answer = follow(5000);
        // The form is ready once its Submit shows.
        waitUntil("the answer form", 5000, () -> findText(answer, "Submit") != null);
        return answer;
    }
}
