/*
 * Holds consult metadata as an immutable JSON:API resource: a visit reason, its category id and
 * two flags.
 */
package com.evberen.androidsdk.api.model

import at.rags.morpheus.Resource
import at.rags.morpheus.annotations.JsonApiType
import com.google.gson.annotations.SerializedName

/**
 * Both flags default to false and both strings default to null when not given.
 */
@JsonApiType("ConsultMetadata")
data class ConsultMetadata constructor(
        @SerializedName("reason_for_visit")
        val reasonForVisit: String?       = null,
        @SerializedName("reason_for_visit_category_external_id")
        val reasonForVisitCategoryExternalId: String? = null,
        @SerializedName("skip_medical_history")
        val skipMedicalHistory: Boolean = false,
        @SerializedName("hide_pharmacy")
        val hidePharmacy: Boolean = false
): Resource()
