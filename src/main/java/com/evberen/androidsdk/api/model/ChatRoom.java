/*
 * Holds a chat room decoded from a JSON:API "ChatRoom" resource. Its participants come in through
 * two relationships, chat users and chat room users, whose names are public constants. Everything
 * else is plain attributes: unread count, last message, room status, PIN, audio and video
 * switches, update time, and a summary of the latest batch of messages from the last sender.
 * Unread count, last sender username and status have setters so callers can update a loaded room
 * in place.
 */
package com.evberen.androidsdk.api.model;

import at.rags.morpheus.Resource;
import at.rags.morpheus.annotations.JsonApiType;
import at.rags.morpheus.annotations.Relationship;

import com.google.gson.annotations.SerializedName;
import com.evberen.androidsdk.api.message.BaseMessage;

import java.util.List;

@JsonApiType("ChatRoom")
public class ChatRoom extends Resource {

    public static final String RELATIONSHIP_CHAT_USERS = "chat_users";
    public static final String RELATIONSHIP_CHAT_ROOM_USERS ="chat_room_users";

    @SerializedName("unread_count")
    private int unreadCount;

    /**
     * The last message is decoded inline as a BaseMessage attribute under "last_message", not as a
     * related resource.
     */
    @SerializedName("last_message")
    private BaseMessage lastMessage;

    /**
     * The getter and setter for this field spell it getLastChatUserUserName and
     * setLastChatUserUserName, with a capital N.
     */
    @SerializedName("last_chat_user_username")
    private String lastChatUserUsername;

    @SerializedName("status")
    private String status;

    @Relationship(RELATIONSHIP_CHAT_USERS)
    private List<ChatUser> chatUsers;

    /**
     * These two fields describe the most recent run of messages from the last chat user: the send
     * time of its first message, kept as a raw long, and how many messages the run holds.
     */
    @SerializedName("last_batch_first_message_from_last_chat_user_sent_at")
    private long lastBatchFirstMessageFromLastChatUserSentAt;

    @SerializedName("last_batch_message_count_from_last_chat_user")
    private int lastBatchMessageCountFromLastChatUser;

    @SerializedName("pin")
    private String pin;

    @SerializedName("video_enabled")
    private boolean videoEnabled;

    @SerializedName("audio_enabled")
    private boolean audioEnabled;

    /**
     * A second participant list, separate from chatUsers, filled from the "chat_room_users"
     * relationship.
     */
    @Relationship(RELATIONSHIP_CHAT_ROOM_USERS)
    private List<ChatRoomUsers> chatRoomUsers;

    /**
     * Kept as the raw long from the payload; no Calendar conversion is offered here.
     */
    @SerializedName("updated_at")
    private long updatedAt;

    public String getPin() {
        return pin;
    }

    public boolean isVideoEnabled() {
        return videoEnabled;
    }

    public boolean isAudioEnabled() {
        return audioEnabled;
    }

    /**
     * Replaces the unread count locally; nothing here recounts it from messages.
     */
    public void setUnreadCount(int unreadCount) {
        this.unreadCount = unreadCount;
    }

    public int getUnreadCount() {
        return unreadCount;
    }

    public BaseMessage getLastMessage() {
        return this.lastMessage;
    }

    public String getLastChatUserUserName() {
        return this.lastChatUserUsername;
    }

    /**
     * Updates only the username string; lastMessage is not changed along with it.
     */
    public void setLastChatUserUserName(String username) {
        this.lastChatUserUsername = username;
    }

    public String getStatus() {
        return status;
    }

    public List<ChatUser> getChatUsers() {
        return chatUsers;
    }

    public long getLastBatchFirstMessageFromLastChatUserSentAt() {
        return lastBatchFirstMessageFromLastChatUserSentAt;
    }

    public int getLastBatchMessageCountFromLastChatUser() {
        return lastBatchMessageCountFromLastChatUser;
    }

    public List<ChatRoomUsers> getChatRoomUsers() {
        return chatRoomUsers;
    }

    public long getUpdatedAt() {
        return updatedAt;
    }

    /**
     * Accepts any string without checking it.
     */
    public void setStatus(String status) {
        this.status = status;
    }

}
