/*
 * Runs insurance-provider searches for a list screen and keeps the results in dataList for an
 * adapter to read. Creating the view model starts an empty-query search. Each later call to search
 * builds the query parameters and subscribes to HopesClient. Success or failure replaces the
 * contents of dataList, then posts an InsuranceProviderListEvent so the adapter redraws.
 */
package com.evberen.androidsdk.common.viewmodel

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

import com.evberen.androidsdk.api.HopesClient
import com.evberen.androidsdk.common.EventBus
import com.evberen.androidsdk.common.R
import com.evberen.androidsdk.common.data.SearchNoData
import com.evberen.androidsdk.common.event.InsuranceProviderListEvent
import com.evberen.androidsdk.common.util.GlobalVariables

import io.reactivex.disposables.Disposable

class PatientChartInsuranceProviderListViewModel(application: Application, val insuranceType: String?) : AndroidViewModel(application) {

    val searchQuery = MutableLiveData<String>()

    /**
     * Holds either the returned providers or a single SearchNoData placeholder, which is why the
     * element type is Any.
     */
    val dataList: ArrayList<Any> = arrayListOf()

    init {
        // An empty query loads the first page as soon as the view model exists.
        search("")
    }

    //start search the words
    fun search(words: String): Disposable {
        val params = hashMapOf<String, String>().apply {
            put("minor_version", "v2")
            put("q", words)
            // Only added when insuranceType is non-null, so a null type leaves the search
            // unfiltered by type.
            insuranceType?.let { put("insurance_type[]", it) }

            //add "enterprise_group_external_id" query
            val enterpriseId = GlobalVariables.getInstance(getApplication()).enterpriseId
            put("enterprise_group_external_id", enterpriseId)

            // Always asks for page 1 of 30 results; no later pages are requested.
            put("page[number]", 1.toString())
            put("page[size]", 30.toString())
        }

        // The caller owns the returned Disposable. Each callback clears the list first, so when
        // searches overlap the one that finishes last decides what is shown.
        return HopesClient.get().getInsuranceProvider(params).subscribe({ data ->
            dataList.clear()
            if (data.isNullOrEmpty()) {
                dataList.add(SearchNoData(getApplication<Application>().getString(R.string.insurance_no_search_result_title), getApplication<Application>().getString(R.string.insurance_no_search_result_body)))
            } else {
                dataList.addAll(data)
            }
            EventBus.post(InsuranceProviderListEvent(InsuranceProviderListEvent.InsuranceProviderListEventAction.NOTIFY_ADAPTER))
        }, {
            // An error shows the same placeholder as an empty result.
            dataList.clear()
            dataList.add(SearchNoData(getApplication<Application>().getString(R.string.insurance_no_search_result_title), getApplication<Application>().getString(R.string.insurance_no_search_result_body)))
            EventBus.post(InsuranceProviderListEvent(InsuranceProviderListEvent.InsuranceProviderListEventAction.NOTIFY_ADAPTER))
        })
    }
}
