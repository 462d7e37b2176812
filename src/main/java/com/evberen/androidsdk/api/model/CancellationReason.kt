/*
 * JSON:API resource of type CancellationReason carrying one optional message, read from the
 * message field.
 */
package com.evberen.androidsdk.api.model

import at.rags.morpheus.Resource
import at.rags.morpheus.annotations.JsonApiType
import com.google.gson.annotations.SerializedName

@JsonApiType("CancellationReason")
data class CancellationReason(

    @SerializedName("message")
    val message:String? = null
): Resource()
