/*
 * Expert name fields and id, mapped by Gson from snake_case keys; all are nullable, default to
 * null, and the class is Serializable.
 */
package com.evberen.androidsdk.api.message

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class ExpertInfo(
    @SerializedName("abbreviate_name")
    val abbreviateName: String? = null,
    @SerializedName("family_name")
    val familyName: String? = null,
    @SerializedName("full_name")
    val fullName: String? = null,
    @SerializedName("given_name")
    val givenName: String? = null,
    @SerializedName("id")
    val id: String? = null
): Serializable
