/*
 * Serializable expiry pair. Year has no SerializedName, so Gson matches it by field name.
 */
package com.evberen.androidsdk.api.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Expiry(
    @SerializedName("custom")
    val custom: String? = null,

    val year: String? = null
) : Serializable
