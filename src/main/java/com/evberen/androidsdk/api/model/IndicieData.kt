/*
 * Wraps an index string that Gson reads.
 */
package com.evberen.androidsdk.api.model

import com.google.gson.annotations.SerializedName

data class IndicieData(@SerializedName("index")
                       private val dataIndex: String? = null) {
    /**
     * A null or empty index reads as "0", so callers always get a non-null string.
     */
    val index: String
        get() = if (dataIndex.isNullOrEmpty()) "0" else dataIndex
}
