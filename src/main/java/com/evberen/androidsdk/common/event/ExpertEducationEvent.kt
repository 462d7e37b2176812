/*
 * Pairs one of four actions with an optional error message and optional education list, both null
 * by default.
 */
package com.evberen.androidsdk.common.event

import com.evberen.androidsdk.api.model.ExpertEducation

class ExpertEducationEvent(
    val action: EventAction,
    val errorMessage: String? = null,
    val educationList: List<ExpertEducation>? = null
) {

    enum class EventAction {
        NOTIFY_ADAPTER,
        SPECIALTY_API_SUCCESS,
        API_SUCCESS,
        API_FAIL
    }
}
