/*
 * Pairs its single action, ADD_PHARMACY, with an optional pharmacy that is null by default.
 */
package com.evberen.androidsdk.common.event

import com.evberen.androidsdk.api.model.Pharmacy

class PharmacyEvent(
    val action: EventAction,
    val pharmacy: Pharmacy? = null
) {

    enum class EventAction {
        ADD_PHARMACY
    }
}
