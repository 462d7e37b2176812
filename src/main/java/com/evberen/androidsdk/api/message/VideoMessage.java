package com.evberen.androidsdk.api.message;

/**
 * File message for "video". All file details go unchanged to BaseFileMessage.
 */
@MessageType("video")
public class VideoMessage extends BaseFileMessage {
    public VideoMessage(String uri, String thumbnailUrl, long size, String fileName, String mimeType) {
        super(uri, thumbnailUrl, size, fileName, mimeType);
    }
}
