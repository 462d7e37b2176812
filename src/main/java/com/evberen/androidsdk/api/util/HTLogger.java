package com.evberen.androidsdk.api.util;

/**
 * Logging hooks for HopesSdk. Currently these do nothing.
 */

public class HTLogger {
    public static void logDebugMessage(String tag, String message){
    }

    public static void logErrorMessage(String tag, String message){
    }
}
