package com.evberen.providers;

import com.evberen.androidsdk.api.Config;
import com.evberen.androidsdk.api.Environment;

/**
 * The environments the app can run against. Each one holds the SDK config (app id, client secret
 * and API {@link Environment}) and the provider web site, from which the sign-up, terms and privacy
 * links are built.
 */
public enum EnvironmentConfig {
    PRODUCTION(new Config("mdhtexpress", "YOUR_CLIENT_SECRET_PRODUCTION", Environment.PRODUCTION),
            "https://provider.example"),
    QA(new Config("mdhtexpress-qa", "YOUR_CLIENT_SECRET_QA", Environment.QA), "");

    public final Config config;
    private final String defaultWebBaseUrl;
    private String webBaseUrl;

    EnvironmentConfig(Config config, String defaultWebBaseUrl) {
        this.config = config;
        this.defaultWebBaseUrl = defaultWebBaseUrl;
    }

    public String getWebBaseUrl() {
        // Like Environment.getApiServer: a null override falls back to the environment's own web
        // site, so setWebBaseUrl(null) restores the default.
        return (webBaseUrl == null) ? defaultWebBaseUrl : webBaseUrl;
    }

    /**
     * Enum constants are shared across the whole process, so this changes the web site for every
     * user of this environment (App.setEnterpriseConfig sets the enterprise provider_web_url).
     */
    public void setWebBaseUrl(String url) {
        this.webBaseUrl = url;
    }

    public String getTermsUrl() {
        return getWebBaseUrl() + "/terms";
    }

    public String getPrivacyUrl() {
        return getWebBaseUrl() + "/privacy/statement";
    }
}
