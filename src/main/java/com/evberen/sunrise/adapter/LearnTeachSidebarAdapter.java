/*
 * Sets up the list adapter for the learn-and-teach sidebar by registering nine item delegates with
 * its delegatesManager. Each delegate is built with the item class it handles, so a List<Object>
 * can mix titles, Category headers, activity rows, thanks, medals, answer guidance, leaderboard,
 * top experts and side questions. The nested Category class is the header item, and it orders
 * itself by an int index.
 */
package com.evberen.sunrise.adapter;

import androidx.annotation.NonNull;

import com.evberen.androidsdk.common.adapter.ExtendedDelegationAdapter;

import java.util.List;

public class LearnTeachSidebarAdapter extends ExtendedDelegationAdapter<List<Object>> {
    public LearnTeachSidebarAdapter() {
        // Each delegate is constructed here, once per adapter, and stays registered for the
        // adapter's lifetime.
        delegatesManager.addDelegate(new LearnTeachTitleDelegate());
        delegatesManager.addDelegate(new LearnTeachSectionHeaderDelegate());
        delegatesManager.addDelegate(new LearnTeachActivityDelegate());
        delegatesManager.addDelegate(new LearnTeachThanksDelegate());
        delegatesManager.addDelegate(new LearnTeachEarnMedalDelegate());
        delegatesManager.addDelegate(new LearnTeachHowToAnsDelegate());
        delegatesManager.addDelegate(new LearnTeachLeaderBoardDelegate());
        delegatesManager.addDelegate(new LearnTeachTopExpertDelegate());
        delegatesManager.addDelegate(new LearnTeachSideQuestionDelegate());
    }

    /**
     * Used as the data of LearnTeachSectionHeaderDelegate. Its name is shown in the header, and
     * its index decides its sort order.
     */
    public static class Category implements Comparable<Category> {
        public CharSequence getName() {
            return name;
        }

        private CharSequence name;

        @Override
        public int compareTo(@NonNull Category o) {
            // Sorts by ascending index. For example, index 1 against 3 gives 1 - 3 = -2, so the
            // first Category sorts first.
            return index - o.index;
        }

        private int index;
    }
}
