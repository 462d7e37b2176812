/*
 * Maps a DrugPrice JSON:API resource through Morpheus, keeping both prices as integer cents.
 */
package com.evberen.androidsdk.api.model

import at.rags.morpheus.Resource
import at.rags.morpheus.annotations.JsonApiType
import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so the class can be built with no arguments; built that way,
 * currency starts as USD rather than null.
 */
@JsonApiType("DrugPrice")
data class DrugPrice(
        @SerializedName("drug_id") val drugId: String? = null,
        @SerializedName("pharmacy_id") val pharmacyId: String? = null,
        @SerializedName("price_cents") val priceCents: Int = 0,
        @SerializedName("retail_price_cents") val retailPriceCents: Int = 0,
        @SerializedName("currency") val currency: String? = "USD",
        @SerializedName("url") val url: String? = null,
        @SerializedName("prescription_id") val prescriptionId: String? = null
): Resource()
