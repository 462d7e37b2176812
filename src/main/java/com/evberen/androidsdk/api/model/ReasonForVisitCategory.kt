/*
 * Declares the JSON:API resource for a visit-reason category. Gson names map its snake_case
 * attribute keys onto nullable Kotlin properties, and the Morpheus base class supplies the
 * resource identity.
 */
package com.evberen.androidsdk.api.model

import at.rags.morpheus.Resource
import at.rags.morpheus.annotations.JsonApiType
import com.google.gson.annotations.SerializedName

/**
 * The type string must match the resource type in the payload for Morpheus to build this class.
 * isBlocker falls back to false when no value is passed to the constructor.
 */
@JsonApiType("ReasonForVisitCategory")
data class ReasonForVisitCategory(
    @SerializedName("external_id")
    val externalId: String? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("icon_url")
    val iconUrl: String? = null,
    @SerializedName("covered_service_description")
    val coveredServiceDescription: String? = null,
    @SerializedName("uncovered_service_description")
    val uncoveredServiceDescription: String? = null,
    @SerializedName("is_blocker")
    val isBlocker: Boolean = false
) : Resource()
