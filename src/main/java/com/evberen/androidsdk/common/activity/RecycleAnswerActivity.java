/*
 * Lets the user search answers similar to a question, page through them, pick one, and hand its
 * short and long text back to the caller as the activity result. Typing schedules a search 500 ms
 * after the last keystroke, and each search raises a generation counter so that replies to an
 * earlier query are dropped. Scrolling near the end fetches further pages through the
 * ListScroller. Selection is one index in posSelected, toggled by ItemChangedEvent from the event
 * bus and mirrored in each view model's checked flag. Subscriptions and the pending search are
 * released in onDestroy.
 */
package com.evberen.androidsdk.common.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MenuItem;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.evberen.androidsdk.api.HopesClient;
import com.evberen.androidsdk.api.model.UserAnswer;
import com.evberen.androidsdk.common.EventBus;
import com.evberen.androidsdk.common.R;
import com.evberen.androidsdk.common.adapter.EndlessListDelegationAdapter;
import com.evberen.androidsdk.common.adapter.ExtendedAdapterDelegatesManager;
import com.evberen.androidsdk.common.adapter.RecycledAnswerDelegate;
import com.evberen.androidsdk.common.databinding.ActivitySunriseRecycleAnswerBinding;
import com.evberen.androidsdk.common.event.ItemChangedEvent;
import com.evberen.androidsdk.common.util.RxJavaUtil;
import com.evberen.androidsdk.common.util.ViewUtil;
import com.evberen.androidsdk.common.view.BaseActivity;
import com.evberen.androidsdk.common.viewmodel.RecycledAnswerViewModel;
import com.evberen.androidsdk.common.widget.ListScroller;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class RecycleAnswerActivity extends BaseActivity {
    private ActivitySunriseRecycleAnswerBinding binding;
    public static String EXTRA_QUESTION_ID = "extra_question_id";
    public static String EXTRA_SHORT_ANSWER = "extra_short_answer";
    public static String EXTRA_LONG_ANSWER = "extra_long_answer";
    private String questionId;
    private Handler handler;

    private List<Object> answers;
    private EndlessListDelegationAdapter adapter;
    /**
     * Number of answers requested per page.
     */
    private static int PER_PAGE = 5;
    /**
     * One-based page for the next request. It is reset to 1 by every new search and advanced only
     * after a non-empty page arrives.
     */
    private int nextPage = 1;
    /**
     * Read by listScroller so that scrolling does not start a second page load while one is
     * running. loadMore sets it, and every reply or error clears it, stale replies included.
     */
    private volatile boolean isLoading = false;
    /**
     * Raised by each new search. A reply whose captured value no longer matches is ignored, so a
     * slow answer to an old query cannot overwrite newer results.
     */
    private int searchGeneration = 0;

    /**
     * Debounce delay in milliseconds before a search runs.
     */
    private final long DELAY_INTERVAL = 500;
    private Set<Disposable> disposableSet = new HashSet<>();
    /**
     * Index in answers of the checked item, or -1 when nothing is checked.
     */
    public ObservableField<Integer> posSelected = new ObservableField<>(-1);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_sunrise_recycle_answer);
        binding.setHandler(this);
        setupToolbar();

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        if (getIntent().getStringExtra(EXTRA_QUESTION_ID) != null) {
            questionId = getIntent().getStringExtra(EXTRA_QUESTION_ID);
        }

        binding.editSearchAnswers.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // An empty query cancels any pending search and empties the list at once, without
                // sending a request.
                if (s.length() == 0) {
                    handler.removeCallbacks(similarAnswerRunnable);
                    answers.clear();
                    adapter.setItems(answers);
                    adapter.notifyDataSetChanged();
                } else {
                    // Debounce the search while the user is typing
                    handler.removeCallbacks(similarAnswerRunnable);
                    handler.postDelayed(similarAnswerRunnable, DELAY_INTERVAL);
                }
            }
        });
        binding.clearText.setOnClickListener(v -> {
            binding.editSearchAnswers.setText("");
        });

        disposableSet.add(EventBus.INSTANCE.get().ofType(ItemChangedEvent.class).subscribe(new Consumer<ItemChangedEvent>() {
            @Override
            public void accept(ItemChangedEvent itemChangedEvent) throws Exception {
                // The event carries the tapped item's list position as an Integer.
                int pos = (Integer) itemChangedEvent.getObject();
                // With item 2 checked: tapping 2 unchecks it and posSelected becomes -1, and
                // tapping 4 unchecks 2, checks 4 and stores 4. With nothing checked, tapping
                // checks the item.
                if (pos == posSelected.get()) {
                    ((RecycledAnswerViewModel) answers.get(pos)).checked.set(false);
                    posSelected.set(-1);
                } else if (posSelected.get() == -1) {
                    ((RecycledAnswerViewModel) answers.get(pos)).checked.set(true);
                    posSelected.set(pos);
                } else {
                    ((RecycledAnswerViewModel) answers.get(posSelected.get())).checked.set(false);
                    ((RecycledAnswerViewModel) answers.get(pos)).checked.set(true);
                    posSelected.set(pos);
                }

                adapter.setItems(answers);
                adapter.notifyDataSetChanged();
            }
        }));

        handler = new Handler();

        ExtendedAdapterDelegatesManager<List<Object>> delegatesManager = new ExtendedAdapterDelegatesManager<>();
        delegatesManager.addDelegate(new RecycledAnswerDelegate());
        adapter = new EndlessListDelegationAdapter(delegatesManager);
        answers = new ArrayList<>();

        ViewUtil.setRefreshLayoutColorScheme(binding.swipeRefreshLayout);
        binding.swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh only stops the spinner and does not reload.
                binding.swipeRefreshLayout.setRefreshing(false);
            }
        });

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        binding.recyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        binding.recyclerView.setOnTouchListener(listScroller);
        binding.recyclerView.setAdapter(adapter);

        // Starts the first search with whatever the field holds, normally empty text, after the
        // same delay.
        handler.postDelayed(similarAnswerRunnable, DELAY_INTERVAL);

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    public void deliverResult() {
        Intent resultIntent = new Intent();
        String shortAnswer = "";
        String longAnswer = "";
        // The first checked item wins. If none is checked, both extras are empty strings.
        for (Object item : answers) {
            RecycledAnswerViewModel viewModel = (RecycledAnswerViewModel) item;
            if (viewModel.checked.get()) {
                shortAnswer = viewModel.getAnswer().getShortAnswer();
                longAnswer = viewModel.getAnswer().getLongAnswer();
                break;
            }
        }
        resultIntent.putExtra(EXTRA_SHORT_ANSWER, shortAnswer);
        resultIntent.putExtra(EXTRA_LONG_ANSWER, longAnswer);
        setResult(RESULT_OK, resultIntent);
        finish();
    }

    private void getSimilarAnswer(String questionId, final boolean isLoadMore) {
        // Captures the generation current when the request is sent, for comparison when the reply
        // arrives.
        final int generation = searchGeneration;
        // Sends the field's current text with the page and page size, so a later page reflects the
        // text at the moment of the scroll.
        disposableSet.add(HopesClient.get().getSimilarAnswers(questionId, nextPage, PER_PAGE, binding.editSearchAnswers.getText().toString(), new String[]{"question"}).subscribe(new Consumer<List<UserAnswer>>() {
            @Override
            public void accept(List<UserAnswer> userAnswers) throws Exception {
                // A stale reply only clears the loading flag and leaves the list untouched.
                if (generation != searchGeneration) {
                    isLoading = false;
                    return;
                }
                binding.swipeRefreshLayout.setRefreshing(false);
                isLoading = false;
                // Page 1 replaces the list. A fresh search also drops the selection, but a
                // load-more that lands on page 1 keeps it.
                if (nextPage == 1) {
                    answers.clear();
                    if (!isLoadMore) {
                        posSelected.set(-1);
                    }
                }
                // New items are indexed after the existing ones. With 5 answers already shown, a
                // page of 5 gets indices 5 to 9, matching their list positions.
                int size = answers.size();
                for (int i = 0; i < userAnswers.size(); i++) {
                    answers.add(new RecycledAnswerViewModel(userAnswers.get(i).getUserQuestion(), userAnswers.get(i), size + i));
                }
                // Rebuilt view models start unchecked, so the stored selection is checked again
                // here.
                if (posSelected.get() != -1) {
                    ((RecycledAnswerViewModel) answers.get(posSelected.get())).checked.set(true);
                }
                adapter.setItems(answers);
                adapter.notifyDataSetChanged();
                if (answers.size() == 0) {
                    binding.noResult.setVisibility(View.VISIBLE);
                } else {
                    binding.noResult.setVisibility(View.GONE);
                }
                // After an empty page nextPage stays the same, so the next scroll asks for that
                // page again.
                if (userAnswers.size() != 0) {
                    nextPage += 1;
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                binding.swipeRefreshLayout.setRefreshing(false);
                isLoading = false;
                // On error the current list is kept, and the no-result view shows only if the list
                // is empty.
                if (answers.size() == 0) {
                    binding.noResult.setVisibility(View.VISIBLE);
                } else {
                    binding.noResult.setVisibility(View.GONE);
                }
            }
        }));
    }

    private ListScroller listScroller = new ListScroller() {
        @Override
        public boolean isLoading() {
            return isLoading;
        }

        @Override
        public void loadMore(int nextPage) {
            // Ignores non-positive page numbers from the scroller. Otherwise the request uses the
            // nextPage field, not this argument.
            if (nextPage <= 0) {
                return;
            }
            isLoading = true;
            adapter.showFooterProgress(true);
            getSimilarAnswer(questionId, true);
        }
    };

    private Runnable similarAnswerRunnable = new Runnable() {
        @Override
        public void run() {
            // Invalidates any in-flight request before restarting from page 1.
            searchGeneration += 1;
            nextPage = 1;
            binding.swipeRefreshLayout.setRefreshing(true);
            getSimilarAnswer(questionId, false);
        }
    };

    @Override
    protected void onDestroy() {
        // Removes the pending debounced search so it cannot run after the views are torn down,
        // then disposes the bus and network subscriptions.
        handler.removeCallbacks(similarAnswerRunnable);
        ViewUtil.destroyRefreshLayout(binding.swipeRefreshLayout);
        RxJavaUtil.dispose(disposableSet);
        super.onDestroy();
    }

}
