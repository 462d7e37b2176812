/*
 * Builds the task list adapter by registering five row delegates with the inherited delegates
 * manager when constructed, so rows of different kinds share one List<Any>.
 */
package com.evberen.sunrise.adapter

import com.evberen.androidsdk.common.adapter.ExtendedDelegationAdapter

class TaskListAdapter : ExtendedDelegationAdapter<List<Any>>() {
    init {
        delegatesManager.apply {
            addDelegate(LabResultTaskDelegate())
            addDelegate(NoteTaskDelegate())
            addDelegate(MessageTaskDelegate())
            addDelegate(ShowMoreDelegate())
            addDelegate(EmptyTaskDelegate())
        }
    }
}
