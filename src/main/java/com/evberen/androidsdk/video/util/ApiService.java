/*
 * Builds URLs for the chat-room HTTP API and passes each request to AsyncHttpURLConnection, which
 * runs it on its own thread and reports back through the caller's AsyncHttpEvents. The proxy
 * settings and version string are static state shared by every request. Each request reads the
 * proxy fields when it is built and reads the version string when the worker thread sends it. Call
 * setProxy and setHopesVersion before the requests that should use them.
 */
package com.evberen.androidsdk.video.util;

import android.content.Context;
import android.content.pm.PackageManager;

import com.evberen.androidsdk.video.RoomConnectionParameters;
import com.evberen.androidsdk.video.RoomParameters;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class ApiService {
    /**
     * Anchored at the start, so it keeps the leading two or three dot-separated numbers:
     * "2.3.1-rc" gives "2.3.1", "4.0" gives "4.0", and "v1.2" matches nothing.
     */
    public static final String APP_VERSION_PATTERN = "^\\d+\\.\\d+(\\.\\d+)?";
    /**
     * Each template takes the room id, client id and client token as positional arguments 1, 2 and
     * 3.
     */
    private static final String ROOM_CLIENTS = "/api/v2.1/chat_rooms/%1$s/clients.json?client_id=%2$s&client_token=%3$s";
    private static final String ROOM_MESSAGE = "/api/v2.1/chat_rooms/%1$s/message.json?client_id=%2$s&client_token=%3$s";
    private static final String ROOM_START_STREAM = "/api/v2.1/chat_rooms/%1$s/start_live_stream.json?client_id=%2$s&client_token=%3$s";
    private static String proxyIp;
    private static int proxyPort;
    /**
     * Sent as the X-HOPES-Version header on every request; this default stays until
     * setHopesVersion replaces it.
     */
    private static String hopesVersion = "HOPES-Android/0.7.0";

    public static void setProxy(String ip, int port) {
        proxyIp = ip;
        proxyPort = port;
    }

    /**
     * Rebuilds the version string from the package name and versionName, e.g. package
     * "org.sample.app" with versionName "2.3.1-rc" gives "HOPES-Android/2.3.1-org.sample.app+1".
     */
    public static void setHopesVersion(Context context) {
        String appName = context.getPackageName();
        StringBuilder builder = new StringBuilder();
        String appVersion;

        try {
            appVersion = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            // An empty version matches nothing, so the result has no number:
            // "HOPES-Android/-org.sample.app+1".
            appVersion = "";
        }
        Pattern pattern = Pattern.compile(APP_VERSION_PATTERN);
        Matcher matcher = pattern.matcher(appVersion);
        if (matcher.find()) {
            builder.append(matcher.group());
        }
        hopesVersion = "HOPES-Android/" + builder + "-" + appName + "+1";
    }

    public static void getRoomClients(RoomConnectionParameters params, RoomParameters roomParams, AsyncHttpURLConnection.AsyncHttpEvents events) {
        // The template is appended to roomUrl before formatting, so the whole string passes
        // through String.format.
        String url = String.format(params.roomUrl + ROOM_CLIENTS, params.roomId, roomParams.clientId, roomParams.clientToken);
        // Returns at once; the GET runs on a new thread.
        new AsyncHttpURLConnection("GET", url, null, events).proxy(proxyIp, proxyPort).send();
    }

    public static void postWebSocketMessage(RoomConnectionParameters params, RoomParameters roomParams, String message, AsyncHttpURLConnection.AsyncHttpEvents events) {
        // Here only the template is formatted, and roomUrl is prefixed afterwards.
        String url = params.roomUrl + String.format(ROOM_MESSAGE, params.roomId, roomParams.clientId, roomParams.clientToken);
        // The message goes out as a UTF-8 JSON body.
        new AsyncHttpURLConnection("POST", url, message, events).contentType("application/json").proxy(proxyIp, proxyPort).send();
    }

    public static void enableLiveStream(RoomConnectionParameters params, RoomParameters roomParams, String message, AsyncHttpURLConnection.AsyncHttpEvents events) {
        String url = String.format(params.roomUrl + ROOM_START_STREAM, params.roomId, roomParams.clientId, roomParams.clientToken);
        new AsyncHttpURLConnection("POST", url, message, events).contentType("application/json").proxy(proxyIp, proxyPort).send();
    }

    static String getHopesVersion() {
        return hopesVersion;
    }

}
