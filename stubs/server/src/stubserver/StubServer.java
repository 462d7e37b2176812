package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.BindException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

import stubserver.video.VideoRooms;

/**
 * Stand-in for the vendor's backend (auth server, REST API under /api/v2.1, MQTT broker and the
 * Pusher service), which can't be had. It serves HTTPS on port 443 of the loopback addresses that
 * stubs/server/hosts gives the app's host names, with the certificate in stubs/server/keystore.p12
 * (trusted through stubs/server/truststore.p12). State is in memory, seeded from
 * stubs/server/seed.json; every answer is computed from the request and that state.
 *
 * Start: StubServer.start() (tests, launcher) or main() (alone, see the README).
 * Key store, made once with:
 *   keytool -genkeypair -alias stubserver -keyalg RSA -keysize 2048 -validity 36500 -dname "CN=stub server, O=stubs"
 *     -ext "SAN=dns:next.vendor.example,dns:api.evberen.com,dns:evberen.com,dns:*.evberen.com,dns:mqtt.evberen.com,
 *     dns:ws-mt1.pusher.com,dns:*.pusher.com,dns:provider.example,dns:*.provider.example,
 *     dns:shortlink.example,dns:localhost,ip:127.0.0.1,ip:127.0.0.2,ip:127.0.0.3,ip:127.0.0.4"
 *     -keystore keystore.p12 -storetype PKCS12 -storepass changeit -keypass changeit
 *   keytool -exportcert -alias stubserver -keystore keystore.p12 -storepass changeit -rfc -file stubserver.pem
 *   keytool -importcert -noprompt -alias stubserver -file stubserver.pem -keystore truststore.p12 -storetype PKCS12 -storepass changeit
 */
public final class StubServer {

    /** Host names of the app (Environment.PRODUCTION) and of this server's own API URL (JWT iss). */
    static final String AUTH_HOST = "next.vendor.example";
    static final String API_HOST = "api.evberen.com";
    static final String API_URL = "https://" + API_HOST;
    static final String MQTT_HOST = "mqtt.evberen.com";
    static final int MQTT_PORT = 8883;
    static final String PUSHER_CLUSTER = "mt1";
    static final String PUSHER_HOST = "ws-" + PUSHER_CLUSTER + ".pusher.com";
    static final String PUSHER_KEY = "stubpusherkey";
    static final String PUSHER_SECRET = "stubpushersecret";
    static final String PASSWORD = "changeit";
    private static final String RUNNING = "stubserver.running";

    private static StubServer instance;

    final Path dir;
    final Store store;
    final Auth auth;
    final PusherService pusher;
    final MqttBroker mqtt;
    final VideoRooms video;
    final SSLContext ssl;
    private final List<Route> routes = new ArrayList<>();
    private final List<HttpsServer> servers = new ArrayList<>();

    private StubServer(Path dir) throws Exception {
        this.dir = dir;
        this.store = new Store(dir.resolve("seed.json"));
        this.auth = new Auth(this);
        this.ssl = sslContext(dir.resolve("keystore.p12"));
        this.pusher = new PusherService(this);
        this.mqtt = new MqttBroker(this);
        this.video = new VideoRooms(ssl, API_URL);
        new Api(this).register();
    }

    /**
     * Starts the server once per JVM and returns when it listens. Safe to call from every test:
     * later calls (also from another Robolectric sandbox class loader) return at once.
     */
    public static synchronized void start() {
        if (instance != null || System.getProperty(RUNNING) != null) return;
        try {
            instance = new StubServer(findDir());
            instance.listen();
            System.setProperty(RUNNING, "true");
        } catch (BindException e) {
            // Another class loader of this JVM (or another process: tests running side by side
            // share one server, as the ports are fixed) already serves these ports.
            instance = null;
            System.setProperty(RUNNING, "true");
        } catch (Exception e) {
            throw new IllegalStateException("stub server failed to start", e);
        }
    }

    public static void main(String[] args) throws Exception {
        Path d = findDir();
        if (System.getProperty("jdk.net.hosts.file") == null) {
            System.setProperty("jdk.net.hosts.file", d.resolve("hosts").toString());
        }
        start();
        if (instance == null) {
            System.err.println("stub server: the ports (443, 8883, 8443) are in use, another stub server runs on this machine");
            System.exit(1);
        }
        System.out.println("stub server: https://" + AUTH_HOST + " and " + API_URL + " (:443), mqtts://" + MQTT_HOST + ":" + MQTT_PORT
                 + ", wss://" + PUSHER_HOST + ", " + instance.video.wssUrl() + " ; accounts: " + instance.store.accounts.size());
        Thread.currentThread().join();
    }

    /** stubs/server: next to the hosts file the JVM was given, else under the working directory. */
    private static Path findDir() {
        String override = System.getProperty("stubserver.dir");
        if (override != null) return Paths.get(override);
        String hosts = System.getProperty("jdk.net.hosts.file");
        if (hosts != null && Files.exists(Paths.get(hosts))) return Paths.get(hosts).toAbsolutePath().getParent();
        return Paths.get("stubs", "server").toAbsolutePath();
    }

    private static SSLContext sslContext(Path keyStore) throws Exception {
        KeyStore ks = KeyStore.getInstance("PKCS12");
        try (InputStream in = Files.newInputStream(keyStore)) {
            ks.load(in, PASSWORD.toCharArray());
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(ks, PASSWORD.toCharArray());
        SSLContext ctx = SSLContext.getInstance("TLS");
        ctx.init(kmf.getKeyManagers(), null, null);
        return ctx;
    }

    private void listen() throws Exception {
        // One HTTPS listener per distinct loopback address of the app's web host names.
        Set<InetAddress> addresses = new LinkedHashSet<>();
        addresses.add(InetAddress.getByName(AUTH_HOST));
        addresses.add(InetAddress.getByName(API_HOST));
        ExecutorService pool = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stub-https");
            t.setDaemon(true);
            return t;
        });
        for (InetAddress a : addresses) {
            HttpsServer s = HttpsServer.create(new InetSocketAddress(a, 443), 50);
            s.setHttpsConfigurator(new HttpsConfigurator(ssl));
            // The video room paths (join/leave/clients/message/start_live_stream) go to VideoRooms.
            s.createContext("/", video.wrap(this::handle, header -> auth.session(header) != null));
            s.setExecutor(pool);
            s.start();
            servers.add(s);
        }
        mqtt.start(InetAddress.getByName(MQTT_HOST), MQTT_PORT);
        pusher.start(new InetSocketAddress(InetAddress.getByName(PUSHER_HOST), 443));
        video.start(new InetSocketAddress(InetAddress.getByName(API_HOST), VideoRooms.WS_PORT));
    }

    // ------------------------------------------------------------------ routing

    interface Handler {
        Resp handle(Req r) throws Exception;
    }

    private static final class Route {
        final String method;
        final Pattern pattern;
        final List<String> names;
        final boolean open;
        final Handler handler;

        Route(String method, String template, boolean open, Handler handler) {
            this.method = method;
            this.open = open;
            this.handler = handler;
            this.names = new ArrayList<>();
            Matcher m = Pattern.compile("\\{(\\w+)}").matcher(template);
            StringBuilder re = new StringBuilder();
            int last = 0;
            while (m.find()) {
                re.append(Pattern.quote(template.substring(last, m.start()))).append("([^/]+?)");
                names.add(m.group(1));
                last = m.end();
            }
            re.append(Pattern.quote(template.substring(last)));
            this.pattern = Pattern.compile(re.toString());
        }
    }

    /** A route that needs a signed-in user (Bearer token). Template is relative to /api/v2.1. */
    void on(String method, String template, Handler h) {
        routes.add(new Route(method, "/api/v2.1" + template, false, h));
    }

    /** A route open without a token. */
    void open(String method, String template, Handler h) {
        routes.add(new Route(method, template.startsWith("/_stub") ? template : "/api/v2.1" + template, true, h));
    }

    private void handle(HttpExchange ex) throws IOException {
        Resp resp;
        String path = ex.getRequestURI().getRawPath();
        try {
            // Some Retrofit paths carry a trailing space ("deactivate.json ").
            path = URLDecoder.decode(path, "UTF-8").trim();
            resp = dispatch(ex, path);
        } catch (Exception e) {
            e.printStackTrace();
            resp = Resp.error(500, "server_error", String.valueOf(e), null);
        }
        byte[] body = resp.body == null ? new byte[0] : resp.body.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", resp.contentType);
        if (resp.location != null) ex.getResponseHeaders().set("Location", resp.location);
        if (System.getProperty("stubserver.log") != null) {
            System.out.println("[stub] " + ex.getRequestMethod() + " " + ex.getRequestURI() + " -> " + resp.status);
        }
        if (resp.status == 204 || body.length == 0) {
            ex.sendResponseHeaders(resp.status, -1);
        } else {
            ex.sendResponseHeaders(resp.status, body.length);
            try (OutputStream os = ex.getResponseBody()) {
                os.write(body);
            }
        }
        ex.close();
    }

    private Resp dispatch(HttpExchange ex, String path) throws Exception {
        String method = ex.getRequestMethod();
        String host = String.valueOf(ex.getRequestHeaders().getFirst("Host")).replaceAll(":\\d+$", "");
        if (host.equals("shortlink.example") || host.endsWith(".provider.example")) {
            // Short links of e-mails and pushes: a redirect to the stored target.
            JsonObject links = store.plain.getAsJsonObject("short_links");
            if (links == null || !links.has(path)) return Resp.error(404, "not_found", "Unknown link " + path, null);
            Resp r = new Resp(302, "");
            r.location = links.get(path).getAsString();
            return r;
        }
        if (host.equals("provider.example") || host.equals("www.evberen.com") || path.startsWith("/support/")) {
            // The provider web site (sign-up, terms, practice pages): a plain page naming what it stands for.
            Resp r = new Resp(200, "<html><body><h1>Provider web</h1><p>" + path.replace("<", "&lt;") + "</p></body></html>");
            r.contentType = "text/html; charset=utf-8";
            return r;
        }
        boolean pathMatched = false;
        // Literal paths (/chat_sessions/live_call_check.json) win over templates (/chat_sessions/{id}.json).
        List<Route> ordered = new ArrayList<>(routes);
        ordered.sort((a, b) -> Integer.compare(a.names.size(), b.names.size()));
        for (Route route : ordered) {
            Matcher m = route.pattern.matcher(path);
            if (!m.matches()) continue;
            pathMatched = true;
            if (!route.method.equals(method)) continue;
            Req r = new Req(ex, path);
            for (int i = 0; i < route.names.size(); i++) r.path.put(route.names.get(i), m.group(i + 1));
            r.session = auth.session(ex.getRequestHeaders().getFirst("Authorization"));
            if (!route.open) {
                if (r.session == null) return auth.invalidToken();
                r.me = r.session.account;
            }
            return route.handler.handle(r);
        }
        return pathMatched ? Resp.error(405, "method_not_allowed", method + " " + path, null)
                : Resp.error(404, "not_found", "No route " + method + " " + path, null);
    }

    // ------------------------------------------------------------------ request / response

    /** One request: path variables, query, form or JSON body merged into params. */
    static final class Req {
        final String method;
        /** The request path, e.g. /api/v2.1/users/me.json. */
        final String url;
        final Map<String, String> path = new LinkedHashMap<>();
        /** Query and body fields; repeated keys ("states[]") become arrays. */
        final JsonObject params = new JsonObject();
        JsonObject json;
        String rawBody = "";
        Auth.Session session;
        JsonObject me;

        Req(HttpExchange ex, String p) throws IOException {
            method = ex.getRequestMethod();
            url = p;
            String q = ex.getRequestURI().getRawQuery();
            if (q != null) parseForm(q, params);
            try (InputStream in = ex.getRequestBody()) {
                ByteArrayOutputStream bo = new ByteArrayOutputStream();
                byte[] b = new byte[8192];
                int n;
                while ((n = in.read(b)) > 0) bo.write(b, 0, n);
                rawBody = new String(bo.toByteArray(), StandardCharsets.UTF_8);
            }
            String ct = ex.getRequestHeaders().getFirst("Content-Type");
            if (rawBody.isEmpty()) return;
            if (ct != null && ct.startsWith("application/x-www-form-urlencoded")) {
                parseForm(rawBody, params);
            } else if (ct != null && ct.startsWith("multipart/")) {
                parseMultipart(rawBody, ct, params);
            } else {
                try {
                    JsonElement e = JsonParser.parseString(rawBody);
                    if (e.isJsonObject()) {
                        json = e.getAsJsonObject();
                        for (Map.Entry<String, JsonElement> en : json.entrySet()) params.add(en.getKey(), en.getValue());
                    }
                } catch (RuntimeException ignored) {
                    // not JSON: rawBody stays available
                }
            }
        }

        String str(String key) {
            JsonElement e = params.get(key);
            if (e == null || e.isJsonNull()) return null;
            if (e.isJsonArray()) return e.getAsJsonArray().size() == 0 ? null : e.getAsJsonArray().get(0).getAsString();
            return e.isJsonPrimitive() ? e.getAsString() : e.toString();
        }

        String str(String key, String def) {
            String s = str(key);
            return s == null ? def : s;
        }

        List<String> list(String key) {
            List<String> out = new ArrayList<>();
            JsonElement e = params.get(key);
            if (e == null) e = params.get(key + "[]");
            if (e == null || e.isJsonNull()) return out;
            if (e.isJsonArray()) {
                for (JsonElement x : e.getAsJsonArray()) out.add(x.getAsString());
            } else {
                for (String s : e.getAsString().split(",")) if (!s.isEmpty()) out.add(s);
            }
            return out;
        }

        String me() {
            return me == null ? null : me.get("person_id").getAsString();
        }

        /** "me" in a path stands for the signed-in person. */
        String pathId(String name) {
            String v = path.get(name);
            return "me".equals(v) ? me() : v;
        }

        private static void parseForm(String s, JsonObject into) throws IOException {
            for (String pair : s.split("&")) {
                if (pair.isEmpty()) continue;
                int i = pair.indexOf('=');
                String k = URLDecoder.decode(i < 0 ? pair : pair.substring(0, i), "UTF-8");
                String v = i < 0 ? "" : URLDecoder.decode(pair.substring(i + 1), "UTF-8");
                addParam(into, k, v);
            }
        }

        static void addParam(JsonObject into, String k, String v) {
            if (k.endsWith("[]")) {
                String base = k.substring(0, k.length() - 2);
                JsonElement cur = into.get(base);
                if (cur == null || !cur.isJsonArray()) {
                    cur = new JsonArray();
                    into.add(base, cur);
                }
                cur.getAsJsonArray().add(v);
                into.add(k, cur);
            } else if (into.has(k)) {
                JsonElement cur = into.get(k);
                JsonArray arr;
                if (cur.isJsonArray()) {
                    arr = cur.getAsJsonArray();
                } else {
                    arr = new JsonArray();
                    arr.add(cur);
                }
                arr.add(v);
                into.add(k, arr);
            } else {
                into.add(k, new JsonPrimitive(v));
            }
        }

        private static void parseMultipart(String body, String ct, JsonObject into) {
            int bi = ct.indexOf("boundary=");
            if (bi < 0) return;
            String boundary = "--" + ct.substring(bi + 9).replace("\"", "");
            for (String part : body.split(Pattern.quote(boundary))) {
                int he = part.indexOf("\r\n\r\n");
                if (he < 0) continue;
                String head = part.substring(0, he);
                String value = part.substring(he + 4);
                if (value.endsWith("\r\n")) value = value.substring(0, value.length() - 2);
                Matcher name = Pattern.compile("name=\"([^\"]*)\"").matcher(head);
                if (!name.find()) continue;
                Matcher file = Pattern.compile("filename=\"([^\"]*)\"").matcher(head);
                if (file.find()) {
                    into.addProperty(name.group(1) + ".filename", file.group(1));
                    into.addProperty(name.group(1) + ".size", value.length());
                } else {
                    addParam(into, name.group(1), value);
                }
            }
        }
    }

    static final class Resp {
        final int status;
        final String body;
        String contentType = "application/json; charset=utf-8";
        String location;

        Resp(int status, String body) {
            this.status = status;
            this.body = body;
        }

        static Resp json(JsonElement e) {
            return new Resp(200, e.toString());
        }

        static Resp json(int status, JsonElement e) {
            return new Resp(status, e.toString());
        }

        static Resp noContent() {
            return new Resp(204, null);
        }

        static Resp ok() {
            return new Resp(200, "{}");
        }

        /** Error body the app's ErrorUtil reads: {"errors":[{reason, message, subcode}]}. */
        static Resp error(int status, String reason, String message, String subcode) {
            JsonObject err = new JsonObject();
            err.addProperty("reason", reason);
            err.addProperty("message", message);
            if (subcode != null) err.addProperty("subcode", subcode);
            err.addProperty("domain", "api");
            JsonArray errors = new JsonArray();
            errors.add(err);
            JsonObject body = new JsonObject();
            body.addProperty("reason", reason);
            body.add("errors", errors);
            return new Resp(status, body.toString());
        }
    }

    // ------------------------------------------------------------------ helpers shared by parts

    static String hmacHex(String secret, String data) {
        byte[] h = hmac(secret, data);
        StringBuilder sb = new StringBuilder();
        for (byte b : h) sb.append(String.format("%02x", b));
        return sb.toString();
    }

    static byte[] hmac(String secret, String data) {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(secret.getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
            return mac.doFinal(data.getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    static String b64url(byte[] b) {
        return Base64.getUrlEncoder().withoutPadding().encodeToString(b);
    }
}
