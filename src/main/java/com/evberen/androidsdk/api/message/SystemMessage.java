/*
 * Marker base type that groups system messages and adds nothing to BaseMessage.
 */
package com.evberen.androidsdk.api.message;

public abstract class SystemMessage extends BaseMessage {
}
