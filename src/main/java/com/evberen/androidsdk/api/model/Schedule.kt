/*
 * Holds a schedule resource. Open slots arrive as a plain attribute list, while held slots and
 * schedule entries come as JSON:API relationships that Morpheus resolves.
 */
package com.evberen.androidsdk.api.model

import at.rags.morpheus.Resource
import at.rags.morpheus.annotations.JsonApiType
import at.rags.morpheus.annotations.Relationship
import com.google.gson.annotations.SerializedName

/**
 * All three lists are nullable and default to null, so callers must tell a missing list apart from
 * an empty one.
 */
@JsonApiType("Schedule")
data class Schedule(
    @SerializedName("available_slots")
    val availableSlots: List<Slot>? = null,
    @Relationship("held_slots")
    val heldSlots: List<HeldSlot>? = null,
    @Relationship("schedule_entries")
    val scheduleEntries: List<ScheduleEntry>? = null
) : Resource()
