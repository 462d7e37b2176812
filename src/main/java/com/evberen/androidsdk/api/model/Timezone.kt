/*
 * Models one time zone from JSON with a name, a value, a formatted offset and a numeric offset
 * that defaults to 0.
 */
package com.evberen.androidsdk.api.model

import com.google.gson.annotations.SerializedName

open class Timezone(@SerializedName("name")
                    val name: String? = null,
                    @SerializedName("value")
                    val value: String? = null,
                    @SerializedName("formatted_offset")
                    val formattedOffset: String? = null,
                    @SerializedName("offset")
                    val offset: Int = 0) {
    override fun toString(): String {
        // Without a name, this falls back to Object's default class-and-hash text.
        return name ?: super.toString()
    }
}
