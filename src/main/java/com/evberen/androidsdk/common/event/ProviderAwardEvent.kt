package com.evberen.androidsdk.common.event

import com.evberen.androidsdk.api.model.Award

/**
 * Nothing ties awardList to ON_API_SUCCESS or errorMessage to ON_API_FAIL; both may be null.
 */
class ProviderAwardEvent(val action: EventAction, val errorMessage: String? = null, val awardList: List<Award>? = null) {

    /**
     * Enum Class Represents action for the particular event
     */
    enum class EventAction {
        ON_API_SUCCESS, ON_API_FAIL
    }
}
