/*
 * Groups an activity's ids, styled header and question, answer and comment models; only the answer
 * is nullable.
 */
package com.evberen.androidsdk.common.data

import android.text.Spannable

data class ExpertActivityUiDataModel(
    val expertActivityId: String,
    val activityType: String,
    var headerText: Spannable,
    val questionDetailsUiDataModel: QuestionDetailsUiDataModel,
    var answerUiDataModel: AnswerUiDataModel?,
    var answerCommentUiDataModel: AnswerCommentUiDataModel
)
