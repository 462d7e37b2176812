/*
 * Signal message for the typing_on type with no fields of its own.
 */
package com.evberen.androidsdk.api.message;

@MessageType("typing_on")
public class TypingOnMessage extends BaseMessage {
}
