/*
 * Carries a specialty's name, certification flag and expiry as mutable Morpheus resource fields.
 */
package com.evberen.androidsdk.api.model

import at.rags.morpheus.Resource
import com.google.gson.annotations.SerializedName

/**
 * The JSON key "exp" fills expiry. Every property is a var, so instances can change after parsing.
 */
data class Speciality(
    @SerializedName("name")
    var name: String? = null,
    @SerializedName("certified")
    var certified: Boolean = false,
    @SerializedName("exp")
    var expiry: Expiry? = null
) : Resource()
