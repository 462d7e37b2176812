/*
 * Message of type "entered_bot_room" with no fields of its own, so it keeps the base class's
 * hidden-from-UI default.
 */
package com.evberen.androidsdk.api.message;

@MessageType("entered_bot_room")
public class EnterBotroomMessage extends BaseMessage{

}
