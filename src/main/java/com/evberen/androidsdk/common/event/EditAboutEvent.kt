/*
 * Reports a success or failure action; error message, speciality and selected languages are
 * optional and null by default.
 */
package com.evberen.androidsdk.common.event

import com.evberen.androidsdk.api.model.Language
import com.evberen.androidsdk.api.model.Speciality

class EditAboutEvent(
    val action: EventAction,
    val errorMessage: String? = null,
    val speciality: Speciality? = null,
    val selectedLanguage: ArrayList<Language>? = null
) {

    enum class EventAction {
        ON_API_SUCCESS,
        ON_API_FAIL
    }
}
