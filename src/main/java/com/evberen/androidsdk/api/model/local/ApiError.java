/*
 * Extends the parsed Error with a domain and a meta payload, both read from the same JSON object.
 * The meta value is kept as a string and parsed into a JSONObject on each call.
 */
package com.evberen.androidsdk.api.model.local;

import com.google.gson.annotations.SerializedName;

import org.json.JSONException;
import org.json.JSONObject;

public class ApiError extends Error {

    @SerializedName("domain")
    private final String domain;

    @SerializedName("meta")
    private final String meta;

    public ApiError(JSONObject jo) {
        super(jo);
        this.domain = jo.isNull("domain") ? null : jo.optString("domain");
        this.subcode = jo.isNull("subcode") ? null : jo.optString("subcode");
        this.meta = jo.isNull("meta") ? null : jo.optString("meta");
    }

    /**
     * Builds a new JSONObject from the stored string on every call. It returns null when meta was
     * absent, and also when the text does not parse, after printing the stack trace.
     */
    public JSONObject getMeta() {
        if (meta == null) {
            return null;
        }
        try {
            return new JSONObject(meta);
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
    }

    public String getDomain() {
        return domain;
    }

    @Override
    public String getSubcode() {
        return subcode;
    }
}
