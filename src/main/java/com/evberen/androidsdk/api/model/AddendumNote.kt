/*
 * JSON:API "AddendumNote" resource holding text, a creation time in seconds and linked file
 * attachments; it reports that time and a fixed weight through SoapNoteDataWithTimeStamp.
 */
package com.evberen.androidsdk.api.model

import at.rags.morpheus.Resource
import at.rags.morpheus.annotations.JsonApiType
import at.rags.morpheus.annotations.Relationship

import com.google.gson.annotations.SerializedName
import com.evberen.androidsdk.api.util.ModelUtil

import java.util.Calendar

@JsonApiType("AddendumNote")
class AddendumNote() : Resource(), SoapNoteDataWithTimeStamp {
    @SerializedName("text")
    var text: String? = null
        private set

    @SerializedName("created_at")
    var createdAtSec: Long = 0
        private set

    /**
     * Recomputed from createdAtSec on every read, so when created_at is missing it yields whatever
     * ModelUtil gives for 0.
     */
    val createdAt: Calendar
        get() = ModelUtil.timeStampToCalendar(createdAtSec)

    @Relationship(RELATION_FILE_ATTACHMENTS)
    var fileAttachments: List<File>? = null
        private set

    override fun getTimeStamp(): Long {
        return createdAtSec
    }

    override fun getWeight(): Int {
        return 2
    }

    companion object {
        const val RELATION_FILE_ATTACHMENTS = "file_attachments"
    }
}
