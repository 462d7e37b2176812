package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.pusher.java_websocket.SSLSocketChannel2;
import com.pusher.java_websocket.WebSocket;
import com.pusher.java_websocket.handshake.ClientHandshake;
import com.pusher.java_websocket.server.DefaultSSLWebSocketServerFactory;
import com.pusher.java_websocket.server.WebSocketServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.channels.ByteChannel;
import java.nio.channels.SelectionKey;
import java.nio.channels.SocketChannel;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

import javax.net.ssl.SSLEngine;

/**
 * Stand-in for the Pusher service (the app uses the real pusher-java-client). Speaks the Pusher
 * websocket protocol over wss on /app/{key}: connection_established with a socket id,
 * pusher:subscribe (private and presence channels need the signature that POST
 * /users/me/auth_pusher.json hands out: HMAC-SHA256 of "socket_id:channel" with the app secret),
 * ping/pong, unsubscribe, and events the server's state changes trigger.
 */
final class PusherService {

    private final StubServer server;
    private final Map<WebSocket, String> socketIds = new ConcurrentHashMap<>();
    private final Map<String, Set<WebSocket>> channels = new ConcurrentHashMap<>();
    private final AtomicLong ids = new AtomicLong(1000);
    private WebSocketServer ws;

    PusherService(StubServer server) {
        this.server = server;
    }

    void start(InetSocketAddress address) throws InterruptedException {
        ws = new WebSocketServer(address) {
            @Override
            public void onOpen(WebSocket conn, ClientHandshake handshake) {
                String path = handshake.getResourceDescriptor();
                if (path == null || !path.startsWith("/app/" + StubServer.PUSHER_KEY)) {
                    send(conn, "pusher:error", null, "{\"message\":\"App key not in this cluster\",\"code\":4001}");
                    conn.close(4001, "App key not found");
                    return;
                }
                String socketId = ids.incrementAndGet() + "." + (System.nanoTime() % 1000000);
                socketIds.put(conn, socketId);
                JsonObject data = new JsonObject();
                data.addProperty("socket_id", socketId);
                data.addProperty("activity_timeout", 120);
                send(conn, "pusher:connection_established", null, data.toString());
            }

            @Override
            public void onClose(WebSocket conn, int code, String reason, boolean remote) {
                socketIds.remove(conn);
                for (Set<WebSocket> subs : channels.values()) subs.remove(conn);
            }

            @Override
            public void onMessage(WebSocket conn, String message) {
                PusherService.this.onMessage(conn, message);
            }

            @Override
            public void onError(WebSocket conn, Exception ex) {
                if (conn == null) ex.printStackTrace();
            }
        };
        // This websocket version's SSL channel stalls in a TLS 1.3 handshake: offer TLS 1.2.
        ws.setWebSocketFactory(new DefaultSSLWebSocketServerFactory(server.ssl) {
            @Override
            public ByteChannel wrapChannel(SocketChannel channel, SelectionKey key) throws IOException {
                SSLEngine engine = sslcontext.createSSLEngine();
                engine.setUseClientMode(false);
                engine.setEnabledProtocols(new String[]{"TLSv1.2"});
                return new SSLSocketChannel2(channel, engine, exec, key);
            }
        });
        Thread t = new Thread(ws, "stub-pusher");
        t.setDaemon(true);
        t.start();
        // run() renames its thread just before it binds; give it a moment after that. (A probe
        // connection would tie up the selector of this websocket version.)
        for (int i = 0; i < 100 && !t.getName().startsWith("WebsocketSelector"); i++) Thread.sleep(20);
        Thread.sleep(200);
    }

    private void onMessage(WebSocket conn, String message) {
        JsonObject msg = JsonParser.parseString(message).getAsJsonObject();
        String event = msg.has("event") ? msg.get("event").getAsString() : "";
        JsonObject data = dataOf(msg);
        switch (event) {
            case "pusher:ping":
                send(conn, "pusher:pong", null, "{}");
                break;
            case "pusher:subscribe": {
                String channel = data.get("channel").getAsString();
                if (channel.startsWith("private-") || channel.startsWith("presence-")) {
                    String auth = data.has("auth") ? data.get("auth").getAsString() : "";
                    String toSign = socketIds.get(conn) + ":" + channel
                            + (data.has("channel_data") ? ":" + data.get("channel_data").getAsString() : "");
                    String expected = StubServer.PUSHER_KEY + ":" + StubServer.hmacHex(StubServer.PUSHER_SECRET, toSign);
                    if (!expected.equals(auth)) {
                        send(conn, "pusher:error", null, "{\"message\":\"Invalid signature for " + channel + "\",\"code\":null}");
                        return;
                    }
                }
                channels.computeIfAbsent(channel, k -> ConcurrentHashMap.newKeySet()).add(conn);
                String subData = "{}";
                if (channel.startsWith("presence-")) {
                    // A presence subscription here always reports no members and a count of 0,
                    // leaving out even the subscriber itself, unlike Pusher, which lists the
                    // subscribing member from its channel_data in ids and hash and counts it.
                    subData = "{\"presence\":{\"ids\":[],\"hash\":{},\"count\":0}}";
                }
                send(conn, "pusher_internal:subscription_succeeded", channel, subData);
                break;
            }
            case "pusher:unsubscribe": {
                Set<WebSocket> subs = channels.get(data.get("channel").getAsString());
                if (subs != null) subs.remove(conn);
                break;
            }
            default:
                // client events are not relayed by this stand-in
        }
    }

    private static JsonObject dataOf(JsonObject msg) {
        JsonElement d = msg.get("data");
        if (d == null || d.isJsonNull()) return new JsonObject();
        if (d.isJsonObject()) return d.getAsJsonObject();
        try {
            return JsonParser.parseString(d.getAsString()).getAsJsonObject();
        } catch (RuntimeException e) {
            return new JsonObject();
        }
    }

    private static void send(WebSocket conn, String event, String channel, String data) {
        JsonObject o = new JsonObject();
        o.addProperty("event", event);
        if (channel != null) o.addProperty("channel", channel);
        o.addProperty("data", data);
        if (conn.isOpen()) conn.send(o.toString());
    }

    /** Signature for POST /users/me/auth_pusher.json: {"auth":"key:hex"} as the Pusher client expects. */
    static JsonObject authorize(String socketId, String channel) {
        JsonObject o = new JsonObject();
        o.addProperty("auth", StubServer.PUSHER_KEY + ":" + StubServer.hmacHex(StubServer.PUSHER_SECRET, socketId + ":" + channel));
        return o;
    }

    /** The personal channel of a person: GET /users/me.json hands it out as personal_channel_name. */
    static String personalChannel(String personId) {
        return "private-person-" + personId;
    }

    /** Sends an "ht_event" event whose payload carries the app's event type in "ht_event". */
    void trigger(String channel, String htEvent, JsonObject payload) {
        JsonObject data = payload == null ? new JsonObject() : payload.deepCopy();
        data.addProperty("ht_event", htEvent);
        Set<WebSocket> subs = channels.get(channel);
        if (subs == null) return;
        for (WebSocket conn : subs) send(conn, "ht_event", channel, data.toString());
    }

    void toPerson(String personId, String htEvent, JsonObject payload) {
        if (personId != null) trigger(personalChannel(personId), htEvent, payload);
    }

    int subscribers(String channel) {
        Set<WebSocket> subs = channels.get(channel);
        return subs == null ? 0 : subs.size();
    }
}
