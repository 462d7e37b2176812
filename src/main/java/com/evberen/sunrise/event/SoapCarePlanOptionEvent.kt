package com.evberen.sunrise.event

/**
 * The option picked on the care plan validation screen: 0 opens all care plans, any other value
 * goes on with the note as it is.
 */
class SoapCarePlanOptionEvent(val type: Int)
