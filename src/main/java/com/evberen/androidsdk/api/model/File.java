/*
 * Models a stored file resource of JSON:API type "File": descriptive text, size, links to the
 * content and a thumbnail, editability, last-update time, editor, health file type and owning
 * person id. Gson fills the fields from the keys shown, and there are no setters, so an instance
 * stays as parsed.
 */
package com.evberen.androidsdk.api.model;

import at.rags.morpheus.Resource;
import at.rags.morpheus.annotations.JsonApiType;

import com.google.gson.annotations.SerializedName;

@JsonApiType("File")
public class File extends Resource {

    @SerializedName("name")
    private String name;
    @SerializedName("caption")
    private String caption;
    @SerializedName("title")
    private String title;
    /**
     * Primitive long, so an absent size reads as 0 rather than null.
     */
    @SerializedName("size")
    private long size;
    @SerializedName("description")
    private String description;
    @SerializedName("thumbnail")
    private String thumbnail;

    @SerializedName("url")
    private String url;

    /**
     * A missing editable key leaves this false.
     */
    @SerializedName("editable")
    private boolean editable;

    /**
     * The updated_at key maps to updateAt, and getUpdateAt returns the raw long with no unit
     * conversion.
     */
    @SerializedName("updated_at")
    private long updateAt;

    @SerializedName("content_type")
    private String contentType;

    @SerializedName("editor_name")
    private String editorName;

    @SerializedName("health_file_type")
    private HealthFileType healthFileType;

    @SerializedName("person_id")
    private String personId;

    public String getCaption() {
        return caption;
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

    public boolean isEditable() {
        return editable;
    }

    public long getUpdateAt() {
        return updateAt;
    }

    public String getContentType() {
        return contentType;
    }

    public String getEditorName() {
        return editorName;
    }

    public HealthFileType getHealthFileType() {
        return healthFileType;
    }

    public String getPersonId() {
        return personId;
    }
}
