/*
 * Exposes one "text" value that Gson sets; outside code can only read it.
 */
package com.evberen.androidsdk.api.model

import com.google.gson.annotations.SerializedName

open class TextModel {
    @SerializedName("text")
    var text: String? = null
        private set
}
