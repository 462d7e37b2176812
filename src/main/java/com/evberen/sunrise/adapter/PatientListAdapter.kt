package com.evberen.sunrise.adapter

import com.evberen.androidsdk.common.adapter.ExtendedDelegationAdapter

/**
 * One list mixes three row types, and each delegate picks its own.
 */
class PatientListAdapter : ExtendedDelegationAdapter<List<Any>>() {
    init {
        delegatesManager.addDelegate(PatientInfoDelegate())
        delegatesManager.addDelegate(EmptyTaskDelegate())
        delegatesManager.addDelegate(ShowMoreDelegate())
    }
}
