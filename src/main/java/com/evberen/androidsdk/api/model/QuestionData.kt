/*
 * Carries the question text, which is required and non-null, with an optional subject that gives
 * age and sex.
 */
package com.evberen.androidsdk.api.model

import at.rags.morpheus.Resource
import com.google.gson.annotations.SerializedName

data class QuestionData(
        @SerializedName("question") val question: String,
        @SerializedName("question_subject") val questionSubject: QuestionSubject? = null
) : Resource()
