/*
 * Carries a set of service and web-app base URLs parsed by Gson from snake_case keys, as a
 * read-only holder with no logic.
 */
package com.evberen.androidsdk.api.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Endpoints implements Serializable {
    @SerializedName("member_web_app_url")
    private String memberWebAppUrl;
    @SerializedName("provider_web_app_url")
    private String providerWebAppUrl;
    @SerializedName("admin_web_app_url")
    private String adminWebAppUrl;
    @SerializedName("cloud_api_url")
    private String cloudApiUrl;
    /**
     * The main_site_url key lands in a field named feelGoodUrl, so trace this value by either
     * name.
     */
    @SerializedName("main_site_url")
    private String feelGoodUrl;
    @SerializedName("api_v2_url")
    private String apiV2Url;
    /**
     * Only this top-level class reads sunrise_cloud_url; EnterpriseGroup uses its own nested
     * Endpoints type, which lacks it.
     */
    @SerializedName("sunrise_cloud_url")
    private String sunriseCloudUrl;

    public String getMemberWebAppUrl() {
        return memberWebAppUrl;
    }

    public String getProviderWebAppUrl() {
        return providerWebAppUrl;
    }

    public String getAdminWebAppUrl() {
        return adminWebAppUrl;
    }

    public String getCloudApiUrl() {
        return cloudApiUrl;
    }

    public String getSunriseCloudUrl() {
        return sunriseCloudUrl;
    }

    public String getApiV2Url() {
        return apiV2Url;
    }

    public String getFeelGoodUrl() {
        return feelGoodUrl;
    }
}
