/*
 * JSON:API resource "Expert::Affiliation" giving an affiliation name and years as strings; present
 * is a nullable Boolean whose constructor default is false, not null.
 */
package com.evberen.androidsdk.api.model

import at.rags.morpheus.Resource
import at.rags.morpheus.annotations.JsonApiType

import com.google.gson.annotations.SerializedName

@JsonApiType("Expert::Affiliation")
class Affiliation(
    @SerializedName("name") val name: String? = null,
    @SerializedName("start_year") val startYear: String? = null,
    @SerializedName("end_year") val endYear: String? = null,
    @SerializedName("present") val present: Boolean? = false
): Resource()
