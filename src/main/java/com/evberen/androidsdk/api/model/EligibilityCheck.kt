/*
 * Maps an EligibilityCheck JSON:API resource through Morpheus, holding price amounts in cents,
 * eligibility flags and a linked insurance.
 */
package com.evberen.androidsdk.api.model

import at.rags.morpheus.Resource
import at.rags.morpheus.annotations.JsonApiType
import at.rags.morpheus.annotations.Relationship
import com.google.gson.annotations.SerializedName

/**
 * person_insurance is read as a Morpheus relationship, not an attribute; both flags default to
 * false, so an absent value reads as not eligible and not to submit.
 */
@JsonApiType("EligibilityCheck") data class EligibilityCheck(
        @SerializedName("original_price_cents") val originalPriceCents: Int = 0,
        @SerializedName("finalized_price_cents") val finalizedPriceCents: Int = 0,
        @SerializedName("vendor") val vendor: String? = null,
        @SerializedName("should_submit") val shouldSubmit: Boolean = false,
        @SerializedName("eligible") val eligible: Boolean = false,
        @Relationship("person_insurance") val personInsurance: Insurance? = null,
        @SerializedName("description") val description: String? = null
): Resource()
