/*
 * Holds a list of chat users; the constructor keeps the reference it is given, so later changes to
 * that list show through the getter.
 */
package com.evberen.androidsdk.common.event;

import com.evberen.androidsdk.api.model.ChatUser;

import java.util.List;

public class ChatUsersUpdateEvent {
    private List<ChatUser> chatUsers;

    public ChatUsersUpdateEvent(List<ChatUser> chatUsers) {
        this.chatUsers = chatUsers;
    }

    public List<ChatUser> getChatUsers() {
        return chatUsers;
    }
}
