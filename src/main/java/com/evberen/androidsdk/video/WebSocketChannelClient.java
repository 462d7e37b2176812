package com.evberen.androidsdk.video;

import android.os.Handler;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

/**
 * The room's signalling WebSocket (OkHttp's WebSocket client). After connect, register subscribes
 * this client to the room's channel; the server confirms the subscription, then relays the
 * messages other clients send to the room. Outgoing messages wait in a queue until the channel is
 * registered.
 *
 * <p>Frames on the socket: the server sends {"type":"welcome"}, {"type":"ping"},
 * {"identifier":..,"type":"confirm_subscription"} and {"identifier":..,"message":{..}}; this
 * client sends {"command":"subscribe"|"message"|"unsubscribe","identifier":..,"data":..}, where
 * identifier is the JSON text of {"channel","room_id","client_id","client_token"}.
 *
 * <p>All events reach WebSocketChannelEvents on the thread of the handler given to the
 * constructor, and every method must be called on that thread too.
 */
public class WebSocketChannelClient {
    private static final String TAG = "WSChannelRTCClient";
    private static final String CHANNEL = "ChatRoomChannel";
    private static final int CLOSE_TIMEOUT = 1000;
    private static final int NORMAL_CLOSURE = 1000;

    private static final OkHttpClient HTTP_CLIENT = new OkHttpClient.Builder()
            .readTimeout(0, TimeUnit.MILLISECONDS)
            .build();

    private final WebSocketChannelEvents events;
    private final Handler handler;
    private WebSocket ws;
    private String wsServerUrl;
    private String roomId;
    private String clientId;
    private String clientToken;
    private WebSocketConnectionState state;
    private final Object closeEventLock = new Object();
    private boolean closeEvent;
    // WebSocket send queue. Messages are added to the queue when the channel is not yet registered
    // and sent once it is.
    private final List<String> wsSendQueue = new ArrayList<>();

    /**
     * Possible WebSocket connection states.
     */
    public enum WebSocketConnectionState { NEW, CONNECTED, REGISTERED, CLOSED, ERROR }

    /**
     * Callback interface for messages delivered on WebSocket. All events are dispatched from a
     * looper executor thread.
     */
    public interface WebSocketChannelEvents {
        void onWebSocketMessage(final String message);

        void onWebSocketClose();

        void onWebSocketError(final String description);
    }

    public WebSocketChannelClient(Handler handler, WebSocketChannelEvents events) {
        this.handler = handler;
        this.events = events;
        roomId = null;
        clientId = null;
        state = WebSocketConnectionState.NEW;
    }

    public WebSocketConnectionState getState() {
        return state;
    }

    /** Connected, registered or not. */
    public boolean isConnected() {
        return state == WebSocketConnectionState.CONNECTED || state == WebSocketConnectionState.REGISTERED;
    }

    public boolean isRegistered() {
        return state == WebSocketConnectionState.REGISTERED;
    }

    /**
     * Opens the socket. A client that was closed or failed may connect again.
     */
    public void connect(final String wsUrl) {
        checkIfCalledOnValidThread();
        if (isConnected() || ws != null && state == WebSocketConnectionState.NEW) {
            Log.e(TAG, "WebSocket is already connected.");
            return;
        }
        if (ws != null) {
            ws.cancel();
        }
        wsServerUrl = wsUrl;
        closeEvent = false;
        state = WebSocketConnectionState.NEW;
        Log.d(TAG, "Connecting WebSocket to: " + wsUrl);
        try {
            ws = HTTP_CLIENT.newWebSocket(new Request.Builder().url(wsUrl).build(), new SocketObserver());
        } catch (IllegalArgumentException e) {
            reportError("WebSocket connection error: " + e.getMessage());
        }
    }

    /**
     * Subscribes this client to the room's channel, at once when connected, else once the socket
     * opens.
     */
    public void register(final String roomId, final String clientId, final String clientToken) {
        checkIfCalledOnValidThread();
        this.roomId = roomId;
        this.clientId = clientId;
        this.clientToken = clientToken;
        if (state != WebSocketConnectionState.CONNECTED) {
            Log.w(TAG, "WebSocket register() in state " + state);
            return;
        }
        Log.d(TAG, "Registering WebSocket for room " + roomId + ". ClientID: " + clientId);
        JSONObject json = new JSONObject();
        try {
            json.put("command", "subscribe");
            json.put("identifier", identifier());
            Log.d(TAG, "C->WSS: " + json.toString());
            ws.send(json.toString());
        } catch (JSONException e) {
            reportError("WebSocket register JSON error: " + e.getMessage());
        }
    }

    /**
     * Sends a message to the room. Before the channel is registered the message is queued.
     */
    public void send(JSONObject message) {
        checkIfCalledOnValidThread();
        String text = message.toString();
        switch (state) {
            case NEW:
            case CONNECTED:
                // Store outgoing messages and send them after the channel is registered.
                Log.d(TAG, "WS ACC: " + text);
                wsSendQueue.add(text);
                return;
            case ERROR:
            case CLOSED:
                Log.e(TAG, "WebSocket send() in error or closed state : " + text);
                return;
            case REGISTERED:
                sendMessageCommand(text);
                break;
        }
    }

    private void sendMessageCommand(String data) {
        JSONObject json = new JSONObject();
        try {
            json.put("command", "message");
            json.put("identifier", identifier());
            json.put("data", data);
            Log.d(TAG, "C->WSS: " + json.toString());
            ws.send(json.toString());
        } catch (JSONException e) {
            reportError("WebSocket send JSON error: " + e.getMessage());
        }
    }

    /**
     * Leaves the channel and closes the socket. With waitForComplete the call waits (at most one
     * second) for the socket to report it is closed.
     */
    public void disconnect(boolean waitForComplete) {
        checkIfCalledOnValidThread();
        Log.d(TAG, "Disconnect WebSocket. State: " + state);
        if (state == WebSocketConnectionState.REGISTERED) {
            JSONObject json = new JSONObject();
            try {
                json.put("command", "unsubscribe");
                json.put("identifier", identifier());
                ws.send(json.toString());
            } catch (JSONException e) {
                Log.e(TAG, "WebSocket unsubscribe JSON error: " + e.getMessage());
            }
            state = WebSocketConnectionState.CONNECTED;
        }
        wsSendQueue.clear();
        // Close WebSocket in CONNECTED or ERROR states only.
        if (ws != null && (state == WebSocketConnectionState.CONNECTED || state == WebSocketConnectionState.ERROR
                || state == WebSocketConnectionState.NEW)) {
            WebSocket socket = ws;
            state = WebSocketConnectionState.CLOSED;
            if (!socket.close(NORMAL_CLOSURE, "bye")) {
                socket.cancel();
            }

            // Wait for websocket close event to prevent websocket library from
            // sending any pending messages to deleted looper thread.
            if (waitForComplete) {
                synchronized (closeEventLock) {
                    long deadline = System.currentTimeMillis() + CLOSE_TIMEOUT;
                    while (!closeEvent && System.currentTimeMillis() < deadline) {
                        try {
                            closeEventLock.wait(Math.max(1, deadline - System.currentTimeMillis()));
                        } catch (InterruptedException e) {
                            Log.e(TAG, "Wait error: " + e.toString());
                            break;
                        }
                    }
                }
            }
        }
        state = WebSocketConnectionState.CLOSED;
        Log.d(TAG, "Disconnecting WebSocket done.");
    }

    private String identifier() throws JSONException {
        JSONObject id = new JSONObject();
        id.put("channel", CHANNEL);
        id.put("room_id", roomId);
        id.put("client_id", clientId);
        id.put("client_token", clientToken);
        return id.toString();
    }

    private void reportError(final String errorMessage) {
        Log.e(TAG, errorMessage);
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (state != WebSocketConnectionState.ERROR) {
                    state = WebSocketConnectionState.ERROR;
                    events.onWebSocketError(errorMessage);
                }
            }
        });
    }

    // Helper method for debugging purposes. Ensures that WebSocket method is
    // called on a looper thread.
    private void checkIfCalledOnValidThread() {
        if (Thread.currentThread() != handler.getLooper().getThread()) {
            throw new IllegalStateException("WebSocket method is not called on valid thread");
        }
    }

    private void onRegistered() {
        state = WebSocketConnectionState.REGISTERED;
        // Send any previously accumulated messages.
        for (String message : wsSendQueue) {
            sendMessageCommand(message);
        }
        wsSendQueue.clear();
    }

    private class SocketObserver extends WebSocketListener {
        @Override
        public void onOpen(WebSocket webSocket, Response response) {
            Log.d(TAG, "WebSocket connection opened to: " + wsServerUrl);
            handler.post(new Runnable() {
                @Override
                public void run() {
                    if (webSocket != ws) {
                        return;
                    }
                    state = WebSocketConnectionState.CONNECTED;
                    // Check if we have pending register request.
                    if (roomId != null && clientId != null) {
                        register(roomId, clientId, clientToken);
                    }
                }
            });
        }

        @Override
        public void onMessage(WebSocket webSocket, final String message) {
            Log.d(TAG, "WSS->C: " + message);
            handler.post(new Runnable() {
                @Override
                public void run() {
                    if (webSocket != ws || !isConnected()) {
                        return;
                    }
                    try {
                        if ("confirm_subscription".equals(new JSONObject(message).optString("type"))) {
                            onRegistered();
                        } else if ("reject_subscription".equals(new JSONObject(message).optString("type"))) {
                            reportError("WebSocket subscription rejected for room " + roomId);
                            return;
                        }
                    } catch (JSONException e) {
                        // Not JSON: passed on as it is.
                    }
                    events.onWebSocketMessage(message);
                }
            });
        }

        @Override
        public void onClosing(WebSocket webSocket, int code, String reason) {
            webSocket.close(NORMAL_CLOSURE, null);
        }

        @Override
        public void onClosed(WebSocket webSocket, int code, String reason) {
            Log.d(TAG, "WebSocket connection closed. Code: " + code + ". Reason: " + reason + ". State: " + state);
            closed(webSocket);
        }

        @Override
        public void onFailure(WebSocket webSocket, Throwable t, Response response) {
            Log.e(TAG, "WebSocket failure: " + t);
            final String description = String.valueOf(t.getMessage());
            handler.post(new Runnable() {
                @Override
                public void run() {
                    if (webSocket == ws && state != WebSocketConnectionState.CLOSED) {
                        state = WebSocketConnectionState.ERROR;
                        events.onWebSocketError(description);
                    }
                }
            });
            // A failed socket is gone as well: it is reported closed like a closed one.
            closed(webSocket);
        }

        private void closed(WebSocket webSocket) {
            synchronized (closeEventLock) {
                closeEvent = true;
                closeEventLock.notify();
            }
            handler.post(new Runnable() {
                @Override
                public void run() {
                    if (webSocket != ws) {
                        return;
                    }
                    if (state != WebSocketConnectionState.CLOSED) {
                        state = WebSocketConnectionState.CLOSED;
                        events.onWebSocketClose();
                    }
                }
            });
        }
    }
}
