/*
 * List adapter for autocomplete suggestions. AutoCompleteDelegate renders entries using the shared
 * search text and reports selections through onItemSelected, and AutoLoadDelegate is registered
 * after it.
 */
package com.evberen.androidsdk.common.adapter

import androidx.databinding.ObservableField
import com.evberen.androidsdk.common.data.AutoCompleteData

class AutoCompleteAdapter(val searchString: ObservableField<String>, onItemSelected: (AutoCompleteData?) -> Boolean) : ExtendedDelegationAdapter<List<Any>>() {

    /**
     * Holds the same ObservableField the caller passed in, so changes to the search text are seen
     * by the delegate.
     */
    private val autoCompleteDelegate: AutoCompleteDelegate =
        AutoCompleteDelegate(searchString, onItemSelected)

    init {
        delegatesManager.apply {
            addDelegate(autoCompleteDelegate)
            addDelegate(AutoLoadDelegate())
        }
    }
}
