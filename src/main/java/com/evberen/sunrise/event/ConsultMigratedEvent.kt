package com.evberen.sunrise.event

import com.evberen.androidsdk.api.model.ChatSession

/**
 * Posted when a live consult has been migrated to a new session, so the screens that show its
 * note build a fresh SOAP note for it.
 */
class ConsultMigratedEvent(val chatSession: ChatSession?)
