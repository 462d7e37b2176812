/*
 * Fetches the payment account status once and exposes loading and empty flags for data binding. On
 * success the status is stored in payoneerStatus and an ON_SUCCESS event is posted; on error only
 * the flags change.
 */
package com.evberen.sunrise.viewmodel

import android.app.Application
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.AndroidViewModel
import com.evberen.androidsdk.api.HopesClient
import com.evberen.androidsdk.api.model.PayoneerStatus
import com.evberen.androidsdk.common.EventBus
import com.evberen.sunrise.event.SettingPaymentEvent
import io.reactivex.disposables.Disposable

class SettingPaymentViewModel(application: Application) : AndroidViewModel(application) {

    var payoneerStatus: PayoneerStatus? = null
    /**
     * Goes true when a request starts and back to false on both success and error.
     */
    var isLoading = ObservableBoolean()
        private set
    var isEmpty = ObservableBoolean(false)
        private set

    fun getPayoneerStatus(): Disposable {
        isLoading.set(true)
        return HopesClient.get().payoneerStatus
            .subscribe({
                isLoading.set(false)
                payoneerStatus = it
                isEmpty.set(false)
                // Only success posts an event, so views learn of failures only through isEmpty.
                EventBus.post(SettingPaymentEvent(SettingPaymentEvent.Action.ON_SUCCESS))
            }, {
                isLoading.set(false)
                // Marks the screen empty on error while leaving any previously loaded
                // payoneerStatus unchanged.
                isEmpty.set(true)
            })
    }
}
