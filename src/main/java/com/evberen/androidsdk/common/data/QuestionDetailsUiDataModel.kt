/*
 * Immutable question fields; showUnfollow defaults to false and askerId to null when omitted.
 */
package com.evberen.androidsdk.common.data

data class QuestionDetailsUiDataModel(
    val questionId: String,
    val title: String,
    val text: String,
    val answerCount: Int,
    val isFromUserQuestion: Boolean,
    val showUnfollow: Boolean = false,
    val askerId: String? = null
)
