/*
 * JSON:API resource of type GroupedDrugDiscount that holds one pharmacy's combined prices for a
 * set of prescriptions, with the pharmacy, prescriptions and drug prices linked as relationships.
 * Money amounts are integer cents, so 1250 means 12.50 in the stated currency.
 */
package com.evberen.androidsdk.api.model

import at.rags.morpheus.Resource
import at.rags.morpheus.annotations.JsonApiType
import at.rags.morpheus.annotations.Relationship
import com.google.gson.annotations.SerializedName

@JsonApiType("GroupedDrugDiscount")
data class GroupedDrugDiscount(
    @SerializedName("pharmacy_id")
    val pharmacyId: String? = null,

    @SerializedName("total_price_cents")
    val totalPriceCents: Int? = null,

    @SerializedName("total_retail_price_cents")
    val totalRetailPriceCents: Int? = null,

    @SerializedName("total_discount_percentage")
    val totalDiscountPercentage: Int? = null,

    @SerializedName("total_price_saved_in_cents")
    val totalPriceSavedInCents: Int? = null,

    @SerializedName("currency")
    val currency: String? = "USD",

    @SerializedName("best_deal")
    val bestDeal: Boolean = false,

    @SerializedName("preferred")
    val preferred: Boolean = false,

    @Relationship("pharmacy")
    val pharmacy: Pharmacy? = null,

    @Relationship("prescriptions")
    val prescriptions: List<Prescription>? = null,

    @Relationship("drug_prices")
    val drugPrices: List<DrugPrice>? = null


) : Resource() {
    /**
     * Alphabet sits outside the constructor, so data-class equals, copy and toString skip it.
     */
    var alphabet: String? = null
}
