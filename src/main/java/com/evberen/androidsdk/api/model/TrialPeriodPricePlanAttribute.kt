/*
 * Describes one trial-period attribute of a price plan, read as a JSON:API resource, where every
 * field is nullable.
 */
package com.evberen.androidsdk.api.model

import at.rags.morpheus.annotations.JsonApiType
import com.google.gson.annotations.SerializedName

@JsonApiType("TrialPeriodPricePlanAttribute")
data class TrialPeriodPricePlanAttribute(
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("unit")
    val unit: String? = null,
    @SerializedName("price_plan_id")
    val pricePlanId: String? = null,
    @SerializedName("value")
    val value: Int? = null
) : PricePlanBase()
