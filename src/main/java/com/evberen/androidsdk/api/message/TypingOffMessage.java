/*
 * Signal message for the typing_off type with no fields of its own.
 */
package com.evberen.androidsdk.api.message;

@MessageType("typing_off")
public class TypingOffMessage extends BaseMessage {
}
