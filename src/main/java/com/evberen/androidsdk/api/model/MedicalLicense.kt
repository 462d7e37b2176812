/*
 * Holds one JSON:API resource of type "License" whose attributes are all optional strings, so any
 * field absent from the payload stays null.
 */
package com.evberen.androidsdk.api.model

import at.rags.morpheus.Resource
import at.rags.morpheus.annotations.JsonApiType
import com.google.gson.annotations.SerializedName

/**
 * Because every parameter has a default, Kotlin also generates a no-argument constructor for this
 * class.
 */
@JsonApiType("License")
data class MedicalLicense(@SerializedName("number") val number: String? = null,
                          @SerializedName("expiration") val expiration: String? = null,
                          @SerializedName("state") val state: String? = null,
                          @SerializedName("status") val status: String? = null,
                          @SerializedName("country") val country: String? = null): Resource()
