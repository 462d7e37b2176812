/*
 * JSON:API resource "AccountCredit", a price plan with an optional name and description, both null
 * by default.
 */
package com.evberen.androidsdk.api.model

import at.rags.morpheus.annotations.JsonApiType

import com.google.gson.annotations.SerializedName

@JsonApiType("AccountCredit")
data class AccountCredit(
    @SerializedName("name") val name: String? = null,
    @SerializedName("description") val description: String? = null
) : PricePlanBase()
