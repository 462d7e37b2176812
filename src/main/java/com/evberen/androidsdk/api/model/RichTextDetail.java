package com.evberen.androidsdk.api.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * One placeholder of a CarePathwayMessage: a link (display text and mobile url) or, for type
 * "unordered_list", a list of messages.
 */
public class RichTextDetail implements Serializable {

    @SerializedName("type")
    private String type;

    @SerializedName("display_text")
    private String displayText;

    @SerializedName("mobile_url")
    private String mobileUrl;

    @SerializedName("list_items")
    private List<CarePathwayMessage> listItems;

    public String getType() {
        return type;
    }

    public String getDisplayText() {
        return displayText;
    }

    public String getMobileUrl() {
        return mobileUrl;
    }

    public List<CarePathwayMessage> getListItems() {
        return listItems;
    }
}
