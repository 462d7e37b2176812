/*
 * Lists the care-pathway goals of one category, ten goals per page, with each goal shown as a
 * bucket row of up to five feed items. Loading takes two steps: loadMore fetches a page of goals,
 * then loadBucket sends one multi-search for all of them and appends a row for each goal that has
 * feed items to resultList before passing it to the adapter. Pull-to-refresh starts again from
 * page 1 with a new list object, and dragging at the bottom asks for the next page. Callbacks
 * compare the list they captured with resultList and ignore replies from before a refresh. Loaded
 * rows and the page number are saved to and restored from the instance state.
 */
package com.evberen.androidsdk.common.fragment;

import android.os.Bundle;
import android.text.TextUtils;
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
import com.evberen.androidsdk.api.model.CarePathwayFeedItemBucket;
import com.evberen.androidsdk.api.model.Goal;
import com.evberen.androidsdk.common.R;
import com.evberen.androidsdk.common.adapter.CarePathwayBucketAdapterDelegate;
import com.evberen.androidsdk.common.adapter.CarePathwayBucketItemViewModel;
import com.evberen.androidsdk.common.adapter.EndlessListDelegationAdapter;
import com.evberen.androidsdk.common.adapter.ExtendedAdapterDelegatesManager;
import com.evberen.androidsdk.common.databinding.FragmentCareStoreSingleBinding;
import com.evberen.androidsdk.common.util.RxJavaUtil;
import com.evberen.androidsdk.common.util.ViewUtil;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CareStoreSingleFragment extends Fragment implements SwipeRefreshLayout.OnRefreshListener {
    private FragmentCareStoreSingleBinding fragmentBinding;
    private EndlessListDelegationAdapter adapter;
    /**
     * Every goal and bucket subscription is kept here until onDestroyView.
     */
    private Set<Disposable> uiDisposable = new HashSet<>();

    public final static String ARGS_PAGE_CATEGORY = "page_category";

    private String categoryId;
    private HopesClient client;
    /**
     * Last page whose goals came back non-empty. A failed or empty page leaves it unchanged, so
     * the next drag asks for the same page again.
     */
    private int mCurrentPage;
    private static final int PER_PAGE = 10;

    // For savedInstanceState
    private List<Object> resultList;
    private static final String ARGS_SAVE_CURRENT_PAGE_NUM = "args_save_current_page_num";
    private static final String ARGS_SAVE_RESULT = "args_save_result";

    /**
     * Passes the category through the arguments so it survives recreation. A null or empty value
     * leaves categoryId null in onCreate.
     */
    public static CareStoreSingleFragment newInstance(String category) {
        CareStoreSingleFragment fragment = new CareStoreSingleFragment();
        Bundle args = new Bundle();
        args.putString(ARGS_PAGE_CATEGORY, category);
        fragment.setArguments(args);
        return fragment;
    }

    private RecyclerView.OnScrollListener onScrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {

        }

        @Override
        public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
            // With no child views the list is empty, and dragging never loads more.
            View line = recyclerView.getChildAt(recyclerView.getChildCount() - 1);
            if (line == null || recyclerView.getLayoutManager() == null) return;
            // No paging while a pull-to-refresh is running.
            if (fragmentBinding.refreshLayout.isRefreshing()) return;
            // canScrollVertically(1) is false once the list can't move any further down.
            boolean isBottom = !recyclerView.canScrollVertically(1);
            if (newState == RecyclerView.SCROLL_STATE_DRAGGING && isBottom) {
                // The footer spinner also serves as the in-flight flag. loadMore shows it before
                // sending and the finish paths hide it, so a second drag during a load is ignored.
                if (!adapter.isFooterProgressShown()) {
                    loadMore(mCurrentPage + 1);
                }
            }
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only a non-empty category is taken; otherwise categoryId stays null and is sent as such.
        if (getArguments() != null && !TextUtils.isEmpty(getArguments().getString(ARGS_PAGE_CATEGORY))) {
            categoryId = getArguments().getString(ARGS_PAGE_CATEGORY);
        }
        client = HopesClient.get();
        ExtendedAdapterDelegatesManager<List<Object>> delegatesManager = new ExtendedAdapterDelegatesManager<>();
        delegatesManager.addDelegate(new CarePathwayBucketAdapterDelegate());
        adapter = new EndlessListDelegationAdapter(delegatesManager);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        fragmentBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_care_store_single, container, false);
        fragmentBinding.refreshLayout.setOnRefreshListener(this);
        return fragmentBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        JSONObject payload = new JSONObject();
        try {
            payload.put("scene_name", "care-guide-store-category");
            payload.put("category_id", categoryId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Logging.log(new Event("care_guide", "scene_appeared", payload));
        fragmentBinding.carePlanRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        fragmentBinding.carePlanRecyclerView.setAdapter(adapter);
        fragmentBinding.carePlanRecyclerView.addOnScrollListener(onScrollListener);
        ViewUtil.setRefreshLayoutColorScheme(fragmentBinding.refreshLayout);

        // Restores the rows and page number written by onSaveInstanceState.
        if (savedInstanceState != null) {
            resultList = new ArrayList<>();
            // The saved value holds only bucket view models and is copied into the general object
            // list.
            if (savedInstanceState.containsKey(ARGS_SAVE_RESULT) && savedInstanceState.getSerializable(ARGS_SAVE_RESULT) != null) {
                resultList.addAll(((ArrayList<Object>) savedInstanceState.getSerializable(ARGS_SAVE_RESULT)));
            }
            // getInt returns 0 when the key is missing, which is the case when no rows were saved,
            // so 0 keeps the current page.
            if (savedInstanceState.getInt(ARGS_SAVE_CURRENT_PAGE_NUM) != 0) {
                mCurrentPage = savedInstanceState.getInt(ARGS_SAVE_CURRENT_PAGE_NUM);
            }
        }

        // A non-empty list is shown without a request. This includes a list still held in the
        // field when only the view was rebuilt. Otherwise loading starts from page 1.
        if (resultList == null || resultList.size() == 0) {
            onRefresh();
        } else {
            adapter.setItems(resultList);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Nothing is saved for an empty list, so restoring falls back to a fresh load.
        if (outState != null && resultList != null && !resultList.isEmpty()) {
            ArrayList<CarePathwayBucketItemViewModel> savedList = new ArrayList<>();
            for (int i = 0; i < resultList.size(); i++) {
                // Only bucket rows are written out.
                if (resultList.get(i) instanceof CarePathwayBucketItemViewModel) {
                    savedList.add((CarePathwayBucketItemViewModel) resultList.get(i));
                }
            }
            outState.putSerializable(ARGS_SAVE_RESULT, savedList);
            outState.putInt(ARGS_SAVE_CURRENT_PAGE_NUM, mCurrentPage);
        }
    }

    @Override
    public void onRefresh() {
        // Uses a new list object rather than clear(), so replies to earlier requests see a
        // different list and are dropped.
        resultList = new ArrayList<>();
        mCurrentPage = 1;
        loadMore(mCurrentPage);
    }

    private void loadMore(final int page) {
        // Shown before the request so the scroll listener won't start another one meanwhile.
        adapter.showFooterProgress(true);
        // The captured list marks which refresh this request belongs to.
        final List<Object> list = resultList;
        // Asks for PER_PAGE goals of the given page in this category.
        uiDisposable.add(client.getCarePathwayGoals(categoryId, page, PER_PAGE, true).subscribe(new Consumer<List<Goal>>() {
            @Override
            public void accept(List<Goal> responses) throws Exception {
                // A reply to a request made before the latest refresh is dropped.
                if (list != resultList) return;
                if (responses != null && !responses.isEmpty()) {
                    // Page 1 starts the list over; later pages append to it.
                    if (page == 1) {
                        resultList.clear();
                    }
                    // The page is recorded only once its goals arrived, before the bucket step
                    // runs.
                    mCurrentPage = page;
                    // The refresh indicator and footer stay on until the bucket request ends.
                    loadBucket(responses);
                } else {
                    // An empty page means no more goals; the list stays as it is, except that an
                    // empty page 1 leaves it empty.
                    fragmentBinding.refreshLayout.setRefreshing(false);
                    adapter.showFooterProgress(false);
                    if (page == 1) {
                        // The empty view is shown only when the very first page has no goals.
                        fragmentBinding.emptyView.setVisibility(View.VISIBLE);
                        adapter.setItems(resultList);
                    }
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                // Same stale-reply check. An error leaves mCurrentPage as it was and logs success
                // as the string "false".
                if (list != resultList) return;
                fragmentBinding.refreshLayout.setRefreshing(false);
                adapter.showFooterProgress(false);
                String payload = "{\"scene_name\": \"care-guide-store-category\", \"category_id\": \"<id>\", \"success\": \"false\"}";
                // A null category becomes an empty string in the payload.
                payload = payload.replace("<id>", categoryId != null ? categoryId : "");
                Logging.log(new Event("care_guide", "initial_data_loaded", payload));
            }
        }));
    }

    /**
     * Fetches feed buckets for all goals of a page in one call. For goals with ids 7 and 9, the
     * body is
     * {"queries":{"goal_id":[{"page":1,"per_page":5,"goal_id":7},{"page":1,"per_page":5,"goal_id":9}]},"include":"person,expert"}.
     * Bucket i of the reply is paired with goals.get(i).
     */
    private void loadBucket(final List<Goal> goals) {
        // loadMore passes only non-empty lists, but this guard still hides both spinners before
        // returning.
        if (goals == null || goals.isEmpty()) {
            fragmentBinding.refreshLayout.setRefreshing(false);
            adapter.showFooterProgress(false);
            return;
        }
        JSONObject multiSearchParams = new JSONObject();
        JSONObject queries = new JSONObject();
        JSONArray goalIds = new JSONArray();
        for (int i = 0; i < goals.size(); i++) {
            Goal goal = goals.get(i);
            try {
                JSONObject goalObject = new JSONObject();
                goalObject.put("page", 1).put("per_page", 5).put("goal_id", goal.getId());
                goalIds.put(goalObject);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        try {
            queries.put("goal_id", goalIds);
            multiSearchParams.put("queries", queries);
            multiSearchParams.put("include", "person,expert");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Captured for the same stale-reply check that loadMore uses.
        final List<Object> list = resultList;
        uiDisposable.add(client.multiSearchCarePathwayBuckets(multiSearchParams).subscribe(new Consumer<List<CarePathwayFeedItemBucket>>() {
            @Override
            public void accept(List<CarePathwayFeedItemBucket> buckets) throws Exception {
                // A reply to a request made before the latest refresh is dropped.
                if (list != resultList) return;
                fragmentBinding.refreshLayout.setRefreshing(false);
                adapter.showFooterProgress(false);
                String payload = "{\"scene_name\": \"care-guide-store-category\", \"category_id\": \"<id>\", \"success\": \"true\"}";
                payload = payload.replace("<id>", categoryId != null ? categoryId : "");
                // The success event is logged before the buckets are checked, so it is logged even
                // for an empty reply.
                Logging.log(new Event("care_guide", "initial_data_loaded", payload));

                // An empty reply leaves the list, the empty view and the adapter as they were.
                if (buckets == null || buckets.isEmpty()) return;
                for (int i = 0; i < buckets.size(); i++) {
                    CarePathwayBucketItemViewModel itemViewModel = new CarePathwayBucketItemViewModel(goals.get(i), buckets.get(i), categoryId);
                    // Buckets without feed items are skipped, and a row equal to one already in
                    // the list is not added again.
                    if (!itemViewModel.getFeedItems().isEmpty() && !resultList.contains(itemViewModel)) {
                        resultList.add(itemViewModel);
                    }
                }
                // The empty view follows the list size after merging, so it stays visible if every
                // bucket so far was empty.
                fragmentBinding.emptyView.setVisibility(resultList.size() == 0 ? View.VISIBLE: View.GONE);
                adapter.setItems(resultList);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                // Same stale-reply check; a failed bucket request logs a failure event, and the
                // goals of that page add no rows.
                if (list != resultList) return;
                fragmentBinding.refreshLayout.setRefreshing(false);
                adapter.showFooterProgress(false);
                String payload = "{\"scene_name\": \"care-guide-store-category\", \"category_id\": \"<id>\", \"success\": \"false\"}";
                payload = payload.replace("<id>", categoryId != null ? categoryId : "");
                Logging.log(new Event("care_guide", "initial_data_loaded", payload));
            }
        }));
    }

    @Override
    public void onDestroyView() {
        // Subscriptions are passed to RxJavaUtil.dispose. The footer is hidden because the adapter
        // outlives the view, and a spinner left showing would block paging in the rebuilt view.
        RxJavaUtil.dispose(uiDisposable);
        adapter.showFooterProgress(false);
        super.onDestroyView();
    }
}
