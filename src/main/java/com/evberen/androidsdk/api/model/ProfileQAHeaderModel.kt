/*
 * Holds answer, agree and vote counts, defaulting to zero, plus observable loading and empty
 * flags.
 */
package com.evberen.androidsdk.api.model

import androidx.databinding.ObservableBoolean

data class ProfileQAHeaderModel(
    var totalAnswer: Int = 0,
    var totalAgrees: Int = 0,
    var totalVote: Int = 0,
    val isLoading: ObservableBoolean,
    val isEmpty: ObservableBoolean
)
