/*
 * Holds a success or failure action and an optional, mutable error message.
 */
package com.evberen.androidsdk.common.event

class AddRecommendEvent(
    val action: EventAction, var errorMessage: String? = null
) {

    enum class EventAction {
        ON_SUCCESS_API,
        ON_FAIL_API
    }
}
