/*
 * Read-only, Serializable holder for a button's state as parsed by Gson: whether it is active, its
 * type, and action text fields.
 */
package com.evberen.androidsdk.api.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ButtonProperty implements Serializable {

    @SerializedName("active")
    private boolean active;

    @SerializedName("action_text")
    private String actionText;

    /**
     * actionId and action map to the underscore-prefixed keys "_action_text_id" and
     * "_action_text", which are separate from "action_text" read into actionText.
     */
    @SerializedName("_action_text_id")
    private String actionId;

    @SerializedName("button_type")
    private String buttonType;

    @SerializedName("_action_text")
    private String action;

    public boolean isActive() {
        return active;
    }

    public String getActionText() {
        return actionText;
    }

    public String getActionId() {
        return actionId;
    }

    public String getButtonType() {
        return buttonType;
    }

    public String getAction() {
        return action;
    }
}
