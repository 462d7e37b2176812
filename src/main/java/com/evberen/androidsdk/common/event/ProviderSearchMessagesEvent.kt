package com.evberen.androidsdk.common.event

/**
 * Event For Observing Provider Search Event
 */
class ProviderSearchMessagesEvent
