/*
 * Shows one fragment at a time in an activity's container and keeps the saved state of each
 * fragment class it replaces, so switching back to that class restores its earlier state.
 */
package com.evberen.androidsdk.common.util;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.evberen.androidsdk.common.view.webview.WebViewFragment;

import java.util.HashMap;
import java.util.Map;

public class HostActivityHelper {
    private AppCompatActivity activity;
    private Fragment showingFragment;
    /**
     * Saved states keyed by simple class name, one entry per class, overwritten each time that
     * class is switched away from.
     */
    private Map<String, Fragment.SavedState> mStateMap;

    public HostActivityHelper(AppCompatActivity activity) {
        this.activity = activity;
        mStateMap = new HashMap<>();
    }

    public boolean switchFragment(Fragment fragment, int container, boolean isreload) {
        // A showing WebViewFragment never has its state saved and never blocks a switch;
        // otherwise, switching to the same class without isreload returns false.
        if (showingFragment != null && showingFragment.getClass() != WebViewFragment.class) {
            if(showingFragment.getClass() == fragment.getClass() && !isreload)
                return false;


            if (showingFragment.isAdded()) {
                Fragment.SavedState savedState = activity.getSupportFragmentManager().saveFragmentInstanceState(showingFragment);
                mStateMap.put(showingFragment.getClass().getSimpleName(), savedState);
            }
        }

        Fragment.SavedState savedState = mStateMap.get(fragment.getClass().getSimpleName());
        // setInitialSavedState applies only to a fragment not yet added, hence the isAdded check.
        if (savedState != null && !fragment.isAdded()) {
            fragment.setInitialSavedState(savedState);
        }
        fragment.setHasOptionsMenu(true);
        String tag = fragment.getClass().getSimpleName();
        activity.getSupportFragmentManager().beginTransaction()
                .replace(container, fragment, tag)
                .commit();
        showingFragment = fragment;
        return true;
    }

    public Fragment getCurrentFragment() {
        return showingFragment;
    }
}
