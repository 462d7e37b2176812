/*
 * Maps a JSON:API PromoCode resource to a code and description, both null when absent, extending
 * PricePlanBase.
 */
package com.evberen.androidsdk.api.model

import at.rags.morpheus.annotations.JsonApiType
import com.google.gson.annotations.SerializedName

@JsonApiType("PromoCode")
data class PromoCode (
        @SerializedName("code") val code: String? = null,
        @SerializedName("description") val description: String? = null
) : PricePlanBase()
