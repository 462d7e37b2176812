/*
 * Pairs a recommendation count, held as text, with an observable loading flag for data binding.
 */
package com.evberen.androidsdk.api.model

import androidx.databinding.ObservableBoolean

/**
 * total starts as the text "0". isLoading has no default, so callers must supply it, and they can
 * then toggle it in place.
 */
data class RecommendationsModel(
        var total: String = "0",
        val isLoading: ObservableBoolean
)
