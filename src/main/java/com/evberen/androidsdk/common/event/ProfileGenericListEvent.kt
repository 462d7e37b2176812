/*
 * Pairs an action with an optional error message, resource and selected-language list, all null
 * unless passed.
 */
package com.evberen.androidsdk.common.event

import at.rags.morpheus.Resource
import com.evberen.androidsdk.api.model.Language

class ProfileGenericListEvent(
    val action: EventAction,
    val errorMessage: String? = null,
    val model: Resource? = null,
    val selectedLanguage: ArrayList<Language>? = null
) {

    enum class EventAction {
        ON_API_SUCCESS,
        ON_DELETE_SUCCESS,
        ON_API_FAIL,
    }

}
