/*
 * Maps a DoctorNote JSON:API resource through Morpheus with Gson field names, and exposes it as
 * SOAP note data ordered by time and weight.
 */
package com.evberen.androidsdk.api.model

import at.rags.morpheus.Resource
import at.rags.morpheus.annotations.JsonApiType
import com.google.gson.annotations.SerializedName

@JsonApiType("DoctorNote") data class DoctorNote(
    @SerializedName("author_id") val authorId: Long = 0,
    @SerializedName("last_updated_at") val lastUpdatedAt: Long = 0,
    @SerializedName("chat_session_id") val chatSessionId: Long = 0,
    @SerializedName("soap_draft_id") val soapDraftId: Long = 0,
    @SerializedName("editable_text") val editableText: String? = null,
    @SerializedName("static_text") val staticText: String? = null,
    @SerializedName("added_before_soap_sign") val addedBeforeSoapSign: Boolean = false,
    @SerializedName("url") var url: String? = null,
    @SerializedName("note_type") val noteType: String? = null) :
    Resource(), SoapNoteDataWithTimeStamp {
    /**
     * The timestamp is last_updated_at as received, so a missing value leaves the default 0.
     */
    override fun getTimeStamp(): Long {
        return lastUpdatedAt
    }

    /**
     * The weight is the constant 1 for every doctor note.
     */
    override fun getWeight(): Int {
        return 1
    }
}
