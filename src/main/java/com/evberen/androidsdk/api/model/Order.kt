/*
 * Models a JSON:API resource of type "Order" that Morpheus fills. Gson names map the scalar
 * attributes, and a Relationship maps the linked items. Amounts are integer cents, and currency
 * defaults to USD.
 */
package com.evberen.androidsdk.api.model

import at.rags.morpheus.Resource
import at.rags.morpheus.annotations.JsonApiType
import at.rags.morpheus.annotations.Relationship
import com.google.gson.annotations.SerializedName
import com.evberen.androidsdk.api.util.ResourceUtil

@JsonApiType("Order")
data class Order(
        @SerializedName("charge_amount_cents") val chargedAmountCents: Int = 0,
        @SerializedName("currency") val currency: String? = "USD",
        @SerializedName("balance") val balance: Int? = 0,
        @SerializedName("used_balance") val usedBalance: Int? = 0,
        @SerializedName("remaining_balance") val remainingBalance: Int? = 0,
        @SerializedName("description") val description: String? = null,
        @SerializedName("note") val note: String? = null,
        @SerializedName("price_cents") val priceCents: Int? = 0,
        @Relationship("items") val items: List<Resource>? = null

): Resource() {
    /**
     * Recomputed on every read. A null currency is passed as an empty string, and the cents go to
     * ResourceUtil.formatCurrency unchanged, for example 1250 with "USD".
     */
    val formattedChargedAmount: String
        get() = ResourceUtil.formatCurrency(currency ?: "", chargedAmountCents)
}
