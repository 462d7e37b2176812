/*
 * Pairs a text from the JSON with the list that fills its numbered placeholders; both are
 * read-only once Gson sets them.
 */
package com.evberen.androidsdk.api.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * A message with placeholders %1, %2, ... that rich_text_details fill in by position.
 */
public class CarePathwayMessage implements Serializable {

    @SerializedName("text")
    private String text;

    /**
     * Null when the JSON has no rich_text_details.
     */
    @SerializedName("rich_text_details")
    private List<RichTextDetail> richTextDetails;

    public String getText() {
        return text;
    }

    public List<RichTextDetail> getRichTextDetails() {
        return richTextDetails;
    }
}
