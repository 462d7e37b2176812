/*
 * Adapter for searching insurance providers. It shares the query LiveData and a click callback
 * with its provider-row delegate and adds a no-data delegate for empty results.
 */
package com.evberen.androidsdk.common.adapter

import androidx.lifecycle.MutableLiveData
import com.hannesdorfmann.adapterdelegates3.AdapterDelegate
import com.evberen.androidsdk.api.model.InsuranceProvider

class PatientChartInsuranceProviderAdapter(
    val query: MutableLiveData<String>,
    val itemClick: InsuranceProviderAdapterClick
) : ExtendedDelegationAdapter<List<Any>>() {

    init {
        // The unchecked casts let both delegates register with the List<Any> item type of the base
        // adapter.
        delegatesManager.addDelegate(PatientChartInsuranceProviderDelegate(query, itemClick) as AdapterDelegate<List<Any>>)
        delegatesManager.addDelegate(SearchNoDataDelegate() as AdapterDelegate<List<Any>>)
    }

    interface InsuranceProviderAdapterClick {
        fun onInsuranceProviderClick(insuranceProvider: InsuranceProvider)
    }
}
