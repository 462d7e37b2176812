/*
 * Performs one HTTP request per instance on a newly started thread and reports the outcome to an
 * AsyncHttpEvents callback. The caller builds an instance, may set a content type, headers and a
 * proxy, then calls send. sendHttpMessage sets up TLS, opens a direct or proxied connection, adds
 * ApiService's version header and writes any body. It then turns the status code or a caught
 * exception into a success or error callback. Callbacks run on the worker thread, not on the
 * thread that called send.
 */
package com.evberen.androidsdk.video.util;

import android.net.Uri;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;
import java.util.Map;
import java.util.Scanner;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;

/**
 * Asynchronous http requests implementation.
 */
public class AsyncHttpURLConnection {
    /**
     * A timeout in either the connect or the read phase raises SocketTimeoutException and produces
     * the timeout error message.
     */
    private static final int HTTP_TIMEOUT_MS = 8000;
    private final AsyncHttpEvents events;
    private final String method;
    private final String url;
    private final String message;
    private String contentType;
    /**
     * Extra request headers; a later value for the same name replaces the earlier one. They are
     * copied onto the connection only when the worker thread runs.
     */
    private Map<String, String> headers = new HashMap<>();
    private String proxyIp;
    private int proxyPort;

    /**
     * Http requests callbacks.
     */
    public interface AsyncHttpEvents {
        void onHttpError(String errorMessage);

        /**
         * Receives the body text for a status from 200 to 210, except 204, which delivers null.
         */
        void onHttpComplete(String response);
    }

    public AsyncHttpURLConnection(String method, String url, String message, AsyncHttpEvents events) {
        this.method = method;
        this.url = url;
        this.message = message;
        this.events = events;
    }

    public AsyncHttpURLConnection contentType(String contentType) {
        this.contentType = contentType;
        return this;
    }

    /**
     * Unlike the other setters this returns nothing, so it cannot be chained; call it before send,
     * because the worker thread reads the map.
     */
    public void addHeaders(String header, String value) {
        headers.put(header, value);
    }

    public AsyncHttpURLConnection proxy(String proxyIp, int proxyPort) {
        this.proxyIp = proxyIp;
        this.proxyPort = proxyPort;
        return this;
    }

    /**
     * Each call starts a new thread, so calling send twice issues the request twice.
     */
    public void send() {
        Runnable runHttp = new Runnable() {
            public void run() {
                sendHttpMessage();
            }
        };
        Thread thread = new Thread(runHttp);
        thread.start();
    }

    private void sendHttpMessage() {
        try {
            HttpURLConnection connection;

            SSLContext sslContext = SSLContext.getInstance("TLSv1.2");
            //Initializing SSLContext with default SSL parameters
            sslContext.init(null, null, null);
            // This sets the process-wide default factory, so it applies to every
            // HttpsURLConnection created afterwards, not just this request.
            HttpsURLConnection.setDefaultSSLSocketFactory(new NoSSLv3SocketFactory(sslContext.getSocketFactory()));

            Proxy proxy = null;
            // InetSocketAddress throws IllegalArgumentException for a null host or a port outside
            // 0–65535. If setProxy was never called, proxyIp is null, the exception is ignored,
            // and the request goes out with NO_PROXY.
            try {
                proxy = new Proxy(Proxy.Type.HTTP, new InetSocketAddress(this.proxyIp, this.proxyPort));
            } catch (IllegalArgumentException ignored) {
            }
            byte[] postData = new byte[0];
            // A malformed URL throws MalformedURLException, an IOException, and ends in the
            // generic error callback.
            URL urlObj = new URL(url);
            // Create connection.
            connection = (HttpURLConnection) FirebasePerfUrlConnection.instrument((proxy == null ? urlObj.openConnection(Proxy.NO_PROXY) : urlObj.openConnection(proxy)));


            if (connection instanceof HttpsURLConnection) {
                // Only proxied HTTPS connections get their own factory, from the re-initialised
                // context; direct ones use the default set above.
                if (proxy != null) {
                    HttpsURLConnection httpsConn = (HttpsURLConnection) connection;

                    sslContext.init(null, null, new java.security.SecureRandom());
                    httpsConn.setSSLSocketFactory(sslContext.getSocketFactory());
                }
            }


            // A null message leaves postData empty, so a POST then sends a zero-length body.
            if (message != null) {
                postData = message.getBytes("UTF-8");
            }

            // Read at send time, so it reflects any setHopesVersion call made before the worker
            // reaches this line.
            connection.addRequestProperty("X-HOPES-Version", ApiService.getHopesVersion());

            for (String key : headers.keySet()) {
                connection.addRequestProperty(key, headers.get(key));
            }

            connection.setRequestMethod(method);
            connection.setUseCaches(false);
            connection.setDoInput(true);
            connection.setConnectTimeout(HTTP_TIMEOUT_MS);
            connection.setReadTimeout(HTTP_TIMEOUT_MS);

            Uri uri = Uri.parse(url);
            connection.addRequestProperty("origin", uri.getScheme() + "://" + uri.getAuthority());

            boolean doOutput = false;
            // Only an exact "POST" enables output. Fixed-length streaming needs the byte count
            // before the body is written, which is why the message is encoded first.
            if (method.equals("POST")) {
                doOutput = true;
                connection.setDoOutput(true);
                connection.setFixedLengthStreamingMode(postData.length);
            }

            // Content-Type is set on every request, GET included.
            if (this.contentType == null) {
                // Set default content type.
                connection.setRequestProperty("Content-Type", "text/plain; charset=utf-8");
            } else {
                // Override content type.
                connection.setRequestProperty("Content-Type", this.contentType);
            }

            // Write the request body.
            if (doOutput && postData.length > 0) {
                OutputStream outStream = connection.getOutputStream();
                outStream.write(postData);
                outStream.close();
            }

            // Get response.
            int responseCode = connection.getResponseCode();

            // Any status from 200 to 210 counts as success; 1xx, 3xx, 4xx, 5xx and 211–299 all go
            // to onHttpError.
            if (responseCode < 200 || responseCode > 210) {
                String responseError = null;
                InputStream errorStream = connection.getErrorStream();
                if (errorStream != null) {
                    responseError = drainStream(errorStream);
                    errorStream.close();
                }
                // getHeaderField(null) gives the status line, e.g. "HTTP/1.1 404 Not Found"; with
                // no error body responseError is null and prints as "null".
                String err = "Non-20x response to " + method + " to URL: " + url + " : " + connection.getHeaderField(null) + "\n" + responseError;
                events.onHttpError(err);
                connection.disconnect();
                return;
            } else {
                // A 204 carries no body, so the stream is not read and onHttpComplete gets null.
                if (responseCode != 204) {
                    InputStream responseStream = connection.getInputStream();
                    String response = drainStream(responseStream);
                    responseStream.close();
                    connection.disconnect();
                    events.onHttpComplete(response);
                } else {
                    events.onHttpComplete(null);
                }
            }
        } catch (SocketTimeoutException e) {
            // SocketTimeoutException is a subclass of IOException, so its catch must come first to
            // produce the timeout message.
            events.onHttpError("HTTP " + method + " to " + url + " timeout");
        } catch (IOException e) {
            events.onHttpError("HTTP " + method + " to " + url + " error: " + e.getMessage());
            e.printStackTrace();
        } catch (NoSuchAlgorithmException e2) {
            // Thrown by SSLContext.getInstance when TLSv1.2 is unavailable.
            events.onHttpError("SSL " + method + " to " + url + " error: " + e2.getMessage());
            e2.printStackTrace();
        } catch (KeyManagementException e2) {
            // Thrown by SSLContext.init.
            events.onHttpError("SSL " + method + " to " + url + " error: " + e2.getMessage());
            e2.printStackTrace();
        }
    }

    // Return the contents of an InputStream as a String.
    private static String drainStream(InputStream in) {
        // The "\A" delimiter matches only at the start of input, so next returns the whole stream
        // as one token; an empty stream has no token and gives "". Bytes are decoded with the
        // platform default charset.
        Scanner s = new Scanner(in).useDelimiter("\\A");
        return s.hasNext() ? s.next() : "";
    }
}
