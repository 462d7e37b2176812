/*
 * Holds a person record parsed from a JSON:API resource of type EnterprisePerson, with each
 * snake_case attribute mapped to a nullable string and the coverage dates kept as raw text, not
 * parsed.
 */
package com.evberen.androidsdk.api.model

import at.rags.morpheus.Resource
import at.rags.morpheus.annotations.JsonApiType
import com.google.gson.annotations.SerializedName

@JsonApiType("EnterprisePerson")
data class EnterprisePerson (
    @SerializedName("given_name")
    val givenName: String? = null,

    @SerializedName("family_name")
    val familyName: String? = null,

    @SerializedName("enterprise_group_id")
    val enterpriseGroupId: String? = null,

    @SerializedName("coverage_effective_date")
    val coverageEffectiveDate: String? = null,

    @SerializedName("coverage_unenrollment_date")
    val coverageUnenrollmentDate: String? = null,

): Resource()
