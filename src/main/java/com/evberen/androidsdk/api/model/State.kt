/*
 * Models a state resource whose display name serves as its text form.
 */
package com.evberen.androidsdk.api.model

import at.rags.morpheus.Resource
import com.google.gson.annotations.SerializedName

data class State(
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("display_name")
    val displayName: String? = null
) : Resource() {
    /**
     * A null displayName yields an empty string, so converting a state to a string never shows the
     * word null.
     */
    override fun toString(): String {
        return displayName ?: ""
    }
}
