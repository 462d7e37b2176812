/*
 * Shows a paged, pull-to-refresh feed of care pathways for one goal or attribute topic, which it
 * reads from its arguments. onCreate builds one adapter that outlives view recreation.
 * onViewCreated wires the list and either reuses the kept resultList or calls onRefresh. loadMore
 * fetches pages of ten from the client and merges them into resultList. A drag at the bottom of
 * the list asks for mCurrentPage + 1, and mCurrentPage moves only after a page returns items.
 * Requests live in disposables and are cleared when the view is destroyed, so a pending request
 * stops before it can reach the released binding.
 */
package com.evberen.androidsdk.common.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.evberen.androidsdk.api.HopesClient;
import com.evberen.androidsdk.api.event.Event;
import com.evberen.androidsdk.api.event.Logging;
import com.evberen.androidsdk.api.model.CarePathwayFeedModel;
import com.evberen.androidsdk.common.R;
import com.evberen.androidsdk.common.adapter.CarePathwayFeedItemAdapterDelegate;
import com.evberen.androidsdk.common.adapter.EndlessListDelegationAdapter;
import com.evberen.androidsdk.common.adapter.ExtendedAdapterDelegatesManager;
import com.evberen.androidsdk.common.databinding.FragmentCareStoreTopicDetailBinding;
import com.evberen.androidsdk.common.util.ViewUtil;
import com.evberen.androidsdk.common.viewmodel.CarePathwayFeedViewModel;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.json.JSONException;
import org.json.JSONObject;

public class CareStoreTopicDetailFragment extends Fragment implements SwipeRefreshLayout.OnRefreshListener {

    /**
     * Argument keys written by newInstance and read back in onCreate.
     */
    public static final String ARGS_TOPIC_TYPE = "args_topic_type";
    public static final String ARGS_TOPIC_NAME = "args_topic_name";
    public static final String ARGS_TOPIC_ID = "args_topic_id";
    public static final String ARGS_SHOW_TITLE = "args_show_title";

    /**
     * Values for topicType; only TYPE_GOAL changes the request key, so any other value, including
     * the default, queries by attribute.
     */
    public static final String TYPE_ATTRIBUTE = "attribute";
    public static final String TYPE_GOAL = "goal";

    private String topicType;
    private String topicId;
    private String topicName;
    private boolean showTitle;

    /**
     * Items shown by the adapter, kept on the fragment so a recreated view can show them again
     * without a new request.
     */
    private List<Object> resultList;
    /**
     * Last page that returned items; the scroll listener requests the page after it.
     */
    private int mCurrentPage;
    private FragmentCareStoreTopicDetailBinding fragmentBinding;
    private EndlessListDelegationAdapter adapter;
    private HopesClient client;
    /**
     * Holds every in-flight page request so onDestroyView can cancel them together.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    /**
     * Packs the topic into arguments so the values survive the system recreating the fragment
     * through its empty constructor.
     */
    public static CareStoreTopicDetailFragment newInstance(String topicType, String topicId, String topicName, boolean showTitle) {
        CareStoreTopicDetailFragment fragment = new CareStoreTopicDetailFragment();

        Bundle args = new Bundle();
        args.putString(ARGS_TOPIC_TYPE, topicType);
        args.putString(ARGS_TOPIC_ID, topicId);
        args.putString(ARGS_TOPIC_NAME, topicName);
        args.putBoolean(ARGS_SHOW_TITLE, showTitle);
        fragment.setArguments(args);

        return fragment;
    }

    public CareStoreTopicDetailFragment() {}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // getString falls back to TYPE_ATTRIBUTE when the key is absent or holds null;
            // showTitle defaults to false.
            topicType = getArguments().getString(ARGS_TOPIC_TYPE, TYPE_ATTRIBUTE);
            topicId = getArguments().getString(ARGS_TOPIC_ID);
            topicName = getArguments().getString(ARGS_TOPIC_NAME);
            showTitle = getArguments().getBoolean(ARGS_SHOW_TITLE);
        }
        client = HopesClient.get();
        // The adapter is built once per fragment instance, not once per view, so it keeps its
        // items across view recreation; the feed delegate goes into the same manager the adapter
        // holds.
        ExtendedAdapterDelegatesManager<List<Object>> delegatesManager = new ExtendedAdapterDelegatesManager<>();
        adapter = new EndlessListDelegationAdapter(delegatesManager);
        delegatesManager.addDelegate(new CarePathwayFeedItemAdapterDelegate());
    }

    @Override
    public View onCreateView(@NotNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        fragmentBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_care_store_topic_detail, container, false);
        fragmentBinding.refreshLayout.setOnRefreshListener(this);
        return fragmentBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // With showTitle, the layout's own title bar shows the name and its back button goes
        // through the activity's back handling; otherwise the bar is hidden and the name becomes
        // the activity title. A null name shows as empty text.
        if (showTitle) {
            fragmentBinding.fragmentTitle.setText(topicName != null ? topicName : "");
            fragmentBinding.backButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    getActivity().onBackPressed();
                }
            });
        } else {
            fragmentBinding.titleBar.setVisibility(View.GONE);
            getActivity().setTitle(topicName != null ? topicName : "");
        }

        fragmentBinding.carePlanRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        fragmentBinding.carePlanRecyclerView.setAdapter(adapter);
        fragmentBinding.carePlanRecyclerView.addOnScrollListener(onScrollListener);

        ViewUtil.setRefreshLayoutColorScheme(fragmentBinding.refreshLayout);

        // A non-empty kept list means the view is being recreated, so its items go back to the
        // adapter; a null or empty list triggers a fresh first-page load.
        if (resultList != null && resultList.size() != 0) {
            adapter.setItems(resultList);
        } else {
            onRefresh();
        }

        ViewUtil.hideIme(fragmentBinding.getRoot());
        // Logging
        JSONObject data = new JSONObject();
        // If a put fails, the exception is printed and the event is still logged with whatever
        // fields were set.
        try {
            data.put("scene_name", "care-guide-store-goal-feed");
            data.put("goal_id", topicId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Logging.log(new Event("care_guide", "scene_appeared", data));
    }

    @Override
    public void onDestroyView() {
        // clear disposes pending requests but leaves the container usable, which a later
        // onCreateView on this same instance needs.
        disposables.clear();
        super.onDestroyView();
    }

    @Override
    public void onRefresh() {
        // A new list and page counter make the first page replace what was shown rather than
        // extend it.
        resultList = new ArrayList<>();
        mCurrentPage = 1;
        loadMore(1);
    }

    private void loadMore(final int pageIndex) {
        // The spinner shows for every page, including pages triggered by scrolling, and both the
        // success and the error callback turn it off.
        fragmentBinding.refreshLayout.setRefreshing(true);
        HashMap<String, String> options = new HashMap<>();
        // Example: topicType goal with id 7 sends goal_id=7, while attribute sends
        // kb_attribute_id=7; each page asks for ten items.
        String topicIdKey = TYPE_GOAL.equals(topicType) ? "goal_id" : "kb_attribute_id";
        options.put(topicIdKey, topicId);
        disposables.add(client.getCarePathways(options, pageIndex, 10)
                .subscribe(new Consumer<List<CarePathwayFeedModel>>() {
                    @Override
                    public void accept(List<CarePathwayFeedModel> carePathways) throws Exception {
                        fragmentBinding.refreshLayout.setRefreshing(false);
                        String template = "{\"scene_name\": \"care-guide-store-goal-feed\", \"goal_id\": \"<id>\", \"success\": \"true\"}";
                        String message = template.replace("<id>", topicId);
                        Logging.log(new Event("care_guide", "initial_data_loaded", message));
                        // An empty page 1 hands the adapter the empty list so old rows disappear.
                        // An empty later page changes nothing and leaves mCurrentPage as it was,
                        // so the next bottom drag asks for the same page again.
                        if (carePathways == null || carePathways.isEmpty()) {
                            setNoResults(true);
                            if (pageIndex == 1) {
                                adapter.setItems(resultList);
                            }
                        } else {
                            // Clearing on page 1 keeps a first-page reply from stacking onto
                            // existing items.
                            if (pageIndex == 1) {
                                resultList.clear();
                            }
                            for (int i = 0; i < carePathways.size(); i ++) {
                                CarePathwayFeedViewModel carePathwayFeedViewModel = new CarePathwayFeedViewModel(carePathways.get(i));
                                carePathwayFeedViewModel.setSceneName("care-guide-store-goal-feed");
                                // Skips items already present by the view model's equals, so
                                // overlapping pages do not repeat rows.
                                if(!resultList.contains(carePathwayFeedViewModel)) {
                                    resultList.add(carePathwayFeedViewModel);
                                }
                            }

                            adapter.setItems(resultList);

                            // only advance the page once results came back
                            if (carePathways.size() > 0) {
                                mCurrentPage = pageIndex;
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // On failure only the spinner and the log change; the list and
                        // mCurrentPage keep their values, so a later drag retries the same next
                        // page.
                        fragmentBinding.refreshLayout.setRefreshing(false);
                        String template = "{\"scene_name\": \"care-guide-store-goal-feed\", \"goal_id\": \"<id>\", \"success\": \"false\"}";
                        String message = template.replace("<id>", topicId);
                        Logging.log(new Event("care_guide", "initial_data_loaded", message));
                    }
                }));
    }

    private void setNoResults(boolean noResults) {
    }

    private RecyclerView.OnScrollListener onScrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        }

        @Override
        public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
            // With no children lastChild is null and nothing loads, so an empty list cannot
            // trigger paging.
            View lastChild = recyclerView.getChildAt(recyclerView.getChildCount() - 1);
            if (lastChild != null && recyclerView.getLayoutManager() != null) {
                // Loads when a drag starts while the list cannot scroll further down. Example:
                // after pages 1 and 2 have loaded, mCurrentPage is 2, so dragging at the bottom
                // requests page 3.
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING && !recyclerView.canScrollVertically(1)) {
                    loadMore(mCurrentPage + 1);
                }
            }
        }
    };
}
