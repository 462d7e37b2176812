/*
 * Pairs an action with an optional parsed JSON:API object and an optional throwable, both null
 * unless passed.
 */
package com.evberen.androidsdk.common.event

import at.rags.morpheus.JsonApiObject

class InsuranceDetailEvent(
    val action: InsuranceDetailEventAction,
    val jsonApiObject: JsonApiObject? = null,
    val throwable: Throwable? = null
) {
    /**
     * Success and failure cases share one class, so which payload is set depends on the action.
     */
    enum class InsuranceDetailEventAction {
        ON_API_SUCCESS,
        ON_API_FAIL,
        ON_INSURANCE_ADDED,
        DELETE_INSURANCE_SUCCESS,
        DELETE_INSURANCE_FAIL,
        ON_SKIP
    }
}
