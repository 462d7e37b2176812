/*
 * Hosts the settings tabs in a ViewPager, with the tab pages taken from the view model's pager
 * data list. The arguments carry a fax deep-link flag and an optional tab name. onCreate uses the
 * flag to populate the view model before the view exists. onViewCreated then builds the pager from
 * that list and opens the tab matching the name, falling back to the first tab.
 */
package com.evberen.sunrise.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import androidx.viewpager.widget.ViewPager
import com.evberen.androidsdk.api.util.HTAnalyticLogger
import com.evberen.androidsdk.common.view.BaseFragment
import com.evberen.sunrise.R
import com.evberen.sunrise.adapter.SettingsPagerAdapter
import com.evberen.sunrise.databinding.FragmentSettingsBinding
import com.evberen.sunrise.viewmodel.SettingsViewModel

class SettingsFragment : BaseFragment() {
    private lateinit var viewModel  : SettingsViewModel
    private lateinit var binding    : FragmentSettingsBinding
    private lateinit var adapter    : SettingsPagerAdapter

    companion object {
        /**
         * These keys must match the ones read back in onCreate and onViewCreated. A null tabName
         * just leads to the index check in onViewCreated.
         */
        fun newInstance(showFaxSettings : Boolean, tabName : String?): SettingsFragment {
            val fragment = SettingsFragment()
            val bundle = Bundle()
            bundle.putBoolean("fax_deep_link", showFaxSettings)
            bundle.putString("tab_name", tabName)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        var showFaxSettings = false
        val arguments = arguments
        if (arguments != null) {
            // The flag stays false when there are no arguments or the key is absent.
            showFaxSettings = arguments.getBoolean("fax_deep_link", false)
        }
        viewModel = ViewModelProviders.of(this).get(SettingsViewModel::class.java)
        // This must run before onViewCreated, which sizes and fills the pager from
        // settingsPagerDataList.
        viewModel.populateData(showFaxSettings)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_settings, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        HTAnalyticLogger.logEvent("settings", "viewed-settings")
        activity?.setTitle(getString(R.string.nav_settings))

        adapter = SettingsPagerAdapter(childFragmentManager, viewModel.settingsPagerDataList)
        // A limit of size minus one keeps every page alive. For example, four tabs give a limit of
        // three, so no page is destroyed when switching tabs.
        binding.viewPager.offscreenPageLimit = viewModel.settingsPagerDataList.size -1
        binding.viewPager.adapter = adapter
        // The tabs are created from the adapter's pages, so the adapter must be set first.
        binding.tabLayout.setupWithViewPager(binding.viewPager)
        val tabName = arguments?.getString("tab_name", null)
        var tabIndex = viewModel.getTabIndex(tabName)
        // Any index outside 0 until size, for example -1, falls back to the first tab.
        if (tabIndex < 0 || tabIndex >= viewModel.settingsPagerDataList.size) tabIndex = 0
        binding.viewPager.setCurrentItem(tabIndex, true)
        binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageSelected(position: Int) {
            }
            override fun onPageScrollStateChanged(state: Int) {
            }
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }
        })
    }
}
