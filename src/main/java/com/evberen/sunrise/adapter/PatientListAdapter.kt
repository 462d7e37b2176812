package com.evberen.sunrise.adapter

import com.hannesdorfmann.adapterdelegates3.AdapterDelegate
import com.evberen.androidsdk.common.adapter.ExtendedDelegationAdapter

/**
 * One list mixes three row types, and each delegate picks its own. The casts are needed because
 * each delegate is typed on its own item class.
 */
class PatientListAdapter : ExtendedDelegationAdapter<List<Any>>() {
    init {
        delegatesManager.addDelegate(PatientInfoDelegate() as AdapterDelegate<List<Any>>)
        delegatesManager.addDelegate(EmptyTaskDelegate() as AdapterDelegate<List<Any>>)
        delegatesManager.addDelegate(ShowMoreDelegate() as AdapterDelegate<List<Any>>)
    }
}
