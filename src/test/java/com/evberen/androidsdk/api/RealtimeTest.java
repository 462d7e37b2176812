/*
 * Signs into the StubServer in setUp and fetches the user info, which gives the chat credentials
 * and the personal channel name both tests use. One test drives MqttMessageClient through connect,
 * a room subscription, a message pushed by the stub, a sent message and a history read. The other
 * drives HtPusher through connect, subscribe and a notification pushed by the stub. Messages
 * arrive on other threads, so the tests poll with waitUntil under time limits and collect results
 * in synchronized lists.
 */
package com.evberen.androidsdk.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.evberen.androidsdk.api.message.BaseMessage;
import com.evberen.androidsdk.api.message.MqttMessageClient;
import com.evberen.androidsdk.api.message.TextMessage;
import com.evberen.androidsdk.api.pusher.HtPusher;
import com.evberen.androidsdk.api.pusher.PusherEvent;
import com.evberen.androidsdk.api.pusher.PusherNotificationEvent;

import io.reactivex.disposables.Disposable;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import stubserver.StubServer;

/**
 * The realtime clients against the stand-in server: MqttMessageClient connects, subscribes a room, receives and
 * sends chat messages (and the room history reads them back); HtPusher connects, subscribes the
 * personal channel and delivers the server's events.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RealtimeTest {

    /**
     * The same id is passed to the stub's room_message control, so the pushed message lands in the
     * subscribed room.
     */
    private static final String ROOM = "4001";

    private Application app;
    private JSONObject userInfo;

    @Before
    public void setUp() throws Exception {
        StubServer.start();
        app = SdkTestSupport.startSdk(null);
        SdkTestSupport.signIn(app, "doctor@example.com", "Provider123!");
        // The user info's data object holds chat_user_username, chat_user_password and
        // personal_channel_name.
        userInfo = HopesClient.get().getUserInfo().blockingFirst().getJSONObject("data");
    }

    @After
    public void tearDown() {
        // Disconnects the singleton so its connection does not outlive the test.
        MqttMessageClient.getInstance().disconnect();
        SdkTestSupport.stopSdk();
    }

    @Test
    public void mqttReceivesAndSendsRoomMessages() throws Exception {
        JSONObject config = HopesClient.get().chatRoomConfiguration().blockingFirst();
        MqttMessageClient.init(app, "ssl://" + config.optString("mqtt_server_tcp_url") + ":" + config.optInt("mqtt_server_tcp_port"));
        // Synchronized, because the client calls the listener from its own thread.
        List<BaseMessage> received = Collections.synchronizedList(new ArrayList<>());
        MqttMessageClient client = MqttMessageClient.getInstance();
        // Subscribed before connect; the existing comment below notes the subscription itself is
        // made once the connection completes.
        client.subscribeRoom(ROOM, received::add);
        client.connect(userInfo.getString("chat_user_username"), userInfo.getString("chat_user_password"));
        SdkTestSupport.waitUntil("MQTT connection", 15000, client::isConnected);
        // The room subscription is made once the connection completes; give it a moment.
        Thread.sleep(500);

        SdkTestSupport.stubControl("/_stub/room_message", "{\"room_id\":\"" + ROOM + "\",\"text\":\"hello from the patient\"}");
        SdkTestSupport.waitUntil("the patient's message", 10000, () -> textOf(received, "hello from the patient") != null);
        BaseMessage incoming = textOf(received, "hello from the patient");
        assertTrue(incoming instanceof TextMessage);
        // An incoming message arrives as DELIVERED and addressed to the room.
        assertEquals(BaseMessage.Status.DELIVERED, incoming.getStatus());
        assertEquals(ROOM, incoming.getRecipient().getId());

        client.sendMessage(ROOM, new TextMessage("hello from the doctor"));
        // Listeners see the sent copy reach SENT (the broker's echo of it may arrive first).
        SdkTestSupport.waitUntil("the sent message", 10000, () -> {
            synchronized (received) {
                for (BaseMessage m : received) {
                    if (m instanceof TextMessage && "hello from the doctor".equals(((TextMessage) m).getText())
                            && m.getStatus() == BaseMessage.Status.SENT) {
                        return true;
                    }
                }
            }
            return false;
        });

        // The history endpoint answers in the same wire form, through MessageConverterFactory.
        List<BaseMessage> history = HopesClient.get().getChatRoomHistory(ROOM, null, null, 1, 50).blockingFirst();
        // textOf also works on the plain history list; taking the lock is harmless there.
        assertTrue(textOf(history, "hello from the doctor") instanceof TextMessage);
        assertTrue(textOf(history, "hello from the patient") instanceof TextMessage);
    }

    @Test
    public void pusherDeliversEventsOfThePersonalChannel() throws Exception {
        // Several configuration keys are requested at once, comma-separated; only pusher_config is
        // used.
        JSONObject pusherConfig = HopesClient.get().getConfigurations("pusher_config,cluster_region").blockingFirst()
                .getJSONObject("data").getJSONObject("pusher_config");
        HtPusher.initialize(pusherConfig.optString("key"), pusherConfig.optString("cluster"));
        List<PusherEvent> events = Collections.synchronizedList(new ArrayList<>());
        // Observing before the connection exists means no event, including early ones, is missed.
        Disposable d = HtPusher.get().observe().subscribe(events::add);
        String channel = userInfo.getString("personal_channel_name");
        // The channel is subscribed only after the connection is up, and isSubscribed is then
        // polled.
        SdkTestSupport.waitUntil("Pusher connection", 15000, () -> HtPusher.get().isConnected());
        HtPusher.get().subscribe(channel);
        SdkTestSupport.waitUntil("Pusher subscription", 15000, () -> HtPusher.get().isSubscribed(channel));

        SdkTestSupport.stubControl("/_stub/notify", "{\"person_id\":\"1001\",\"text\":\"Lab results are in\"}");

        SdkTestSupport.waitUntil("the notification event", 10000, () -> {
            synchronized (events) {
                for (PusherEvent e : events) {
                    if (e instanceof PusherNotificationEvent) return true;
                }
            }
            return false;
        });
        // Disposing stops events reaching the list after the test ends.
        d.dispose();
    }

    /**
     * Returns the first TextMessage whose text matches exactly, or null, which is what the
     * waitUntil conditions poll on.
     */
    private static BaseMessage textOf(List<BaseMessage> messages, String text) {
        synchronized (messages) {
            for (BaseMessage m : messages) {
                if (m instanceof TextMessage && text.equals(((TextMessage) m).getText())) {
                    return m;
                }
            }
        }
        return null;
    }
}
