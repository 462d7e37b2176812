/*
 * Lists the server environments, each holding one auth server URL that also serves as its API
 * server until setApiServer stores an override. Passing null to setApiServer brings back the
 * default.
 */
package com.evberen.androidsdk.api;

/**
 * API server environment
 */
public enum Environment {
        WS(""),
        QA(""),
        UAT(""),
        LABS(""),
        PRODUCTION("https://next.vendor.example");

        private String apiServer;
        private String defaultApiServer;
        private final String authServer;

        Environment(String authServer) {
            this.authServer = authServer;
            this.defaultApiServer = authServer;
        }

        public String getAuthServer() {
            return this.authServer;
        }

        public String getApiServer() {
            return (apiServer == null) ? defaultApiServer : apiServer;
        }

        public void setApiServer(String url){
            this.apiServer = url;
        }
    }
