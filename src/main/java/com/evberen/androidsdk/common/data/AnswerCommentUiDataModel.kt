package com.evberen.androidsdk.common.data

import androidx.databinding.ObservableBoolean
import com.evberen.androidsdk.api.model.AnswerComment

/**
 * Data class used for keeping pagination information and comments
 */
data class AnswerCommentUiDataModel(
    val userAnswerId: String,
    var curPage: Int = 1,
    var pageSize: Int = 5,
    val commentsList: MutableList<AnswerComment> = arrayListOf(),
    val isLastPage: ObservableBoolean = ObservableBoolean(true),
    val isLoading: ObservableBoolean = ObservableBoolean(true)
)
