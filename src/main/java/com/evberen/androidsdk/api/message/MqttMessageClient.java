/*
 * Singleton MQTT client built on Paho's MqttAsyncClient. It connects with a username and password,
 * subscribes to room topics and a system topic, publishes outgoing room messages, and fans
 * incoming messages out to registered listeners on the main thread. init must run first: it fixes
 * a persisted client id, recreates the Paho client when the URI or id changes, and registers a
 * connectivity receiver that retries connect once the network returns. Connecting, disconnecting,
 * serializing and subscribing are posted to one worker thread, while listener callbacks for
 * messages are posted to the main looper. Topics requested while offline wait in
 * pendingSubscriptions and are sent again on connectComplete, and incoming messages are
 * deduplicated by id before delivery.
 */
package com.evberen.androidsdk.api.message;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import com.evberen.androidsdk.api.HopesSdk;
import com.evberen.androidsdk.api.event.Event;
import com.evberen.androidsdk.api.event.Logging;
import com.evberen.androidsdk.api.util.HTLogger;
import com.evberen.androidsdk.api.util.ModelUtil;

import java.lang.ref.WeakReference;
import java.net.UnknownHostException;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.Vector;
import java.util.concurrent.ConcurrentHashMap;

import org.eclipse.paho.client.mqttv3.DisconnectedBufferOptions;
import org.eclipse.paho.client.mqttv3.IMqttActionListener;
import org.eclipse.paho.client.mqttv3.IMqttDeliveryToken;
import org.eclipse.paho.client.mqttv3.IMqttToken;
import org.eclipse.paho.client.mqttv3.MqttAsyncClient;
import org.eclipse.paho.client.mqttv3.MqttCallbackExtended;
import org.eclipse.paho.client.mqttv3.MqttConnectOptions;
import org.eclipse.paho.client.mqttv3.MqttException;
import org.eclipse.paho.client.mqttv3.MqttMessage;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * MQTT Client for sending/receiving MQTT messages
 */
public class MqttMessageClient {

    /**
     * Notified from the Paho callback thread: onConnected receives Paho's reconnect flag from
     * connectComplete, and onDisconnected is called from connectionLost. Listeners are held only
     * through weak references.
     */
    public interface OnConnectionStatusChangedListener {
        void onConnected(boolean reconnect);

        void onDisconnected();
    }

    /**
     * Optional diagnostics sink; every call site checks it for null first, so leaving it unset
     * just drops these reports.
     */
    public interface Tracer {
        void debug(String message);

        void error(String message, Throwable tr);
    }

    /**
     * Created eagerly when the class loads, so the worker thread starts even before init is
     * called.
     */
    private static final MqttMessageClient INSTANCE = new MqttMessageClient();

    private static final String TAG = "MqttClient";

    private static final boolean debug = false;

    private static final String TOPIC_SYSTEM = "system";
    /**
     * Used for both subscribing and publishing; for room id "42" the topic is "rooms/42".
     */
    private static final String TOPIC_ROOM = "rooms/%s";

    private static final String CLIENT_ID_PREF = "mqtt_client_id.xml";
    private static final String CLIENT_ID = "client_id";
    private static final String CLIENT_VERSION = "client_version";
    /**
     * Stored ids saved under a lower version, or with no version (read as 1), are replaced in
     * init, so raising this number forces a new client id on every install.
     */
    private static final int CURRENT_VERSION = 3;


    private final Handler worker;
    private final Handler publisher;
    private MqttAsyncClient mqttClient;
    /**
     * Stops a second connect while one is in flight. It is set on the worker and cleared from
     * Paho's success or failure callback, or in the catch when connect throws right away.
     */
    private boolean isConnecting = false;
    /**
     * Topics asked for while offline or after a failed subscribe; it is a set, so asking for the
     * same topic again adds nothing.
     */
    private Set<String> pendingSubscriptions = Collections.newSetFromMap(new ConcurrentHashMap<>());
    /**
     * Lookups here build a new Actor each time, so they only find an entry if Actor compares equal
     * by type and id.
     */
    private Map<Actor, Set<ChannelEvents>> topicEvents = new ConcurrentHashMap<>(); //Channel events per recipient
    private Set<ChannelEvents> allChannelEvents = Collections.newSetFromMap(new ConcurrentHashMap<>());//Event that listen all the channel events
    private String uri;
    private String clientId;
    private String username;
    private String password;
    private Tracer tracer;

    /**
     * Weak references keep this singleton from holding listeners alive; cleared references are
     * pruned while notifying.
     */
    private Set<WeakReference<OnConnectionStatusChangedListener>> onConnectionStatusChangedListeners = Collections.newSetFromMap(new ConcurrentHashMap<>());

    /**
     * Bounded map of received message ids with the time they arrived.
     */
    public static class MessageEntry extends LinkedHashMap<String, Long> {

        /**
         * The constructor always overwrites this default.
         */
        private int maxEntries = 100;

        public MessageEntry(int maxEntries) {
            super(maxEntries);
            this.maxEntries = maxEntries;
        }

        /**
         * Stores the id with the current time in milliseconds. Putting an id that is already
         * present only updates its time, because an insertion-ordered LinkedHashMap keeps the old
         * position.
         */
        synchronized public void add(String id) {
            put(id, System.currentTimeMillis());
        }

        @Override
        protected boolean removeEldestEntry(Map.Entry<String, Long> eldest) {
            // Runs after each put, and because the test is >= the map tops out one below
            // maxEntries. With 500, the 500th insert makes size 500, the eldest is removed, and
            // 499 ids remain.
            return size() >= maxEntries;
        }
    }

    /**
     * Dedup window for incoming message ids; with a capacity of 500 it remembers the 499 most
     * recent ids.
     */
    private MessageEntry receivedMessageEntry;
    private List<Long> lastReconnectTs;

    /**
     * The worker thread, named "MqttClient", runs broker operations one at a time in post order.
     * The publisher handler sends listener callbacks for messages to the main thread.
     */
    private MqttMessageClient() {
        HandlerThread workerThread = new HandlerThread(TAG);
        workerThread.start();
        worker = new Handler(workerThread.getLooper());
        publisher = new Handler(Looper.getMainLooper());
        receivedMessageEntry = new MessageEntry(500);
        lastReconnectTs = new Vector<>();
    }

    /**
     * Must be called before connect. The Paho client id is appId + ":" + the persisted id, for
     * example "Android_" followed by the hex of a random UUID's high 64 bits. If a client already
     * exists with the same URI and id, the method returns before recreating it or touching the
     * receiver.
     */
    public static void init(Context context, String serverUri) {
        SharedPreferences prefs = context.getSharedPreferences(CLIENT_ID_PREF, Context.MODE_PRIVATE);
        INSTANCE.clientId = prefs.getString(CLIENT_ID, null);
        int clientVersion = prefs.getInt(CLIENT_VERSION, 1);
        if (INSTANCE.clientId == null || clientVersion < CURRENT_VERSION) {
            INSTANCE.clientId = "Android_" + Long.toHexString(UUID.randomUUID().getMostSignificantBits());
            prefs.edit().putString(CLIENT_ID, INSTANCE.clientId)
                 .putInt(CLIENT_VERSION, CURRENT_VERSION).apply();
        }
        INSTANCE.uri = serverUri;
        final MqttAsyncClient prevClient = INSTANCE.mqttClient;
        if (prevClient != null) {
            // Either a new server URI or a changed app id or client id means the old client can't
            // be reused.
            if (!prevClient.getServerURI().equals(serverUri) ||
                    !prevClient.getClientId().equals(HopesSdk.getConfig().appId + ":" + INSTANCE.clientId)) {
                // change mqtt client if config changes
                if (prevClient.isConnected()) {
                    try {
                        // Paho will not close a connected client, so close runs only in the
                        // disconnect success callback; the failure callback does nothing.
                        prevClient.disconnect(null, new IMqttActionListener() {
                            @Override
                            public void onSuccess(IMqttToken iMqttToken) {
                                try {
                                    prevClient.close(true);
                                } catch (MqttException e) {
                                    e.printStackTrace();
                                }
                            }

                            @Override
                            public void onFailure(IMqttToken iMqttToken, Throwable throwable) {

                            }
                        });
                    } catch (MqttException e) {
                        e.printStackTrace();
                    }
                } else {
                    try {
                        prevClient.close(true);
                    } catch (MqttException e) {
                        e.printStackTrace();
                    }
                }
            } else {
                // Same configuration: the current client and its connection are kept as they are.
                return;
            }
        }
        try {
            // Passing null persistence tells Paho to keep no on-disk message store.
            INSTANCE.mqttClient = new MqttAsyncClient(serverUri, HopesSdk.getConfig().appId + ":" + INSTANCE.clientId, null);
        } catch (MqttException e) {
            e.printStackTrace();
        }
        try {
            // Unregistering first keeps repeated init calls from stacking receivers. On the first
            // call the receiver isn't registered yet, and the exception that causes is caught. The
            // application context lets the receiver outlive any activity.
            context.getApplicationContext().unregisterReceiver(INSTANCE.networkReceiver);
        } catch (Exception e) {
            e.printStackTrace();
        }
        context.getApplicationContext().registerReceiver(INSTANCE.networkReceiver,
                                                         new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    public static MqttMessageClient getInstance() {
        return INSTANCE;
    }

    public void setTracer(Tracer tracer) {
        this.tracer = tracer;
    }

    /**
     * WeakReference compares by identity, so adding the same listener twice creates two entries
     * and two notifications.
     */
    public void addOnConnectionStatusChangedListener(OnConnectionStatusChangedListener listener) {
        onConnectionStatusChangedListeners.add(new WeakReference<>(listener));
    }

    /**
     * Removes at most one entry per call, the first whose referent is this listener.
     */
    public void removeOnConnectionStatusChangedListener(OnConnectionStatusChangedListener listener) {
        Iterator<WeakReference<OnConnectionStatusChangedListener>> it = onConnectionStatusChangedListeners.iterator();
        while (it.hasNext()) {
            OnConnectionStatusChangedListener realListener = it.next().get();
            if (realListener == listener) {
                it.remove();
                break;
            }
        }
    }

    /**
     * Stores the credentials and starts the private connect. When already connected as a different
     * user, disconnect and then connect both post tasks to the single worker. Disconnect's task
     * waits for completion, so connect's task sees the client disconnected.
     */
    public void connect(String username, String password) {
        // Null or empty credentials are rejected before anything is stored, so the previous
        // username and password stay.
        if (TextUtils.isEmpty(username) || TextUtils.isEmpty(password)) {
            Log.w(TAG, "MQTT Username or password empty!");
            if (tracer != null)
                tracer.debug("MQTT Username or password empty!");
            return;
        }
        if (isConnected() ) {
            if (username.equals(this.username) && password.equals(this.password)) {
                if (tracer != null)
                    tracer.debug("Already connected as user");
                return;
            } else {
                //Force disconnect as we are connected as a different user!
                disconnect();
            }
        }
        this.username = username;
        this.password = password;
        connect();
    }

    /**
     * False when no client exists yet; an IllegalArgumentException from the Paho check is reported
     * and also treated as not connected.
     */
    public boolean isConnected() {
        try {
            return mqttClient != null && mqttClient.isConnected();
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
            if (tracer != null)
                tracer.error("MQTT Connection check error", e);
            return false;
        }
    }

    /**
     * Add room event that listens to all the messages from all rooms
     */
    public void subscribeAll(ChannelEvents roomEvents) {
        // These listeners get every incoming message and every outgoing status update, whatever
        // the recipient.
        allChannelEvents.add(roomEvents);
    }

    public void unsubscribeAll(ChannelEvents roomEvents) {
        Iterator<ChannelEvents> it = allChannelEvents.iterator();
        while (it.hasNext()) {
            if (roomEvents == it.next()) {
                it.remove();
            }
        }
    }

    /**
     * Add channel events that listen to the given room's topic
     */
    public void subscribeRoom(final String roomId, ChannelEvents roomEvents) {
        // A null or empty id is reported to the tracer and nothing is registered or subscribed.
        if (roomId == null || roomId.isEmpty()) {
            if (tracer != null) {
                tracer.error("Empty room id", new IllegalArgumentException("Empty room id"));
            }
            return;
        }
        // For roomId "42" this gives topic "rooms/42" and Actor ("room", "42"); publishMessage
        // uses that Actor to match incoming recipients to these listeners.
        String topic = String.format(TOPIC_ROOM, roomId);
        Actor actor = new Actor("room", roomId);
        Set<ChannelEvents> eventsSet = topicEvents.get(actor);
        if (eventsSet == null) {
            eventsSet = Collections.newSetFromMap(new ConcurrentHashMap<>());
            topicEvents.put(actor, eventsSet);
        }
        eventsSet.add(roomEvents);
        // Subscribes on every call, even for a room already subscribed; when offline the topic is
        // queued instead.
        subscribe(topic);
    }

    /**
     * Remove from room listener, without removing the room subscription
     */
    public void unsubscribeRoom(final String roomId, ChannelEvents roomEvents) {
        // Leaves the possibly empty listener set and the broker subscription in place.
        Set<ChannelEvents> eventsSet = topicEvents.get(new Actor("room", roomId));
        if (eventsSet == null || roomEvents == null) {
            return;
        }
        Iterator<ChannelEvents> it = eventsSet.iterator();
        while (it.hasNext()) {
            if (roomEvents == it.next()) {
                it.remove();
            }
        }
    }

    /**
     * Removes the listener from the first room set that holds it, in unspecified map order,
     * and then from the all-rooms set.
     */
    public void unsubscribe(ChannelEvents channelEvents) {
        for (Map.Entry<Actor, Set<ChannelEvents>> eventsEntry : topicEvents.entrySet()) {
            Set<ChannelEvents> eventsSet = eventsEntry.getValue();
            if (eventsSet.remove(channelEvents)) {
                Log.d(TAG, channelEvents + " unsubscribed");
                if (tracer != null)
                    tracer.debug(channelEvents + " unsubscribed");
                break;
            }
        }
        allChannelEvents.remove(channelEvents);
    }


    /*------------------------------
              MQTT Related functions
    ------------------------------*/

    /**
     * Connect to the MQTT broker with the current credentials
     */
    private void connect() {
        // Creates the client lazily when init's creation failed or none exists. If init never set
        // a URI or client id, it returns without a report.
        if (mqttClient == null) {
            if (uri == null || clientId == null) return;
            if (tracer != null)
                tracer.debug("Connecting while client is null");
            try {
                INSTANCE.mqttClient = new MqttAsyncClient(uri, HopesSdk.getConfig().appId + ":" + clientId, null);
            } catch (MqttException e) {
                e.printStackTrace();
                if (tracer != null)
                    tracer.error("Client initialization error.", e);
                return;
            }
        }
        // Credentials are checked before posting, so no worker task is queued without them.
        if (TextUtils.isEmpty(username) || TextUtils.isEmpty(password)) {
            if (tracer != null)
                tracer.debug("MQTT Username/password empty");
            return;
        }
        // Runs on the worker, so this check and flag setting are ordered with disconnect and
        // subscribe tasks.
        worker.post(() -> {
            Log.d(TAG, "Connecting to mqtt: " + mqttClient);
            Log.d(TAG, "Connecting to mqtt: " + mqttClient.getServerURI());
            if (tracer != null)
                tracer.debug("Connecting to mqtt: " + mqttClient.getServerURI());
            // Skips when already connected or when an earlier attempt hasn't reported back.
            if (!isConnected() && !isConnecting) {
                final MqttConnectOptions options = new MqttConnectOptions();
                // With automatic reconnect, Paho retries on its own after a lost connection and
                // then calls connectComplete with reconnect=true. A clean session starts without
                // broker-side subscriptions, so connectComplete subscribes again to
                // pendingSubscriptions and the system topic.
                options.setAutomaticReconnect(true);
                options.setKeepAliveInterval(15);
                options.setConnectionTimeout(15);
                options.setCleanSession(true);
                options.setUserName(username);
                options.setPassword(password.toCharArray());
                options.setMqttVersion(MqttConnectOptions.MQTT_VERSION_3_1_1);
                try {
                    isConnecting = true;
                    // The callback is set before connect so connectComplete for this first
                    // connection also reaches it.
                    mqttClient.setCallback(mqttCallbackExtended);
                    mqttClient.connect(options, null, new IMqttActionListener() {
                        @Override
                        public void onSuccess(IMqttToken iMqttToken) {
                            isConnecting = false;
                            Log.d(TAG, "Connection onSuccess: " + mqttClient);
                            DisconnectedBufferOptions bufferOpts = new DisconnectedBufferOptions();
                            // With buffering off, Paho does not queue publishes made while
                            // disconnected; the size, persistence and delete-oldest settings take
                            // effect only when buffering is on.
                            bufferOpts.setBufferEnabled(false); // disable reconnection buffer (message resend)
                            bufferOpts.setBufferSize(100);
                            bufferOpts.setPersistBuffer(false);
                            bufferOpts.setDeleteOldestMessages(true);
                            try {
                                if (mqttClient.isConnected()) {
                                    mqttClient.setBufferOpts(bufferOpts);
                                    Log.d(TAG, "Buffer count: " + mqttClient.getBufferedMessageCount());
                                }
                            } catch (IllegalArgumentException e) {
                                Log.e(TAG, "we're disconnected: ", e);
                                e.printStackTrace();
                                if (tracer != null)
                                    tracer.error("setBufferOpts error", e);
                            } //race condition, we could've gotten disconnected
                        }

                        @Override
                        public void onFailure(IMqttToken iMqttToken, Throwable throwable) {
                            isConnecting = false;
                            Log.w(TAG, "Connection failed: " + throwable.getMessage(), throwable);
                            if (tracer != null) {
                                tracer.error("Connection failed: " + throwable.getMessage() + "\n" + username + "\n" + clientId, throwable);
                            }
                        }
                    });

                } catch (MqttException | IllegalStateException | IllegalArgumentException e) {
                    isConnecting = false;
                    Log.w(TAG, "Connection failed: " + e.getMessage(), e);
                    if (tracer != null) {
                        tracer.error("Connection failed: " + e.getMessage() + "\n" + username + ":****" + "\n" + clientId, e);
                    }
                }

            }
        });
    }

    /**
     * Paho calls these on its own thread. Connection listeners are called directly on that thread,
     * while message listeners are posted to the main thread through publishMessage.
     */
    private MqttCallbackExtended mqttCallbackExtended = new MqttCallbackExtended() {
        @Override
        public void connectComplete(boolean reconnect, String serverURI) {
            Log.d(TAG, "Connection complete: reconnect=" + reconnect);
            JSONObject params = new JSONObject();
            try {
                params.put("reconnect", reconnect);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            Logging.log(new Event("mqtt", "connected", params));
            if (tracer != null)
                tracer.debug("Connection complete: reconnect=" + reconnect);
            // Sends every queued topic in one subscribe call. The set isn't cleared here, so each
            // later connectComplete sends the same topics again.
            if (!pendingSubscriptions.isEmpty()) {
                subscribe(pendingSubscriptions.toArray(new String[pendingSubscriptions.size()]));
            }
            // The system topic is subscribed after every connect or reconnect.
            subscribe(TOPIC_SYSTEM);
            Iterator<WeakReference<OnConnectionStatusChangedListener>> it = onConnectionStatusChangedListeners.iterator();
            while (it.hasNext()) {
                OnConnectionStatusChangedListener listener = it.next().get();
                if (listener == null) {
                    it.remove();
                } else {
                    listener.onConnected(reconnect);
                }
            }
        }

        @Override
        public void connectionLost(Throwable cause) {
            Log.d(TAG, "MQTT Connection lost: " + cause, cause);
            Logging.log(new Event("mqtt", "lost"));
            if (tracer != null)
                tracer.debug("Connection lost: " + cause);
            Iterator<WeakReference<OnConnectionStatusChangedListener>> it = onConnectionStatusChangedListeners.iterator();
            while (it.hasNext()) {
                OnConnectionStatusChangedListener listener = it.next().get();
                if (listener == null) {
                    it.remove();
                } else {
                    listener.onDisconnected();
                }
            }
        }

        @Override
        public void messageArrived(String topic, MqttMessage message) throws Exception {
            // The payload is decoded as UTF-8 before JSON parsing.
            String content = new String(message.getPayload(), "UTF-8");
            BaseMessage baseMessage;
            // A message that can't be parsed, or that converts to null, is dropped silently.
            try {
                baseMessage = MessageConverter.deserialize(content);

                if (baseMessage != null) {
                    HTLogger.logDebugMessage(TAG, "incoming MQTT message: " + baseMessage.getClass().getSimpleName());
                }

                if (baseMessage == null) {
                    return;
                }
            } catch (JSONException e) {
                return;
            }
            // Messages without a sender are ignored.
            if (baseMessage.getSender() == null) {
                return;
            }
            // Paho marks redelivered QoS 1 messages as duplicates; they are dropped here.
            if (message.isDuplicate()) {
                return;
            }
            // The first arrival of an id is recorded and later arrivals within the 499-id window
            // are dropped. Messages without an id are never deduplicated.
            if (baseMessage.getId() != null) {
                if (receivedMessageEntry.containsKey(baseMessage.getId())) {
                    return;
                }
                receivedMessageEntry.add(baseMessage.getId());
            }
            if (baseMessage.getStatus() == null) { //Status could be read by other client on the same account, in that case, do not overwrite it
                baseMessage.setStatus(BaseMessage.Status.DELIVERED);
            }
            publishMessage(baseMessage);
        }

        @Override
        public void deliveryComplete(IMqttDeliveryToken token) {

        }
    };

    /**
     * Publish incoming message across all topic/channel events, publish on UI thread
     */
    private void publishMessage(final BaseMessage message) {
        // Each listener call is a separate post to the main looper, so calls run in the order they
        // were posted. A listener registered both for all rooms and for a specific room receives
        // the message twice.
        for (final ChannelEvents allEvents : allChannelEvents) {
            publisher.post(new Runnable() {
                @Override
                public void run() {
                    allEvents.onPublish(message);
                }
            });
        }
        // With no recipient, only the all-rooms listeners are notified.
        Set<ChannelEvents> channelEvents = message.getRecipient() == null ? null : topicEvents.get(message.getRecipient());
        if (channelEvents == null || channelEvents.isEmpty()) {
            return;
        }
        for (final ChannelEvents events : channelEvents) {
            // post returns false when the main looper is quitting; the delivery is then only
            // logged.
            if (!publisher.post(new Runnable() {
                @Override
                public void run() {
                    events.onPublish(message);
                }
            })) {
                Log.w(TAG, "not published: " + events);
            }
        }
    }

    /**
     * Disconnect from the MQTT broker
     */
    public void disconnect() {
        // Runs on the worker and blocks it with waitForCompletion, so worker tasks posted later
        // run only after the disconnect has finished.
        worker.post(() -> {
            if (!isConnected()) return;
            try {
                mqttClient.disconnect(null, new IMqttActionListener() {
                    @Override
                    public void onSuccess(IMqttToken iMqttToken) {
                        Log.d(TAG, "Disconnect success");
                        if (tracer != null)
                            tracer.debug("Disconnect success");
                    }

                    @Override
                    public void onFailure(IMqttToken iMqttToken, Throwable throwable) {
                        Log.w(TAG, "Disconnect fail", throwable);
                        if (tracer != null)
                            tracer.error("Disconnect fail", throwable);
                    }
                }).waitForCompletion();
            } catch (MqttException e) {
                e.printStackTrace();
                if (tracer != null)
                    tracer.error("Disconnect fail", e);
            }
        });
    }

    /**
     * Getter for mqtt username
     */
    public String getUserName() {
        return username;
    }

    public String getPassword() {
        return password;
    }

    /**************************************
     *  Send message
     **************************************/
    public void sendMessage(final String roomId, BaseMessage message) {
        // The sender defaults to ("user", username) only when a client exists, and the recipient
        // defaults to ("room", roomId). Listeners get the clone; its SENDING status is never
        // published, so they see only SENT or ERROR.
        HTLogger.logDebugMessage(TAG, "outgoing MQTT message: " + message.getClass().getSimpleName());

        if (message.getSender() == null) {
            if (mqttClient != null) {
                message.setSender(new Actor("user", username));
            }
        }
        if (message.getRecipient() == null) {
            message.setRecipient(new Actor("room", roomId));
        }
        // clone the message for observer, so the sending + sent messages list won't affect the original message
        final BaseMessage clone = ModelUtil.cloneObject(message);
        // Offline sends are not queued: listeners get ERROR at once, and a reconnect attempt
        // starts.
        if (!isConnected()) {
            Log.w(TAG, "Publish while not connected " + mqttClient);
            if (tracer != null)
                tracer.error("Publish while not connected",
                             new IllegalStateException("Publish message while not connected"));
            clone.setStatus(BaseMessage.Status.ERROR);
            publishMessage(clone);
            connect();
            return;
        } else {
            clone.setStatus(BaseMessage.Status.SENDING);
        }
        // Serializing and publishing happen on the worker. If serialization fails, the message is
        // dropped and listeners get ERROR.
        worker.post(new Runnable() {
            @Override
            public void run() {
                String sendMessage = null;
                try {
                    sendMessage = MessageConverter.serialize(clone);
                } catch (JSONException e) {
                    e.printStackTrace();
                    clone.setStatus(BaseMessage.Status.ERROR);
                    publishMessage(clone);
                    return;
                }
                try {
                    // The topic comes from roomId even if the message already had another
                    // recipient. It is sent with QoS 1 and not retained, and getBytes uses the
                    // platform charset, which is UTF-8 on Android.
                    mqttClient.publish(String.format(TOPIC_ROOM, roomId), sendMessage.getBytes(), 1, false, null, new IMqttActionListener() {
                        @Override
                        public void onSuccess(IMqttToken iMqttToken) {
                            Log.d(TAG, "Publish success");
                            // The same clone instance is sent to listeners again, now carrying its
                            // final status.
                            clone.setStatus(BaseMessage.Status.SENT);
                            publishMessage(clone);// update the message status by publish
                        }

                        @Override
                        public void onFailure(IMqttToken iMqttToken, Throwable throwable) {
                            Log.w(TAG, "Publish failed", throwable);
                            if (tracer != null)
                                tracer.error("Publish failed", throwable);
                            clone.setStatus(BaseMessage.Status.ERROR);
                            publishMessage(clone);// send the error status back to publish
                        }
                    });
                } catch (MqttException e) {
                    Log.w(TAG, "Publish failed", e);
                    if (tracer != null) {
                        tracer.error("Publish failed", e);
                    }
                    clone.setStatus(BaseMessage.Status.ERROR);
                    publishMessage(clone);// send the error status back to publish
                }
            }
        });
    }

    /**
     * Queues the topics when offline. Otherwise it subscribes on the worker, and on failure it
     * queues them and retries the whole queue after 5000 ms.
     */
    private void subscribe(String... topics) {
        if (topics == null || topics.length == 0) {
            return;
        }
        if (!isConnected()) {
            Log.w(TAG, "Try to subscribe " + Arrays.asList(topics) + " when mqtt not connected " + mqttClient);
            pendingSubscriptions.addAll(Arrays.asList(topics));
            return;
        }
        worker.post(() -> {
            // Each entry of qos matches the topic at the same index; non-null topics get QoS 1.
            int[] qos = new int[topics.length];
            for (int i = 0; i < topics.length; i++) {
                if (topics[i] != null) {
                    qos[i] = 1;
                    Log.d(TAG, "Subscribe -> " + topics[i]);
                    if (tracer != null)
                        tracer.debug("Subscribe -> " + topics[i]);
                }
            }
            try {
                mqttClient.subscribe(topics, qos);
            } catch (MqttException e) {
                Log.e(TAG, "Subscribe fail: " + e.getMessage(), e);
                if (tracer != null)
                    tracer.error("Subscribe fail: " + e.getMessage(), e);
                pendingSubscriptions.addAll(Arrays.asList(topics));
                // The retry sends every queued topic, including ones queued by earlier calls. If
                // the client is still offline, subscribe just keeps them queued.
                worker.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        subscribe(pendingSubscriptions.toArray(new String[pendingSubscriptions.size()]));
                    }
                }, 5 * 1000);
            }
        });
    }

    /**
     * Debounces connectivity broadcasts: each broadcast with the network up cancels any pending
     * connect and schedules a new one 1000 ms later, so a burst of broadcasts ends in one connect.
     * The connect itself does nothing if already connected or connecting.
     */
    private BroadcastReceiver networkReceiver = new BroadcastReceiver() {
        private Handler handler = new Handler();
        private Runnable connectRunnable = new Runnable() {
            @Override
            public void run() {
                MqttMessageClient.this.connect();
            }
        };

        @Override
        public void onReceive(Context context, Intent intent) {
            if (isConnectedToNetwork(context)) {
                handler.removeCallbacks(connectRunnable);
                handler.postDelayed(connectRunnable, 1000);
            } else {
                if (tracer != null) {
                    tracer.error("Network connectivity lost", new UnknownHostException());
                }
            }
        }

        // Connected only when an active network exists and reports itself as connected.
        private boolean isConnectedToNetwork(Context context) {
            ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            boolean connected = false;
            if (cm != null) {
                NetworkInfo nwInfo = cm.getActiveNetworkInfo();
                connected = nwInfo != null && nwInfo.isConnected();
            }
            return connected;
        }
    };

}
