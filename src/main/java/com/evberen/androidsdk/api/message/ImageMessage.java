/*
 * Concrete "image" message with the same fields and starting state as FileMessage, differing only
 * in its type.
 */
package com.evberen.androidsdk.api.message;

@MessageType("image")
public class ImageMessage extends BaseFileMessage {

    public ImageMessage(String name, String title, long size, String description, String url) {
        super(name, title, size, description, url);
    }

}
