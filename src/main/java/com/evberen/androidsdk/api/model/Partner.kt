/*
 * Describes a JSON:API resource of type "Partner" that Morpheus parses. All four attributes are
 * optional strings, and externalId reads the external_id key.
 */
package com.evberen.androidsdk.api.model

import at.rags.morpheus.Resource
import at.rags.morpheus.annotations.JsonApiType
import com.google.gson.annotations.SerializedName

@JsonApiType("Partner")
data class Partner(
        @SerializedName("name") val name: String? = null,
        @SerializedName("status") val status: String? = null,
        @SerializedName("subtype") val subtype: String? = null,
        @SerializedName("external_id") val externalId: String?= null
): Resource()
