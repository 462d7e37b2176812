/*
 * Describes whom a question concerns: age may be null, but sex is required.
 */
package com.evberen.androidsdk.api.model

import at.rags.morpheus.Resource
import com.google.gson.annotations.SerializedName

data class QuestionSubject(
        @SerializedName("age") val age: Int?,
        @SerializedName("sex") val sex: String
) : Resource()
