package com.evberen.androidsdk.common.util;

import android.content.Context;
import android.content.pm.PackageManager;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Builds the X-HOPES-Version header value for pages loaded in the app's web views, in the same
 * form the API requests send: "HOPES-Android/" + leading numeric version + "-" + package + "+1",
 * e.g. HOPES-Android/2.14.3-app.pkg+1.
 */
public class HopesVersionUtil {

    private static final Pattern VERSION_PATTERN = Pattern.compile("^\\d+\\.\\d+(\\.\\d+)?");

    public static String getHopesVersion(Context context) {
        String packageName = context.getPackageName();
        String versionName = null;
        try {
            versionName = context.getPackageManager().getPackageInfo(packageName, 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        if (versionName == null) {
            versionName = "";
        }
        Matcher m = VERSION_PATTERN.matcher(versionName);
        String version = m.find() ? m.group() : "";
        return "HOPES-Android/" + version + "-" + packageName + "+1";
    }
}
