/*
 * Morpheus JSON:API resource of type HeldSlot; its start_time maps to a Long that defaults to 0.
 */
package com.evberen.androidsdk.api.model

import at.rags.morpheus.Resource
import at.rags.morpheus.annotations.JsonApiType
import com.google.gson.annotations.SerializedName

@JsonApiType("HeldSlot")
data class HeldSlot(
        @SerializedName("start_time")
        val startTime: Long = 0
) : Resource()
