/*
 * Loads one prescription for a patient and lets the caller change its end date, publishing the
 * result, a loading flag and an error message through LiveData. The first read of
 * prescriptionDetails starts the fetch, whose callbacks set isLoading and error around the
 * HopesClient call. updatePrescriptionEndDate sends the new date, patches the loaded Prescription
 * and posts a list refresh event. Every subscription goes into one CompositeDisposable, which
 * cancelRequest clears.
 */
package com.evberen.androidsdk.common.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.gson.Gson
import com.evberen.androidsdk.api.HopesClient
import com.evberen.androidsdk.api.model.EndDate
import com.evberen.androidsdk.api.model.Prescription
import com.evberen.androidsdk.api.util.ErrorUtil
import com.evberen.androidsdk.common.EventBus
import com.evberen.androidsdk.common.event.PrescriptionListRefreshEvent
import io.reactivex.disposables.CompositeDisposable
import org.json.JSONObject

class PrescriptionDetailsViewModel(private val patientId: String, private val prescriptionId: String, val isProvider: Boolean) : ViewModel() {
    /**
     * The request starts on the first access to this property, not when the view model is built,
     * and the lazy block runs it only once.
     */
    val prescriptionDetails: MutableLiveData<Prescription> by lazy {
        MutableLiveData<Prescription>().also {
            fetchPrescriptionDetails()
        }
    }
    val isLoading: MutableLiveData<Boolean> = MutableLiveData(false)
    val error: MutableLiveData<String> = MutableLiveData("")

    private val compositeDisposable = CompositeDisposable()

    private fun fetchPrescriptionDetails() {
        isLoading.value = true
        compositeDisposable.add(
            HopesClient.get().getPrescriptionDetails(patientId, prescriptionId)
                .subscribe({ prescriptionDetail ->
                    prescriptionDetails.value = prescriptionDetail
                    isLoading.value = false
                }, {
                    // A failed fetch clears loading and reports the error.
                    isLoading.value = false
                    error.value = ErrorUtil.getResponseError(it).message
                })
        )
    }

    fun updatePrescriptionEndDate(date: EndDate?) {
        isLoading.value = true
        val json = date?.let { Gson().toJson(it) }
        // A null date sends {"end_date": null}, an explicit JSON null. A non-null date is turned
        // into JSON by Gson and nested as an object under end_date.
        val body = JSONObject().put("end_date", if (json != null) JSONObject(json) else JSONObject.NULL)
        compositeDisposable.add(
            HopesClient.get().updatePrescriptionEndDate(patientId, prescriptionId, body)
                .subscribe({
                    // The loaded Prescription is changed in place, and assigning it again tells
                    // observers about the change. If nothing has loaded yet, the value stays null.
                    prescriptionDetails.value = prescriptionDetails.value?.apply {
                        endDate = date
                    }
                    isLoading.value = false
                    // The refresh event is posted only after the server accepts the update.
                    EventBus.post(PrescriptionListRefreshEvent(true))
                }, {
                    isLoading.value = false
                    error.value = ErrorUtil.getResponseError(it).message
                })
        )
    }

    fun cancelRequest() {
        // clear disposes running requests but keeps the container usable, so later fetch or update
        // calls can still add to it.
        compositeDisposable.clear()
    }
}
