/*
 * Builds a delegation adapter over a mixed List<Any> by registering four row delegates in its init
 * block.
 */
package com.evberen.androidsdk.common.adapter

import com.evberen.androidsdk.api.model.File
import com.evberen.androidsdk.common.patientprofile.adapter.HealthFilesLabTestDelegate

class HealthFilesAdapter(healthFilesAdapterClick: HealthFilesAdapterClick) : ExtendedDelegationAdapter<List<Any>>() {

    /**
     * Only HealthFilesRowDelegate receives this callback, so open, edit and delete come only from
     * file rows.
     */
    interface HealthFilesAdapterClick {
        fun open(file: File)
        fun edit(file: File)
        fun delete(file: File)
    }

    init {
        delegatesManager.addDelegate(HealthFilesLabTestDelegate())
        delegatesManager.addDelegate(HealthFilesRowDelegate(healthFilesAdapterClick))
        delegatesManager.addDelegate(EmptySearchStateDelegate())
        delegatesManager.addDelegate(SeeMoreDelegate())
    }
}
