package com.evberen.androidsdk.common.event

import at.rags.morpheus.Resource

/**
 * Event Observer For Removing model in adapter
 */
class RemoveEvent(
        val action: EventAction,
        val  model: Resource
){
    /**
     * Enum Class Represents action for the particular event
     */
    enum class EventAction {
        /**
         * REMOVE is the only action, and model is required, never null.
         */
        REMOVE
    }
}
