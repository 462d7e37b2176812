package com.evberen.androidsdk.common.event

/**
 * Event For Observing User Message read/unread status
 */
class ReadUnreadMessageEvent
