/*
 * Pager over a list of fragments that can be added or removed at runtime, with changes to the list
 * guarded by a lock. Page titles depend on the fragment type. getItemPosition reports
 * POSITION_NONE for a fragment no longer in the list, so after notifyDataSetChanged the pager
 * drops its page.
 */
package com.evberen.androidsdk.common.adapter;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.evberen.androidsdk.common.R;
import com.evberen.androidsdk.common.view.ChatFragment;
import com.evberen.androidsdk.common.view.TranscriptFragment;
import com.evberen.androidsdk.common.view.VideoControlFragment;

import java.util.ArrayList;

public class ConsultPagerAdapter extends HTFragmentStatePagerAdapter{
    private final Object lock = new Object();

    /**
     * Order in this list is page order; addFragment always appends.
     */
    private ArrayList<Fragment> fragments = new ArrayList<>();

    private final Context context;

    public ConsultPagerAdapter(Context context, FragmentManager fm) {
        super(fm);
        this.context = context;
    }

    public void addFragment(Fragment fragment) {
        synchronized(lock) {
            fragments.add(fragment);
            notifyDataSetChanged();
        }
    }

    public void removeFragment(Fragment fragment) {
        synchronized(lock) {
            // When the fragment is absent, nothing is removed and no change is notified.
            int position = fragments.indexOf(fragment);
            if (position >= 0) {
                fragments.remove(fragment);
                notifyDataSetChanged();
            }
        }
    }

    @Override
    public CharSequence getPageTitle(int position) {
        Fragment fragment = fragments.get(position);
        // ChatFragment and TranscriptFragment share the chat tab title. Any other type except
        // VideoControlFragment gets the literal "Unknown".
        if (fragment instanceof ChatFragment || fragment instanceof TranscriptFragment) {
            return context.getString(R.string.tab_chat);
        } else if (fragment instanceof VideoControlFragment) {
            return context.getString(R.string.tab_live_call);
        }
        return "Unknown";
    }

    /**
     * Returns the stored instance rather than creating a new one.
     */
    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getItemPosition(Object object) {
        // Fragments' position is only changed when added or removed
        int position = fragments.indexOf(object);
        // For example, removing B from [A, B, C] reports C at position 1 and POSITION_NONE for B.
        if(position < 0)
            return POSITION_NONE;
        else
            return position;
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
