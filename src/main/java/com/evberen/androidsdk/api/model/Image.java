/*
 * Keeps only the large_url value of an image, null when the key is absent; no other size is read.
 */
package com.evberen.androidsdk.api.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A care pathway feed image.
 */
public class Image implements Serializable {

    @SerializedName("large_url")
    private String largeUrl;

    public String getLargeUrl() {
        return largeUrl;
    }
}
