/*
 * Maps one JSON:API price plan item with its name, description, note, integer value and plan id,
 * plus a related clinical service, a visit type and an appointment read from the item
 * relationship; PricePlan looks these up by the clinical service's external id.
 */
package com.evberen.androidsdk.api.model

import at.rags.morpheus.annotations.JsonApiType
import at.rags.morpheus.annotations.Relationship
import com.google.gson.annotations.SerializedName

@JsonApiType("PricePlanAttribute")
data class PricePlanAttribute(
    @SerializedName("name")
    val name: String? = null,

    @SerializedName("description")
    val description: String? = null,

    @SerializedName("price_plan_id")
    val pricePlanId: String? = null,

    @SerializedName("note")
    val note: String? = null,

    @SerializedName("value")
    val value: Int? = null,

    @Relationship("clinical_service")
    val clinicalService: ClinicalService? = null,

    @Relationship("visit_type")
    val visitType: VisitType? = null,

    @Relationship("item")
    val appointment: Appointment? = null
) : PricePlanBase()
