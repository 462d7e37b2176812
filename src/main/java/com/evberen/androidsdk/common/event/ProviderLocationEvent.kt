package com.evberen.androidsdk.common.event

/**
 * The only payload is errorMessage, which defaults to null even for API_FAIL.
 */
class ProviderLocationEvent(val action: EventAction, val errorMessage: String? = null){
    /**
     * Enum Class Represents action for the particular event
     */
    enum class EventAction{
        API_SUCCESS,API_FAIL
    }
}
