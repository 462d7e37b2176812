/*
 * Holds one education entry of an expert from a JSON:API resource, and treats two entries as equal
 * when name and educationType match, so entries that differ only in year or extra collapse in sets
 * and maps.
 */
package com.evberen.androidsdk.api.model

import at.rags.morpheus.Resource
import at.rags.morpheus.annotations.JsonApiType
import com.google.gson.annotations.SerializedName

@JsonApiType("Expert::Education")
class ExpertEducation(
        @SerializedName("education_type")
        val educationType: String? = null,

        @SerializedName("name")
        val name: String? = null,

        @SerializedName("year")
        val year: String? = null,

        @SerializedName("extra")
        val extra: Extra? = null
) : Resource() {

    override fun equals(other: Any?): Boolean {
        return if (other is ExpertEducation) {
            other.name == name && other.educationType == educationType
        } else {
            super.equals(other)
        }
    }

    override fun hashCode(): Int {
        var result = name?.hashCode() ?: 0
        // Combines the same two fields that equals compares, using 0 for null, so equal entries
        // share a hash.
        result = 31 * result + (educationType?.hashCode() ?: 0)
        return result
    }

}
