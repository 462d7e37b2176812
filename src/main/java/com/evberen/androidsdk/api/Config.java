package com.evberen.androidsdk.api;

/**
 * App config
 */
public class Config {
    /**
     * All three fields are final, so a Config is fixed once built. The server URL can still change
     * through Environment.setApiServer.
     */
    public final String appId;
    public final String clientSecret;
    public final Environment environment;

    /**
     * Config constructor
     *
     * @param appId       the app id
     * @param clientSecret the client secret
     * @param environment the environment
     */
    public Config(String appId, String clientSecret, Environment environment) {
        this.appId = appId;
        this.environment = environment;
        this.clientSecret = clientSecret;
    }
}
