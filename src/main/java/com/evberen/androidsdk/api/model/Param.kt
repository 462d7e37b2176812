/*
 * Holds optional type, url, name and color_code strings that Gson maps from JSON, and inherits
 * from TextModel.
 */
package com.evberen.androidsdk.api.model

import com.google.gson.annotations.SerializedName

data class Param(
        @SerializedName("type") val type: String? = null,
        @SerializedName("url") val url: String? = null,
        @SerializedName("name") val name: String? = null,
        @SerializedName("color_code") val color_code: String? = null
) : TextModel()
