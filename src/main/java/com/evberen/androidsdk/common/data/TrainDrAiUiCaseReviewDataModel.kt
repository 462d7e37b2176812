/*
 * Bundles a styled Spannable header text, a plain title string and a ReviewCaseVote value.
 */
package com.evberen.androidsdk.common.data

import android.text.Spannable

import com.evberen.androidsdk.api.model.ReviewCaseVote

data class TrainDrAiUiCaseReviewDataModel(
        val headerText: Spannable,
        val title: String,
        val reviewCaseVote: ReviewCaseVote
)
