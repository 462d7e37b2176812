package com.evberen.androidsdk.common.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

/**
 * The app's base for fragment pagers. Pages are kept as saved state when they leave the window, and
 * only the visible page is resumed.
 */
public abstract class HTFragmentStatePagerAdapter extends FragmentStatePagerAdapter {

    public HTFragmentStatePagerAdapter(@NonNull FragmentManager fm) {
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }
}
