/*
 * Renders each key and value in a Bundle as text on one line, for example "Bundle: a=1 b=x ", with
 * a trailing space.
 */
package com.evberen.androidsdk.common.util;

import android.os.Bundle;

public final class LogUtil {
    private LogUtil() {
    }

    public static String writeBundle(Bundle bundle) {
        StringBuilder logMessage = new StringBuilder("Bundle: ");
        for (String key : bundle.keySet()) {
            logMessage.append(key).append("=").append(bundle.get(key)).append(" ");
        }
        return logMessage.toString();
    }
}
