package com.evberen.androidsdk.common.event

/**
 * Event For Observing sync of user data
 */

class SyncUserDataEvent
