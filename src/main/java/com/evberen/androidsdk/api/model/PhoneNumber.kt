/*
 * An immutable phone entry whose verified flag is non-null and defaults to false when not
 * supplied.
 */
package com.evberen.androidsdk.api.model

import com.google.gson.annotations.SerializedName

data class PhoneNumber(
    @SerializedName("use") val use: String? = null,
    @SerializedName("country_code") val countryCode: String? = null,
    @SerializedName("phone") val phone: String? = null,
    @SerializedName("verified") val verified: Boolean = false
)
