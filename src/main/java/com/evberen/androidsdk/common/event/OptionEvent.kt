/*
 * Pairs an edit or remove action with an optional resource, null by default.
 */
package com.evberen.androidsdk.common.event

import at.rags.morpheus.Resource

class OptionEvent(
    val action: EventAction,
    val model: Resource? = null
) {

    enum class EventAction {
        EDIT_CLICK,
        REMOVE_CLICK
    }


}
