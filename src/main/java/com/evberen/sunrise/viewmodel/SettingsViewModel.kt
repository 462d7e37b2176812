/*
 * Builds the tab list for a settings pager and maps a page name to a tab position. populateData
 * appends Account and Notifications tabs always, and Virtual Practice and Payment only when
 * EnterprisePermissions does not hide them. getTabIndex assumes that order and subtracts one when
 * Virtual Practice is hidden.
 */
package com.evberen.sunrise.viewmodel

import android.app.Application

import androidx.lifecycle.AndroidViewModel

import com.evberen.androidsdk.common.enterprise.EnterprisePermissions
import com.evberen.sunrise.R
import com.evberen.sunrise.adapter.SettingsPagerAdapter
import com.evberen.sunrise.view.fragment.AccountFragment
import com.evberen.sunrise.view.fragment.SettingNotificationsFragment
import com.evberen.sunrise.view.fragment.SettingPaymentFragment
import com.evberen.sunrise.view.fragment.SettingVirtualPracticeFragment

class SettingsViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * One entry per tab, pairing a fragment with its title, in display order.
     */
    val settingsPagerDataList = ArrayList<SettingsPagerAdapter.SettingsPagerData>()

    /**
     * Appends to the list without clearing it, so each call adds a full set of tabs again.
     */
    fun populateData(currentUserIsProvider: Boolean) {

        // Add Account Fragment
        settingsPagerDataList.add(SettingsPagerAdapter.SettingsPagerData(AccountFragment.newInstance(currentUserIsProvider), getApplication<Application>().getString(R.string.account)))

        // Add Virtual Practice
        if (!EnterprisePermissions.isHidden("settings.virtual_practice")) {
            settingsPagerDataList.add(SettingsPagerAdapter.SettingsPagerData(SettingVirtualPracticeFragment.newInstance(), getApplication<Application>().getString(R.string.virtual_practice)))
        }

        // Add Notifications Fragment
        settingsPagerDataList.add(SettingsPagerAdapter.SettingsPagerData(SettingNotificationsFragment.newInstance(), getApplication<Application>().getString(R.string.notifications_capital)))

        // Add Payment Fragment
        if (!EnterprisePermissions.isHidden("settings.payments")) {
            settingsPagerDataList.add(SettingsPagerAdapter.SettingsPagerData(SettingPaymentFragment.newInstance(), getApplication<Application>().getString(R.string.payment)))
        }
    }

    /**
     * Null or unrecognised names give 0; for example, "Notifications" gives 2, or 1 when Virtual
     * Practice is hidden, while "account" stays 0 because only positions above 0 shift.
     */
    fun getTabIndex(page: String?): Int {
        var index = 0
        when {
            "account".equals(page, ignoreCase = true) -> index = 0
            "virtualPractice".equals(page, ignoreCase = true) -> index = 1
            "notifications".equals(page, ignoreCase = true) -> index = 2
        }
        // Tabs after the hidden virtual practice tab shift one position left
        if(EnterprisePermissions.isHidden("settings.virtual_practice") && index > 0) {
            index--
        }
        return index
    }
}
