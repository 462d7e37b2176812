/*
 * Hosts a tabbed pager with one tab per care pathway feed category. The categories are fetched
 * once per fragment instance in onCreate into a list shared with the pager adapter; when they
 * arrive they are appended and the adapter is notified so tabs appear. The arguments choose
 * between the layout's own title bar, with back and search buttons, and the activity title plus an
 * options menu search item; both search paths post SeeCareStoreSearchFragmentEvent. The categories
 * request lasts until onDestroy, while uiDisposable is cleared with each view.
 */
package com.evberen.androidsdk.common.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.evberen.androidsdk.api.HopesClient;
import com.evberen.androidsdk.api.model.CarePathwayFeedCategoryModel;
import com.evberen.androidsdk.common.EventBus;
import com.evberen.androidsdk.common.R;
import com.evberen.androidsdk.common.adapter.CareStorePagerAdapter;
import com.evberen.androidsdk.common.databinding.FragmentCareStoreLandingBinding;
import com.evberen.androidsdk.common.event.SeeCareStoreSearchFragmentEvent;
import com.evberen.androidsdk.common.util.RxJavaUtil;
import com.evberen.androidsdk.common.view.BaseFragment;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class CareStoreLandingFragment extends BaseFragment {
    public static final String ARG_SHOW_ACTIONBAR = "show_actionbar";

    public static final String ARGS_SESSION_ID = "session_id";

    public static final String ARGS_HIDE_SEARCH = "args_hide_search";

    private FragmentCareStoreLandingBinding fragmentBinding;

    private CareStorePagerAdapter pagerAdapter;

    private List<CarePathwayFeedCategoryModel> categories;

    private HopesClient client;

    private String sessionId;

    /**
     * Subscriptions tied to the current view, disposed in onDestroyView.
     */
    private Set<Disposable> uiDisposable = new HashSet<>();

    /**
     * The categories request, kept across view recreation and disposed only in onDestroy.
     */
    private Disposable categoriesDisposable;

    private boolean showActionBar = false;

    private boolean hideSearch = false;

    public CareStoreLandingFragment(){
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getArguments() != null) {
            showActionBar = getArguments().getBoolean(ARG_SHOW_ACTIONBAR);
            sessionId = getArguments().getString(ARGS_SESSION_ID);
            hideSearch = getArguments().getBoolean(ARGS_HIDE_SEARCH, false);
        }
        // The options menu is used only when the in-layout title bar is hidden, so search is never
        // offered twice.
        setHasOptionsMenu(!showActionBar);
        client = HopesClient.get();
        // Created before the fetch and handed to each new pager adapter, so a recreated view sees
        // the categories already loaded.
        categories = new ArrayList<>();
        getCategories();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        fragmentBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_care_store_landing, container, false);
        // The child fragment manager makes the tab fragments children of this one; sessionId is
        // passed on to each tab.
        pagerAdapter = new CareStorePagerAdapter(getChildFragmentManager(), categories, sessionId);
        fragmentBinding.pager.setAdapter(pagerAdapter);
        // Tab titles and count come from the pager adapter, so they follow its
        // notifyDataSetChanged calls.
        fragmentBinding.tabLayout.setupWithViewPager(fragmentBinding.pager);
        return fragmentBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        fragmentBinding.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().onBackPressed();
            }
        });
        if (showActionBar) {
            fragmentBinding.titleBar.setVisibility(View.VISIBLE);
            fragmentBinding.searchButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    EventBus.INSTANCE.post(new SeeCareStoreSearchFragmentEvent());
                }
            });
        } else {
            fragmentBinding.titleBar.setVisibility(View.GONE);
            // Without the title bar the fixed care guide title goes to the host activity.
            getActivity().setTitle(R.string.care_guide);
        }
    }

    @Override
    public void onDestroyView() {
        RxJavaUtil.dispose(uiDisposable);
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        if (categoriesDisposable != null) {
            categoriesDisposable.dispose();
        }
        super.onDestroy();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // hideSearch suppresses the menu search item even when the options menu is enabled.
        if (!hideSearch) {
            inflater.inflate(R.menu.menu_care_store_search, menu);
        }
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_search) {
            EventBus.INSTANCE.post(new SeeCareStoreSearchFragmentEvent());
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private void getCategories() {
        categoriesDisposable = client.getCarePathwayFeedCategories().subscribe(new Consumer<List<CarePathwayFeedCategoryModel>>() {
            @Override
            public void accept(List<CarePathwayFeedCategoryModel> result) throws Exception {
                // Results are appended to the shared list; since the fetch runs once per instance,
                // the list is filled only once.
                categories.addAll(result);
                pagerAdapter.notifyDataSetChanged();
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                // The tabs stay empty when the categories cannot be fetched.
            }
        });
    }
}
