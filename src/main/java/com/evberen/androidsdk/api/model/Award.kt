/*
 * Maps a JSON:API resource of type Expert::Award to an award's name, year and award type, each
 * optional.
 */
package com.evberen.androidsdk.api.model

import at.rags.morpheus.Resource
import at.rags.morpheus.annotations.JsonApiType
import com.google.gson.annotations.SerializedName

@JsonApiType("Expert::Award")
class Award(
    @SerializedName("name")
    val name: String? = null,

    @SerializedName("year")
    val year: String? = null,

    @SerializedName("award_type")
    val awardType: String? = null
) : Resource() {
}
