/*
 * Keeps one process-wide Pusher connection and turns its channel messages into PusherEvent objects
 * delivered through an RxJava subject. initialize must run first: it builds the Pusher client and
 * connects. After that, subscribe requests channels, and the shared ChannelEventListener binds the
 * ht_event event once each subscription succeeds, recording the channel name in
 * subscribedChannels. Incoming messages are parsed in onEvent and passed to post, which either
 * emits them to observers or, while the app is backgrounded, holds them in pendingEvents until
 * onAppForegrounded replays them. Connection changes also become local connected and disconnected
 * events on the same stream.
 */
package com.evberen.androidsdk.api.pusher;

import android.util.Log;

import com.evberen.androidsdk.api.ApiModel;
import com.evberen.androidsdk.api.HopesClient;
import com.evberen.androidsdk.api.util.HTAnalyticLogger;
import com.evberen.androidsdk.api.util.HTLogger;
import com.pusher.client.Pusher;
import com.pusher.client.PusherOptions;
import com.pusher.client.channel.Channel;
import com.pusher.client.channel.PresenceChannelEventListener;
import com.pusher.client.channel.PrivateChannelEventListener;
import com.pusher.client.channel.User;
import com.pusher.client.connection.ConnectionEventListener;
import com.pusher.client.connection.ConnectionState;
import com.pusher.client.connection.ConnectionStateChange;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONException;
import org.json.JSONObject;

public final class HtPusher {
    private static final String TAG = "Pusher";

    /**
     * Eager singleton whose constructor's connect() call returns at once because pusher is still
     * null, so no connection exists until initialize is called.
     */
    private static final HtPusher INSTANCE = new HtPusher();
    private Pusher pusher;
    /**
     * Names of channels whose subscription succeeded, used to resubscribe after a reconnect;
     * backed by ConcurrentHashMap so listener callbacks and callers can read and change it without
     * a shared lock.
     */
    private Set<String> subscribedChannels = Collections.newSetFromMap(new ConcurrentHashMap<String, Boolean>());
    private ChannelEventListener channelEventListener = new ChannelEventListener();
    /**
     * PublishSubject delivers only events posted after an observer subscribes; nothing is kept for
     * late observers apart from the background queue below.
     */
    private PublishSubject<PusherEvent> subject = PublishSubject.create();
    /**
     * Events held while backgrounded; the list is also the lock that makes the background check in
     * post and the drain in onAppForegrounded atomic with each other.
     */
    private ArrayList<PusherEvent> pendingEvents = new ArrayList<>();
    /**
     * volatile because onAppBackgrounded writes it without the lock while post reads it on other
     * threads, including Pusher listener threads.
     */
    private volatile boolean isAppBackgrounded = false;
    private boolean isConnected = false;
    private Tracer tracer;

    private HtPusher() {
        connect();
    }

    /**
     * Replaces any existing client: the old one is disconnected first, so calling this twice does
     * not leave two live sockets. subscribedChannels is kept, so recorded channels are
     * resubscribed once the new client moves from CONNECTING to CONNECTED.
     */
    public static void initialize(String key, String cluster) {
        if (INSTANCE.pusher != null) {
            INSTANCE.pusher.disconnect();
        }

        PusherOptions options = new PusherOptions();
        options.setCluster(cluster);
        // HopesClient acts as the Pusher authorizer, which the library calls to authenticate
        // private and presence channel subscriptions.
        options.setAuthorizer(HopesClient.get());
        INSTANCE.pusher = new Pusher(key, options);
        INSTANCE.connect();
    }

    public static HtPusher get() {
        return INSTANCE;
    }

    public boolean isConnected() {
        return isConnected;
    }

    public void setTracer(Tracer tracer) {
        this.tracer = tracer;
    }

    /**
     * Does nothing until initialize has created the client; otherwise starts the connection with a
     * listener that tracks state and resubscribes.
     */
    public void connect() {
            if (pusher == null) {
                return;
            }

            pusher.connect(new ConnectionEventListener() {
                @Override
                public void onConnectionStateChange(ConnectionStateChange change) {
                    debug(pusher + " state changed from: " + change.getPreviousState() + " to: " + change.getCurrentState());
                    // Only a CONNECTING to CONNECTED transition resubscribes every recorded
                    // channel, which covers automatic reconnects; for channels the client still
                    // holds, subscribe just rebinds the ht_event listener.
                    if (change.getPreviousState() == ConnectionState.CONNECTING && change.getCurrentState() == ConnectionState.CONNECTED) {
                        debug("resubscribe: " + subscribedChannels);
                        for (String channel : subscribedChannels) {
                            subscribe(channel);
                        }
                    }
                    // The flag follows the current state, so CONNECTING or DISCONNECTING reads as
                    // not connected, but only CONNECTED and DISCONNECTED post a local event.
                    isConnected = change.getCurrentState() == ConnectionState.CONNECTED;
                    if (change.getCurrentState() == ConnectionState.CONNECTED) {
                        post(new PusherEvent("local", PusherEvent.EVENT_CONNECTED, null));
                    } else if(change.getCurrentState() == ConnectionState.DISCONNECTED){
                        post(new PusherEvent("local", PusherEvent.EVENT_DISCONNECTED, null));
                    }
                }

                @Override
                public void onError(String message, String code, Exception e) {
                    error(message + ": " + code, e);
                }
            });

    }

    /**
     * Chooses the channel kind from the name prefix: presence or private use those subscription
     * calls, anything else is public. A channel the client already knows is not subscribed again;
     * the ht_event listener is bound to it instead. With a null or empty name, or no client, it
     * returns silently. The name is recorded only when onSubscriptionSucceeded fires.
     */
    public void subscribe(String channelName) {
        if (pusher == null || channelName == null || channelName.isEmpty()) {
            return;
        }

        try {
            if (channelName.startsWith("presence")) {
                Channel ch = pusher.getPresenceChannel(channelName);
                if (ch == null) {
                    pusher.subscribePresence(channelName, channelEventListener);
                } else {
                    ch.bind(PusherEvent.CHANNEL_HT_EVENT, channelEventListener);
                }
            } else if (channelName.startsWith("private")) {
                Channel ch = pusher.getPrivateChannel(channelName);
                if (ch == null) {
                    pusher.subscribePrivate(channelName, channelEventListener);
                } else {
                    ch.bind(PusherEvent.CHANNEL_HT_EVENT, channelEventListener);
                }
            } else {
                Channel ch = pusher.getChannel(channelName);
                if (ch == null) {
                    pusher.subscribe(channelName, channelEventListener, PusherEvent.CHANNEL_HT_EVENT);
                } else {
                    ch.bind(PusherEvent.CHANNEL_HT_EVENT, channelEventListener);
                }
            }
        } catch (IllegalArgumentException e) {
            error("Pusher subscription failed: " + channelName, e);
        }
    }

    public void unsubscribe(String channelName) {
        if (pusher == null || channelName == null || channelName.isEmpty()) {
            return;
        }

        try {
            pusher.unsubscribe(channelName);
            // Removed only after the client call returns, so a name whose unsubscribe throws stays
            // in the set and is resubscribed on the next reconnect.
            subscribedChannels.remove(channelName);
        } catch (IllegalArgumentException e) {
            error("Pusher unsubscription failed", e);
        }
    }

    /**
     * While backgrounded, every event except clinical queue changes is queued instead of emitted.
     * Example: chat_room_state_changed arriving in the background waits in pendingEvents, while
     * clinical_queue_status_changed goes straight to observers.
     */
    public void post(PusherEvent event) {
        synchronized (pendingEvents) {
            if (isAppBackgrounded &&
                    !PusherEvent.EVENT_CLINICAL_QUEUE_CHANGED.equals(event.getType())) {
                pendingEvents.add(event);
                return;
            }
        }
        // Emission happens outside the lock, so observers never run while holding pendingEvents.
        subject.onNext(event);
    }

    /**
     * Returns the subject itself, so observers run on whichever thread called post, including
     * Pusher listener threads for channel messages.
     */
    public Observable<PusherEvent> observe() {
        return subject;
    }

    /**
     * True only while connected and after the channel's subscription succeeded; a recorded channel
     * reads false during a disconnect even though it stays in the set.
     */
    public boolean isSubscribed(String channelName) {
        return isConnected && subscribedChannels != null && subscribedChannels.contains(channelName);
    }

    /**
     * Clearing the flag and copying the list under one lock means a concurrent event is either in
     * the copy or emitted directly, never lost between them; the copy is replayed in the order it
     * was queued.
     */
    public void onAppForegrounded() {
        debug("HTPusher onAppForegrounded()");
        ArrayList<PusherEvent> events;
        synchronized (pendingEvents) {
            isAppBackgrounded = false;
            events = new ArrayList<>(pendingEvents);
            // The list is copied and cleared together, before the replay loop.
            pendingEvents.clear();
        }

        for (PusherEvent event : events) {
            post(event);
        }
    }

    /**
     * Sets the flag without taking the lock; an event that already passed the check in post is
     * emitted normally.
     */
    public void onAppBackgrounded() {
        debug("HTPusher onAppBackgrounded()");
        isAppBackgrounded = true;
    }

    /**
     * One listener instance serves every channel kind; only onSubscriptionSucceeded and onEvent
     * change state or emit events, while the user and authentication callbacks just log.
     */
    private class ChannelEventListener implements PresenceChannelEventListener, PrivateChannelEventListener {
        @Override
        public void onUsersInformationReceived(String channelName, Set<User> users) {
            debug("HTPusher onUsersInformationReceived: " + channelName);
        }

        @Override
        public void userSubscribed(String channelName, User user) {
            debug("HTPusher userSubscribed: " + channelName + ", user: " + user.toString());
        }

        @Override
        public void userUnsubscribed(String channelName, User user) {
            debug("userUnsubscribed: " + channelName);
        }

        @Override
        public void onAuthenticationFailure(String message, Exception e) {
            debug("HTPusher onAuthenticationFailure: " + message);
        }

        /**
         * Binds ht_event on the subscribed channel so onEvent receives its messages. A missing
         * presence channel is only a warning, while a missing private or public one is logged as
         * an error.
         */
        @Override
        public void onSubscriptionSucceeded(String channelName) {
            if (channelName.startsWith("presence")) {
                if (pusher.getPresenceChannel(channelName) != null) {
                    pusher.getPresenceChannel(channelName).bind(PusherEvent.CHANNEL_HT_EVENT, this);
                } else {
                    warning("Cannot find channel: " + channelName);
                }
            } else if (channelName.startsWith("private")) {
                if (pusher.getPrivateChannel(channelName) != null) {
                    pusher.getPrivateChannel(channelName).bind(PusherEvent.CHANNEL_HT_EVENT, this);
                } else {
                    error("Cannot find channel: " + channelName, new IllegalStateException("Channel null"));
                }
            } else {
                if (pusher.getChannel(channelName) != null) {
                    pusher.getChannel(channelName).bind(PusherEvent.CHANNEL_HT_EVENT, this);
                } else {
                    error("Cannot find channel: " + channelName, new IllegalStateException("Channel null"));
                }
            }

            // The name is recorded even when the lookup above found no channel, so it is still
            // resubscribed on reconnect.
            subscribedChannels.add(channelName);
            debug("HTPusher onSubscriptionSucceeded: " + channelName);
        }

        /**
         * Takes the event type from the ht_event field of the message data; data that is not a
         * JSON object is logged and dropped before anything is posted.
         */
        @Override
        public void onEvent(String channelName, String eventName, String data) {
            debug("HTPusher onEvent: " + channelName + ", " + eventName + ", " + data);
            JSONObject payload;
            String htEventType;
            try {
                payload = new JSONObject(data);
                // optString yields an empty string when ht_event is absent, so the equals call
                // below never sees null and such messages are posted with an empty type.
                htEventType = payload.optString(PusherEvent.CHANNEL_HT_EVENT);
            } catch (JSONException e) {
                e.printStackTrace();
                warning("Failed to parse pusher: " + data);
                return;
            }

            HTLogger.logDebugMessage(TAG, "pusher received: channelName- " + channelName + " htEventType- " + htEventType + " payload- " + payload);
            // We always extract & post unread_notif count if included in the pusher payload
            if (payload.has("unread_notif") ) {
                ApiModel.getInstance().postUnreadNotificationCount(payload.optInt("unread_notif"));
            }

            // person_notification messages become PusherNotificationEvent so observers can read
            // the id, style and unread count; every other type is posted as a plain PusherEvent.
            if (htEventType.equals(PusherNotificationEvent.EVENT_PERSON_NOTIFICATION)) {
                String notificationId = payload.optString("notification_id");
                if (notificationId != null) {
                    JSONObject params = new JSONObject();
                    try {
                        params.put("notification_id", notificationId);
                    } catch (JSONException je) {
                        je.printStackTrace();
                    }

                }
                post(new PusherNotificationEvent(channelName, htEventType, payload));
            }
            else {
                post(new PusherEvent(channelName, htEventType, payload));
            }

            //Map containing all the parameters to be logged
            Map <String, String> paramMap = new HashMap<>();
            // Every parsed message is logged to analytics under its ht_event type after it has
            // been posted.
            paramMap.put("event_name", htEventType);
            HTAnalyticLogger.logEvent("notifications", "pusher_received", null, paramMap);
        }
    }

    /**
     * Each log helper writes to logcat and mirrors the message to the Tracer when one is set.
     */
    private void debug(String message) {
        Log.d(TAG, message);
        if (tracer != null) {
            tracer.debug(message);
        }
    }

    private void warning(String message) {
        Log.w(TAG, message);
        if (tracer != null) {
            tracer.warning(message);
        }
    }

    /**
     * The throwable goes to logcat only; the Tracer receives just the message text.
     */
    private void error(String message, Throwable throwable) {
        Log.e(TAG, message, throwable);
        if (tracer != null) {
            tracer.error(message);
        }
    }

    /**
     * Optional sink set through setTracer; it is called on whichever thread logged, including
     * Pusher listener threads.
     */
    public interface Tracer {
        void debug(String message);
        void warning(String message);
        void error(String message);
    }
}
