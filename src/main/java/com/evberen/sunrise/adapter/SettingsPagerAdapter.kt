/*
 * Supplies a fixed list of settings pages to a ViewPager, taking each page's fragment and tab
 * title from the entry at the same position. With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the
 * page on screen is resumed.
 */
package com.evberen.sunrise.adapter

import android.annotation.SuppressLint
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.evberen.androidsdk.common.view.BaseFragment

@SuppressLint("WrongConstant")
class SettingsPagerAdapter(
    manager: FragmentManager,
    private val dataList: ArrayList<SettingsPagerData>
) : FragmentPagerAdapter(manager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    /**
     * Returns the stored instance instead of creating a new fragment.
     */
    override fun getItem(position: Int): Fragment = dataList[position].fragment

    override fun getCount(): Int = dataList.size

    override fun getPageTitle(position: Int): CharSequence? = dataList[position].title

    data class SettingsPagerData(val fragment: BaseFragment, val title: String)
}
