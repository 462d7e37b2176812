package com.evberen.androidsdk.common.event

import at.rags.morpheus.Resource

/**
 * model defaults to null, so an ITEM_CLICK may arrive without a Resource.
 */
class ProviderSearchEvent(
        val action: EventAction,
        val model:Resource? = null
) {
    /**
     * Enum Class Represents action for the particular event
     */
    enum class EventAction {
        NOTIFY_ADAPTER,ITEM_CLICK
    }
}
