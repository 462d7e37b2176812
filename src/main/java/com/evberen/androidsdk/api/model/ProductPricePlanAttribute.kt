/*
 * Holds one product price plan entry, adding plan id, period and service type to PricePlanBase;
 * Product.getPrimeUserPlan selects among these by period.
 */
package com.evberen.androidsdk.api.model

import at.rags.morpheus.annotations.JsonApiType
import com.google.gson.annotations.SerializedName

@JsonApiType("ProductPricePlanAttribute")
data class ProductPricePlanAttribute(
    @SerializedName("price_plan_id")
    val pricePlanId: String? = null,

    @SerializedName("period")
    val period: String? = null,

    @SerializedName("service_type")
    val serviceType: String? = null

) : PricePlanBase()
