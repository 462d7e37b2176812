package com.evberen.sunrise.event

/**
 * Posted when the "load other questions" row is tapped. It has no payload.
 */
class LoadOtherEvent
