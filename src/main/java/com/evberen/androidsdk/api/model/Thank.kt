/*
 * Models a JSON:API "Thank" resource with a note, location, age and gender; the creation time
 * stays raw and private, and is read only through getCreatedAt.
 */
package com.evberen.androidsdk.api.model

import at.rags.morpheus.Resource
import at.rags.morpheus.annotations.JsonApiType
import com.google.gson.annotations.SerializedName
import java.util.Calendar

@JsonApiType("Thank")
data class Thank(
    @SerializedName("created_at") private var createdAt: Long? = null,
    @SerializedName("note") var note:String? = null,
    @SerializedName("city") var city:String? = null,
    @SerializedName("state") var state:String? = null,
    @SerializedName("country") var country:String? = null,
    @SerializedName("age") var age: Int = 0,
    @SerializedName("gender") var gender: Gender = Gender.UNKNOWN) : Resource() {

    fun getCreatedAt(): Calendar? {
        return createdAt?.let {
            // created_at is taken as seconds, so 1,500,000,000 becomes 1,500,000,000,000
            // milliseconds for Calendar; a null value returns null.
            val timestamp = it.toLong() * 1000
            val cal = Calendar.getInstance()
            cal.timeInMillis = timestamp
            cal
        }
    }
}
