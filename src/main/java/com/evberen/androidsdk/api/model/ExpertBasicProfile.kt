/*
 * Carries an expert's basic profile from a JSON:API resource of type Expert::BasicProfile, with
 * each field filled from its snake_case key. Constructed without arguments, the fields hold 0,
 * false or null. Specialties, headshot and cover video are nested attribute objects rather than
 * JSON:API relationships, and they alone are var, so they can be replaced after parsing.
 */
package com.evberen.androidsdk.api.model

import at.rags.morpheus.Resource
import at.rags.morpheus.annotations.JsonApiType
import com.google.gson.annotations.SerializedName

/**
 * graduationYear is numeric, while yearsInPractice and practicingSinceYear are strings, so callers
 * must parse those two themselves.
 */
@JsonApiType("Expert::BasicProfile")
data class ExpertBasicProfile(
        @SerializedName("graduation_year")
        val graduationYear: Int = 0,

        @SerializedName("years_in_practice")
        val yearsInPractice: String? = null,

        @SerializedName("practicing_since_year")
        val practicingSinceYear: String? = null,

        @SerializedName("bio_summary")
        val bioSummary: String? = null,

        @SerializedName("vanity_url")
        val vanityUrl: String? = null,

        @SerializedName("is_htmg")
        val isHtmg: Boolean = false,

        @SerializedName("doc_score")
        val docScore: Int = 0,

        @SerializedName("specialties")
        var specialties: List<Speciality>? = null,

        @SerializedName("city")
        val city: String? = null,

        @SerializedName("state")
        val state: String? = null,

        @SerializedName("country")
        val country: String? = null,

        @SerializedName("npi")
        val npi: String? = null,

        @SerializedName("degree")
        val degree: String? = null,

        @SerializedName("headshot")
        var headshot: Avatar? = null,

        @SerializedName("cover_video")
        var coverVideo: CoverVideo? = null
) : Resource()
