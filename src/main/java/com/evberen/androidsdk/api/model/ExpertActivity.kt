/*
 * Describes one expert activity parsed from JSON:API: a type string, a numeric creation timestamp
 * and a linked item of any resource type, whose Calendar form is computed through ModelUtil on
 * every read.
 */
package com.evberen.androidsdk.api.model

import at.rags.morpheus.Resource
import at.rags.morpheus.annotations.JsonApiType
import at.rags.morpheus.annotations.Relationship
import com.google.gson.annotations.SerializedName
import com.evberen.androidsdk.api.util.ModelUtil
import java.util.Calendar

@JsonApiType("ExpertActivity")
data class ExpertActivity(
    @SerializedName("activity_type")
    val activityType: String? = null,

    @SerializedName("created_at")
    val createdAt: Long = 0L,

    @Relationship("item")
    val resource: Resource? = null
) : Resource() {
    /**
     * These are the expected activityType values, but the field accepts any string.
     */
    companion object {
        const val ACTIVITY_TYPE_ANSWER = "answer"
        const val ACTIVITY_TYPE_AGREE = "agree"
        const val ACTIVITY_TYPE_COMMENT = "comment"
    }

    // createdAt converted to a Calendar
    val createdAt_2: Calendar
        get() = ModelUtil.timeStampToCalendar(createdAt)
}
