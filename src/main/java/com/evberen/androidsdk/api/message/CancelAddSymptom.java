/*
 * Gson model read from the "cards" key of ExtraPayload, holding an allow flag and an intent
 * string; allow defaults to false when the key is absent.
 */
package com.evberen.androidsdk.api.message;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CancelAddSymptom implements Serializable {

    @SerializedName("allow")
    private boolean allow;

    @SerializedName("intent")
    private String intent;

    public boolean isAllow() {
        return allow;
    }

    public String getIntent() {
        return intent;
    }
}
