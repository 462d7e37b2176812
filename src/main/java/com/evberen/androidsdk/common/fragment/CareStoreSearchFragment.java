/*
 * Runs a live care-guide search: each edit of the search box sends the text to the client's
 * health-goal autocomplete, wraps each returned attribute in a row view model and hands the list
 * to a delegation adapter that picks a layout per view-model type. When nothing matches, a
 * no-result message row is shown, followed by at most two pathway items from the
 * personalized_for_you feed category. The result list, adapter and client are created in onCreate
 * and outlive the view, which is inflated in onCreateView and given the adapter in onViewCreated.
 * Scene appearance and each search outcome are logged as care_guide events.
 */
package com.evberen.androidsdk.common.fragment;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.evberen.androidsdk.api.HopesClient;
import com.evberen.androidsdk.api.event.Event;
import com.evberen.androidsdk.api.event.Logging;
import com.evberen.androidsdk.api.model.Attribute;
import com.evberen.androidsdk.api.model.CarePathwayFeedModel;
import com.evberen.androidsdk.common.R;
import com.evberen.androidsdk.common.adapter.CarePathwayFeedItemAdapterDelegate;
import com.evberen.androidsdk.common.adapter.CareStoreAutocompleteAdapterDelegate;
import com.evberen.androidsdk.common.adapter.CareStoreMessageAdapterDelegate;
import com.evberen.androidsdk.common.adapter.EndlessListDelegationAdapter;
import com.evberen.androidsdk.common.adapter.ExtendedAdapterDelegatesManager;
import com.evberen.androidsdk.common.databinding.FragmentCareStoreSearchBinding;
import com.evberen.androidsdk.common.util.RxJavaUtil;
import com.evberen.androidsdk.common.view.BaseFragment;
import com.evberen.androidsdk.common.viewmodel.CarePathwayFeedViewModel;
import com.evberen.androidsdk.common.viewmodel.CareStoreAutocompleteViewModel;
import com.evberen.androidsdk.common.viewmodel.CareStoreMessageViewModel;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public class CareStoreSearchFragment extends BaseFragment implements TextWatcher {
    private FragmentCareStoreSearchBinding fragmentBinding;
    private EndlessListDelegationAdapter adapter;
    /**
     * One list is reused for every query: each autocomplete reply empties it, refills it and
     * passes it to the adapter.
     */
    private List<Object> searchResults;
    private HopesClient client;
    /**
     * Latest text of the search box. The callbacks read this field when they run, not a copy taken
     * when the request was sent.
     */
    private String searchQuery;
    private Set<Disposable> eventDisposables = new HashSet<>();
    /**
     * Holds the pending autocomplete request and any no-result pathway request, so a new keystroke
     * can cancel both at once.
     */
    private CompositeDisposable compositeDisposable = new CompositeDisposable();
    public static final String EXTRA_SHOW_TITLE_BAR = "show_title_bar";
    /**
     * Stays true when there are no arguments or no EXTRA_SHOW_TITLE_BAR value.
     */
    private boolean showTitleBar = true;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            showTitleBar = getArguments().getBoolean(EXTRA_SHOW_TITLE_BAR, true);
        }
        // One delegate for each row type this screen puts into searchResults: autocomplete
        // suggestions, the no-result message and pathway feed items.
        ExtendedAdapterDelegatesManager<List<Object>> delegatesManager = new ExtendedAdapterDelegatesManager<>();
        delegatesManager.addDelegate(new CareStoreAutocompleteAdapterDelegate());
        delegatesManager.addDelegate(new CareStoreMessageAdapterDelegate());
        delegatesManager.addDelegate(new CarePathwayFeedItemAdapterDelegate());
        adapter = new EndlessListDelegationAdapter(delegatesManager);
        searchResults = new ArrayList<>();
        client = HopesClient.get();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent, so the root is not attached here; the returned view is added
        // by the fragment machinery.
        fragmentBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_care_store_search, null, false);
        if (showTitleBar) {
            fragmentBinding.titleBar.setVisibility(View.VISIBLE);
        } else {
            // When the built-in bar is hidden, the screen name goes into the activity title
            // instead.
            fragmentBinding.titleBar.setVisibility(View.GONE);
            getActivity().setTitle(getResources().getString(R.string.find_care_guide));
        }
        fragmentBinding.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().onBackPressed();
            }
        });
        LinearLayoutManager rvLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        fragmentBinding.searchResults.setLayoutManager(rvLayoutManager);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(fragmentBinding.searchResults.getContext(),
                rvLayoutManager.getOrientation());
        fragmentBinding.searchResults.addItemDecoration(dividerItemDecoration);
        // The fragment is its own TextWatcher, and only afterTextChanged does any work.
        fragmentBinding.searchInput.addTextChangedListener(this);
        return fragmentBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        JSONObject sceneAppearedPayload = new JSONObject();
        try {
            sceneAppearedPayload.put("scene_name", "care-guide-store-search");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Logging.log(new Event("care_guide", "scene_appeared", sceneAppearedPayload));
        // The adapter is attached after the scene event is logged. It is created in onCreate, so a
        // rebuilt view still shows the last results.
        fragmentBinding.searchResults.setAdapter(adapter);
    }

    @Override
    public void onDestroyView() {
        RxJavaUtil.dispose(eventDisposables);
        // Cancels pending requests along with the view, so their callbacks can't run against a
        // destroyed binding.
        compositeDisposable.clear();
        super.onDestroyView();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        searchQuery = s.toString();
        // Cancels the previous keystroke's requests, so only the newest query fills the list.
        // Typing "ca" and then "car" leaves only the reply for "car".
        compositeDisposable.clear();
        compositeDisposable.add(client.healthGoalAutocomplete(searchQuery)
                .subscribe(new Consumer<List<Attribute>>() {
                    @Override
                    public void accept(List<Attribute> response) throws Exception {
                        // Runs on every reply, including an empty one, so old suggestions never
                        // mix with new ones.
                        searchResults.clear();
                        if (response != null && !response.isEmpty()) {
                            for (int i = 0; i < response.size(); i++) {
                                // Each attribute is wrapped together with the query as it stands
                                // when the reply arrives.
                                CareStoreAutocompleteViewModel viewModel = new CareStoreAutocompleteViewModel(response.get(i), searchQuery);
                                searchResults.add(viewModel);
                            }
                            // The adapter is updated here only for matches. The empty case waits
                            // for handleNoResults to finish its own request.
                            adapter.setItems(searchResults);

                            JSONObject searchPayload = new JSONObject();
                            try {
                                searchPayload.put("scene_name", "care-guide-store-search");
                                searchPayload.put("query", searchQuery);
                                searchPayload.put("success", true);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            Logging.log(new Event("care_guide", "search_results_showed", searchPayload));
                        } else {
                            // Appends the message row and the pathway items to the list, which is
                            // already empty at this point.
                            handleNoResults();
                            // The query is inserted as an escaped JSON string literal
                            String searchPayload = "{\"scene_name\": \"care-guide-store-search\", \"query\": <query_string>, \"success\": false}";
                            searchPayload = searchPayload.replace("<query_string>", JSONObject.quote(searchQuery));
                            Logging.log(new Event("care_guide", "search_results_showed", searchPayload));
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        JSONObject searchPayload = new JSONObject();
                        try {
                            searchPayload.put("scene_name", "care-guide-store-search");
                            searchPayload.put("query", searchQuery);
                            searchPayload.put("success", false);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        Logging.log(new Event("care_guide", "search_results_showed", searchPayload));
                    }
                }));
    }

    /**
     * Adds a message row in which {search_query} is replaced by the raw query, then asks for page
     * 1 of the personalized_for_you category with two items per page. The adapter is refreshed on
     * both success and error, so the message shows once the request ends either way. For a query
     * "xyz" with no matches, the list becomes the message plus up to two pathway rows.
     */
    private void handleNoResults() {
        searchResults.add(new CareStoreMessageViewModel(getString(R.string.care_store_search_no_result).replace("{search_query}", searchQuery)));
        HashMap<String, String> catQueryMap = new HashMap<>();
        catQueryMap.put("care_pathway_feed_category_id", "personalized_for_you");
        // This request joins compositeDisposable, so the next keystroke cancels it as well.
        compositeDisposable.add(client.getCarePathways(catQueryMap, 1, 2).subscribe(new Consumer<List<CarePathwayFeedModel>>() {
            @Override
            public void accept(List<CarePathwayFeedModel> result) throws Exception {
                if (result != null && !result.isEmpty()) {
                    // The i < 2 cap keeps at most two items even if the server returns more than
                    // the per-page count asked for.
                    for (int i = 0; i < result.size() && i < 2; i++) {
                        searchResults.add(new CarePathwayFeedViewModel(result.get(i)));
                    }
                }
                adapter.setItems(searchResults);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                // The no-result message is shown without pathways.
                throwable.printStackTrace();
                adapter.setItems(searchResults);
            }
        }));
    }
}
