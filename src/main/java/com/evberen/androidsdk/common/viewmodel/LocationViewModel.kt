/*
 * Holds data-binding state for a practice location form. It checks a PracticeLocation for required
 * fields, then creates or updates the location through HopesClient. Both network calls raise
 * isLoading and clear it in either callback. Each reports its outcome as a ProviderLocationEvent
 * on EventBus, so screens learn results from the bus; the returned Disposable only lets the caller
 * cancel.
 */
package com.evberen.androidsdk.common.viewmodel

import android.text.TextUtils

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel

import com.evberen.androidsdk.api.HopesClient
import com.evberen.androidsdk.api.model.PracticeLocation
import com.evberen.androidsdk.api.util.ErrorUtil
import com.evberen.androidsdk.common.EventBus
import com.evberen.androidsdk.common.event.ProviderLocationEvent

import io.reactivex.disposables.Disposable

import org.json.JSONObject

class LocationViewModel : ViewModel() {
    val isLoading = ObservableBoolean()
    val isPrimary = ObservableBoolean()

    val isLocationNameError = ObservableBoolean()
    val locationName = ObservableField<String>()
    val isAddressError = ObservableBoolean()
    val address = ObservableField<String>()
    val isOfficeHourError = ObservableBoolean()
    var officeHour = ObservableField<String>()
    val isOfficePhoneNumberError = ObservableBoolean()
    val officePhoneNumber = ObservableField<String>()

    val email = ObservableField<String>()
    val websiteUrl = ObservableField<String>()
    val faxNumber = ObservableField<String>()
    val insurances = ObservableField<String>()

    /**
     * Sets the name, address and office phone error flags from the given location, and returns
     * true only when all three are clear. A null or empty phones list counts as having no office
     * number.
     */
    fun validate(practiceLocation: PracticeLocation): Boolean {
        isLocationNameError.set(practiceLocation.name.isNullOrEmpty())
        isAddressError.set(practiceLocation.addressLine1.isNullOrEmpty())
        var noNumbers = true
        // Only a phone whose use is exactly "work" and whose number is non-empty clears the phone
        // error; for example, a location with a single "home" number still leaves the error set.
        practiceLocation.phones?.forEach { phone ->
            if ("work" == phone.use && !(TextUtils.isEmpty(phone.phone))) noNumbers = false
        }
        isOfficePhoneNumberError.set(noNumbers)
        return !isLocationNameError.get() && !isAddressError.get() && !isOfficePhoneNumberError.get()
    }

    /**
     * POSTs the JSON body as a new location. On success the event carries no message; on failure
     * it carries the message ErrorUtil extracts from the throwable.
     */
    fun postPracticeLocation(practiceLocation: JSONObject): Disposable {
        isLoading.set(true)
        val observable = HopesClient.get().postPracticeLocations(practiceLocation)
        return observable.subscribe({
            isLoading.set(false)
            EventBus.post(ProviderLocationEvent(ProviderLocationEvent.EventAction.API_SUCCESS))
        }, { throwable ->
            isLoading.set(false)
            EventBus.post(ProviderLocationEvent(ProviderLocationEvent.EventAction.API_FAIL,
                    ErrorUtil.getResponseError(throwable).message))
        })
    }

    /**
     * Same flow as postPracticeLocation, but PUTs the body to the location with this id.
     */
    fun putPracticeLocation(id: String, practiceLocation: JSONObject): Disposable {
        isLoading.set(true)
        val observable = HopesClient.get().putPracticeLocations(id, practiceLocation)
        return observable.subscribe({
            isLoading.set(false)
            EventBus.post(ProviderLocationEvent(ProviderLocationEvent.EventAction.API_SUCCESS))
        }, { throwable ->
            isLoading.set(false)
            EventBus.post(ProviderLocationEvent(ProviderLocationEvent.EventAction.API_FAIL,
                    ErrorUtil.getResponseError(throwable).message))
        })
    }
}
