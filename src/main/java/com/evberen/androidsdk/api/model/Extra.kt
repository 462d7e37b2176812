/*
 * Serializable degree and specialty pair. It is not a data class, so it compares by identity.
 */
package com.evberen.androidsdk.api.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class Extra(

    @SerializedName("degree")
    val degree: String? = null,

    @SerializedName("specialty")
    val specialty: String? = null

) : Serializable
