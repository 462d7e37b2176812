/*
 * Holds a date as strings: year required, month and day optional, and Serializable.
 */
package com.evberen.androidsdk.api.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class EndDate(
    @SerializedName("year") val year: String,
    @SerializedName("month") var month: String? = null,
    @SerializedName("day") var day: String? = null
) : Serializable
