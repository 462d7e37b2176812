/*
 * Carries a token and an optional IndicieData list read from the "indicies" key.
 */
package com.evberen.androidsdk.api.model

import com.google.gson.annotations.SerializedName

data class PasscodeData(
        @SerializedName("token")val token: String? = null,
        @SerializedName("indicies") val indicies: ArrayList<IndicieData>? = null )
