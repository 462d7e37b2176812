/*
 * Models a product resource for JSON:API parsing with the Morpheus library. Gson names map the
 * attributes, Relationship annotations map the linked item and price-plan entries, and the
 * companion object holds the ctoaType values plus a helper that picks one plan from a plan list.
 */
package com.evberen.androidsdk.api.model

import at.rags.morpheus.Resource
import at.rags.morpheus.annotations.JsonApiType
import at.rags.morpheus.annotations.Relationship
import com.google.gson.annotations.SerializedName

@JsonApiType("Product")
data class Product(
    @SerializedName("status")
    val status: String? = null,

    @SerializedName("age_group")
    val ageGroup: String? = null,

    @SerializedName("gender_group")
    val genderGroup: String? = null,

    @SerializedName("subscriber_only")
    val subscriberOnly: Boolean = false,

    @SerializedName("is_free")
    val isFree: Boolean = false,

    @SerializedName("rank")
    val rank: String? = null,

    @SerializedName("ctoa_type")
    val ctoaType: String = INTERNAL,

    @SerializedName("insurance_applicable")
    val insuranceApplicable: Boolean = false,

    @SerializedName("note")
    val note: String? = null,

    @SerializedName("pricing_note")
    val pricingNote: String? = null,

    @SerializedName("product_type")
    val productType: String? = null,

    @Relationship("item")
    val item: Resource? = null,

    @Relationship("related_product_price_plan_attributes")
    val relatedProductPricePlanAttributes: List<ProductPricePlanAttribute>? = null

) : Resource() {

    companion object {
        /**
         * These are the allowed values for ctoaType; INTERNAL is its constructor default.
         */
        const val INTERNAL = "internal"
        const val EXTERNAL = "external"
        const val WEBVIEW = "webview"

        /**
         * Returns null for a null or empty list. Periods [per_visit, monthly, quarterly] give
         * quarterly, [per_visit, monthly] give monthly, and only per_visit gives null; a null
         * period also passes the second test.
         */
        fun getPrimeUserPlan(relatedProductPricePlanAttributes: List<ProductPricePlanAttribute>?): ProductPricePlanAttribute? {
            if (relatedProductPricePlanAttributes.isNullOrEmpty()) return null
            // Quarterly is preferred; otherwise the first plan that isn't per-visit
            return relatedProductPricePlanAttributes.firstOrNull { it.period == "quarterly" }
                ?: relatedProductPricePlanAttributes.firstOrNull { it.period != "per_visit" }
        }
    }
}
