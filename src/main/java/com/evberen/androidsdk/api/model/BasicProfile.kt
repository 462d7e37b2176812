/*
 * Morpheus resource for a person's basic profile, reading avatar, gender, birth date and names
 * from attributes and spoken languages from a relationship.
 */
package com.evberen.androidsdk.api.model

import at.rags.morpheus.Resource
import at.rags.morpheus.annotations.JsonApiType
import at.rags.morpheus.annotations.Relationship
import com.google.gson.annotations.SerializedName

/**
 * Only languages is a relationship, resolved from languages_spoken into Language resources; avatar
 * and languages are var, so both can be reassigned after parsing.
 */
@JsonApiType("BasicProfile")
class BasicProfile(
    @SerializedName("avatar")
    var avatar: Avatar? = null,

    @SerializedName("gender")
    val gender: Gender? = null,

    @SerializedName("dob")
    val dob: String? = null,

    @SerializedName("given_name")
    val givenName: String? = null,

    @SerializedName("family_name")
    val familyName: String? = null,

    @SerializedName("full_name")
    val fullName: String? = null,

    @Relationship("languages_spoken")
    var languages : List<Language>? = null
) : Resource()
