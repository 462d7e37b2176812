/*
 * Screen with two tabs, research articles and reviewed answers, each a
 * LearnEarnCMECreditFragmentTab built for the question id from the fragment arguments. The pager
 * adapter, built in onCreate, maps each tab position to a mode from tabModes. It creates the tab
 * fragment and its title and remembers which fragment is in front. onViewCreated connects the
 * adapter to the ViewPager and TabLayout and selects defaultTab. Back presses are forwarded to the
 * front tab when it is a BaseFragment.
 */
package com.evberen.sunrise.view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.evberen.androidsdk.common.adapter.HTFragmentStatePagerAdapter;
import com.evberen.androidsdk.common.view.BaseFragment;
import com.evberen.sunrise.R;
import com.evberen.sunrise.util.RB;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.HashMap;

import org.jetbrains.annotations.NotNull;

public class LearnEarnCMECreditFragment extends BaseFragment {
    /**
     * Maps a name to a tab mode, using the same 0 and 1 values that tabModes holds.
     */
    private static final HashMap<String, Integer> uriFragmentToTabModeMap = new HashMap<>();
    static {
        uriFragmentToTabModeMap.put("research", 0);
        uriFragmentToTabModeMap.put("answer", 1);
    }

    private CmeCreditPagerAdapter pagerAdapter;
    /**
     * Position i shows mode tabModes.get(i); with the list built below, each position equals its
     * mode.
     */
    private final ArrayList<Integer> tabModes = buildTabList();
    /**
     * Position selected each time the view is created.
     */
    private int defaultTab = 0;
    private final CompositeDisposable disposable = new CompositeDisposable();

    private static class CmeCreditPagerAdapter extends HTFragmentStatePagerAdapter {
        private final ArrayList<Integer> fragmentList;
        /**
         * Set by setPrimaryItem; it is null until the pager first reports a page in front.
         */
        private Fragment currentFragment;
        private String questionId;

        public CmeCreditPagerAdapter(FragmentManager fm, ArrayList<Integer> list, String questionId) {
            super(fm);
            this.questionId = questionId;
            fragmentList = list;
        }

        public Fragment getCurrentFragment() {
            return currentFragment;
        }

        @Override
        public void setPrimaryItem( @NotNull ViewGroup container, int position, @NotNull Object object) {
            // ViewPager calls this method for the page in front; keeping a reference lets
            // onBackPressed reach the visible tab.
            if (getCurrentFragment() != object) {
                currentFragment = ((Fragment) object);
            }
            super.setPrimaryItem(container, position, object);
        }

        @Override
        @NotNull
        public Fragment getItem(int position) {
            // Each tab gets its mode for this position and the shared question id.
            return LearnEarnCMECreditFragmentTab.newInstance(fragmentList.get(position), questionId);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Modes other than 0 and 1 get an empty title.
            String title = "";
            switch (fragmentList.get(position)) {
                case 0:
                    title = RB.getString("Research articles");
                    break;
                case 1:
                    title = RB.getString("Reviewed answers");
                    break;
            }
            return title;
        }

        @Override
        public int getCount() {
            return fragmentList.size();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments must have been set, since getArguments is used without a check. A missing
        // question_id key gives a null id.
        String questionId = (getArguments().getString("question_id"));
        pagerAdapter = new CmeCreditPagerAdapter(getChildFragmentManager(), tabModes, questionId);
    }

    @Override
    public View onCreateView(@NotNull LayoutInflater inflater,
                             final ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_learn_earn_cme_credit, container, false);
    }

    @Override
    public void onViewCreated(@NotNull View view, Bundle savedInstanceState) {
        ViewPager viewPager = view.findViewById(R.id.viewPager);
        TabLayout tabLayout = view.findViewById(R.id.tabLayout);

        viewPager.setAdapter(pagerAdapter);
        tabLayout.setupWithViewPager(viewPager);
        // Selected after the adapter is attached, so the page exists; the switch to it is
        // animated.
        viewPager.setCurrentItem(defaultTab, true);
    }

    @Override
    public void onDestroyView() {
        // clear disposes the held subscriptions but leaves the container usable for the next view.
        disposable.clear();
        super.onDestroyView();
    }

    @Override
    public boolean onBackPressed() {
        // Returns false, leaving the back press to the caller, when no front tab is known or the
        // front tab is not a BaseFragment.
        if (pagerAdapter.getCurrentFragment() instanceof BaseFragment) {
            return ((BaseFragment) pagerAdapter.getCurrentFragment()).onBackPressed();
        }
        return false;
    }

    // Tab modes: research articles and reviewed answers
    private static ArrayList<Integer> buildTabList() {
        ArrayList<Integer> tabList = new ArrayList<>();
        tabList.add(0);
        tabList.add(1);

        return tabList;
    }
}
