package com.evberen.androidsdk.common.data

import android.text.Spannable
import com.evberen.androidsdk.api.model.Avatar

/**
 * Model class that has the data needed to display an answer
 */
data class AnswerUiDataModel(
    val title: Spannable,
    val questionId: String,
    val answerId: String,
    val doctorId: String?,
    val doctorName: String,
    val specialtyWithExperience: String,
    var fullAnswerText: String,
    val avatar: Avatar?,
    val answerDate: String,
    val agreerAvatars: List<Avatar>,
    var agreed: Boolean = false,
    val agreesCount: Int,
    val commentCount: Int,
    var thanksCount: Int,
    var isThanked: Boolean,
    var isReported: Boolean = false
)
