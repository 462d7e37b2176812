/*
 * Describes an external resource entry of JSON:API type "ExternalResource": a name, description
 * and logo, a plain CTA with its target URL, a separate SSO CTA with its own target URL, and an
 * in_app flag. Nothing is computed, and the getters return the parsed values.
 */
package com.evberen.androidsdk.api.model;

import at.rags.morpheus.Resource;
import at.rags.morpheus.annotations.JsonApiType;

import com.google.gson.annotations.SerializedName;

@JsonApiType("ExternalResource")
public class ExternalResource extends Resource {

    @SerializedName("name")
    private String name;
    @SerializedName("description")
    private String description;
    @SerializedName("cta")
    private String cta;
    @SerializedName("target_url")
    private String targetUrl;
    @SerializedName("logo")
    private String logo;
    @SerializedName("sso_cta")
    private String ssoCta;
    @SerializedName("sso_target_url")
    private String ssoTargetUrl;
    /**
     * A missing in_app key leaves this false.
     */
    @SerializedName("in_app")
    private boolean inApp;


    public ExternalResource() {}

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public String getCta() {
        return cta;
    }

    public String getTargetUrl() {
        return targetUrl;
    }

    public String getLogo() {
        return logo;
    }

    public String getSsoCta() {
        return ssoCta;
    }

    public String getSsoTargetUrl() {
        return ssoTargetUrl;
    }

    public boolean isInApp() {
        return inApp;
    }
}
