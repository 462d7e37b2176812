/*
 * Models one notification preference, meaning a category delivered over one channel, as a JSON:API
 * resource. Only the on/off value can be changed after parsing. toString renders the setting as
 * JSON through ResourceSerializer.
 */
package com.evberen.androidsdk.api.model;

import at.rags.morpheus.Resource;
import at.rags.morpheus.annotations.JsonApiType;

import com.google.gson.GsonBuilder;
import com.google.gson.annotations.SerializedName;

@JsonApiType("NotificationSetting")
public class NotificationSetting extends Resource {
    /**
     * These are the known values of the channel field, which is otherwise an unchecked string.
     */
    public static final String CHANNEL_EMAIL = "email";
    public static final String CHANNEL_SMS = "sms";
    public static final String CHANNEL_PAGER = "pager";
    public static final String CHANNEL_PUSH = "push";

    @SerializedName("title")
    private String title;

    @SerializedName("category")
    private String categoryId;

    @SerializedName("category_name")
    private String categoryName;

    @SerializedName("channel")
    private String channel;

    /**
     * value is the user's choice and the only field with a setter. enabled is server-controlled
     * and has no setter.
     */
    @SerializedName("value")
    private boolean value;

    @SerializedName("enabled")
    private boolean enabled;

    public String getTitle() {
        return title;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public String getChannel() {
        return channel;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public boolean value() {
        return value;
    }

    public void setValue(boolean value) {
        this.value = value;
    }

    /**
     * A new Gson with ResourceSerializer is built on each call to render this setting as JSON.
     */
    @Override
    public String toString() {
        return new GsonBuilder()
                .registerTypeAdapter(NotificationSetting.class, new ResourceSerializer<>())
                .create().toJson(this);
    }
}
