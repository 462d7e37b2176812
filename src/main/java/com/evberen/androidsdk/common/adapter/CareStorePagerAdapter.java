/*
 * Fragment pager with one page per care-store category. The two ids personalized_for_you and
 * authored_by_doctor get a CareStoreHomeFragment built with the category and member id. Every
 * other category gets a CareStoreSingleFragment built from its id alone. Page titles are the
 * category names.
 */
package com.evberen.androidsdk.common.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.evberen.androidsdk.api.model.CarePathwayFeedCategoryModel;
import com.evberen.androidsdk.common.fragment.CareStoreHomeFragment;
import com.evberen.androidsdk.common.fragment.CareStoreSingleFragment;

import java.util.List;

public class CareStorePagerAdapter extends HTFragmentStatePagerAdapter {

    private List<CarePathwayFeedCategoryModel> categories;
    private String memberId;

    public CareStorePagerAdapter(FragmentManager fm, List<CarePathwayFeedCategoryModel> allCategories, String selectedMemberId) {
        super(fm);
        categories = allCategories;
        memberId = selectedMemberId;
    }

    @Override
    public Fragment getItem(int position) {
        // Returns null for a null list or an out-of-range position, for example position 4 when
        // there are 4 categories.
        if (categories == null || position >=  categories.size()) {
            return null;
        }

        CarePathwayFeedCategoryModel category = categories.get(position);
        // The constants are on the left of equals, so a category with a null id does not throw and
        // gets a single-category page.
        if("personalized_for_you".equals(category.getId())
        || "authored_by_doctor".equals(category.getId())) {
             return CareStoreHomeFragment.newInstance(category, memberId);
        } else {
             return CareStoreSingleFragment.newInstance(category.getId());
        }
    }

    @Override
    public int getCount() {
        return categories.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Same range check as getItem, so an out-of-range position returns a null title.
        if (categories == null || position >= categories.size()) {
            return null;
        }

        return categories.get(position).getName();
    }
}
