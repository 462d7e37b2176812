/*
 * Carries a unit identifier, a display label and a list of conversion details from JSON; any of
 * them may be null when its key is absent.
 */
package com.evberen.androidsdk.api.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class SupportedUnitDetail (
    @SerializedName("unit_identifier") val unitIdentifier: String?,
    @SerializedName("display_string") val displayString: String?,
    @SerializedName("conversion_details") val conversionDetails: List<ConversionDetail>?
) : Serializable
