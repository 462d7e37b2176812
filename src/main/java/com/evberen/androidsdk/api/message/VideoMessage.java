/*
 * A file message for the video type; every file detail is passed unchanged to BaseFileMessage.
 */
package com.evberen.androidsdk.api.message;

@MessageType("video")
public class VideoMessage extends BaseFileMessage {
    public VideoMessage(String name, String title, long size, String description, String url) {
        super(name, title, size, description, url);
    }
}
