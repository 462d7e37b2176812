/*
 * Holds SDK-wide static state: the Config passed at startup and an HTTP proxy address kept in
 * private SharedPreferences. Both initialize and setProxy load or store the proxy values before
 * reinitializing HopesClient and HTAnalyticLogger, so those two see the current proxy values.
 */
package com.evberen.androidsdk.api;

import android.content.Context;
import android.content.SharedPreferences;

import com.evberen.androidsdk.api.util.HTAnalyticLogger;

/**
 * Static instance
 */
public final class HopesSdk {

    private static final String PROXY_SETTINGS = "proxy_settings";
    private static final String PROXY_IP = "proxy_ip";
    private static final String PROXY_PORT = "proxy_port";
    private static String proxyIp;
    private static int proxyPort;

    private static Config config;

    public static void initialize(Context context, Config config) {
        SharedPreferences preferences = context.getSharedPreferences(PROXY_SETTINGS, Context.MODE_PRIVATE);
        proxyIp = preferences.getString(PROXY_IP, null);
        // If nothing was saved, the proxy IP stays null and the port stays 0.
        proxyPort = preferences.getInt(PROXY_PORT, 0);

        HopesSdk.config = config;

        HopesClient.initialize(context);
        HTAnalyticLogger.init(context);
    }

    public static Config getConfig() {
        if (HopesSdk.config == null) {
            // Before initialize has run, each call returns a new default Config with empty
            // strings, and that Config is not stored.
            return new Config("", "", Environment.WS);
        }
        return HopesSdk.config;
    }

    public static void setProxy(Context context, String ip, int port) {
        proxyIp = ip;
        proxyPort = port;
        context.getSharedPreferences(PROXY_SETTINGS, Context.MODE_PRIVATE).edit()
                .putString(PROXY_IP, ip)
                .putInt(PROXY_PORT, port)
                .apply();

        HopesClient.initialize(context);
        HTAnalyticLogger.init(context);
    }

    public static String getProxyIp() {
        return proxyIp;
    }

    public static int getProxyPort() {
        return proxyPort;
    }
}
