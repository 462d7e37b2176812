/*
 * Holds a visit rating, a top review number and an observable loading flag.
 */
package com.evberen.androidsdk.api.model

import androidx.databinding.ObservableBoolean

data class VisitReviewModel(
        var visitRating : Double = 0.0,
        var topReview : Int = 0,
        val isLoading : ObservableBoolean
)
