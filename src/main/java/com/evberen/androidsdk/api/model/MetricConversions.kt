/*
 * Pairs a unit identifier with a list of metric details; either may be null.
 */
package com.evberen.androidsdk.api.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class MetricConversions(
    @SerializedName("unit_identifier") val unitIdentifier: String?,
    @SerializedName("details") val details: List<MetricBaseData>?
) : Serializable
