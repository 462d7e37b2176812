/*
 * JSON:API resource of type ExpertTeamMember that joins a patient, an expert and an optional
 * subaccount, with status, timestamps and a chat room id. Every constructor value defaults to
 * null.
 */
package com.evberen.androidsdk.api.model

import at.rags.morpheus.Resource
import at.rags.morpheus.annotations.JsonApiType
import at.rags.morpheus.annotations.Relationship
import com.google.gson.annotations.SerializedName

@JsonApiType("ExpertTeamMember")
data class ExpertTeamMember(

    @SerializedName("status")
    val status: String? = null,

    @SerializedName("active_at")
    val active_at: String? = null,

    @SerializedName("archived_at")
    val archived_at: String? = null,

    @SerializedName("chat_room_id")
    val chatRoomId: String? = null,

    @Relationship("patient")
    val patient: BasicPerson? = null,

    @Relationship("expert")
    val expert: BasicExpert? = null,

    @Relationship("subaccount")
    val subaccount: BasicPerson? = null

) : Resource() {
    /**
     * These body properties sit outside the data-class constructor, so equals, hashCode, copy and
     * toString ignore them.
     */
    var url: String? = null
    var visitFee: String? = null
    var pricingNote: String? = null
    var hasSubAccount: Boolean = false
}
