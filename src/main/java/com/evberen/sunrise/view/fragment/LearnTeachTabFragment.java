/*
 * Shows one paged feed tab in a swipe-to-refresh list, where the integer mode from the arguments
 * picks which HopesClient feed is read. Pages are requested with the search model held by the
 * parent LearnTeachFragment. Each result is turned into a per-item view model and kept in feeds,
 * and the adapter is re-fed from that list after every change. Page 1 replaces the list, and later
 * pages are asked for by the list scroller and appended. Event-bus subscriptions remove items
 * whose data changed and raise the rating dialog, while a child search fragment above the list
 * slides away on scroll.
 */
package com.evberen.sunrise.view.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.Observable;
import androidx.databinding.ObservableBoolean;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import at.rags.morpheus.Resource;

import com.evberen.androidsdk.api.HopesClient;
import com.evberen.androidsdk.api.model.PeerReview;
import com.evberen.androidsdk.api.model.ReviewAttributeItem;
import com.evberen.androidsdk.api.model.ReviewCaseItem;
import com.evberen.androidsdk.api.model.ReviewTreatmentItem;
import com.evberen.androidsdk.api.model.ReviewTriageItem;
import com.evberen.androidsdk.api.model.UserQuestion;
import com.evberen.androidsdk.common.EventBus;
import com.evberen.androidsdk.common.event.ItemChangedEvent;
import com.evberen.androidsdk.common.util.ViewUtil;
import com.evberen.androidsdk.common.view.BaseActivity;
import com.evberen.androidsdk.common.view.BaseFragment;
import com.evberen.androidsdk.common.widget.ListScroller;
import com.evberen.androidsdk.common.widget.OnScrollObserver;
import com.evberen.sunrise.R;
import com.evberen.sunrise.adapter.LearnTeachAdapter;
import com.evberen.sunrise.adapter.LearnTeachSidebarAdapter;
import com.evberen.sunrise.databinding.FragmentLearnTeachTabBinding;
import com.evberen.sunrise.event.LearnTeachDataChangeEvent;
import com.evberen.sunrise.event.RatingDialogEvent;
import com.evberen.sunrise.util.AppRaterUtil;
import com.evberen.sunrise.viewmodel.LearnTeachAnswerViewModel;
import com.evberen.sunrise.viewmodel.LearnTeachDrAiViewModel;
import com.evberen.sunrise.viewmodel.LearnTeachQuestionViewModel;
import com.evberen.sunrise.viewmodel.LearnTeachSearchViewModel;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class LearnTeachTabFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener {
    /**
     * Subscriptions are grouped by when they must be dropped: eventDisposables and feedDisposables
     * with the view in onDestroyView, startStopDisposables in onStop, and feedDisposables also on
     * every filter change.
     */
    private final CompositeDisposable eventDisposables = new CompositeDisposable();
    private final CompositeDisposable startStopDisposables = new CompositeDisposable();
    private final CompositeDisposable feedDisposables = new CompositeDisposable();
    private final CompositeDisposable sideFeedDisposables = new CompositeDisposable();
    /**
     * Drives paging from touches on the list; isLoading reports the pull-to-refresh spinner, so
     * the scroller holds back while a refresh is showing.
     */
    private final ListScroller listScroller = new ListScroller() {
        @Override
        public void loadMore(int currentItemCount) {
            // With no items shown there is nothing to continue from, so only a non-empty list asks
            // for the page after the last one that returned data.
            if (currentItemCount > 0) {
                fetchFeed(page + 1);
            }
        }

        @Override
        public boolean isLoading() {
            return binding.swipeRefreshLayout.isRefreshing();
        }
    };
    /**
     * page is the last page that came back non-empty. If page 2 is loaded and page 3 returns
     * nothing, page stays 2, so the next scroll asks for page 3 again.
     */
    private int mode, page;
    /**
     * Holds view models of mixed types in display order; it lives with the fragment rather than
     * the view, so it outlasts view recreation.
     */
    private List<Object> feeds;
    private LearnTeachAdapter adapter;
    private FragmentLearnTeachTabBinding binding;

    private Handler feedQueryHandler;
    /**
     * The same Runnable instance must be posted and removed, otherwise removeCallbacks in
     * filterChanged would not cancel an earlier post.
     */
    private Runnable getFeedItemsRunnable = this::onRefresh;
    private Fragment searchFragment;

    /**
     * The mode is stored in the arguments bundle so a recreated fragment gets it back in onCreate.
     */
    public static LearnTeachTabFragment newInstance (int mode) {
        LearnTeachTabFragment fragment = new LearnTeachTabFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("mode", mode);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Assumes the fragment was built through newInstance; without arguments this line throws.
        mode = getArguments().getInt("mode");
        feeds = new ArrayList<>();
        Map<String, String> specialties = new TreeMap<>();
        // When an item reports an ObservableBoolean turning true, that counts toward the
        // app-rating trigger and may show the rating dialog.
        adapter = new LearnTeachAdapter(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {
                if (observable instanceof ObservableBoolean) {
                    if (((ObservableBoolean) observable).get()) {
                        AppRaterUtil.increaseAppRateTriggerCount(getActivity(), "learnAndTeachCount");
                        AppRaterUtil.showAppRatingDialog(getActivity(), "showRateAppAtLearnAndTeach");
                    }
                }
            }
        });
        new LearnTeachSidebarAdapter();
        // A Handler built this way binds to the calling thread's looper, which is the main thread
        // in onCreate, so the debounced refresh runs on the UI thread.
        feedQueryHandler = new Handler();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_learn_teach_tab, container, false);
        binding.swipeRefreshLayout.setOnRefreshListener(this);

        // After recreation the child manager may already hold the search fragment, so it is reused
        // instead of being created twice.
        FragmentManager fm = getChildFragmentManager();
        searchFragment = fm.findFragmentById(R.id.searchLayout);
        if (searchFragment == null) {
            searchFragment = LearnTeachSearchFragment.newInstance(mode);
        }
        fm.beginTransaction().replace(R.id.searchLayout, searchFragment).commit();

        // The search bar overlays the list, so the list and the empty message get top padding
        // equal to its measured height. A 120 px bar gives 120 px of padding. The listener runs on
        // every layout pass, so the padding follows any height change.
        binding.searchLayout.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            int row = binding.searchLayout.getMeasuredHeight();
            binding.recyclerView.setPadding(0, row, 0, 0);
            binding.noResult.setPadding(0, row, 0, 0);
        });
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View root, Bundle savedInstanceState) {
        ViewUtil.setRefreshLayoutColorScheme(binding.swipeRefreshLayout);

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        binding.recyclerView.setAdapter(adapter);
        // Touches on the list feed the scroller, which calls loadMore near the end of the list.
        binding.recyclerView.setOnTouchListener(listScroller);
        // Scrolling that hides content also slides the search bar away, and scrolling back brings
        // it in again.
        binding.recyclerView.addOnScrollListener(new OnScrollObserver() {
            @Override
            public void onHide() {
                LearnTeachTabFragment.this.showSearchFragment(false);
            }

            @Override
            public void onShow() {
                LearnTeachTabFragment.this.showSearchFragment(true);
            }
        });
        // On a data change, shows the rating dialog and removes the first feed item tied to the
        // changed resource. That is a question equal to it, an answer whose review equals it, an
        // answer whose review's question equals it, or a Dr AI item equal to it. The break means
        // each event removes at most one item.
        eventDisposables.add(EventBus.INSTANCE.get().ofType(LearnTeachDataChangeEvent.class)
                .subscribe(event -> {
                    AppRaterUtil.showAppRatingDialog(getActivity(), "showRateAppAtLearnAndTeach");
                    for (Iterator<Object> iterator = feeds.iterator(); iterator.hasNext(); ) {
                        Object o = iterator.next();
                        if (o instanceof LearnTeachQuestionViewModel &&
                                ((LearnTeachQuestionViewModel) o).getUserQuestion().equals(event.getResource())) {
                            iterator.remove();
                            adapter.setItems(feeds);
                            adapter.notifyDataSetChanged();
                            break;
                        } else if (o instanceof LearnTeachAnswerViewModel &&
                                ((LearnTeachAnswerViewModel) o).getPeerReview().equals(event.getResource())) {
                            iterator.remove();
                            adapter.setItems(feeds);
                            adapter.notifyDataSetChanged();
                            break;
                        } else if (o instanceof LearnTeachAnswerViewModel &&
                                event.getResource().equals(((LearnTeachAnswerViewModel) o).getPeerReview().getQuestion())) {
                            iterator.remove();
                            adapter.setItems(feeds);
                            adapter.notifyDataSetChanged();
                            break;
                        } else if (o instanceof LearnTeachDrAiViewModel &&
                                ((LearnTeachDrAiViewModel) o).getItem().equals(event.getResource())) {
                            iterator.remove();
                            adapter.setItems(feeds);
                            adapter.notifyDataSetChanged();
                            break;
                        }
                    }
                }));
        // Re-feeding the unchanged list makes the adapter rebind rows whose items changed in
        // place.
        eventDisposables.add(EventBus.INSTANCE.get().ofType(ItemChangedEvent.class)
                .subscribe(event -> adapter.setItems(feeds)));

        // feeds survives view destruction, so the network is hit only when nothing is loaded yet.
        // A page request dropped with the old view is asked again by the next scroll.
        if (feeds.isEmpty()) {
            onRefresh();
        } else {
            adapter.setItems(feeds);
            // A fetch cleared in onDestroyView leaves the scroller disabled and the footer spinner
            // showing, so both are reset here.
            listScroller.setEnabled(true);
            adapter.showFooterProgress(false);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // The rating-dialog request is listened to only while the fragment is started, and dropped
        // in onStop.
        startStopDisposables.add(EventBus.INSTANCE.get().ofType(RatingDialogEvent.class)
                .subscribe(event -> AppRaterUtil.showAppRatingDialog(getActivity(), "showRateAppAtLearnAndTeach")));
    }

    @Override
    public void onStop() {
        super.onStop();
        startStopDisposables.clear();
    }

    @Override
    public void onDestroyView() {
        // The view-bound listeners and requests are released before the superclass tears the view
        // down, because their callbacks touch binding.
        ViewUtil.destroyRefreshLayout(binding.swipeRefreshLayout);
        eventDisposables.clear();
        feedDisposables.clear();
        sideFeedDisposables.clear();
        super.onDestroyView();
    }

    @Override
    public void onRefresh() {
        // A swipe has already turned the spinner on; calls from code (first load, debounced filter
        // change) turn it on here, which also makes listScroller.isLoading report true.
        if (!binding.swipeRefreshLayout.isRefreshing()) {
            binding.swipeRefreshLayout.setRefreshing(true);
        }
        fetchFeed(1);
    }


    private void fetchFeed(int page) {
        // getParentFragment must be a LearnTeachFragment. Until it exists and its language data is
        // ready, no request is made.
        LearnTeachFragment parent = (LearnTeachFragment) getParentFragment();
        if (parent == null || !parent.isLanguageDataReady) {
            return;
        }
        LearnTeachSearchViewModel searchModel = parent.getSearchModel(mode);
        io.reactivex.Observable<List<Resource>> o = null;
        // The empty message is hidden while loading, and its text is chosen by whether a search
        // query is active.
        binding.noResult.setVisibility(View.GONE);
        if (TextUtils.isEmpty(searchModel.queryString)) {
            binding.noResult.setText(R.string.learn_teach_feed_no_result);
        } else {
            binding.noResult.setText(R.string.learn_teach_feed_no_search_result);
        }
        // Each mode asks for 10 items per page. Mode 2 ignores the search filters and requests
        // only the Treatment type.
        if (mode == 0) {
            o = HopesClient.get().getExpertFeed(page, 10, searchModel.queryString, searchModel.filterSpecialty.get(), searchModel.getFilterLanguage());
        } else if (mode == 3) {
            o = HopesClient.get().getPeerReviewFeed(page, 10, searchModel.queryString, searchModel.filterSpecialty.get(), searchModel.getFilterLanguage());
        } else if (mode == 1) {
            o = HopesClient.get().getUserQuestions(page, 10, searchModel.queryString, searchModel.filterSpecialty.get(), searchModel.getFilterLanguage());
        } else if (mode == 2) {
            String[] types = {"Treatment"};
            o = HopesClient.get().getDrAiFeed(page, 10, types);
        }

        // Disabling the scroller stops a second page request while this one is in flight. The
        // footer spinner is only for later pages, since page 1 uses the pull spinner.
        listScroller.setEnabled(false);
        if (page > 1) {
            adapter.showFooterProgress(true);
        }
        int finalPage = page;
        feedDisposables.add(o.subscribe(list -> {
            // The old list is cleared only when the first page arrives, so the previous items stay
            // visible during a refresh.
            if (finalPage == 1) {
                feeds.clear();
            }
            if (!list.isEmpty()) {
                this.page = finalPage;
                for (Resource resource : list) {
                    if (resource instanceof PeerReview) {
                        // Fill in a question without text from the full copy in the same page
                        PeerReview peerReview = (PeerReview) resource;
                        // contains and indexOf find the full question in the same page through
                        // equals, and that copy replaces the text-less one.
                        if (TextUtils.isEmpty(peerReview.getQuestion().getText()) && list.contains(peerReview.getQuestion())) {
                            peerReview.setQuestion((UserQuestion) list.get(list.indexOf(peerReview.getQuestion())));
                        }
                    }
                    // Resources with no view model are dropped rather than shown as empty rows.
                    Object vm = generateFeedViewModel(resource);
                    if (vm != null) {
                        feeds.add(vm);
                    }
                }
            }
            adapter.setItems(feeds);

            // The empty message appears only when page 1 yields nothing; an empty later page just
            // ends the list.
            if (feeds.isEmpty() && finalPage == 1) {
                binding.noResult.setVisibility(View.VISIBLE);
            } else {
                binding.noResult.setVisibility(View.GONE);
            }

            binding.swipeRefreshLayout.setRefreshing(false);
            listScroller.setEnabled(true);
            adapter.showFooterProgress(false);
            // After a refresh the list jumps back to the top so the new first page is in view.
            if (finalPage == 1) {
                ((LinearLayoutManager) binding.recyclerView.getLayoutManager()).scrollToPosition(0);
            }
        }, throwable -> {
            // On failure the loading indicators are reset. A failed first page empties the list
            // and shows the empty message, while a failed later page keeps the items already
            // shown.
            binding.swipeRefreshLayout.setRefreshing(false);
            listScroller.setEnabled(true);
            adapter.showFooterProgress(false);
            if (finalPage == 1) {
                feeds.clear();
                adapter.setItems(feeds);
                binding.noResult.setVisibility(View.VISIBLE);
            } else {
                binding.noResult.setVisibility(View.GONE);
            }
        }));
    }

    /**
     * Maps each API resource type to its row view model. ReviewCaseItem and unknown types give
     * null, which fetchFeed skips.
     */
    private Object generateFeedViewModel(Resource resource) {
        if (resource instanceof PeerReview) {
            return new LearnTeachAnswerViewModel(getActivity().getApplication(), (PeerReview) resource);
        } else if (resource instanceof UserQuestion) {
            return new LearnTeachQuestionViewModel((UserQuestion) resource, true);
        } else if (resource instanceof ReviewTreatmentItem) {
            return new LearnTeachDrAiViewModel(getActivity().getApplicationContext(), (ReviewTreatmentItem) resource);
        } else if (resource instanceof ReviewAttributeItem) {
            return new LearnTeachDrAiViewModel(getActivity().getApplicationContext(), (ReviewAttributeItem) resource);
        } else if (resource instanceof ReviewCaseItem) {
            return null;
        } else if (resource instanceof ReviewTriageItem) {
            return new LearnTeachDrAiViewModel(getActivity().getApplicationContext(), (ReviewTriageItem) resource);
        } else {
            return null;
        }
    }

    /**
     * Hiding moves the bar up by its own height and also closes the keyboard; the activity must be
     * a BaseActivity. Before onCreateView sets searchFragment, this does nothing.
     */
    private void showSearchFragment(boolean show) {
        if (searchFragment != null) {
            if (show) {
                binding.searchLayout.animate().translationY(0).setInterpolator(new DecelerateInterpolator(2.0f));
            } else {
                binding.searchLayout.animate().translationY(-binding.searchLayout.getHeight()).setInterpolator(new AccelerateInterpolator(2.0f));
                ((BaseActivity) getActivity()).hideKeyboard();
            }
        }
    }

    /**
     * Cancels any in-flight page request and restarts a 500 ms timer for onRefresh. Three filter
     * changes 200 ms apart therefore cause one refresh, 500 ms after the last change.
     */
    void filterChanged() {
        feedDisposables.clear();
        feedQueryHandler.removeCallbacks(getFeedItemsRunnable);
        feedQueryHandler.postDelayed(getFeedItemsRunnable, 500);
    }
}
