/*
 * Carries an edit-account action and an optional error message, null by default; ON_API_FAIL is
 * the only failure action listed.
 */
package com.evberen.sunrise.event

class EditAccountEvent(val action: EditAccountEventAction, val errorMessage: String? = null) {
    enum class EditAccountEventAction {
        ON_EMAIL_UPDATE_SUCCESS,
        ON_PASSWORD_UPDATE_SUCCESS,
        ON_NUMBER_UPDATE_SUCCESS,
        ON_ADDRESS_UPDATE_SUCCESS,
        ON_STATE_API_SUCCESS,
        ON_API_FAIL
    }
}
