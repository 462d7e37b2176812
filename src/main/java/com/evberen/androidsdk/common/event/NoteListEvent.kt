/*
 * Pairs a note-list action with an optional chat room, which is null by default.
 */
package com.evberen.androidsdk.common.event

import com.evberen.androidsdk.api.model.ChatRoom

class NoteListEvent(
    val action: NoteListEventAction, val chatRoom: ChatRoom? = null
) {

    enum class NoteListEventAction {
        NOTIFY_ADAPTER,
        REMOVE_CHAT
    }
}
