/*
 * Carries a status string and a URL from a JSON:API resource of type PayoneerStatus; either may be
 * null.
 */
package com.evberen.androidsdk.api.model

import at.rags.morpheus.Resource
import at.rags.morpheus.annotations.JsonApiType
import com.google.gson.annotations.SerializedName

@JsonApiType("PayoneerStatus")
data class PayoneerStatus(
    @SerializedName("status")
    val status: String? = null,
    @SerializedName("url")
    val url: String? = null
) : Resource()
