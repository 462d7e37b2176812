/*
 * Holds a parsed error: reason, message and subcode. It can be built from a JSON object or from a
 * reason and message alone. The subcode field is package-private so that ApiError can assign it.
 */
package com.evberen.androidsdk.api.model.local;

import com.google.gson.annotations.SerializedName;

import org.json.JSONObject;

// Parsed error object
public class Error {

    @SerializedName("reason")
    private final String reason;

    @SerializedName("message")
    private final String message;

    @SerializedName("subcode")
    String subcode;

    /**
     * JSONObject.isNull is true for both a missing key and a JSON null, so both become Java null
     * here instead of the empty string optString would return.
     */
    public Error(JSONObject jo) {
        this.reason = jo.isNull("reason") ? null : jo.optString("reason");
        this.message = jo.isNull("message") ? null : jo.optString("message");
        this.subcode = jo.isNull("subcode") ? null : jo.optString("subcode");
    }

    public Error(String reason, String message) {
        this.reason = reason;
        this.message = message;
        this.subcode = null;
    }

    public String getReason() {
        return reason;
    }

    public String getMessage() {
        return message;
    }

    public String getSubcode () {
        return subcode;
    }
}
