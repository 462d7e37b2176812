/*
 * Carries a success or failure action with an optional error message and list of links, both null
 * by default.
 */
package com.evberen.androidsdk.common.event

import com.evberen.androidsdk.api.model.Links

class AddWebsiteLinkEvent(
    val action: EventAction,
    val errorMessage: String? = null,
    val linkList: List<Links>? = null
) {

    enum class EventAction {
        ON_API_SUCCESS,
        ON_API_FAIL
    }
}
