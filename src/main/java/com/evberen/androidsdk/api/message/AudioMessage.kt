/*
 * Tags file messages of type "audio"; all arguments pass straight to BaseFileMessage.
 */
package com.evberen.androidsdk.api.message

@MessageType("audio")
class AudioMessage(name: String?, title: String?, size: Long, description: String?, url: String?) :
    BaseFileMessage(name, title, size, description, url)
