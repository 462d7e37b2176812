/*
 * Holds one clinic as a Morpheus JSON:API resource, with Gson names mapping the snake_case
 * attributes to Kotlin properties. Nullable properties default to null, while latitude, longitude
 * and distance default to 0.0, so a missing value looks the same as a real zero.
 */
package com.evberen.androidsdk.api.model

import at.rags.morpheus.Resource
import at.rags.morpheus.annotations.JsonApiType
import com.google.gson.annotations.SerializedName

/**
 * Every constructor parameter has a default, so a Clinic can be built with no arguments.
 */
@JsonApiType("Clinic")
data class Clinic constructor(
        @SerializedName("name")
        val name:String? = null,
        @SerializedName("latitude")
        val latitude:Double = .0,
        @SerializedName("longitude")
        val longitude:Double = .0,
        @SerializedName("image_url")
        val imageUrl:String? = null,
        @SerializedName("phone")
        val phone:String? = null,
        @SerializedName("phone_country_code")
        val phoneCountryCode:String? = null,
        @SerializedName("vendor")
        val vendor:String? = null,
        @SerializedName("in_person_appointment_availability_status")
        val inPersonAppoinmentAvailabilityStatus:String? = null,
        @SerializedName("walkin_availability_status")
        val walkinAvailabilityStatus:String? = null,
        @SerializedName("walkin_wait_time")
        val walkinWaitTime:Long? = null,
        @SerializedName("timezone")
        val timezone:String? = null,
        @SerializedName("prescreener_id")
        val prescreenerId:String? = null,
        @SerializedName("distance")
        val distance:Double = .0,
        @SerializedName("temporary_closure")
        val temporaryClosure: String? = null,
        @SerializedName("address")
        val address:Address? = null ): Resource() {
    /**
     * It sits in the body, not the constructor, so data-class equals, hashCode, copy and toString
     * ignore it.
     */
    var alphabet: String? = null
}
