/*
 * Backs a screen for writing SOAP doctor notes for one chat session. It loads the expert's profile
 * and the session's practice location into observable fields for a header, and sends the typed
 * notes to the server. Both calls set isLoading to true before starting and back to false in every
 * outcome, and they return their Disposable for the caller to keep and dispose. A successful save
 * sets createdOrUpdate to true, and a failed one posts the error message to createdOrUpdateFailed.
 */
package com.evberen.androidsdk.common.viewmodel

import android.util.Pair

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.evberen.androidsdk.api.HopesClient
import com.evberen.androidsdk.api.model.Name
import com.evberen.androidsdk.api.model.PracticeLocation
import com.evberen.androidsdk.api.util.ErrorUtil

import io.reactivex.Observable
import io.reactivex.disposables.Disposable

class SoapAddOrEditDoctorNotesViewModel(private val sessionId: String, staticDoctorNotes: String, private val expertName: Name) : ViewModel() {
    val editableNotes = ObservableField<String>()
    val staticNotes = ObservableField(staticDoctorNotes)
    val createdOrUpdate = MutableLiveData<Boolean>()
    val createdOrUpdateFailed = MutableLiveData<String>()
    val isLoading = MutableLiveData(false)
    val emptyNotesError = MutableLiveData(false)
    val isTypeError = ObservableBoolean()
    var type = "select"
    val purposeList = ArrayList<Purpose>(3)

    val nameWithDegree = ObservableField<String>()
    val npi = ObservableField<String>()
    val clinicName = ObservableField<String>()
    val address = ObservableField<String>()
    val phone = ObservableField<String>()
    val fax = ObservableField<String>()

    data class Purpose(val displayValue: String, val value: String) {
        override fun toString(): String = displayValue
    }

    fun getProfileAndPracticeLocation(): Disposable {
        isLoading.value = true
        val hashMap = hashMapOf<String, String>().apply {
            put("fields[Expert::BasicProfile]", "npi,degree")
        }
        // zip pairs the profile with the location, so nothing is filled in unless both requests
        // succeed.
        return Observable.zip(HopesClient.get().expertBasicProfile("me", hashMap),
                HopesClient.get().chatSessionPracticeLocation(sessionId), { profile, location -> Pair(profile, location) })
                .subscribe({
                    isLoading.value = false
                    it.first?.let { profile ->
                        npi.set(profile.npi ?: "")
                        // If either the given or the family name is missing, the full name is used
                        // instead; for example, given "Ann", family "Lee" and degree "MD" give
                        // "Ann Lee, MD".
                        if (expertName.givenName.isNullOrEmpty() || expertName.familyName.isNullOrEmpty()) {
                            nameWithDegree.set(expertName.fullName + ", " + profile.degree)
                        } else {
                            nameWithDegree.set(expertName.givenName + " " + expertName.familyName + ", " + profile.degree)
                        }
                    }
                    it.second?.let { practiceLocation ->
                        clinicName.set(practiceLocation.name ?: "")
                        address.set(practiceLocation.getAddress())
                        // Only phones whose use is "work" or "fax" are shown; if several share a
                        // use, the last one in the list overwrites the earlier ones.
                        practiceLocation.phones?.forEach { phone ->
                            when (phone.use) {
                                "work" -> this.phone.set(phone.country_code + " " + phone.phone)
                                "fax" -> fax.set(phone.country_code + " " + phone.phone)
                            }
                        }
                    }
                }, {
                    isLoading.value = false
                })
    }

    fun createNotes(): Disposable {
        isLoading.value = true
        // Sends the current editableNotes text and the current type, which is "select" unless the
        // screen changed it.
        return HopesClient.get().createDoctorNote(sessionId, editableNotes.get(), type, true)
                .subscribe({
                    createdOrUpdate.value = true
                    isLoading.value = false
                }, {
                    isLoading.value = false
                    // The throwable is turned into a response error, and its message is what
                    // observers of createdOrUpdateFailed receive.
                    val error = ErrorUtil.getResponseError(it)
                    createdOrUpdateFailed.value = error.message
                })
    }


    /**
     * Joins the address parts that are not null with ", " and adds the postcode after a single
     * space; for example, "1 Main St", city "Springfield", state "IL" and postcode "62701" give "1
     * Main St, Springfield, IL 62701". As a member extension, it can only be called where this
     * view model is in scope.
     */
    fun PracticeLocation.getAddress(): String {
        val result = StringBuilder()
        addressLine1?.let { result.append(it) }
        addressLine2?.let {
            // The separator is written only after some text already exists, so a missing first
            // line leaves no leading comma.
            if (!result.isBlank()) result.append(", ")
            result.append(it)
        }
        city?.let {
            if (!result.isBlank()) result.append(", ")
            result.append(it)
        }
        state?.let {
            if (!result.isBlank()) result.append(", ")
            result.append(it)
        }
        postcode?.let {
            result.append(" " +it)
        }
        return result.toString()
    }
}
