/*
 * Wraps one action, NOTIFY_ADAPTER; the second constructor argument is not stored.
 */
package com.evberen.sunrise.event

class PatientListEvent(val action: PatientListEventAction, s: String? = null) {
    enum class PatientListEventAction {
        NOTIFY_ADAPTER
    }
}
