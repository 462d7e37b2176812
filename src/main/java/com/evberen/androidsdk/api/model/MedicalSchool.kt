/*
 * Models a medical school entry from JSON:API autocomplete data, with an optional name and
 * description.
 */
package com.evberen.androidsdk.api.model

import at.rags.morpheus.Resource
import at.rags.morpheus.annotations.JsonApiType
import com.google.gson.annotations.SerializedName

@JsonApiType("Autocomplete::MedicalSchool")
class MedicalSchool(@SerializedName("name") val name: String? = null,
                    @SerializedName("description") val description: String? = null
                  ) : Resource() {

    /**
     * Returns the name alone, or an empty string when it is null, so text rendering never shows
     * "null".
     */
    override fun toString(): String {
        return name ?: ""
    }

}
