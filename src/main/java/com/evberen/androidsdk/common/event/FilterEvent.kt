package com.evberen.androidsdk.common.event

import com.evberen.androidsdk.common.data.FilterData

/**
 * Container for all filter associated events
 */
class FilterEvent(val action: FilterEventAction, var filterData: FilterData) {

    /**
     * ON_SELECT is the only action, and filterData is required and never null.
     */
    enum class FilterEventAction {
        ON_SELECT
    }
}
