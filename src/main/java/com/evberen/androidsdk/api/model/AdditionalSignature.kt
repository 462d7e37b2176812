/*
 * JSON:API "AdditionalSignature" resource: a value with dispense quantity and unit id; constructor
 * defaults are 0 for the quantity and null for the strings.
 */
package com.evberen.androidsdk.api.model

import at.rags.morpheus.Resource
import at.rags.morpheus.annotations.JsonApiType

import com.google.gson.annotations.SerializedName

@JsonApiType("AdditionalSignature")
data class AdditionalSignature(
    @SerializedName("value") val value: String? = null,
    @SerializedName("dispense_quantity") val dispenseQuantity: Int = 0,
    @SerializedName("dispense_unit_id") val dispenseUnitId: String? = null
): Resource()
