/*
 * Holds a vote resource parsed from JSON:API data, with Gson-named attributes plus voteable and
 * voter relationships; getCreatedAt turns the stored seconds into a Calendar.
 */
package com.evberen.androidsdk.api.model

import at.rags.morpheus.Resource
import at.rags.morpheus.annotations.JsonApiType
import at.rags.morpheus.annotations.Relationship
import com.google.gson.annotations.SerializedName
import java.util.Calendar

@JsonApiType("Vote")
data class Vote(
    @SerializedName("created_at") var createdAt: Long? = null, // epoch timestamp
    @SerializedName("note") var note: String? = null,
    @SerializedName("city") var city: String? = null,
    @SerializedName("state") var state: String? = null,
    @SerializedName("country") var country: String? = null,
    @SerializedName("age") var age: Int = 0,
    @SerializedName("gender") var gender: Gender = Gender.UNKNOWN,

    @Relationship("voteable")
    val userAnswer: UserAnswer? = null,

    @Relationship("voter")
    val expert: BasicExpert? = null
) : Resource() {

    // convert epoch timestamp to calendar instance
    fun getCreatedAt() : Calendar? {
        createdAt?.let {
            // Seconds become milliseconds, e.g. 1500000000 becomes 1500000000000.
            val createdAt = it * 1000L
            // Each call builds a new instance, so callers may change it freely.
            val date = Calendar.getInstance()
            date.timeInMillis = createdAt
            return date
        }
        // Null when createdAt was never set.
        return null
    }
}
