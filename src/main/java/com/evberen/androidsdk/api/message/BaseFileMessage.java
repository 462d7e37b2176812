/*
 * Holds the state shared by file-carrying messages: metadata fields filled at construction and
 * later replaced wholesale by updateFile from a File, plus an observable upload progress. New
 * instances start in SENDING with progress 0. Content comparison adds the url and the status to
 * ModelUtil's check.
 */
package com.evberen.androidsdk.api.message;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableInt;

import com.evberen.androidsdk.api.model.File;
import com.evberen.androidsdk.api.util.ModelUtil;

public abstract class BaseFileMessage extends BaseMessage {

    /**
     * Observable, so bound views update whenever the progress value is set; it starts at 0.
     */
    public final ObservableInt progress = new ObservableInt();

    @Payload("name")
    private String name; // filename.jpg

    @Payload("title")
    private String title; // Friendly name, like "Baby's rash"

    @Payload("size")
    private long size; // in bytes

    @Payload("description")
    private String description;

    @Payload("thumbnail")
    private String thumbnail;

    @Payload("url")
    private String url;

    public BaseFileMessage(String name, String title, long size, String description, String url) {
        this.name = name;
        this.title = title;
        this.size = size;
        this.description = description;
        this.url = url;
        setStatus(Status.SENDING);
        progress.set(0);
    }

    public String getName() {
        return name;
    }

    public String getTitle() {
        return title;
    }

    public long getSize() {
        return size;
    }

    public String getDescription() {
        return description;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public String getUrl() {
        return url;
    }

    /**
     * Replaces every field, including thumbnail, which the constructor never sets, so thumbnail
     * holds a value only after this call.
     */
    public void updateFile(@NonNull File file) {
        name = file.getName();
        title = file.getTitle();
        size = file.getSize();
        description = file.getDescription();
        thumbnail = file.getThumbnail();
        url = file.getUrl();
    }

    @Override
    public boolean isContentSame(Object other) {
        // The casts run only after the first check passes, and from then on other must be a
        // BaseFileMessage.
        return ModelUtil.checkEqual(this, other) &&
                ModelUtil.checkEqual(url, ((BaseFileMessage) other).url) &&
                getStatus() == ((BaseFileMessage) other).getStatus();
    }

    @Override
    public boolean isVisibleInUI() {
        return true;
    }

}
