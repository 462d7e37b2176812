/*
 * Shared Morpheus resource holding a service's name, title, texts and links, plus its vendor's
 * name, URL and icon, read from JSON fields.
 */
package com.evberen.androidsdk.api.model

import at.rags.morpheus.Resource
import com.google.gson.annotations.SerializedName

/**
 * Declared open and without a JsonApiType annotation, so it supplies fields to subclasses;
 * externalId alone is non-null, defaulting to an empty string when not passed.
 */
open class BaseService(
    @SerializedName("name")
    val name: String? = null,

    @SerializedName("external_id")
    val externalId: String = "",

    @SerializedName("title")
    val title: String? = null,

    @SerializedName("description")
    val description: String? = null,

    @SerializedName("details")
    val details: String? = null,

    @SerializedName("url")
    val url: String? = null,

    @SerializedName("icon_url")
    val iconUrl: String? = null,

    @SerializedName("vendor")
    val vendor: String? = null,

    @SerializedName("vendor_name")
    val vendorName: String? = null,

    @SerializedName("vendor_url")
    val vendorUrl: String? = null,

    @SerializedName("vendor_icon_url")
    val vendorIconUrl: String? = null
) : Resource()
