/*
 * Shows one question and its answers as a paged list, optionally focused on a single answer given
 * by the launching intent. onResume loads page 1 when the feed is empty; fetchFeed requests five
 * answers per page and rebuilds or extends the shared feed list, then hands it to the adapter. The
 * ListScroller asks for the next page on scroll while moreToRetrieve is set and no request is
 * running. Event-bus subscriptions made in onStart and cleared in onStop refresh the list, drop
 * the answer focus and reload, or show the rating dialog.
 */
package com.evberen.sunrise.view.activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.databinding.Observable;
import androidx.databinding.ObservableBoolean;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evberen.androidsdk.api.HopesClient;
import com.evberen.androidsdk.api.model.UserAnswer;
import com.evberen.androidsdk.api.model.UserQuestion;
import com.evberen.androidsdk.common.EventBus;
import com.evberen.androidsdk.common.event.ItemChangedEvent;
import com.evberen.androidsdk.common.view.BaseActivity;
import com.evberen.androidsdk.common.widget.ListScroller;
import com.evberen.sunrise.R;
import com.evberen.sunrise.adapter.LearnTeachAdapter;
import com.evberen.sunrise.adapter.LearnTeachSidebarAdapter;
import com.evberen.sunrise.event.LoadOtherEvent;
import com.evberen.sunrise.event.RatingDialogEvent;
import com.evberen.sunrise.util.AppRaterUtil;
import com.evberen.sunrise.util.RB;
import com.evberen.sunrise.viewmodel.LearnTeachLoadOtherViewModel;
import com.evberen.sunrise.viewmodel.LearnTeachQuestionViewModel;
import com.evberen.sunrise.viewmodel.LearnTeachUserAnswerViewModel;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class LearnTeachQuestionFeedActivity extends BaseActivity {

    /**
     * Optional focus answer from the intent; while it is non-empty the request is filtered by it
     * and paging is off.
     */
    private String questionId;
    private String answerId;
    private RecyclerView recyclerView;
    private LearnTeachAdapter adapter;
    private boolean isLoading;
    private boolean moreToRetrieve = false;
    /**
     * Last page that loaded successfully; the scroller asks for page + 1.
     */
    private int page;
    private final CompositeDisposable disposable = new CompositeDisposable();
    /**
     * Cleared together with disposable in onStop, so both sets of bus subscriptions live only
     * while the activity is started.
     */
    private final CompositeDisposable startStopDisposables = new CompositeDisposable();
    /**
     * Network requests are cleared only in onDestroy, so a page request still completes after
     * onStop.
     */
    private final CompositeDisposable requestDisposables = new CompositeDisposable();
    /**
     * Adapter items in display order: the question view model, an optional pinned answer, answer
     * view models, and possibly loadOtherView.
     */
    private final ArrayList<Object> feed = new ArrayList<>();
    private boolean fromNotification;

    /**
     * Pinned answer, kept across reloads so a page-1 rebuild can put it right after the question.
     */
    private LearnTeachUserAnswerViewModel answerViewModel;
    private LearnTeachLoadOtherViewModel loadOtherView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        questionId = getIntent().getStringExtra("question_id");
        answerId = getIntent().getStringExtra("answer_id");

        loadOtherView = new LearnTeachLoadOtherViewModel(RB.getString("View other answers"));

        setContentView(R.layout.activity_learn_teach_question_feed);
        // When an adapter item flips an ObservableBoolean to true, the rating trigger count goes
        // up and the rating dialog may be shown.
        adapter = new LearnTeachAdapter(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                if (sender instanceof ObservableBoolean && ((ObservableBoolean)sender).get()) {
                    AppRaterUtil.increaseAppRateTriggerCount(LearnTeachQuestionFeedActivity.this, "learnAndTeachCount");
                    AppRaterUtil.showAppRatingDialog(LearnTeachQuestionFeedActivity.this, "showRateAppAtLearnAndTeach");
                }
            }
        });
        recyclerView = findViewById(R.id.recyclerView);
        findViewById(R.id.swipeRefreshLayout).setEnabled(false);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // The ListScroller turns scroll touches into loadMore calls and reads isLoading to hold
        // back overlapping loads.
        recyclerView.setOnTouchListener(listScroller);
        fromNotification = getIntent().getBooleanExtra("from_notification", false);
        if (fromNotification) {
            AppRaterUtil.increaseAppRateTriggerCount(this, "visitQDPageCount");
        }

        Map<String, List<String>> sideBarMenuDataMap = new TreeMap<>();
        final LearnTeachSidebarAdapter sideBarMenuAdapter = new LearnTeachSidebarAdapter();
        final RecyclerView sideRecyclerView = findViewById(R.id.sideRecyclerView);
        setupToolbar();
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(getResources().getString(R.string.questions));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reload only when there is nothing to show, so coming back from another screen keeps the
        // loaded pages.
        if (feed.isEmpty()) {
            fetchFeed(1);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        startStopDisposables.add(EventBus.INSTANCE.get().ofType(RatingDialogEvent.class).subscribe(e -> {
            AppRaterUtil.showAppRatingDialog(LearnTeachQuestionFeedActivity.this, "showRateAppAtLearnAndTeach");
        }));
        disposable.add(EventBus.INSTANCE.get().ofType(ItemChangedEvent.class).subscribe(e -> {
            // Re-setting the same list and notifying redraws items whose content changed
            // elsewhere.
            adapter.setItems(feed);
            adapter.notifyDataSetChanged();
        }));
        disposable.add(EventBus.INSTANCE.get().ofType(LoadOtherEvent.class).subscribe(e -> {
            // Dropping the focus answer makes the next request unfiltered and allows paging;
            // answerViewModel stays set, so the pinned answer remains second and its duplicate
            // from the response is skipped.
            if (!TextUtils.isEmpty(answerId)) {
                answerId = null;
            }
            fetchFeed(1);
        }));
    }

    @Override
    protected void onStop() {
        super.onStop();
        disposable.clear();
        startStopDisposables.clear();
    }

    @Override
    protected void onDestroy() {
        requestDisposables.clear();
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // After the screen started with request code 9 returns RESULT_OK, the list is rebuilt from
        // page 1.
        if (requestCode == 9 && resultCode == Activity.RESULT_OK) {
            fetchFeed(1);
        }
    }

    private void fetchFeed(final int pageNumber) {
        // The flag and the disabled scroller keep a second page request from starting while this
        // one runs.
        isLoading = true;
        listScroller.setEnabled(false);
        final ProgressDialog dialog = new ProgressDialog(this, R.style.ProgressDialog);
        dialog.setMessage(getString(R.string.please_wait));
        // Later pages show a spinner in the list footer; page 1 shows a blocking dialog instead.
        if (pageNumber > 1) {
            adapter.showFooterProgress(true);
        } else {
            dialog.show();
        }
        requestDisposables.add(HopesClient.get().getQuestionFeed(questionId, pageNumber, 5, answerId)
                .subscribe(new Consumer<UserQuestion>() {
                    @Override
                    public void accept(UserQuestion question) {
                        // The page is recorded only on success, so after a failure the next scroll
                        // asks for the same page again.
                        page = pageNumber;
                        if (pageNumber == 1) {
                            feed.clear();
                            LearnTeachQuestionViewModel viewModel = new LearnTeachQuestionViewModel(question, false);
                            feed.add(viewModel);
                            if (answerViewModel != null) {
                                feed.add(answerViewModel);
                            }
                        }
                        if (question.getAnswers() != null) {
                            for (final UserAnswer answer : question.getAnswers()) {
                                if (answer.getUserQuestion() == null) {
                                    answer.setUserQuestion(question);
                                }
                                LearnTeachUserAnswerViewModel answerViewModel = new LearnTeachUserAnswerViewModel(getApplication(), answer);
                                // With a focus answer set, each answer overwrites the pinned
                                // field, so it ends up holding the last answer in the response.
                                if (!TextUtils.isEmpty(answerId)) {
                                    LearnTeachQuestionFeedActivity.this.answerViewModel = answerViewModel;
                                }
                                // feed.contains relies on the view model's equals, which skips an
                                // answer already present as the pinned item.
                                if (LearnTeachQuestionFeedActivity.this.answerViewModel != null && feed.contains(answerViewModel)) {
                                    continue;
                                }
                                feed.add(answerViewModel);
                            }
                        }
                        // The feed size includes the question item, so for 7 answers and a first
                        // page of 5 the size is 6 and 6 <= 7 means more; with 3 answers the size
                        // is 4 and paging stops.
                        boolean nextPage = feed.size() <= question.getAnswersCount();
                        if (!TextUtils.isEmpty(answerId) && nextPage) {
                            feed.add(loadOtherView);
                        } else {
                            // Removing the item changes the size, so the check is repeated on the
                            // new count.
                            feed.remove(loadOtherView);
                            nextPage = feed.size() <= question.getAnswersCount();
                        }

                        // Paging is allowed only when no focus answer is set; in focused mode the
                        // loadOtherView item is the way to see the rest.
                        moreToRetrieve = TextUtils.isEmpty(answerId) && nextPage;
                        adapter.setItems(feed);
                        finishLoading(dialog);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        finishLoading(dialog);
                    }
                }));
    }

    private void finishLoading(ProgressDialog dialog) {
        isLoading = false;
        listScroller.setEnabled(true);
        adapter.showFooterProgress(false);
        // The dialog is shown only for page 1, so it is dismissed only when it is actually
        // showing.
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    private final ListScroller listScroller = new ListScroller() {
        @Override
        public void loadMore(int firstVisibleItem) {
            // Position 0 means the list is at the top, so no next page is requested there.
            if (firstVisibleItem > 0 && moreToRetrieve) {
                fetchFeed(page + 1);
            }
        }

        @Override
        public boolean isLoading() {
            return isLoading;
        }
    };

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Posting after super means the rating dialog request goes out as the screen is being
        // left.
        EventBus.INSTANCE.post(new RatingDialogEvent());
    }
}
