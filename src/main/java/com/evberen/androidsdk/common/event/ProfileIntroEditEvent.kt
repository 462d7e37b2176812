package com.evberen.androidsdk.common.event

/**
 * Event Observer For Intro Edit
 */
class ProfileIntroEditEvent (
        val action:ProfileIntroEditEventAction,
        val errorMessage : String? = null
) {
    /**
     * Enum Class Represents action for the particular event
     */
    enum class ProfileIntroEditEventAction{
        /**
         * errorMessage defaults to null, so a failure event may arrive with no message.
         */
        ON_STATE_API_SUCCESS,ON_DATA_SUBMISSION_SUCCESS,ON_DATA_SUBMISSION_FAIL
    }
}
