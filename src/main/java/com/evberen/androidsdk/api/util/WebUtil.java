package com.evberen.androidsdk.api.util;

import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;

/**
 * Utility class used for WebView
 */
public final class WebUtil {
    private static final String TAG = "WebUtil";
    private static final String SUNRISE_USER_AGENT_ENTRY = "HealthTapNativeMobile/1";
    private static final String FEELGOOD_USER_AGENT_ENTRY = "tablet_app expert";

    private WebUtil() {
    }

    /**
     * Append EvbeRen specific userAgentEntry to WebView user agent.
     * Returns an empty String for null or empty input.
     *
     * @param userAgentString WebView original (system default) user agent string
     * @return New WebView user agent string following Sunrise convention
     */
    @NonNull
    public static String getUpdatedUserAgent(String userAgentString) {
        String sRet = "";
        if(!TextUtils.isEmpty(userAgentString)){
            if (!userAgentString.contains(SUNRISE_USER_AGENT_ENTRY)) {
                userAgentString += " " + SUNRISE_USER_AGENT_ENTRY;
            }

            if (!userAgentString.contains(FEELGOOD_USER_AGENT_ENTRY)) {
                userAgentString += " " + FEELGOOD_USER_AGENT_ENTRY;
            }
            sRet = userAgentString;

            Log.d(TAG, "updated User-Agent: " + sRet);
        }

        return sRet;
    }
}
