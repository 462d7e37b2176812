/*
 * Search-results adapter that registers a no-data delegate plus school and publication delegates,
 * the last two sharing the same query LiveData and click callback.
 */
package com.evberen.androidsdk.common.adapter

import androidx.lifecycle.MutableLiveData
import at.rags.morpheus.Resource

class ProviderSearchAdapter(val query: MutableLiveData<String>, itemClick: AdapterClick) :
    ExtendedDelegationAdapter<List<Any>>() {
    init {
        delegatesManager.addDelegate(SearchNoDataDelegate())
        delegatesManager.addDelegate(SchoolSearchDelegate(query, itemClick))
        delegatesManager.addDelegate(PublicationSearchDelegate(query, itemClick))
    }

    interface AdapterClick {
        /**
         * Receives the tapped result; PublicationSearchDelegate passes its Publication item here.
         */
        fun onClick(resource: Resource)
    }
}
