package com.evberen.androidsdk.api.message

/**
 * Registered under the "audio" type; passes every argument unchanged to BaseFileMessage.
 */
@MessageType("audio")
class AudioMessage(id: String?, url: String?, size: Long, mimeType: String?, name: String?) :
    BaseFileMessage(id, url, size, mimeType, name)
