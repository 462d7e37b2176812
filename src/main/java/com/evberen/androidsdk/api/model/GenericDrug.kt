/*
 * JSON:API resource of type GenericDrug with a single nullable name attribute, parsed through the
 * Morpheus Resource base.
 */
package com.evberen.androidsdk.api.model

import at.rags.morpheus.Resource
import at.rags.morpheus.annotations.JsonApiType
import com.google.gson.annotations.SerializedName

@JsonApiType("GenericDrug")
data class GenericDrug(
    @SerializedName("name")
    val name: String? = null
) : Resource()
