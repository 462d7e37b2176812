/*
 * Bundles a chat room with its display data; the last message, timestamp, display text, flags and
 * patient id are vars that can change after construction.
 */
package com.evberen.androidsdk.api.model

data class MessageDataUiModel(
    val chatRoom: ChatRoom,
    val chatUser: BasicPerson?,
    val title: String,
    val avatar: Avatar?,
    val subTitle: String?,
    var lastMessage: String?,
    var timeStamp: Long?,
    var displayDateOrTime: String?,
    var unreadOrUnresponded: Boolean,
    var isArchived: Boolean,
    var isPending: Boolean,
    var patientId: String?,
    val subAccountRelationship: String?
)
