/*
 * Pairs a message text with a BasicPerson, read and written by Gson under the "text" and "person"
 * keys.
 */
package com.evberen.androidsdk.api.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class DummyTextMessage implements Serializable {
    @SerializedName("text")
    private String text;
    @SerializedName("person")
    private BasicPerson person;

    public DummyTextMessage(String text, BasicPerson person) {
        this.text = text;
        this.person = person;
    }

    public BasicPerson getPerson() {
        return person;
    }

    public String getText() {
        return text;
    }
}
