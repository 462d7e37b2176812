package com.evberen.androidsdk.common.event

import com.evberen.androidsdk.common.data.AutoCompleteData

/**
 * Represents Search Module Event
 */
class SearchEvent (
        val action: SearchEventAction,
        var  autoCompleteData: AutoCompleteData?= null,
        var isSoapLabel : Boolean = false
) {
    /**
     * Enum Class Represents action for the particular event
     */
    enum class SearchEventAction{
        /**
         * autoCompleteData defaults to null and isSoapLabel to false; both fields are mutable
         * after construction.
         */
        NOTIFY_ADAPTER,POST_SELECTION
    }
}
