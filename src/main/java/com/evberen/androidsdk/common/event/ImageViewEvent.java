/*
 * Carries a single URL string, fixed at construction with no setter.
 */
package com.evberen.androidsdk.common.event;

public class ImageViewEvent {

    private String url;

    public ImageViewEvent(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }
}
