/*
 * Carries a schedule action with an optional error message and appointment, both null by default.
 * Each action has a matching fail variant except ON_APPOINTMENT_FETCH.
 */
package com.evberen.sunrise.event

import com.evberen.androidsdk.api.model.Appointment

class ScheduleEntryEvent(val action: EventAction, val errorMessage : String? = null, val appointment : Appointment? = null) {
    enum class EventAction {
        ON_EVENT_CREATED,
        ON_EVENT_UPDATED,
        ON_APPOINTMENT_CANCELED,
        ON_EVENT_DELETED,
        ON_APPOINTMENT_FETCH,
        ON_EVENT_CREATE_FAIL,
        ON_EVENT_UPDATE_FAIL,
        ON_APPOINTMENT_CANCEL_FAIL,
        ON_EVENT_DELETE_FAIL
    }
}
