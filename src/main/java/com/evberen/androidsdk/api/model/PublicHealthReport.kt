/*
 * Maps a JSON:API PublicHealthReport resource to a status and a report_url link, each null when
 * the payload omits it.
 */
package com.evberen.androidsdk.api.model

import at.rags.morpheus.Resource
import at.rags.morpheus.annotations.JsonApiType
import com.google.gson.annotations.SerializedName

@JsonApiType("PublicHealthReport")
data class PublicHealthReport(
        @SerializedName("status") val status: String? = null,
        @SerializedName("report_url") val reportUrl: String? = null
) : Resource()
