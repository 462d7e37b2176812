/*
 * Serializable id and name pair. The @field target puts the annotations on the backing fields that
 * Gson reads.
 */
package com.evberen.androidsdk.api.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class HealthFileType(
    @field:SerializedName("id")
    val id: Int = 0,

    @field:SerializedName("name")
    val name: String? = null
) : Serializable {

    /**
     * A null name gives an empty string rather than "null".
     */
    override fun toString(): String {
        return name ?: ""
    }
}
