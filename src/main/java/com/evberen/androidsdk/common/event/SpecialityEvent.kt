package com.evberen.androidsdk.common.event

/**
 * Success carries no payload here; errorMessage is optional even on ON_API_FAIL.
 */
class SpecialityEvent(val action: EventAction, val errorMessage: String? = null){
    /**
     * Enum Class Represents action for the particular event
     */
    enum class EventAction{
        ON_API_SUCCESS,ON_API_FAIL
    }
}
