/*
 * Carries a flag action plus reason, explanation and error text, each defaulting to an empty
 * string rather than null.
 */
package com.evberen.sunrise.event

class FlagConsultEvent(val action: FlagConsultEventAction, val prematureEndReason: String? = "", val explanation: String? = "", val error: String? = "") {
    enum class FlagConsultEventAction {
        FLAG_CONSULT_WITH_AUTO_SIGN,
        FLAG_CONSULT_WITHOUT_AUTO_SIGN,
        FAIL_TO_FLAG
    }
}
