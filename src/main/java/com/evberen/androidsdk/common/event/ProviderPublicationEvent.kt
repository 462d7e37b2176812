package com.evberen.androidsdk.common.event

import com.evberen.androidsdk.api.model.Publication

/**
 * Nothing ties list to ON_API_SUCCESS or errorMessage to ON_API_FAIL; either may be null.
 */
class ProviderPublicationEvent (
        val action: EventAction,
        val errorMessage: String? = null,
        val list: List<Publication>? = null
) {
    /**
     * Enum Class Represents action for the particular event
     */
    enum class EventAction {
        ON_API_SUCCESS, ON_API_FAIL
    }
}
