/*
 * Rewrites each outgoing request so it carries a User-Agent, a version header and, for one fixed
 * domain, a device language query parameter. The User-Agent is the system agent plus the package
 * name and version. The context constructor works out both header values once. The no-arg
 * constructor leaves them empty.
 */
package com.evberen.androidsdk.api;

import android.content.Context;
import android.content.pm.PackageManager;

import com.evberen.androidsdk.api.util.LanguageUtil;

import java.io.IOException;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Interceptor adding necessary request headers.
 */
public class NetworkRequestInterceptor implements Interceptor {
    private String appVersion = "";
    private String hopesVersion = "";

    public NetworkRequestInterceptor() {
    }

    public NetworkRequestInterceptor(Context context) {
        String packageName = context.getPackageName();
        String versionName = "";
        try {
            // If the package lookup fails, versionName stays empty, so the app version is just the
            // package name followed by a slash.
            versionName = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        appVersion = packageName + "/" + versionName;
        Pattern p = Pattern.compile("^\\d+\\.\\d+(\\.\\d+)?");
        Matcher m = p.matcher(versionName);
        // Only the leading numeric part is kept: a versionName of 2.14.1-beta gives 2.14.1, and
        // one with no leading digits gives an empty string.
        String version = m.find() ? m.group() : "";
        hopesVersion = "HOPES-Android/" + version + "-" + packageName + "+1";
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();

        HttpUrl url;
        // device_lang is added only when the host contains evberen.com. Other hosts keep their
        // URL unchanged.
        if (request.url().host().contains("evberen.com")) {
            url = request.url().newBuilder()
                    .addQueryParameter("device_lang", LanguageUtil.toBcp47Language(Locale.getDefault()))
                    .build();
        } else {
            url = request.url().newBuilder()
                    .build();
        }

        // header replaces any value already set instead of adding a second header with the same
        // name.
        request = request.newBuilder()
                .header("User-Agent", System.getProperty("http.agent") + " " + appVersion)
                .header("X-HOPES-Version", hopesVersion)
                .url(url)
                .build();

        return chain.proceed(request);
    }
}
