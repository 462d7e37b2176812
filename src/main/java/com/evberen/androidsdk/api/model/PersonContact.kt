/*
 * Groups one person's contact details from a JSON:API PersonContact resource: an email and lists
 * of phone numbers, addresses and emergency contacts, each possibly null.
 */
package com.evberen.androidsdk.api.model

import at.rags.morpheus.Resource
import at.rags.morpheus.annotations.JsonApiType
import com.google.gson.annotations.SerializedName

@JsonApiType("PersonContact")
data class PersonContact(
    @SerializedName("email")
    val email: String? = null,
    @SerializedName("phone_numbers")
    val phoneNumbers: List<PhoneNumber>? = null,
    @SerializedName("addresses")
    val addresses: List<Address>? = null,
    @SerializedName("emergency_contacts")
    val emergencyContacts: List<EmergencyContact>? = null
) : Resource()
