/*
 * Carries a task action with four optional counts, each null by default, so any count may be
 * absent; the last argument is not stored.
 */
package com.evberen.sunrise.event

class TaskEvent(val action: TaskEventAction, val pendingSoapNotesCount: Int? = null,
                val pendingLabResultsCount: Int? = null, val unRespondedPatientMessagesCount: Int? = null,
                val unReadDoctorMessagesCount: Int? = null, s: String? = null) {
    enum class TaskEventAction {
        COUNT_API_SUCCESS,
        UPDATE_RESULT_COUNT,
        UPDATE_NOTE_COUNT,
        UPDATE_MESSAGE_COUNT
    }
}
