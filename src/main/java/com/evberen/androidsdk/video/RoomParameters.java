package com.evberen.androidsdk.video;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Scanner;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.webrtc.PeerConnection;

/**
 * A video room as this client joins it: the room configuration (signalling WebSocket, ICE and TURN
 * servers, from GET /chat_rooms/configurations.json), this client's id and token in the room (from
 * joining it), and the other clients found in the room with their connection sequence numbers.
 */
public class RoomParameters {
    private static final int TURN_HTTP_TIMEOUT_MS = 5000;

    public final List<PeerConnection.IceServer> iceServers = new CopyOnWriteArrayList<>();
    /** URL of the signalling WebSocket. */
    public String wssUrl;
    /** Where more ICE (TURN) servers are asked for; null when the configuration lists them all. */
    public String turnUrl;
    public String clientId;
    public String clientToken;
    public boolean isAudioOnly;
    /** This client's connection sequence number in the room. */
    public int seqNum;
    /** The other clients of the room whose live stream is on. */
    public final List<String> userIds = new CopyOnWriteArrayList<>();
    /** Connection sequence number of each client in userIds. */
    public final Map<String, Integer> seqMap = new ConcurrentHashMap<>();

    /**
     * @param configuration the room configuration: wss_url, turn_url, ice_servers (each with urls,
     *                      username and credential) and audio_only
     */
    public RoomParameters(JSONObject configuration) {
        if (configuration == null) {
            return;
        }
        wssUrl = configuration.optString("wss_url", null);
        turnUrl = configuration.optString("turn_url", null);
        isAudioOnly = configuration.optBoolean("audio_only", false);
        addIceServers(configuration.optJSONArray("ice_servers"));
    }

    public void setAudioOnly(boolean audioOnly) {
        isAudioOnly = audioOnly;
    }

    /**
     * Asks turnUrl for ICE servers and adds them to iceServers. Blocking: call it off the UI
     * thread. Does nothing without a turnUrl.
     */
    public void requestTurnServers() throws IOException {
        if (turnUrl == null || turnUrl.isEmpty()) {
            return;
        }
        HttpURLConnection connection = (HttpURLConnection) new URL(turnUrl).openConnection();
        connection.setConnectTimeout(TURN_HTTP_TIMEOUT_MS);
        connection.setReadTimeout(TURN_HTTP_TIMEOUT_MS);
        connection.setDoInput(true);
        int responseCode = connection.getResponseCode();
        if (responseCode != HttpURLConnection.HTTP_OK) {
            connection.disconnect();
            throw new IOException("Non-200 response when requesting TURN server from " + turnUrl + " : "
                    + connection.getHeaderField(null));
        }
        String response;
        try (InputStream in = connection.getInputStream()) {
            Scanner s = new Scanner(in, "UTF-8").useDelimiter("\\A");
            response = s.hasNext() ? s.next() : "";
        } finally {
            connection.disconnect();
        }
        try {
            JSONObject json = new JSONObject(response);
            JSONArray servers = json.optJSONArray("ice_servers");
            if (servers == null) {
                servers = json.optJSONArray("iceServers");
            }
            addIceServers(servers);
        } catch (JSONException e) {
            throw new IOException("TURN server response is not JSON: " + e.getMessage(), e);
        }
    }

    private void addIceServers(JSONArray servers) {
        if (servers == null) {
            return;
        }
        for (int i = 0; i < servers.length(); i++) {
            JSONObject server = servers.optJSONObject(i);
            if (server == null) {
                continue;
            }
            List<String> urls = new ArrayList<>();
            JSONArray urlArray = server.optJSONArray("urls");
            if (urlArray != null) {
                for (int j = 0; j < urlArray.length(); j++) {
                    urls.add(urlArray.optString(j));
                }
            } else if (server.has("urls") || server.has("url")) {
                urls.add(server.optString("urls", server.optString("url")));
            }
            if (urls.isEmpty()) {
                continue;
            }
            PeerConnection.IceServer iceServer = PeerConnection.IceServer.builder(urls)
                    .setUsername(server.optString("username", ""))
                    .setPassword(server.optString("credential", ""))
                    .createIceServer();
            boolean known = false;
            for (PeerConnection.IceServer existing : iceServers) {
                known |= existing.urls.equals(iceServer.urls);
            }
            if (!known) {
                iceServers.add(iceServer);
            }
        }
    }
}
