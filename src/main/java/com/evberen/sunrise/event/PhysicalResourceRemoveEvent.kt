package com.evberen.sunrise.event

/**
 * Posted when a room or piece of equipment is removed from an event's picks; id is the resource's.
 */
class PhysicalResourceRemoveEvent(val id: String?)
