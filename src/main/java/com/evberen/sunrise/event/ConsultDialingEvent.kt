/*
 * Pairs a single failure action with an error message that may be null.
 */
package com.evberen.sunrise.event

class ConsultDialingEvent(val action: ConsultDialingEventAction, val errorMessage: String?) {
    enum class ConsultDialingEventAction {
        ON_API_FAIL
    }
}
