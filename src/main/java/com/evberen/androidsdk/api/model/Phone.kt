/*
 * Holds a phone entry that can be Java-serialized; country_code and phone are mutable, use is not.
 */
package com.evberen.androidsdk.api.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class Phone(
    @SerializedName("use") val use: String? = null,
    @SerializedName("country_code") var country_code: String? = null,
    @SerializedName("phone") var phone: String? = null
) : Serializable
