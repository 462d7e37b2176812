/*
 * Describes one time slot parsed by Gson, plus a client-side selection flag.
 */
package com.evberen.androidsdk.api.model

import com.google.gson.annotations.SerializedName

data class Slot(
        @SerializedName("date") val date: String,
        @SerializedName("start_time") val startTime: Long = 0,
        @SerializedName("end_time") val endTime: Long = 0,
        @SerializedName("first_slot_id") val firstSlotId: Long?= null,
        @SerializedName("slot_index") val slotIndex: Int? = null
) {
    /**
     * Declared in the body, so equals, hashCode, copy and toString ignore it; two slots that
     * differ only here compare equal.
     */
    var isSelect: Boolean = false
}
