/*
 * JSON:API resource of type Expert::Link holding a mutable title, url and link_type, each nullable
 * and null by default.
 */
package com.evberen.androidsdk.api.model

import at.rags.morpheus.Resource
import at.rags.morpheus.annotations.JsonApiType
import com.google.gson.annotations.SerializedName

@JsonApiType("Expert::Link")
data class Links(
        @SerializedName("title") var title : String? = null,
        @SerializedName("url") var url: String? = null,
        @SerializedName("link_type") var link_type: String? = null
) : Resource()
