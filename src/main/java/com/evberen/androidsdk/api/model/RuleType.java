package com.evberen.androidsdk.api.model;

import com.google.gson.annotations.SerializedName;

/**
 * How a schedule entry repeats. Gson reads and writes the lowercase names the server uses for
 * rule_type ("weekly" or "once").
 */
public enum RuleType {
    @SerializedName("weekly")
    WEEKLY,
    @SerializedName("once")
    ONCE
}
