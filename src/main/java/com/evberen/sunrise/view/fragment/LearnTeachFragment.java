/*
 * Hosts a ViewPager of LearnTeachTabFragment tabs whose modes come from buildTabList, which leaves
 * out ALL when the enterprise permission hides it. Arguments can choose the starting tab position
 * and seed a search query for one tab mode. Seeded queries and the loaded language list go into
 * per-tab LearnTeachSearchViewModel objects that getSearchModel creates lazily and caches by mode.
 * After the view is created, the fragment logs a visit, shows any missed consults, builds the tabs
 * and loads languages. When loading succeeds it keeps the read-write languages, drops the cached
 * models and rebuilds the tabs. Back presses are passed to the current tab's fragment.
 */
package com.evberen.sunrise.view.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.util.Pair;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.evberen.androidsdk.api.HopesClient;
import com.evberen.androidsdk.api.model.Language;
import com.evberen.androidsdk.api.util.HTAnalyticLogger;
import com.evberen.androidsdk.common.adapter.HTFragmentStatePagerAdapter;
import com.evberen.androidsdk.common.enterprise.EnterprisePermissions;
import com.evberen.androidsdk.common.view.BaseFragment;
import com.evberen.sunrise.R;
import com.evberen.sunrise.util.RB;
import com.evberen.sunrise.view.dialog.MissedCallsDialog;
import com.evberen.sunrise.viewmodel.LearnTeachSearchViewModel;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.HashMap;

import org.jetbrains.annotations.NotNull;

public class LearnTeachFragment extends BaseFragment {

    /**
     * These are tab modes, not pager positions: when ALL is hidden, mode 1 sits at position 0.
     */
    private static final int ALL = 0;
    private static final int QUESTIONS = 1;
    private static final int TREATMENTS = 2;
    private static final int REVIEWS = 3;
    /**
     * Maps URI fragment words to tab modes.
     */
    private static final HashMap<String, Integer> uriFragmentToTabModeMap = new HashMap<>();

    static {
        uriFragmentToTabModeMap.put("all", ALL);
        uriFragmentToTabModeMap.put("questions", QUESTIONS);
        uriFragmentToTabModeMap.put("treatment", TREATMENTS);
        uriFragmentToTabModeMap.put("reviews", REVIEWS);
    }

    /**
     * Both maps are keyed by the tab mode turned into a string, for example "1" for QUESTIONS.
     */
    private final HashMap<String, LearnTeachSearchViewModel> tabSearchModelMap = new HashMap<>();
    private final HashMap<String, String> tabQueryStringMap = new HashMap<>();
    /**
     * The tab list is built when the instance is created, so the permission is read at that point.
     */
    private final ArrayList<Integer> tabModes = buildTabList();
    private final CompositeDisposable disposable = new CompositeDisposable();
    private ViewPager pager;
    private LearnTeachPagerAdapter pagerAdapter;
    private ArrayList<Language> knownLanguages = new ArrayList<>();
    /**
     * Set to true after the language request either succeeds or fails.
     */
    boolean isLanguageDataReady = false;
    private int defaultTab = ALL;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // "tab" is used directly as the pager position in setCurrentItem.
        if (getArguments() != null && getArguments().containsKey("tab")) {
            defaultTab = getArguments().getInt("tab");
        }
        if (getArguments() != null && getArguments().containsKey("q")) {
            String query = getArguments().getString("q");
            if (!TextUtils.isEmpty(query)) {
                if (getArguments() != null && getArguments().containsKey("tabMode")) {
                    String tabMode = getArguments().getString("tabMode");
                    if (TextUtils.isEmpty(tabMode)) {
                        tabMode = getDefaultTabString();
                    }
                    // A seed query is stored only for a known mode other than TREATMENTS. For
                    // example, tabMode "questions" stores the query under "1", and an empty
                    // tabMode uses the default tab word.
                    if (uriFragmentToTabModeMap.containsKey(tabMode) && uriFragmentToTabModeMap.get(tabMode) != TREATMENTS)
                        tabQueryStringMap.put(String.valueOf(uriFragmentToTabModeMap.get(tabMode)), query);
                }
            }
        }
        pagerAdapter = new LearnTeachPagerAdapter(getChildFragmentManager(), tabModes);
    }

    @Override
    public View onCreateView(@NotNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_learn_teach, container, false);
    }

    @Override
    public void onViewCreated(@NotNull View view, Bundle savedInstanceState) {
        HTAnalyticLogger.logEvent("learn-teach", "viewed-learn-teach");
        getActivity().setTitle(R.string.nav_learn_and_teach);
        // The missed-consults dialog opens only when the result list is non-empty.
        disposable.add(
                HopesClient.get().getMissedConsults()
                        .subscribe(results -> {
                            if (!results.isEmpty()) {
                                new MissedCallsDialog(getActivity(), results).show();
                            }
                        }));
        setTabUI();
        getLanguage();
    }

    private void getLanguage() {
        // knownLanguages is not cleared in onDestroyView, so a recreated view reuses the loaded
        // languages and skips the request.
        if (!knownLanguages.isEmpty()) return;
        disposable.add(HopesClient.get()
                .getAllLanguagesForLTContext()
                .subscribe(languages -> {
                            // Copies the list into an array and keeps only read-write languages.
                            int size = languages.size();
                            Language[] arr = new Language[size];
                            arr = languages.toArray(arr);
                            for (int i = 0; i < size; i++) {
                                Language l = arr[i];
                                if (l.isReadWrite()) {
                                    knownLanguages.add(l);
                                }
                            }
                            isLanguageDataReady = true;
                            // Clearing the cached models makes getSearchModel rebuild them with
                            // the new language list, and setTabUI reattaches the adapter.
                            tabSearchModelMap.clear();
                            setTabUI();
                        },
                        throwable -> isLanguageDataReady = true));
    }

    private void setTabUI() {
        // Uses getView, so it is valid only after the view exists; it runs from onViewCreated and
        // from the language callback.
        pager = getView().findViewById(R.id.viewPager);
        TabLayout tabLayout = getView().findViewById(R.id.tabLayout);
        pager.setAdapter(pagerAdapter);
        tabLayout.setupWithViewPager(pager);
        pager.setCurrentItem(defaultTab, true);
    }

    @Override
    public void onDestroyView() {
        disposable.clear();
        // Clearing the seed queries here means they reach only the models built for the first
        // view, because onCreate does not run again when the view is recreated.
        tabSearchModelMap.clear();
        tabQueryStringMap.clear();
        super.onDestroyView();
    }

    @Override
    public boolean onBackPressed() {
        // Returns false when the current fragment is null or is not a BaseFragment, since
        // instanceof is false for null.
        return pagerAdapter.getCurrentFragment() instanceof BaseFragment && ((BaseFragment) pagerAdapter.getCurrentFragment()).onBackPressed();
    }

    /**
     * Static, so matchUriFragmentToTab can rebuild the same list of modes without an instance.
     */
    private static ArrayList<Integer> buildTabList() {
        ArrayList<Integer> tabs = new ArrayList<>();
        if (!EnterprisePermissions.isHidden("learn_and_teach.all"))
            tabs.add(ALL);
        tabs.add(QUESTIONS);
        tabs.add(TREATMENTS);
        tabs.add(REVIEWS);
        return tabs;
    }

    /**
     * Turns a URI fragment into a pager position. For example, "questions" gives position 1 when
     * ALL is shown, because the list is [0,1,2,3], and position 0 when ALL is hidden, because the
     * list is [1,2,3]. An unknown word gives a null mode, which matches nothing, so the result is
     * 0.
     */
    public static int matchUriFragmentToTab(String uriFragment) {
        Integer tabMode = uriFragmentToTabModeMap.get(uriFragment);
        ArrayList<Integer> tabsList = buildTabList();
        for (int i = 0; i < tabsList.size(); i++) {
            if (tabsList.get(i).equals(tabMode)) {
                return i;
            }
        }
        return 0;
    }

    private String getDefaultTabString() {
        return EnterprisePermissions.isHidden("learn_and_teach.all") ? "questions" : "all";
    }

    public String getQueryString(String uriFragment) {
        // An empty fragment falls back to the default tab word. The result is that tab model's
        // query, or "" when it has none.
        if (TextUtils.isEmpty(uriFragment))
            uriFragment = getDefaultTabString();
        int tab = uriFragmentToTabModeMap.get(uriFragment);
        LearnTeachSearchViewModel searchModel = getSearchModel(tab);
        return searchModel.queryString == null ? "" : searchModel.queryString;
    }

    @NonNull
    synchronized LearnTeachSearchViewModel getSearchModel(int tab) {
        LearnTeachSearchViewModel searchModel = tabSearchModelMap.get(String.valueOf(tab));
        if (searchModel == null) {
            searchModel = new LearnTeachSearchViewModel(tab, getLangIdAndString().first);
            searchModel.spinnerItemSelected.set(getDefaultLangPosition());
            searchModel.queryString = tabQueryStringMap.get(String.valueOf(tab));
            tabSearchModelMap.put(String.valueOf(tab), searchModel);
        }
        return searchModel;
    }

    // index 0 of both arrays holds the "none selected" entry
    @NonNull
    Pair<String[], String[]> getLangIdAndString() {
        // Both arrays hold one more slot than there are languages; for example, 2 languages give
        // length 3, and none gives length 1.
        String[] langStr = new String[knownLanguages.size() != 0 ? knownLanguages.size() + 1 : 1];
        String[] langId = new String[knownLanguages.size() != 0 ? 1 + knownLanguages.size() : 1];
        langStr[0] = getResources().getString(R.string.learn_teach_language_none_selected);
        langId[0] = getResources().getString(R.string.learn_teach_language_none_selected);
        for (int i = 0; i < (knownLanguages.size()); i++) {
            langStr[i + 1] = knownLanguages.get(i).getNameLocalized();
            langId[i + 1] = knownLanguages.get(i).getId();
        }
        // The pair holds ids first and localized names second.
        return Pair.create(langId, langStr);
    }

    private int getDefaultLangPosition(){
        // Returns the index of "en" plus one to skip the leading entry; for example, "en" at index
        // 2 returns 3. Returns 0 when it is absent.
        for(int i=0;i<knownLanguages.size(); i++){
            if("en".equalsIgnoreCase(knownLanguages.get(i).getId())){
                return i+1;
            }
        }
        return 0;
    }

    public int getCurrentSelectedTabPosition() {
        // Returns 0 before setTabUI has created the pager.
        return pager != null ? pager.getCurrentItem() : 0;
    }

    /**
     * Besides building tabs, the adapter remembers the fragment most recently made primary, which
     * onBackPressed uses.
     */
    private static class LearnTeachPagerAdapter extends HTFragmentStatePagerAdapter {

        private final ArrayList<Integer> modeList;
        private Fragment currentFragment;

        LearnTeachPagerAdapter(FragmentManager fm, ArrayList<Integer> tabModes) {
            super(fm);
            modeList = tabModes;
        }

        Fragment getCurrentFragment() {
            return currentFragment;
        }

        @Override
        public void setPrimaryItem(@NotNull ViewGroup container, int position, @NotNull Object object) {
            if (getCurrentFragment() != object) {
                currentFragment = ((Fragment) object);
            }
            super.setPrimaryItem(container, position, object);
        }

        @Override
        @NotNull
        public Fragment getItem(int position) {
            // Each of the four known modes becomes a tab fragment for that mode; any other value
            // falls back to the first mode in the list.
            int mode = modeList.get(position);

            switch (mode) {
                case ALL:
                case QUESTIONS:
                case TREATMENTS:
                case REVIEWS:
                    return LearnTeachTabFragment.newInstance(mode);
            }
            return LearnTeachTabFragment.newInstance(modeList.get(0));
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Titles are looked up through RB by fixed keys; an unknown mode gets an empty title.
            int mode = modeList.get(position);
            switch (mode) {
                case ALL:
                    return RB.getString("ALL");
                case QUESTIONS:
                    return RB.getString("QUESTIONS");
                case TREATMENTS:
                    return RB.getString("TREATMENT REVIEW");
                case REVIEWS:
                    return RB.getString("PEER REVIEWS");
            }
            return "";
        }

        @Override
        public int getCount() {
            return modeList.size();
        }
    }
}
