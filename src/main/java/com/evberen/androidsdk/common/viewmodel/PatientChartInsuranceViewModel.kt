/*
 * Loads, shows and deletes a patient's insurance record for data-bound views. Setting patientId
 * triggers getUserInsurances. Its first result fans out into the insurance, policyHolderName and
 * relationshipToGroup LiveData, plus the insuranceEmpty and isLoading flags. deleteUserInsurance
 * reads its ids from insurance.value, so it depends on a record having loaded first. On success it
 * clears the same fields and posts EventBus events so other screens can resync.
 */
package com.evberen.androidsdk.common.viewmodel

import android.app.Application
import android.text.TextUtils

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

import com.evberen.androidsdk.api.ApiModel
import com.evberen.androidsdk.api.HopesClient
import com.evberen.androidsdk.api.model.Insurance
import com.evberen.androidsdk.api.util.HTAnalyticLogger
import com.evberen.androidsdk.common.EventBus
import com.evberen.androidsdk.common.R
import com.evberen.androidsdk.common.event.InsuranceDetailEvent
import com.evberen.androidsdk.common.event.SyncUserDataEvent

import io.reactivex.disposables.Disposable

import kotlin.properties.Delegates

class PatientChartInsuranceViewModel(app: Application) : AndroidViewModel(app) {
    /**
     * The delegate runs on every assignment; assigning null does nothing, so the previously loaded
     * data stays in place.
     */
    var patientId: String? by Delegates.observable<String?>(null) { prop, old, new ->
        if (new != null) {
            if (old != new) {
                // fetch from server when new != old
                getUserInsurances()
            } else {
                // same id set again: re-post the current insurance to refresh the UI
                insurance.postValue(insurance.value)
            }
        }
    }

    var insurance = MutableLiveData<Insurance>()
    var relationshipToGroup = MutableLiveData<String>()
    var policyHolderName = MutableLiveData<String>()

    /**
     * Both flags start true, so views show loading and empty until the first response arrives.
     */
    var insuranceEmpty = ObservableBoolean(true)
    var isLoading = ObservableBoolean(true)

    //get user insurance info
    fun getUserInsurances(): Disposable? {
        isLoading.set(true)
        // Asks for the related "payer" and "subscription" data with each record; only the first
        // record of the response is used.
        return HopesClient.get().getUserInsurances(patientId, arrayOf("payer", "subscription")).subscribe({ data ->
            isLoading.set(false)
            if (data.isNullOrEmpty()) {
                insurance.postValue(null)
                insuranceEmpty.set(true)
                policyHolderName.postValue(null)
                relationshipToGroup.postValue(null)
            } else {
                insurance.postValue(data[0])
                insuranceEmpty.set(false)
                policyHolderName.postValue(setPolicyHolderName(data[0]))
                // capitalize upper-cases only the first character, e.g. "spouse" becomes "Spouse".
                relationshipToGroup.postValue((data[0])?.relationshipToGroup?.capitalize())
            }
        }, {
            // On error only the loading flag is cleared; the previously posted values remain.
            isLoading.set(false)
        })
    }

    //delete user insurance
    fun deleteUserInsurance(): Disposable {
        isLoading.set(true)

        // prefer the subscription's price plan id, fall back to the subscription's plan id
        val priceplanId = insurance.value?.subscription?.pricePlan?.id ?: insurance.value?.subscription?.planId

        // The patient id, insurance id and plan id all come from state that was loaded earlier.
        return HopesClient.get().deletePatientInsurances(patientId, insurance.value?.id, priceplanId).subscribe({
            HTAnalyticLogger.logEvent("insurance", "removed-insurance")
            isLoading.set(false)
            insurance.postValue(null)
            insuranceEmpty.set(true)
            policyHolderName.postValue(null)
            relationshipToGroup.postValue(null)

            // Posts one sync when a plan id was found; the Medicare check below can post a second.
            if (!TextUtils.isEmpty(priceplanId)) EventBus.post(SyncUserDataEvent())

            // Read before setInsuranceData clears the stored insurance, so the check reflects the
            // user as they were before deletion.
            val isMedicare = ApiModel.getInstance().isMedicareUser
            ApiModel.getInstance().setInsuranceData(null, null)
            if (isMedicare) {
                //reload user data if user is Medicare
                EventBus.post(SyncUserDataEvent())
            }

            EventBus.post(InsuranceDetailEvent(InsuranceDetailEvent.InsuranceDetailEventAction.DELETE_INSURANCE_SUCCESS))
        }, {
            isLoading.set(false)
            // Passes the throwable along so listeners can report why the delete failed.
            EventBus.post(InsuranceDetailEvent(InsuranceDetailEvent.InsuranceDetailEventAction.DELETE_INSURANCE_FAIL, throwable = it))
        })
    }

    /**
     * Compares the relationship to the "self" string resource, ignoring case; a match uses the
     * patient's own names, otherwise the policy holder's. Missing parts become empty and trim
     * drops the stray space, e.g. given "Ana" with a null family name gives "Ana".
     */
    private fun setPolicyHolderName(insurance: Insurance?): String {
        val relationshipSelf = getApplication<Application>().resources.getString(R.string.insurance_relationship_self)

        return if (relationshipSelf.equals(insurance?.relationshipToGroup, true)) {
            "${insurance?.givenName.orEmpty()} ${insurance?.familyName.orEmpty()}".trim()
        } else {
            "${insurance?.policyHolderGivenName.orEmpty()} ${insurance?.policyHolderFamilyName.orEmpty()}".trim()
        }
    }
}
