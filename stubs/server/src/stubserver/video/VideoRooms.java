package stubserver.video;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.net.ssl.SSLContext;

/**
 * Stand-in for the vendor's video room server (the signalling side of a consult's video call),
 * which can't be had. It keeps each room's clients in memory and relays their offers, answers and
 * ICE candidates; no media passes through it.
 *
 * <p>HTTP, under the API server's /api/v2.1 (served through {@link #wrap}):
 * <ul>
 * <li>POST /chat_rooms/{id}/join.json (signed in; body username/password/display_name, or
 *     client_id/client_token to join again; a new client carries its chat user's username):
 *     a client id and token;</li>
 * <li>POST /chat_rooms/{id}/leave.json (signed in; body client_id/client_token): the client
 *     leaves, the others get a peer-hangup;</li>
 * <li>GET /chat_rooms/{id}/clients.json (signed in, or ?client_id&amp;client_token of the room): the
 *     room's clients as JSON:API ChatClient resources (status, live_status, username, audio_on,
 *     video_on, connection_seq_num);</li>
 * <li>POST /chat_rooms/{id}/message.json?client_id&amp;client_token: a signalling message, relayed
 *     as over the WebSocket;</li>
 * <li>POST /chat_rooms/{id}/start_live_stream.json?client_id&amp;client_token: audio_on / video_on of
 *     the client;</li>
 * <li>GET /video/turn_servers.json: the ICE servers.</li>
 * </ul>
 * <p>WebSocket (wss, {@link #wssUrl()}): {"type":"welcome"} on open; {"command":"subscribe",
 * "identifier":"{channel, room_id, client_id, client_token}"} puts the client live in the room
 * with the room's next connection sequence number ({"type":"confirm_subscription"}, or
 * reject_subscription for an unknown client);
 * {"command":"message","identifier":..,"data":"{..}"} is relayed as {"identifier":..,"message":{..}}
 * to its target_client_id, or to every other live client of the room when it has none;
 * unsubscribe or a closed socket takes the client off live and tells the others "peer-hangup".
 */
public final class VideoRooms {
    /** Port of the signalling WebSocket on the API host. */
    public static final int WS_PORT = 8443;
    private static final Pattern ROOM_PATH = Pattern.compile(
            "/api/v2\\.1/chat_rooms/([^/]+)/(join|leave|clients|message|start_live_stream)\\.json");
    private static final String TURN_PATH = "/video/turn_servers.json";
    private static final SecureRandom RANDOM = new SecureRandom();

    private final SSLContext ssl;
    private final String apiUrl;
    private final String apiHost;
    private final Map<String, Room> rooms = new ConcurrentHashMap<>();
    private final Map<SocketServer.Conn, Client> sockets = new ConcurrentHashMap<>();
    private final AtomicInteger ids = new AtomicInteger(7000);
    private volatile int wsPort = WS_PORT;

    /** A client of a room. */
    static final class Client {
        final String id;
        final String token;
        final String username;
        /** Set each time the client connects to the room's channel. */
        volatile int seqNum;
        volatile boolean live;
        volatile boolean audioOn = true;
        volatile boolean videoOn = true;
        volatile SocketServer.Conn socket;
        volatile String identifier;

        Client(String id, String token, String username) {
            this.id = id;
            this.token = token;
            this.username = username;
        }
    }

    /** A room and its clients, in joining order. */
    static final class Room {
        final String id;
        final Map<String, Client> clients = new LinkedHashMap<>();
        int lastSeqNum;

        Room(String id) {
            this.id = id;
        }
    }

    /**
     * @param ssl    the server's TLS context (its certificate covers the API host)
     * @param apiUrl the API server's URL, https://host (the JWT "iss")
     */
    public VideoRooms(SSLContext ssl, String apiUrl) {
        this.ssl = ssl;
        this.apiUrl = apiUrl.endsWith("/") ? apiUrl.substring(0, apiUrl.length() - 1) : apiUrl;
        this.apiHost = this.apiUrl.replaceFirst("^https?://", "").replaceFirst("[:/].*$", "");
    }

    /** The signalling WebSocket's URL, as the room configuration hands it out. */
    public String wssUrl() {
        return "wss://" + apiHost + ":" + wsPort + "/cable";
    }

    /**
     * Adds the video room settings to GET /chat_rooms/configurations.json: wss_url, turn_url and
     * ice_servers.
     */
    public void addConfiguration(JsonObject configuration) {
        configuration.addProperty("wss_url", wssUrl());
        configuration.addProperty("turn_url", apiUrl + TURN_PATH);
        configuration.add("ice_servers", iceServers());
    }

    private JsonArray iceServers() {
        JsonArray servers = new JsonArray();
        JsonObject stun = new JsonObject();
        JsonArray urls = new JsonArray();
        urls.add("stun:" + apiHost + ":3478");
        stun.add("urls", urls);
        servers.add(stun);
        return servers;
    }

    private JsonArray turnServers() {
        JsonArray servers = iceServers();
        JsonObject turn = new JsonObject();
        JsonArray urls = new JsonArray();
        urls.add("turn:" + apiHost + ":3478?transport=udp");
        turn.add("urls", urls);
        turn.addProperty("username", "stub");
        turn.addProperty("credential", "stub");
        servers.add(turn);
        return servers;
    }

    /**
     * The HTTP handler for the video room paths; any other request goes to fallback.
     *
     * @param authorized tells whether an Authorization header value is a signed-in user's
     */
    public HttpHandler wrap(HttpHandler fallback, Predicate<String> authorized) {
        return ex -> {
            String path = URLDecoder.decode(ex.getRequestURI().getRawPath(), "UTF-8").trim();
            Matcher m = ROOM_PATH.matcher(path);
            if (m.matches()) {
                respond(ex, handleRoom(ex, m.group(1), m.group(2), authorized));
            } else if (path.equals(TURN_PATH) && "GET".equals(ex.getRequestMethod())) {
                JsonObject o = new JsonObject();
                o.add("ice_servers", turnServers());
                respond(ex, new Object[]{200, o});
            } else {
                fallback.handle(ex);
            }
        };
    }

    /** Starts the signalling WebSocket on address (the API host's address and, normally, WS_PORT). */
    public void start(InetSocketAddress address) throws IOException {
        wsPort = address.getPort();
        new SocketServer(ssl, new SocketServer.Listener() {
            @Override
            public void onOpen(SocketServer.Conn conn) {
                JsonObject welcome = new JsonObject();
                welcome.addProperty("type", "welcome");
                send(conn, welcome);
            }

            @Override
            public void onMessage(SocketServer.Conn conn, String message) {
                VideoRooms.this.onMessage(conn, message);
            }

            @Override
            public void onClose(SocketServer.Conn conn) {
                Client client = sockets.remove(conn);
                if (client != null) {
                    goOffline(client, conn);
                }
            }
        }).start(address);
    }

    // ------------------------------------------------------------------ HTTP

    private Object[] handleRoom(HttpExchange ex, String roomId, String action, Predicate<String> authorized)
            throws IOException {
        String method = ex.getRequestMethod();
        JsonObject params = new JsonObject();
        String query = ex.getRequestURI().getRawQuery();
        if (query != null) {
            for (String pair : query.split("&")) {
                int i = pair.indexOf('=');
                if (i > 0) {
                    params.addProperty(URLDecoder.decode(pair.substring(0, i), "UTF-8"),
                            URLDecoder.decode(pair.substring(i + 1), "UTF-8"));
                }
            }
        }
        String body = readBody(ex);
        JsonObject json = null;
        if (!body.isEmpty()) {
            try {
                JsonElement e = JsonParser.parseString(body);
                if (e.isJsonObject()) {
                    json = e.getAsJsonObject();
                }
            } catch (RuntimeException ignored) {
                // not JSON
            }
        }
        boolean signedIn = authorized.test(ex.getRequestHeaders().getFirst("Authorization"));
        switch (action) {
            case "join":
                if (!"POST".equals(method)) {
                    return notAllowed(method, action);
                }
                if (!signedIn) {
                    return error(401, "invalid_token", "Sign in to join a video room");
                }
                return join(roomId, json == null ? new JsonObject() : json);
            case "leave": {
                if (!"POST".equals(method)) {
                    return notAllowed(method, action);
                }
                if (!signedIn) {
                    return error(401, "invalid_token", "Sign in to leave a video room");
                }
                JsonObject p = json == null ? params : json;
                Client client = client(roomId, str(p, "client_id"), str(p, "client_token"));
                if (client == null) {
                    return error(404, "not_found", "No such client in room " + roomId);
                }
                leave(roomId, client);
                return new Object[]{200, result()};
            }
            case "clients": {
                if (!"GET".equals(method)) {
                    return notAllowed(method, action);
                }
                Room room = rooms.get(roomId);
                if (!signedIn && client(roomId, str(params, "client_id"), str(params, "client_token")) == null) {
                    return error(401, "invalid_token", "Unknown client of room " + roomId);
                }
                JsonArray data = new JsonArray();
                if (room != null) {
                    synchronized (room) {
                        for (Client c : room.clients.values()) {
                            data.add(resource(c));
                        }
                    }
                }
                JsonObject o = new JsonObject();
                o.add("data", data);
                return new Object[]{200, o};
            }
            case "message": {
                if (!"POST".equals(method)) {
                    return notAllowed(method, action);
                }
                Client client = client(roomId, str(params, "client_id"), str(params, "client_token"));
                if (client == null) {
                    return error(401, "invalid_token", "Unknown client of room " + roomId);
                }
                if (json == null) {
                    return error(422, "invalid", "The message is not JSON");
                }
                relay(rooms.get(roomId), client, json);
                return new Object[]{200, result()};
            }
            case "start_live_stream": {
                if (!"POST".equals(method)) {
                    return notAllowed(method, action);
                }
                Client client = client(roomId, str(params, "client_id"), str(params, "client_token"));
                if (client == null) {
                    return error(401, "invalid_token", "Unknown client of room " + roomId);
                }
                if (json != null && json.has("audio_on")) {
                    client.audioOn = json.get("audio_on").getAsBoolean();
                }
                if (json != null && json.has("video_on")) {
                    client.videoOn = json.get("video_on").getAsBoolean();
                }
                JsonObject o = new JsonObject();
                o.add("data", resource(client));
                return new Object[]{200, o};
            }
            default:
                return error(404, "not_found", "No route " + method + " " + action);
        }
    }

    private Object[] join(String roomId, JsonObject body) {
        Room room = rooms.computeIfAbsent(roomId, Room::new);
        synchronized (room) {
            String clientId = str(body, "client_id");
            String clientToken = str(body, "client_token");
            Client client;
            if (clientId != null) {
                client = room.clients.get(clientId);
                if (client == null || !client.token.equals(clientToken)) {
                    return error(401, "invalid_token", "Unknown client of room " + roomId);
                }
            } else {
                // The caller is signed in (checked by the caller of join): its chat user name and
                // password only name it in the room.
                String username = str(body, "username");
                String display = str(body, "display_name");
                String id = String.valueOf(ids.incrementAndGet());
                client = new Client(id, token(), username != null ? username : display != null ? display : "client " + id);
                room.clients.put(client.id, client);
            }
            JsonObject o = new JsonObject();
            o.addProperty("room_id", roomId);
            o.addProperty("client_id", client.id);
            o.addProperty("client_token", client.token);
            return new Object[]{200, o};
        }
    }

    private void leave(String roomId, Client client) {
        Room room = rooms.get(roomId);
        if (room == null) {
            return;
        }
        SocketServer.Conn socket = client.socket;
        if (socket != null) {
            sockets.remove(socket);
        }
        goOffline(client, socket);
        synchronized (room) {
            room.clients.remove(client.id);
        }
    }

    /** Whether the chat user (by username) has a client live in the room now. */
    public boolean isLive(String roomId, String username) {
        Room room = rooms.get(roomId);
        if (room == null) return false;
        synchronized (room) {
            for (Client c : room.clients.values()) if (c.live && c.username.equals(username)) return true;
        }
        return false;
    }

    private static JsonObject resource(Client c) {
        JsonObject attributes = new JsonObject();
        attributes.addProperty("status", c.live ? "in" : "left");
        attributes.addProperty("live_status", c.live ? "on" : "off");
        attributes.addProperty("username", c.username);
        attributes.addProperty("audio_on", c.audioOn);
        attributes.addProperty("video_on", c.videoOn);
        attributes.addProperty("connection_seq_num", c.seqNum);
        JsonObject o = new JsonObject();
        o.addProperty("id", c.id);
        o.addProperty("type", "ChatClient");
        o.add("attributes", attributes);
        return o;
    }

    private Client client(String roomId, String clientId, String clientToken) {
        Room room = rooms.get(roomId);
        if (room == null || clientId == null) {
            return null;
        }
        synchronized (room) {
            Client c = room.clients.get(clientId);
            return c != null && c.token.equals(clientToken) ? c : null;
        }
    }

    // ------------------------------------------------------------------ WebSocket

    private void onMessage(SocketServer.Conn conn, String text) {
        JsonObject msg;
        try {
            msg = JsonParser.parseString(text).getAsJsonObject();
        } catch (RuntimeException e) {
            JsonObject err = new JsonObject();
            err.addProperty("error", "Frame is not JSON");
            send(conn, err);
            return;
        }
        String command = str(msg, "command");
        String identifier = str(msg, "identifier");
        JsonObject id;
        try {
            id = identifier == null ? new JsonObject() : JsonParser.parseString(identifier).getAsJsonObject();
        } catch (RuntimeException e) {
            id = new JsonObject();
        }
        String roomId = str(id, "room_id");
        if ("subscribe".equals(command)) {
            Client client = client(roomId, str(id, "client_id"), str(id, "client_token"));
            JsonObject reply = new JsonObject();
            reply.addProperty("identifier", identifier);
            if (client == null) {
                reply.addProperty("type", "reject_subscription");
                send(conn, reply);
                return;
            }
            SocketServer.Conn old = client.socket;
            if (old != null && old != conn) {
                sockets.remove(old);
            }
            Room room = rooms.get(roomId);
            synchronized (room) {
                // Each connection to the channel gets the room's next sequence number: the newest
                // client is the one that calls the others, which are all live by then.
                client.seqNum = ++room.lastSeqNum;
                client.socket = conn;
                client.identifier = identifier;
                client.live = true;
            }
            sockets.put(conn, client);
            reply.addProperty("type", "confirm_subscription");
            send(conn, reply);
        } else if ("unsubscribe".equals(command)) {
            Client client = sockets.remove(conn);
            if (client != null) {
                goOffline(client, conn);
            }
        } else if ("message".equals(command)) {
            Client client = sockets.get(conn);
            if (client == null) {
                JsonObject err = new JsonObject();
                err.addProperty("error", "Not subscribed");
                send(conn, err);
                return;
            }
            JsonObject data;
            try {
                JsonElement d = msg.get("data");
                data = d.isJsonObject() ? d.getAsJsonObject() : JsonParser.parseString(d.getAsString()).getAsJsonObject();
            } catch (RuntimeException e) {
                JsonObject err = new JsonObject();
                err.addProperty("error", "Message data is not JSON");
                send(conn, err);
                return;
            }
            relay(rooms.get(roomId), client, data);
        }
    }

    /** Sends a client's message to its target, or to every other live client of the room. */
    private void relay(Room room, Client from, JsonObject message) {
        if (room == null) {
            return;
        }
        message.addProperty("client_id", from.id);
        String target = str(message, "target_client_id");
        List<Client> to = new ArrayList<>();
        synchronized (room) {
            for (Client c : room.clients.values()) {
                if (c != from && c.live && (target == null || target.equals(c.id))) {
                    to.add(c);
                }
            }
        }
        for (Client c : to) {
            JsonObject frame = new JsonObject();
            frame.addProperty("identifier", c.identifier);
            frame.add("message", message);
            send(c.socket, frame);
        }
    }

    private void goOffline(Client client, SocketServer.Conn socket) {
        if (socket != null && client.socket != socket) {
            return;
        }
        client.socket = null;
        if (!client.live) {
            return;
        }
        client.live = false;
        for (Room room : rooms.values()) {
            boolean here;
            synchronized (room) {
                here = room.clients.get(client.id) == client;
            }
            if (here) {
                JsonObject hangup = new JsonObject();
                hangup.addProperty("type", "peer-hangup");
                relay(room, client, hangup);
            }
        }
    }

    private static void send(SocketServer.Conn conn, JsonObject o) {
        if (conn != null && conn.isOpen()) {
            conn.send(o.toString());
        }
    }

    // ------------------------------------------------------------------ helpers

    private static String readBody(HttpExchange ex) throws IOException {
        try (InputStream in = ex.getRequestBody()) {
            ByteArrayOutputStream bo = new ByteArrayOutputStream();
            byte[] b = new byte[8192];
            int n;
            while ((n = in.read(b)) > 0) {
                bo.write(b, 0, n);
            }
            return new String(bo.toByteArray(), StandardCharsets.UTF_8);
        }
    }

    private static void respond(HttpExchange ex, Object[] resp) throws IOException {
        byte[] body = resp[1].toString().getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        if (System.getProperty("stubserver.log") != null) {
            System.out.println("[stub video] " + ex.getRequestMethod() + " " + ex.getRequestURI() + " -> " + resp[0]);
        }
        ex.sendResponseHeaders((Integer) resp[0], body.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(body);
        }
        ex.close();
    }

    private static JsonObject result() {
        JsonObject o = new JsonObject();
        o.addProperty("result", "SUCCESS");
        return o;
    }

    private static Object[] notAllowed(String method, String action) {
        return error(405, "method_not_allowed", method + " " + action + ".json");
    }

    /** Error body the app's ErrorUtil reads: {"errors":[{reason, message}]}. */
    private static Object[] error(int status, String reason, String message) {
        JsonObject err = new JsonObject();
        err.addProperty("reason", reason);
        err.addProperty("message", message);
        err.addProperty("domain", "api");
        JsonArray errors = new JsonArray();
        errors.add(err);
        JsonObject body = new JsonObject();
        body.addProperty("reason", reason);
        body.addProperty("result", reason.toUpperCase());
        body.add("errors", errors);
        return new Object[]{status, body};
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    private static String token() {
        byte[] b = new byte[16];
        RANDOM.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) {
            sb.append(String.format("%02x", x));
        }
        return sb.toString();
    }
}
