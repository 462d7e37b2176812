/*
 * JSON:API "AfterVisitSummary" resource with a document url and last update time, which it reports
 * as its timestamp for SoapNoteDataWithTimeStamp.
 */
package com.evberen.androidsdk.api.model

import at.rags.morpheus.Resource
import at.rags.morpheus.annotations.JsonApiType

import com.google.gson.annotations.SerializedName

@JsonApiType("AfterVisitSummary")
data class AfterVisitSummary(
    @SerializedName("last_updated_at") val lastUpdatedAt: Long = 0L,
    @SerializedName("url") val url: String? = null
): Resource(), SoapNoteDataWithTimeStamp {
    override fun getTimeStamp(): Long {
        return lastUpdatedAt
    }

    override fun getWeight(): Int {
        // Fixed weight 3, compared with 2 for AddendumNote.
        return 3
    }
}
