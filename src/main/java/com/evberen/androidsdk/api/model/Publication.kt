/*
 * Maps a JSON:API resource typed Expert::Publication to bibliographic fields through Gson names,
 * every field nullable and null by default.
 */
package com.evberen.androidsdk.api.model

import at.rags.morpheus.Resource
import at.rags.morpheus.annotations.JsonApiType
import com.google.gson.annotations.SerializedName

/**
 * This is not a data class, so it gets no generated copy or component functions. Journal year,
 * volume and page stay strings, and topics is one string, while authors and citations are lists.
 */
@JsonApiType("Expert::Publication")
class Publication(
        @SerializedName("title") val title: String? = null,
        @SerializedName("authors") val authors: List<String>? = null,
        @SerializedName("journal_name") val journalName: String? = null,
        @SerializedName("journal_year") val journalYear: String? = null,
        @SerializedName("journal_volume") val journal_volume: String? = null,
        @SerializedName("journal_page") val journal_page: String? = null,
        @SerializedName("abstract") val abstract: String? = null,
        @SerializedName("summary") val summary: String? = null,
        @SerializedName("pmid") val pmid: String? = null,
        @SerializedName("url") val url: String? = null,
        @SerializedName("topics") val topics: String? = null,
        @SerializedName("citations") val citations: List<String>? = null
) : Resource()
