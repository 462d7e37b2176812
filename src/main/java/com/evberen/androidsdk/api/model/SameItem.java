package com.evberen.androidsdk.api.model;

/**
 * Compares the content of data objects.
 */
public interface SameItem {
    /**
     * True when other carries the same content, whether or not it is the same instance.
     */
    boolean isContentSame(Object other);
}
