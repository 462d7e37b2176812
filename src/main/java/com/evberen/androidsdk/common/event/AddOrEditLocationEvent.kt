/*
 * Pairs an action with an optional mode that defaults to 0 but may still be null.
 */
package com.evberen.androidsdk.common.event

class AddOrEditLocationEvent(
    val action: EventAction,
    val mode: Int? = 0
) {

    enum class EventAction {
        ON_STATE_API_SUCCESS,
        ON_TIME_ZONE_API_SUCCESS,
        ON_TIME_ZONE_API_FAIL
    }
}
