/*
 * Runs the JDK's HttpServer on a loopback port chosen by the system, with one context at "/" so
 * that every path reaches handle. Tests register answers with on, point the SDK at url(), and
 * afterwards read what was sent with requestsTo. handle records each request before it chooses the
 * answer. Answers are matched on the path without its query. The requests list is written by the
 * server's handler thread and read by the test thread.
 */
package com.evberen.androidsdk.api;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.zip.GZIPInputStream;

/**
 * A small HTTP server for the SDK tests: answers each path with a queued or fixed status and
 * body, and records every request (method, path with query, Authorization header, body).
 */
final class LocalServer {

    /**
     * One received request. A header field is null when that header was absent, because getFirst
     * returns null.
     */
    static final class Recorded {
        final String method;
        final String uri;
        final String authorization;
        final String contentType;
        final String contentEncoding;
        /** The body as sent, gunzipped first when it came with Content-Encoding: gzip. */
        final String body;

        Recorded(String method, String uri, String authorization, String contentType, String contentEncoding, String body) {
            this.method = method;
            this.uri = uri;
            this.authorization = authorization;
            this.contentType = contentType;
            this.contentEncoding = contentEncoding;
            this.body = body;
        }
    }

    static final class Answer {
        final int status;
        final String body;

        Answer(int status, String body) {
            this.status = status;
            this.body = body;
        }
    }

    private final HttpServer server;
    /**
     * Per path, a list of answers that handle uses up front to back.
     */
    private final Map<String, List<Answer>> answers = new ConcurrentHashMap<>();
    /**
     * A synchronized list, because the handler thread adds to it while tests read it; iterating it
     * still needs the lock taken in requestsTo.
     */
    final List<Recorded> requests = Collections.synchronizedList(new ArrayList<>());

    LocalServer() throws IOException {
        // Port 0 lets the system pick a free port, and a backlog of 0 asks for the default.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    /** Answers path (without query) with these answers in turn; the last one repeats. */
    void on(String path, int status, String body) {
        // For example, on(p, 500, …) followed by on(p, 200, …) makes the first request to p get
        // 500 and every later one get 200.
        answers.computeIfAbsent(path, k -> Collections.synchronizedList(new ArrayList<>())).add(new Answer(status, body));
    }

    /** The recorded requests to path (without query), in order. */
    List<Recorded> requestsTo(String path) {
        List<Recorded> out = new ArrayList<>();
        synchronized (requests) {
            for (Recorded r : requests) {
                // Either an exact match or the path followed by "?", so that "/a" does not also
                // match "/ab".
                if (r.uri.equals(path) || r.uri.startsWith(path + "?")) {
                    out.add(r);
                }
            }
        }
        return out;
    }

    void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String encoding = exchange.getRequestHeaders().getFirst("Content-Encoding");
        String body;
        InputStream raw = exchange.getRequestBody();
        // Gzip bodies are decoded according to Content-Encoding, so tests such as LoggingTest see
        // the JSON text.
        try (InputStream in = "gzip".equals(encoding) ? new GZIPInputStream(raw) : raw) {
            ByteArrayOutputStream buffer = new ByteArrayOutputStream();
            byte[] chunk = new byte[4096];
            int n;
            // read returns -1 at end of stream, which ends the loop.
            while ((n = in.read(chunk)) > 0) {
                buffer.write(chunk, 0, n);
            }
            body = new String(buffer.toByteArray(), StandardCharsets.UTF_8);
        }
        requests.add(new Recorded(exchange.getRequestMethod(), exchange.getRequestURI().toString(),
                exchange.getRequestHeaders().getFirst("Authorization"),
                exchange.getRequestHeaders().getFirst("Content-Type"), encoding, body));
        // getPath drops the query, so answers are chosen by path alone.
        List<Answer> list = answers.get(exchange.getRequestURI().getPath());
        Answer answer;
        if (list == null || list.isEmpty()) {
            // A path with no registered answer gets a 404 with a JSON error body.
            answer = new Answer(404, "{\"errors\":[{\"title\":\"not found\"}]}");
        } else {
            // Answers are removed only while more than one is left, so the last one stays and
            // repeats.
            answer = list.size() > 1 ? list.remove(0) : list.get(0);
        }
        byte[] bytes = answer.body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        // With HttpServer, a length of -1 means no body, while 0 would mean a chunked body of
        // unknown length.
        exchange.sendResponseHeaders(answer.status, bytes.length == 0 ? -1 : bytes.length);
        if (bytes.length > 0) {
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        }
        exchange.close();
    }
}
