/*
 * Wraps a cover video resource and exposes its URL.
 */
package com.evberen.androidsdk.api.model

import at.rags.morpheus.Resource
import at.rags.morpheus.annotations.JsonApiType
import com.google.gson.annotations.SerializedName

@JsonApiType("Clinic")
data class CoverVideo constructor(
        @SerializedName("video")
        val video: Video? = null): Resource()
{
    /**
     * Returns null when video is null, otherwise the video's url.
     */
    fun getUrl(): String? = video?.url
}
