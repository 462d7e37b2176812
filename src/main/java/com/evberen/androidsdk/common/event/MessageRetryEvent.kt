/*
 * Data class holding one message, so two events are equal when their messages are equal.
 */
package com.evberen.androidsdk.common.event

import com.evberen.androidsdk.api.message.BaseMessage

data class MessageRetryEvent(val message: BaseMessage)
