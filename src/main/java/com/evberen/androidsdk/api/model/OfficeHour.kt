/*
 * Holds one office-hour entry as nullable strings that Gson reads from snake_case JSON keys;
 * Serializable allows Java serialization.
 */
package com.evberen.androidsdk.api.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class OfficeHour(
        @SerializedName("day_of_week")val dayOfWeek: String? = null,
        @SerializedName("start_time")var startTime: String? = null,
        @SerializedName("end_time")var endTime: String? = null) : Serializable
