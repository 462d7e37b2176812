/*
 * Describes a language as a JSON:API resource of type "Language", with flags for reading and
 * writing and for speaking, and three forms of its name: English, localized and native. Every
 * field has both a getter and a setter, so callers can build or edit one without deserialization.
 */
package com.evberen.androidsdk.api.model;

import at.rags.morpheus.Resource;
import at.rags.morpheus.annotations.JsonApiType;

import com.google.gson.annotations.SerializedName;

@JsonApiType("Language")
public class Language extends Resource {

    /**
     * Gson binds fields directly, so the JSON key comes from this annotation, not from the
     * accessor names setReadWrite and isReadWrite.
     */
    @SerializedName("is_read_write")
    private boolean isReadWrite;

    /**
     * A primitive boolean, like isReadWrite, so it reads false when never set.
     */
    @SerializedName("is_spoken")
    private boolean isSpoken;

    @SerializedName("name_en")
    private String nameEn;

    @SerializedName("name_localized")
    private String nameLocalized;

    @SerializedName("name_native")
    private String nameNative;

    public void setReadWrite(boolean readWrite) {
        isReadWrite = readWrite;
    }

    public void setSpoken(boolean spoken) {
        isSpoken = spoken;
    }

    public void setNameEn(String nameEn) {
        this.nameEn = nameEn;
    }

    public void setNameLocalized(String nameLocalized) {
        this.nameLocalized = nameLocalized;
    }

    public void setNameNative(String nameNative) {
        this.nameNative = nameNative;
    }

    public boolean isReadWrite() {
        return isReadWrite;
    }

    public boolean isSpoken() {
        return isSpoken;
    }

    public String getNameEn() {
        return nameEn;
    }

    public String getNameLocalized() {
        return nameLocalized;
    }

    public String getNameNative() {
        return nameNative;
    }
}
