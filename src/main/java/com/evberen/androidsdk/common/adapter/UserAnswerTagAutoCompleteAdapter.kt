/*
 * Tag autocomplete adapter with a single delegate built from the tag-selected callback. Setting
 * searchString forwards the value, keeping the delegate's searchString equal to the adapter's.
 */
package com.evberen.androidsdk.common.adapter

import com.hannesdorfmann.adapterdelegates3.AdapterDelegate
import com.evberen.androidsdk.api.model.UserAnswer

class UserAnswerTagAutoCompleteAdapter(onTagSelected: (UserAnswer.Tag) -> Boolean) : ExtendedDelegationAdapter<List<Any>?>() {
    val userAnswerTagAutocompleteDelegate = UserAnswerTagAutocompleteDelegate(onTagSelected)
    public var searchString: String = ""
        set(value) {
            field = value
            userAnswerTagAutocompleteDelegate.searchString = value
        }

    init {
        delegatesManager.addDelegate(userAnswerTagAutocompleteDelegate as AdapterDelegate<List<Any>?>)
    }
}
