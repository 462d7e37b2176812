package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import io.moquette.broker.Server;
import io.moquette.broker.config.MemoryConfig;
import io.moquette.broker.security.IAuthenticator;
import io.moquette.broker.security.PermitAllAuthorizatorPolicy;
import io.moquette.interception.AbstractInterceptHandler;
import io.moquette.interception.InterceptHandler;
import io.moquette.interception.messages.InterceptPublishMessage;
import io.netty.buffer.Unpooled;
import io.netty.handler.codec.mqtt.MqttMessageBuilders;
import io.netty.handler.codec.mqtt.MqttQoS;
import io.netty.handler.ssl.SslContextBuilder;

import java.net.InetAddress;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.Collections;
import java.util.Properties;

import javax.net.ssl.KeyManagerFactory;

/**
 * Stand-in for the vendor's MQTT broker: the served moquette broker over TLS (MqttMessageClient
 * connects to ssl://host:port from GET /chat_rooms/configurations.json), with the chat user
 * credentials that GET /users/me.json hands out. Room messages pass between clients as a broker
 * does; the server also keeps each room's messages for GET /chat_rooms/{id}/history.json, giving a
 * client's message its id and created_at and passing it on to the room again in that form.
 */
final class MqttBroker {

    private final StubServer server;
    private final Server broker = new Server();

    MqttBroker(StubServer server) {
        this.server = server;
    }

    void start(InetAddress address, int port) throws Exception {
        Properties p = new Properties();
        p.setProperty("host", address.getHostAddress());
        p.setProperty("port", "disabled");
        p.setProperty("ssl_port", String.valueOf(port));
        p.setProperty("websocket_port", "disabled");
        p.setProperty("allow_anonymous", "false");
        p.setProperty("persistence_enabled", "false");
        p.setProperty("telemetry_enabled", "false");
        p.setProperty("netty.epoll", "false");
        p.setProperty("allow_zero_byte_client_id", "true");

        KeyStore ks = KeyStore.getInstance("PKCS12");
        try (InputStream in = Files.newInputStream(server.dir.resolve("keystore.p12"))) {
            ks.load(in, StubServer.PASSWORD.toCharArray());
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(ks, StubServer.PASSWORD.toCharArray());

        IAuthenticator authenticator = (clientId, username, password) -> {
            if (username == null || password == null) return false;
            String pw = new String(password, StandardCharsets.UTF_8);
            for (JsonObject a : server.store.accounts) {
                if (username.equals(a.get("chat_user_username").getAsString())
                        && pw.equals(a.get("chat_user_password").getAsString())) return true;
            }
            return false;
        };
        InterceptHandler history = new AbstractInterceptHandler() {
            @Override
            public String getID() {
                return "stub-history";
            }

            @Override
            public void onSessionLoopError(Throwable error) {
                error.printStackTrace();
            }

            @Override
            public void onPublish(InterceptPublishMessage msg) {
                // A client's message goes on to the room again as the server keeps it, with its id and time.
                String kept = record(msg.getTopicName(), msg.getPayload().toString(StandardCharsets.UTF_8));
                if (kept != null) relay(msg.getTopicName(), kept);
            }
        };
        broker.startServer(new MemoryConfig(p), Collections.singletonList(history),
                () -> {
                    try {
                        return SslContextBuilder.forServer(kmf).build();
                    } catch (Exception e) {
                        throw new IllegalStateException(e);
                    }
                }, authenticator, new PermitAllAuthorizatorPolicy());
    }

    /**
     * Keeps a message published on rooms/{id} as a ChatMessage of that room (for history); returns it
     * when the server gave it its id and time, else null.
     */
    private String record(String topic, String payload) {
        if (!topic.startsWith("rooms/")) return null;
        String roomId = topic.substring("rooms/".length());
        try {
            JsonElement e = JsonParser.parseString(payload);
            if (!e.isJsonObject()) return null;
            JsonObject m = e.getAsJsonObject();
            JsonObject body = m.has("message") && m.get("message").isJsonObject() ? m.getAsJsonObject("message") : null;
            String type = body != null && body.has("type") ? body.get("type").getAsString() : "";
            JsonObject room = server.store.get("ChatRoom", roomId);
            String sender = senderUsername(m);
            JsonObject senderUser = sender == null ? null : server.store.get("ChatUser", sender);
            boolean fromPatient = senderUser != null && "Person".equals(personType(senderUser));
            if (room != null && (type.equals("mark_acknowledged") || type.equals("mark_read"))) {
                synchronized (server.store) {
                    if (type.equals("mark_acknowledged")) Store.attrs(room).addProperty("acknowledged", true);
                    else Store.attrs(room).addProperty("unread_count", 0);
                }
            }
            // Typing indicators and read marks are not kept in a room's history.
            if (body == null || type.startsWith("typing") || type.startsWith("mark")) return null;
            // The server gives a client's message its id and time, as it does its own.
            boolean stamped = !m.has("id") || m.get("id").isJsonNull();
            if (stamped) m.addProperty("id", server.store.newId());
            if (!m.has("created_at")) m.addProperty("created_at", System.currentTimeMillis() / 1000d);
            JsonObject r = new JsonObject();
            r.addProperty("type", "ChatMessage");
            r.addProperty("id", m.get("id").getAsString());
            r.add("attributes", m);
            r.addProperty("_room", roomId);
            r.addProperty("_at", System.currentTimeMillis());
            server.store.put(r);
            if (room != null) {
                synchronized (server.store) {
                    JsonObject a = Store.attrs(room);
                    a.add("last_message", m);
                    a.addProperty("updated_at", System.currentTimeMillis() / 1000);
                    // The last batch: messages in a row from one chat user (the dashboard's waiting time and count).
                    boolean sameBatch = sender != null && sender.equals(Store.attr(room, "last_chat_user_username"))
                            && a.has("last_batch_message_count_from_last_chat_user");
                    if (!sameBatch) a.addProperty("last_batch_first_message_from_last_chat_user_sent_at", System.currentTimeMillis() / 1000);
                    a.addProperty("last_batch_message_count_from_last_chat_user",
                            sameBatch ? a.get("last_batch_message_count_from_last_chat_user").getAsInt() + 1 : 1);
                    if (sender != null) a.addProperty("last_chat_user_username", sender);
                    // A patient's message waits for an answer; a provider's reply answers it.
                    a.addProperty("acknowledged", !fromPatient);
                    if (fromPatient) a.addProperty("unread_count", (a.has("unread_count") ? a.get("unread_count").getAsInt() : 0) + 1);
                }
            }
            return stamped ? m.toString() : null;
        } catch (RuntimeException ignored) {
            // not a chat message
            return null;
        }
    }

    private static String senderUsername(JsonObject m) {
        if (!m.has("sender") || !m.get("sender").isJsonObject()) return null;
        JsonObject sender = m.getAsJsonObject("sender");
        if (sender.has("data") && sender.get("data").isJsonObject() && sender.getAsJsonObject("data").has("username")) {
            return sender.getAsJsonObject("data").get("username").getAsString();
        }
        return sender.has("id") ? sender.get("id").getAsString() : null;
    }

    private static String personType(JsonObject chatUser) {
        JsonObject rel = chatUser.getAsJsonObject("relationships").getAsJsonObject("person");
        return rel == null || !rel.get("data").isJsonObject() ? null : rel.getAsJsonObject("data").get("type").getAsString();
    }

    /** Publishes as the server (e.g. a patient's message from the test controls). */
    void publish(String topic, String payload) {
        // internalPublish does not pass the interceptors: keep the message here.
        record(topic, payload);
        relay(topic, payload);
    }

    private void relay(String topic, String payload) {
        broker.internalPublish(MqttMessageBuilders.publish()
                .topicName(topic)
                .retained(false)
                .qos(MqttQoS.AT_LEAST_ONCE)
                .payload(Unpooled.copiedBuffer(payload.getBytes(StandardCharsets.UTF_8)))
                .build(), "stub-server");
    }
}
