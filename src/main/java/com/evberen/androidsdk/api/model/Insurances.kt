/*
 * Resource with a name and a plans string; unlike Insurance, it has no JsonApiType annotation.
 */
package com.evberen.androidsdk.api.model

import at.rags.morpheus.Resource
import com.google.gson.annotations.SerializedName

data class Insurances(
        @SerializedName("name") val name: String? = null,
        @SerializedName("plans") val plans: String? = null
) : Resource()
