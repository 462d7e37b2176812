/*
 * Postal address mapped by Gson, with a use label, two address lines, city, state, country and
 * postcode, all nullable strings; Serializable so it can pass through Java serialization.
 */
package com.evberen.androidsdk.api.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class Address(
    @SerializedName("use") val use: String? = null,
    @SerializedName("address_line_1") val addressLine1: String? = null,
    @SerializedName("address_line_2") val addressLine2: String? = null,
    @SerializedName("city") val city: String? = null,
    @SerializedName("state") val state: String? = null,
    @SerializedName("country") val country: String? = null,
    @SerializedName("postcode") val postcode: String? = null
): Serializable
