/*
 * Base for price plans and their attributes that holds price cents and currency, defaulting to 0
 * and USD, and formats them as a price; a null currency is passed as an empty string.
 */
package com.evberen.androidsdk.api.model

import at.rags.morpheus.Resource
import com.google.gson.annotations.SerializedName
import com.evberen.androidsdk.api.util.ResourceUtil

open class PricePlanBase(
    @SerializedName("price_cents")
    val priceCents: Int = 0,

    @SerializedName("currency")
    val currency: String? = "USD"
) : Resource() {

    fun getFormattedPrice() = ResourceUtil.formatCurrency(currency ?: "", priceCents)
}
