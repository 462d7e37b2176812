/*
 * Gson model of a reason with type, result, message and action strings and a meta object; all
 * fields are read-only.
 */
package com.evberen.androidsdk.api.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Reason implements Serializable {
    @SerializedName("type")
    private String type;
    @SerializedName("result")
    private String result;
    @SerializedName("message")
    private String message;
    @SerializedName("action")
    private String action;
    /**
     * The nested JSON object under "meta", mapped by Gson straight into a BlockedReasonCard.
     */
    @SerializedName("meta")
    private BlockedReasonCard meta;

    public String getType() {
        return type;
    }

    public String getResult() {
        return result;
    }

    public String getMessage() {
        return message;
    }

    public String getAction(){return action;}

    public BlockedReasonCard getMeta() {
        return meta;
    }

}
