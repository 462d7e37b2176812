/*
 * Wraps the JSON "data" array of time zones, which stays null if absent.
 */
package com.evberen.androidsdk.api.model

import com.google.gson.annotations.SerializedName

data class TimezoneRes(@SerializedName("data") val data: List<Timezone>? = null)
