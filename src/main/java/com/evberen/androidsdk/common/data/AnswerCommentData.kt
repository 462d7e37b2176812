/*
 * Holds the display values for one comment on an answer: avatar, styled title, speciality, text
 * and date. isProvidedAnswer is the only mutable field and defaults to false.
 */
package com.evberen.androidsdk.common.data

import android.text.Spannable
import com.evberen.androidsdk.api.model.Avatar

data class AnswerCommentData(val avatar: Avatar,
                             val title: Spannable,
                             val speciality: String,
                             var isProvidedAnswer : Boolean = false,
                             val text: String,
                             val date: String)
