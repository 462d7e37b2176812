package com.evberen.androidsdk.common.event

/**
 * Observer to Activity
 */
class ProviderActivityEvent(
        val action:ActivityEventAction ,
        var expertActivityId: String? = null,
        var answerText: String? = null,
        val errorMessage : String? = null
) {
    /**
     * Enum Class Represents action for the particular event
     */
    enum class ActivityEventAction {
        /**
         * expertActivityId and answerText are mutable and default to null, so receivers must
         * null-check them for any action.
         */
        API_FAIL,ACTIVITY_FETCH_SUCCESS, COMMENT_ADD_SUCCESS ,EDIT_ANSWER_SUCCESS, ANSWER_TAGS_SUCCESS, ON_FILTER_SELECTED
    }
}
