/*
 * Concrete "file" message; through BaseFileMessage, construction sets its status to SENDING and
 * its progress to 0.
 */
package com.evberen.androidsdk.api.message;

@MessageType("file")
public class FileMessage extends BaseFileMessage {

    public FileMessage(String name, String title, long size, String description, String url) {
        super(name, title, size, description, url);
    }

}
