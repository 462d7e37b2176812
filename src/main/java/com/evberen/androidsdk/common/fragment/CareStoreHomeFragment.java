/*
 * Lists the care pathways of one feed category, page by page, with swipe-to-refresh and a
 * load-more when the user drags past the end. onRefresh restarts at page 1; loadMore asks the
 * client for ten items filtered by category id and, when present, chat session id, wraps each in a
 * CarePathwayFeedViewModel, skips ones already in resultList and hands the whole list to the
 * adapter. The adapter's footer progress is shown for the duration of a load and also stops the
 * scroll listener from starting a second one. Loaded view models and the page number go into the
 * saved state and are shown again on recreation without a fetch. It can also turn a
 * CarePathwayMessage with %n placeholders into styled text with links and nested lists.
 */
package com.evberen.androidsdk.common.fragment;

import android.os.Bundle;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.evberen.androidsdk.api.HopesClient;
import com.evberen.androidsdk.api.event.Event;
import com.evberen.androidsdk.api.event.Logging;
import com.evberen.androidsdk.api.model.CarePathwayFeedCategoryModel;
import com.evberen.androidsdk.api.model.CarePathwayFeedModel;
import com.evberen.androidsdk.api.model.CarePathwayMessage;
import com.evberen.androidsdk.api.model.RichTextDetail;
import com.evberen.androidsdk.common.EventBus;
import com.evberen.androidsdk.common.R;
import com.evberen.androidsdk.common.adapter.CarePathwayFeedItemAdapterDelegate;
import com.evberen.androidsdk.common.adapter.CareStoreMessageAdapterDelegate;
import com.evberen.androidsdk.common.adapter.EndlessListDelegationAdapter;
import com.evberen.androidsdk.common.adapter.ExtendedAdapterDelegatesManager;
import com.evberen.androidsdk.common.adapter.SimpleTextDelegate;
import com.evberen.androidsdk.common.databinding.FragmentCareStoreHomeBinding;
import com.evberen.androidsdk.common.event.DeeplinkEvent;
import com.evberen.androidsdk.common.util.ViewUtil;
import com.evberen.androidsdk.common.viewmodel.CarePathwayFeedViewModel;
import com.evberen.androidsdk.common.viewmodel.SimpleTextViewModel;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class CareStoreHomeFragment extends Fragment implements SwipeRefreshLayout.OnRefreshListener {

    public static final String ARGS_PAGE_CATEGORY = "page_category";

    public static final String ARGS_SESSION_ID = "session_id";

    /**
     * Saved-state keys for the last loaded page and the loaded feed view models.
     */
    private static final String CURRENT_PAGE_NUM = "args_save_current_page_num";

    private static final String SAVE_RESULT = "args_save_result";

    private FragmentCareStoreHomeBinding fragmentBinding;

    /**
     * Mixes CarePathwayFeedViewModel rows with SimpleTextViewModel placeholder rows; only the
     * former are saved across recreation.
     */
    private List<Object> resultList;

    /**
     * Last page that loaded successfully; load-more asks for the page after it.
     */
    private int mCurrentPage;

    private HopesClient client;

    private CarePathwayFeedCategoryModel category;

    private String memberId;

    private EndlessListDelegationAdapter adapter;

    /**
     * Holds only the most recent load; each loadMore overwrites the reference.
     */
    private Disposable loadDisposable;

    public static CareStoreHomeFragment newInstance(CarePathwayFeedCategoryModel category, String memberId){
        CareStoreHomeFragment fragment = new CareStoreHomeFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable(ARGS_PAGE_CATEGORY, category);
        // memberId is stored with putSerializable and read back with getString, which works
        // because a String is Serializable and Bundle looks values up by key.
        bundle.putSerializable(ARGS_SESSION_ID, memberId);
        fragment.setArguments(bundle);
        return fragment;
    }

    public CareStoreHomeFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        client = HopesClient.get();
        // Created in onCreate so the adapter and its three row delegates (simple text, feed item,
        // message) outlive any single view.
        ExtendedAdapterDelegatesManager<List<Object>> adapterManager = new ExtendedAdapterDelegatesManager<>();
        adapterManager.addDelegate(new SimpleTextDelegate());
        adapterManager.addDelegate(new CarePathwayFeedItemAdapterDelegate());
        adapterManager.addDelegate(new CareStoreMessageAdapterDelegate());
        adapter = new EndlessListDelegationAdapter(adapterManager);
        if (getArguments() != null){
            category = (CarePathwayFeedCategoryModel) getArguments().getSerializable(ARGS_PAGE_CATEGORY);
            memberId = getArguments().getString(ARGS_SESSION_ID);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        fragmentBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_care_store_home, container, false);
        fragmentBinding.refreshLayout.setOnRefreshListener(this);
        return fragmentBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        JSONObject properties = new JSONObject();
        try {
            properties.put("scene_name", "care-guide-store-feed");
            properties.put("category_id", category.getId());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Logging.log(new Event("care_guide", "scene_appeared", properties));

        fragmentBinding.carePlanRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        fragmentBinding.carePlanRecyclerView.setAdapter(adapter);
        fragmentBinding.carePlanRecyclerView.addOnScrollListener(onScrollListener);

        ViewUtil.setRefreshLayoutColorScheme(fragmentBinding.refreshLayout);
        // On recreation the list is rebuilt from the saved feed view models; placeholder text rows
        // are not saved, so a list that held only the "None" row comes back empty and triggers a
        // fresh fetch below.
        if (savedInstanceState != null) {
            resultList = new ArrayList<>();
            if (savedInstanceState.containsKey(SAVE_RESULT) && (savedInstanceState.getSerializable(SAVE_RESULT)) != null){
                ArrayList<CarePathwayFeedViewModel> resultViewModels = (ArrayList<CarePathwayFeedViewModel>) savedInstanceState.getSerializable(SAVE_RESULT);
                resultList.addAll(resultViewModels);
            }
            // A zero page means none was saved, so the field keeps its current value.
            if (savedInstanceState.getInt(CURRENT_PAGE_NUM) !=0) {
                mCurrentPage = savedInstanceState.getInt(CURRENT_PAGE_NUM);
            }
        }
        // A restored non-empty list is shown as is; otherwise the first page is fetched.
        if (resultList != null && resultList.size() != 0){
            adapter.setItems(resultList);
        } else {
            onRefresh();
        }
    }

    @Override
    public void onDestroyView() {
        // Disposing the pending load stops its callbacks from touching the binding after the view
        // is gone.
        if (loadDisposable != null) {
            loadDisposable.dispose();
        }
        adapter.showFooterProgress(false);
        // The adapter lives longer than the view, so it is detached to let the old RecyclerView
        // go.
        fragmentBinding.carePlanRecyclerView.setAdapter(null);
        super.onDestroyView();
    }

    @Override
    public void onRefresh() {
        // A fresh list is assigned; the adapter keeps showing the old one until the response calls
        // setItems.
        resultList = new ArrayList<>();
        mCurrentPage = 1;
        loadMore(mCurrentPage);
    }

    private void loadMore(final int page){
        // Shown before the request starts; the scroll listener reads this flag to avoid
        // overlapping loads.
        adapter.showFooterProgress(true);
        HashMap<String, String> queryParams = new HashMap<>();
        queryParams.put("care_pathway_feed_category_id", category.getId());
        if (!TextUtils.isEmpty(memberId)) {
            queryParams.put("chat_session_id", memberId);
        }

        loadDisposable = client.getCarePathways(queryParams, page, 10).subscribe(new Consumer<List<CarePathwayFeedModel>>() {
            @Override
            public void accept(List<CarePathwayFeedModel> result) throws Exception {
                fragmentBinding.refreshLayout.setRefreshing(false);

                Logging.log(new Event("care_guide","initial_data_loaded",
                        "{\"scene_name\": \"care-guide-store-feed\", \"category_id\": \"<id>\", \"success\": \"true\"}"
                            .replace("<id>", category.getId())));

                // An empty page on page 1 shows a placeholder row; on a later page the list is
                // kept and mCurrentPage is not advanced, so with mCurrentPage 2 and an empty page
                // 3, the next drag asks for page 3 again.
                if (result == null || result.isEmpty()){
                    setNoResults(page);
                    adapter.showFooterProgress(false);
                    return;
                }
                // A first page replaces whatever the list holds, including a placeholder row.
                if (page == 1){
                    resultList.clear();
                }
                for (int i=0; i < result.size(); i++){
                    CarePathwayFeedViewModel viewModel = new CarePathwayFeedViewModel(result.get(i));
                    viewModel.setSceneName("care-guide-store-feed");
                    // contains() relies on CarePathwayFeedViewModel's equals, so items already
                    // loaded from an earlier page are not added twice.
                    if (!resultList.contains(viewModel)){
                        resultList.add(viewModel);
                    }
                }
                adapter.setItems(resultList);
                // The page counter moves only after a successful, non-empty page.
                mCurrentPage = page;
                adapter.showFooterProgress(false);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) {
                fragmentBinding.refreshLayout.setRefreshing(false);
                // On failure a later page leaves the loaded items in place; page 1 is replaced by
                // the placeholder row.
                setNoResults(page);
                adapter.showFooterProgress(false);
                Logging.log(new Event("care_guide","initial_data_loaded",
                    "{\"scene_name\": \"care-guide-store-feed\", \"category_id\": \"<id>\", \"success\": \"false\"}"
                                .replace("<id>", category.getId())));
            }
        });
    }

    /**
     * For page 1 the list becomes a single text row, size 14 and start-aligned: a string resource
     * for the authored_by_doctor category, "None" for any other. Later pages only re-push the
     * current list.
     */
    private void setNoResults(int page) {
        if (page == 1) {
            resultList.clear();
            if ("authored_by_doctor".equals(category.getId())) {
                resultList.add(new SimpleTextViewModel(getResources().getString(R.string.no_authored_care_guide), 14, Gravity.START));
            } else {
                resultList.add(new SimpleTextViewModel("None", 14, Gravity.START));
            }
        }
        adapter.setItems(resultList);
    }

    private RecyclerView.OnScrollListener onScrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        }

        @Override
        public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
            // With no children the list is empty and there is nothing to page after.
            View view = recyclerView.getChildAt(recyclerView.getChildCount() - 1);
            if (view == null || recyclerView.getLayoutManager() == null) {
                return;
            }
            // Loads the next page only when a drag begins, the list cannot scroll further down and
            // no load is in flight; with mCurrentPage 2 this requests page 3.
            if (newState == RecyclerView.SCROLL_STATE_DRAGGING && !recyclerView.canScrollVertically(1) && !adapter.isFooterProgressShown()) {
                loadMore(mCurrentPage + 1);
            }
        }
    };

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Nothing is saved for an empty list, so recreation then fetches page 1 again.
        if (outState != null && resultList != null && !resultList.isEmpty()){
            ArrayList<CarePathwayFeedViewModel> viewModels = new ArrayList<>();
            for (int i=0; i < resultList.size(); i++){
                // Placeholder text rows are filtered out; only feed view models are saved.
                if (resultList.get(i) instanceof CarePathwayFeedViewModel) {
                    viewModels.add((CarePathwayFeedViewModel) resultList.get(i));
                }
            }
            outState.putSerializable(SAVE_RESULT, viewModels);
            outState.putInt(CURRENT_PAGE_NUM, mCurrentPage);
        }
    }

    /**
     * Replaces every occurrence of originalVal with the detail's display text, but styles only the
     * span starting where the first occurrence was. For "See %1 now" with display text "guide",
     * start is 4 and end 9, giving "See guide now" with "guide" clickable and colored. If
     * originalVal is absent, start is -1 and the original text is returned unreplaced.
     */
    private CharSequence careStoreMessageHelper(CharSequence text, RichTextDetail richTextDetail,
                                                String originalVal){
        if (TextUtils.isEmpty(text) || richTextDetail == null || TextUtils.isEmpty(originalVal)){
            return text;
        }

        String careGuideString = text.toString();
        String conversionVal = richTextDetail.getDisplayText();
        int start = careGuideString.indexOf(originalVal);
        int end = start + conversionVal.length();

        String newCare = careGuideString.replace(originalVal, conversionVal);
        if (start >= 0 && end <= newCare.length()) {
            text = new SpannableString(newCare);
            ClickableSpan clickableSpan = new ClickableSpan() {
                @Override
                public void onClick(@NonNull View textView) {
                    // Tapping posts a DeeplinkEvent with the mobile URL and logs link_opened; an
                    // empty URL makes the tap do nothing.
                    String url = richTextDetail.getMobileUrl();
                    if (!TextUtils.isEmpty(url)) {
                        EventBus.INSTANCE.post(new DeeplinkEvent(url));
                        Logging.log(new Event("care_guide","link_opened",
                                "{\"scene_name\": \"care-guide-store-feed\", \"link_url\": \"<url_link>\"}"
                                .replace("<url_link>", url)));
                    }
                }
            };
            ((SpannableString)text).setSpan(clickableSpan, start, end, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            ((SpannableString)text).setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.color_primary)), start, start + conversionVal.length(),
                    Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        }
        return text;
    }

    /**
     * Builds display text for a message whose %1, %2, ... placeholders map in order to its rich
     * text details. Plain text is returned when there are no details, and a single non-list detail
     * goes straight to careStoreMessageHelper with %1.
     */
    private CharSequence constructSpannable(CarePathwayMessage careGuideStoreMessage){

        if (TextUtils.isEmpty(careGuideStoreMessage.getText()) || careGuideStoreMessage.getRichTextDetails() == null
                || careGuideStoreMessage.getRichTextDetails().isEmpty()){
            return careGuideStoreMessage.getText();
        }
        //to handle text with a single link and no list
        if (careGuideStoreMessage.getRichTextDetails().size() == 1 &&
                !careGuideStoreMessage.getRichTextDetails().get(0).getType().equalsIgnoreCase("unordered_list")){
            return careStoreMessageHelper(careGuideStoreMessage.getText(), careGuideStoreMessage.getRichTextDetails().get(0), "%1");
        }

        SpannableStringBuilder newMssage = new SpannableStringBuilder();
        String careGuideString = careGuideStoreMessage.getText();
        // Each pass copies the text before placeholder i+1, inserts its replacement and keeps the
        // text after it; "A %1 B %2 C" with a link then a list becomes "A ", the link, " B ", the
        // list items, " C".
        for (int i=0; i < careGuideStoreMessage.getRichTextDetails().size(); i++){
            RichTextDetail richTextDetail = careGuideStoreMessage.getRichTextDetails().get(i);
            String val = "%" + (i+1);
            if (richTextDetail.getType().equalsIgnoreCase("unordered_list")) {
                if (careGuideString.indexOf(val) < 0) continue;
                newMssage.append(careGuideString.substring(0, careGuideString.indexOf(val)));
                // The two-character placeholder is dropped from the remaining text.
                careGuideString = careGuideString.substring(careGuideString.indexOf(val) + 2, careGuideString.length());
                SpannableStringBuilder list = new SpannableStringBuilder();
                for (CarePathwayMessage message : richTextDetail.getListItems()) {
                    // Each list item is itself a message and is built recursively, so items can
                    // carry their own links or nested lists.
                    SpannableStringBuilder item = new SpannableStringBuilder(constructSpannable(message));
                    list.append(item);
                }
                newMssage.append(list);
            } else {
                // A link whose placeholder is missing from the remaining text is skipped.
                if (careGuideString.indexOf(val) < 0) continue;
                newMssage.append(careGuideString.substring(0, careGuideString.indexOf(val)));
                newMssage.append(careStoreMessageHelper(val, richTextDetail, val));
                careGuideString = careGuideString.substring(careGuideString.indexOf(val) + 2, careGuideString.length());
            }
        }
        // Whatever follows the last placeholder handled is appended unchanged.
        newMssage.append(careGuideString);
        return newMssage;
    }
}
