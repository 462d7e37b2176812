package com.evberen.androidsdk.common.event

/**
 * Sent when a chatroom is fetched
 */
class ChatRoomFetchedEvent
