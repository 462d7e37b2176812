/*
 * Loads notification setting categories and sends single setting changes to the server, reporting
 * each outcome through EventBus events. fetchNotification fills categoryList before it posts
 * ON_SUCCESS_API, so listeners read the list only after it is populated. updateNotification sends
 * the setting's current value. If the request fails, it flips both the setting and its switch
 * back. Callers own the returned Disposables.
 */
package com.evberen.sunrise.viewmodel

import android.text.TextUtils
import android.widget.CompoundButton
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.ViewModel
import com.evberen.androidsdk.api.HopesClient
import com.evberen.androidsdk.api.model.NotificationSetting
import com.evberen.androidsdk.api.model.NotificationSettingCategory
import com.evberen.androidsdk.api.util.ErrorUtil
import com.evberen.androidsdk.common.EventBus
import com.evberen.sunrise.event.NotificationCategoryEvent
import com.evberen.sunrise.event.NotificationCategoryEvent.NotificationCategoryEventAction
import io.reactivex.disposables.Disposable

class NotificationViewModel : ViewModel() {
    val isLoading = ObservableBoolean()
    /**
     * Each successful fetch appends to this list, and nothing here clears it, so repeated fetches
     * keep the earlier entries.
     */
    val categoryList = ArrayList<NotificationSettingCategory>()

    fun fetchNotification(): Disposable {
        isLoading.set(true)
        // The array holds one element, so the join returns "items, items.items" unchanged, space
        // included.
        return HopesClient.get().getNotificationCategories(TextUtils.join(",", arrayOf("items, items.items")))
            .subscribe ({
                isLoading.set(false)
                categoryList.addAll(it)
                EventBus.post(NotificationCategoryEvent(NotificationCategoryEventAction.ON_SUCCESS_API))
        }, {
            isLoading.set(false)
            EventBus.post(NotificationCategoryEvent(NotificationCategoryEventAction.ON_FAIL_API))
        })
    }

    /**
     * Expects the setting to already hold the new toggled value, because that value is what gets
     * sent and the failure path reverts it by negation.
     */
    fun updateNotification(view: CompoundButton, setting: NotificationSetting): Disposable {
        return HopesClient.get().updateNotificationSetting(setting.id, setting.value())
            .subscribe ({
                EventBus.post(NotificationCategoryEvent(NotificationCategoryEventAction.ON_UPDATE_SUCCESS))
            }, {
                // Revert the toggle when the update fails
                setting.setValue((!setting.value()))
                // CompoundButton.setChecked notifies the button's OnCheckedChangeListener whenever
                // the checked state actually changes.
                view.setChecked(setting.value())
                EventBus.post(NotificationCategoryEvent(NotificationCategoryEventAction.ON_UPDATE_FAIL, ErrorUtil.getResponseError(it).message))
            })
    }
}
