/*
 * Wraps a single action telling whether focus was gained or lost.
 */
package com.evberen.androidsdk.common.event

class FocusEvent(
    val action: EventAction
) {

    enum class EventAction {
        ON_FOCUS,
        OFF_FOCUS
    }
}
