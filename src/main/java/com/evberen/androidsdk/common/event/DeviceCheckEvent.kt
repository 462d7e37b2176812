/*
 * Wraps a single action: permission granted, permission denied, or close.
 */
package com.evberen.androidsdk.common.event

class DeviceCheckEvent(val action: EventAction) {

    enum class EventAction {
        ON_PERMISSION_GRANTED,
        ON_PERMISSION_DENIED,
        ON_CLOSE
    }

}
