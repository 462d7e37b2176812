/*
 * Gson-mapped message with an optional title and body, each null when absent.
 */
package com.evberen.androidsdk.api.model

import com.google.gson.annotations.SerializedName

data class DisplayMessage(
    @SerializedName("title") val title: String? = null,
    @SerializedName("body") val body: String? = null)
