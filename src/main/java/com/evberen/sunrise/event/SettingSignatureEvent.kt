/*
 * Reports a signature update as success or failure, with an optional error message.
 */
package com.evberen.sunrise.event

class SettingSignatureEvent(val action: SettingSignatureEventAction, val errorMessage: String? = null) {
    enum class SettingSignatureEventAction {
        ON_SIGNATURE_UPDATE_SUCCESS,
        ON_SIGNATURE_UPDATE_FAIL
    }
}
