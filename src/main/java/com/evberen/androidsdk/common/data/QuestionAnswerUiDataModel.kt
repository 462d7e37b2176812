/*
 * Pairs question details with an answer model that may be null or replaced later.
 */
package com.evberen.androidsdk.common.data

data class QuestionAnswerUiDataModel(
    val questionDetailsUiDataModel: QuestionDetailsUiDataModel,
    var answerUiDataModel: AnswerUiDataModel?)
