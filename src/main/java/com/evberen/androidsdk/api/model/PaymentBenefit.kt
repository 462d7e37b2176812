/*
 * Describes a payment benefit read from a JSON:API resource of type PaymentBenefit, with each JSON
 * key mapped to a field.
 */
package com.evberen.androidsdk.api.model

import at.rags.morpheus.annotations.JsonApiType
import com.google.gson.annotations.SerializedName

/**
 * All four fields are optional and default to null.
 */
@JsonApiType("PaymentBenefit")
data class PaymentBenefit(
    @SerializedName("description")
    val description: String? = null,
    @SerializedName("sub_type")
    val subType: String? = null,
    @SerializedName("hide_amount")
    val hideAmount: Boolean? = null,
    @SerializedName("display_message")
    val displayMessage: DisplayMessage? = null
) : PricePlanBase()
