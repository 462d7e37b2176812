/*
 * Holds the paging state for loading an answer's comments: answer id, answerer and comment count,
 * with an observable isLoading flag for bindings. It also has a title defaulting to "Please wait",
 * a page counter starting at 1 and a page size of 5.
 */
package com.evberen.androidsdk.common.data

import androidx.databinding.ObservableBoolean

data class AnswerCommentLoadingData(val answerId: String,
                                    val answerer: String?,
                                    val commentCount: Int,
                                    var isLoading: ObservableBoolean = ObservableBoolean(),
                                    var title: String = "Please wait",
                                    var pageCount: Int = 1,
                                    val perPage: Int = 5)
