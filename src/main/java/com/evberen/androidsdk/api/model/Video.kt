/*
 * Holds a video URL and its list of format names, both nullable, and is Serializable.
 */
package com.evberen.androidsdk.api.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Video(
    @SerializedName("url")
    val url: String? = null,
    @SerializedName("formats")
    val formats: List<String>? = null
) : Serializable
