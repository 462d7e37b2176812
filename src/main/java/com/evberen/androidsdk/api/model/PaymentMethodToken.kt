/*
 * Holds one payment-method token exchanged as a JSON:API resource of type PaymentMethodToken.
 */
package com.evberen.androidsdk.api.model

import at.rags.morpheus.Resource
import at.rags.morpheus.annotations.JsonApiType
import com.google.gson.annotations.SerializedName

@JsonApiType("PaymentMethodToken")
data class PaymentMethodToken(
    @SerializedName("token")
    var token: String? = null
) : Resource()
