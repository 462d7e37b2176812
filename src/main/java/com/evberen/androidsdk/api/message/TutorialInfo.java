/*
 * Gson-mapped pair of a color string and a text string; either is null when its key is missing
 * from the JSON.
 */
package com.evberen.androidsdk.api.message;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class TutorialInfo implements Serializable {

    @SerializedName("color")
    private String color;

    @SerializedName("text")
    private String text;

    public TutorialInfo() { }

    public String getColor() {
        return color;
    }

    public String getText() {
        return text;
    }

}
