/*
 * Holds provider display details such as video, avatar, name, speciality, scores, bio and address,
 * plus two observable flags that track loading apart from profile loading.
 */
package com.evberen.androidsdk.api.model

import androidx.databinding.ObservableBoolean

/**
 * Numeric fields are nullable but default to zero.
 */
class ProviderAboutModel(
        val isLoading: ObservableBoolean,
        val isProfileLoading: ObservableBoolean,
        var isPCP : Boolean = false,
        var coverVideo : CoverVideo? = null,
        var avatar : Avatar? = null,
        var name : String? = null,
        var speciality : String? = null,
        var specialityGenderLabel : String? = null,
        var docScore : Int? = 0,
        var avgRating : Double? = 0.0,
        var review : Int? = 0,
        var bio : String? = null,
        var address : String? = null
)
