/*
 * Holds a message text that is fixed at construction and is Serializable.
 */
package com.evberen.androidsdk.common.viewmodel;

import java.io.Serializable;

public class DummySystemMessageViewModel implements Serializable {
    private String text;

    public DummySystemMessageViewModel(String messageText) {
        text = messageText;
    }

    public String getText() {
        return text;
    }
}
