/*
 * Holds a feature service's six text attributes, all read-only after Gson fills them from their
 * snake_case keys.
 */
package com.evberen.androidsdk.api.model;

import at.rags.morpheus.Resource;
import at.rags.morpheus.annotations.JsonApiType;

import com.google.gson.annotations.SerializedName;

/**
 * A partner service offered with a product. The attributes are the ones HopesClient asks for
 * through fields[FeatureService].
 */
@JsonApiType("FeatureService")
public class FeatureService extends Resource {

    @SerializedName("title")
    private String title;

    @SerializedName("description")
    private String description;

    /**
     * Kept as a string exactly as sent; nothing here parses it.
     */
    @SerializedName("external_id")
    private String externalId;

    /**
     * Two separate icon URLs are read from different keys; either stays null when its key is
     * missing.
     */
    @SerializedName("icon_url")
    private String iconUrl;

    @SerializedName("vendor_icon_url")
    private String vendorIconUrl;

    /**
     * url is only stored; nothing here checks or opens it.
     */
    @SerializedName("url")
    private String url;

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getExternalId() {
        return externalId;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public String getVendorIconUrl() {
        return vendorIconUrl;
    }

    public String getUrl() {
        return url;
    }
}
