/*
 * Models a chat room member with display name, status and role attributes and an optional linked
 * sub-account person.
 */
package com.evberen.androidsdk.api.model

import at.rags.morpheus.Resource
import at.rags.morpheus.annotations.JsonApiType
import at.rags.morpheus.annotations.Relationship
import com.google.gson.annotations.SerializedName

@JsonApiType("ChatRoomUser")
data class ChatRoomUsers(
    @SerializedName("display_name")
    val displayName: String? = null,
    @SerializedName("status")
    val status: String? = null,
    @SerializedName("role")
    val role: String? = null,

    @Relationship(RELATIONSHIP_SUB_ACCOUNT)
    val subAccountPerson: BasicPerson? = null
): Resource() {


    companion object {
        /**
         * The value must be a compile-time const to appear in the annotation above, and must match
         * the relationship key in the payload.
         */
        const val RELATIONSHIP_SUB_ACCOUNT = "subaccount"
    }
}
