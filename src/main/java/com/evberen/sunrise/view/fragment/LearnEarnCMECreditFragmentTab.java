/*
 * Shows a paged, searchable list for one question, either research articles when tab is 0 or
 * peer-reviewed answers for any other tab, and keeps a questionnaire row from the view model as
 * the last list entry. onViewCreated calls onRefresh, which calls fetchFeed(1). Text changes rerun
 * onRefresh after a 500 ms pause, and the view model's onLoadMore callback asks for the next page.
 * A PageVisitedEvent sets the view model's pageVisited flag, and onDone requires that flag before
 * it posts a CMECreditEvent and finishes the activity. feeds, page and feedDisposable are shared
 * between successive fetches.
 */
package com.evberen.sunrise.view.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evberen.androidsdk.api.HopesClient;
import com.evberen.androidsdk.common.EventBus;
import com.evberen.androidsdk.common.event.CMECreditEvent;
import com.evberen.androidsdk.common.event.PageVisitedEvent;
import com.evberen.androidsdk.common.view.BaseActivity;
import com.evberen.androidsdk.common.view.BaseFragment;
import com.evberen.androidsdk.common.widget.InAppToast;
import com.evberen.androidsdk.common.widget.OnScrollObserver;
import com.evberen.sunrise.R;
import com.evberen.sunrise.adapter.LearnTeachCMEAdapter;
import com.evberen.sunrise.databinding.FragmentLearnEarnCmeCreditTabBinding;
import com.evberen.sunrise.viewmodel.CMEQuestionnaireViewModel;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

public class LearnEarnCMECreditFragmentTab extends BaseFragment implements CMEQuestionnaireViewModel.ClickListner {

    private FragmentLearnEarnCmeCreditTabBinding binding;
    private Handler queryHandler;
    private LearnTeachCMEAdapter adapter;
    /**
     * searchQuery holds the latest search text and is sent with every fetch; questionId comes from
     * the "ques_id" argument.
     */
    private String searchQuery = "", questionId;
    private int tab;
    /**
     * disposable holds the event bus subscription, while feedDisposable holds feed requests and is
     * cleared whenever page 1 is fetched.
     */
    private CompositeDisposable disposable = new CompositeDisposable();
    private CompositeDisposable feedDisposable = new CompositeDisposable();
    private CMEQuestionnaireViewModel questionnaireViewModel;
    /**
     * page is the last page that returned items; it only advances on a non-empty response, so
     * after an empty page onLoadMore asks for the same next page again.
     */
    private int page = 1;
    /**
     * feeds is a raw list that mixes result items with the view model, which is kept as its final
     * entry.
     */
    private ArrayList feeds = new ArrayList<>();

    /**
     * The "tab" and "ques_id" keys written here are read back in onCreate, so the fragment must be
     * built through this method.
     */
    public static LearnEarnCMECreditFragmentTab newInstance(int tab, String questionId) {
        LearnEarnCMECreditFragmentTab fragment = new LearnEarnCMECreditFragmentTab();
        Bundle bundle = new Bundle();
        bundle.putInt("tab", tab);
        bundle.putString("ques_id", questionId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        tab = getArguments().getInt("tab");
        questionId = getArguments().getString("ques_id");
        queryHandler = new Handler();
        adapter = new LearnTeachCMEAdapter();
        // The "select" string becomes the view model's pre-selected value, and onDone compares
        // each answer against it.
        questionnaireViewModel = new CMEQuestionnaireViewModel(getString(R.string.select));
        questionnaireViewModel.setListner(this);

    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_learn_earn_cme_credit_tab, container, false);
        binding.setHandler(this);
        ((BaseActivity) getActivity()).getSupportActionBar().setTitle(R.string.learn_earn_cme_credit);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.addOnScrollListener(new OnScrollObserver() {
            @Override
            public void onHide() {
                showSearchView(false);
            }

            @Override
            public void onShow() {
                showSearchView(true);
            }
        });
        binding.executePendingBindings();
        // On every layout pass the recycler gets top padding equal to the search bar's measured
        // height, so the first row is not drawn under the bar.
        ViewTreeObserver vto = binding.laySearchBar.getViewTreeObserver();
        vto.addOnGlobalLayoutListener(() -> {
            int height = binding.laySearchBar.getMeasuredHeight();
            binding.recyclerView.setPadding(0, height, 0, 0);
        });

        // This subscription is made in onCreateView but is cleared only in onDestroy.
        disposable.add(EventBus.INSTANCE.get().ofType(PageVisitedEvent.class).subscribe(object -> {
            questionnaireViewModel.pageVisited.set(true);
        }));
        if (tab != 0) {
            binding.searchBar.setQueryHint(getString(R.string.learn_teach_cme_search_ans_hint));
        }
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        onRefresh();
    }

    /**
     * Hides the keyboard, then slides the bar up by its own height to move it off-screen, or
     * slides it back to 0.
     */
    private void showSearchView(boolean show) {
        ((BaseActivity) getActivity()).hideKeyboard();
        if (show) {
            binding.laySearchBar.animate().translationY(0).setInterpolator(new DecelerateInterpolator(2));
        } else {
            binding.laySearchBar.animate().translationY(-binding.laySearchBar.getHeight()).setInterpolator(new AccelerateInterpolator(2));
        }
    }

    public final SearchView.OnQueryTextListener onQueryTextListener = new SearchView.OnQueryTextListener() {
        @Override
        public boolean onQueryTextSubmit(String query) {
            return false;
        }

        @Override
        public boolean onQueryTextChange(String newText) {
            // This is a debounce: each keystroke removes the pending runnable and posts it again,
            // so typing "abc" quickly triggers one refresh 500 ms after the last key.
            searchQuery = newText;
            queryHandler.removeCallbacks(getFeedItemsRunnable);
            queryHandler.postDelayed(getFeedItemsRunnable, 500);
            return true;
        }
    };
    private final Runnable getFeedItemsRunnable = this::onRefresh;

    private void onRefresh() {
        binding.progressBar.setVisibility(View.VISIBLE);
        fetchFeed(1);
    }

    @Override
    public void onLoadMore() {
        // Requests the page after the last one that returned items.
        fetchFeed(page + 1);
    }

    @Override
    public void onDone() {
        // all three answers must be chosen after the page was visited
        if(questionnaireViewModel.pageVisited.get() && !questionnaireViewModel.preSelectedValue.equals(questionnaireViewModel.whatYouLearn.get()) && !questionnaireViewModel.preSelectedValue.equals(questionnaireViewModel.whatWasApplication.get())&& !questionnaireViewModel.preSelectedValue.equals(questionnaireViewModel.howMuchTime.get())) {
            // The event takes its arguments in the order whatYouLearn, howMuchTime,
            // whatWasApplication, which differs from the order of the checks above.
            EventBus.INSTANCE.post(new CMECreditEvent(questionnaireViewModel.whatYouLearn.get(),questionnaireViewModel.howMuchTime.get(),questionnaireViewModel.whatWasApplication.get()));
            getActivity().finish();
        }else{
            // If any check fails, a red error toast is shown and the activity stays open.
            InAppToast.make(binding.getRoot().getRootView(), getResources().getString(R.string.learn_teach_earn_cme_article_error), InAppToast.LENGTH_SHORT, InAppToast.COLOR_RED, InAppToast.TYPE_WINDOW).show();
        }
    }

    private void fetchFeed(int page) {
        // Only later pages set isLoading; page 1 relies on the progress bar that onRefresh shows.
        // Each request asks for 10 items.
        if (page > 1) {
            questionnaireViewModel.isLoading.set(true);
        }
        Observable observable;
        if (tab == 0) {
            observable = HopesClient.get().getResearchArticles(questionId, searchQuery, page, 10);
        } else {
            observable = HopesClient.get().getPeerReviewedAnswers(questionId, searchQuery, page, 10);
        }
        // Clearing before the new subscription is added disposes any in-flight request, so an
        // older search cannot overwrite the results of a newer one.
        if (page == 1) {
            feedDisposable.clear();
        }
        feedDisposable.add(observable.subscribe((Consumer<List>) answerArticles -> {
                    binding.progressBar.setVisibility(View.GONE);
                    questionnaireViewModel.isLoading.set(false);
                    ((BaseActivity)getActivity()).hideKeyboard();
                    // An empty result sets noMoreFeed and leaves this.page unchanged.
                    if (answerArticles.isEmpty()) {
                        questionnaireViewModel.noMoreFeed.set(true);
                    } else {
                        questionnaireViewModel.noMoreFeed.set(false);
                        this.page = page;
                    }
                    // Page 1 replaces the list. A later page removes the trailing view model row,
                    // appends the items and adds the row back. For example, 10 items on page 1
                    // give 11 entries; 10 more on page 2 give 10, then 20, then 21 entries.
                    if (page == 1) {
                        feeds.clear();
                    } else {
                        feeds.remove(questionnaireViewModel);
                    }
                    feeds.addAll(answerArticles);
                    feeds.add(questionnaireViewModel);
                    adapter.setItems(feeds);
                    // Only a fresh first page scrolls back to the top.
                    if (page == 1) {
                        LinearLayoutManager layoutManager = (LinearLayoutManager) binding.recyclerView.getLayoutManager();
                        layoutManager.scrollToPosition(0);
                    }
                },
                (Consumer<Throwable>) throwable -> {
                    // On error the progress indicators are hidden, and feeds and page stay as they
                    // were.
                    binding.progressBar.setVisibility(View.GONE);
                    questionnaireViewModel.isLoading.set(false);
                }));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        disposable.clear();
        feedDisposable.clear();
    }
}
