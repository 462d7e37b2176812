/*
 * Pairs a question-answer action with an optional error message and an optional data payload, both
 * null by default; data is typed Any?, so a receiver must cast it.
 */
package com.evberen.androidsdk.common.event

class QuestionAnswerEvent (
        val action: QuestionAnswerEventAction,
        val errorMessage : String? = null,
        val data : Any? = null

){
    /**
     * Enum Class Represents action for the particular event
     */
    enum class QuestionAnswerEventAction{
        NOTIFY_ADAPTER,ON_API_FAIL,ANSWER_REPORTED,ANSWER_THANKED_POSITION,ANSWER_THANKED_WITH_ID,ANSWER_UN_THANKED_WITH_ID,ON_QUESTION_UPDATED
    }
}
