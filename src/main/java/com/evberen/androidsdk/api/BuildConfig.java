package com.evberen.androidsdk.api;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
    public static final boolean DEBUG = Boolean.parseBoolean("false");
    public static final String LIBRARY_PACKAGE_NAME = "com.evberen.androidsdk.api";
    public static final String BUILD_TYPE = "release";
    public static final int VERSION_CODE = 70002;
    public static final String VERSION_NAME = "0.7.1";
    public static final boolean IS_PRODUCTION = true;
    public static final String MQTT_VERSION = "1.0.6";
}
