package stubserver;

import android.content.Context;
import android.util.Base64;
import com.evberen.androidsdk.api.*;
import com.evberen.androidsdk.api.authentication.*;
import com.evberen.androidsdk.api.message.*;
import com.evberen.androidsdk.api.model.*;
import com.evberen.androidsdk.api.pusher.*;
import com.evberen.androidsdk.api.util.ErrorUtil;
import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.schedulers.Schedulers;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import java.util.*;
import java.util.concurrent.*;

@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(application = android.app.Application.class)
public class ScratchAppCheckTest {
    @Test
    public void all() throws Exception {
        StubServer.start();
        RxAndroidPlugins.setMainThreadSchedulerHandler(s -> Schedulers.trampoline());
        Context ctx = RuntimeEnvironment.getApplication();
        HopesSdk.initialize(ctx, new Config("provider-app", "secret", Environment.PRODUCTION));
        HopesClient.initialize(ctx);
        Map<String, String> bad = new HashMap<>();
        bad.put("username", "doctor@example.com"); bad.put("password", "nope");
        try { AuthenticationManager.get().signIn(bad).blockingFirst(); System.out.println("CHK wrong password accepted?!"); }
        catch (Throwable t) { System.out.println("CHK wrong password -> " + ErrorUtil.getResponseError(t).getMessage()); }
        Map<String, String> ok = new HashMap<>();
        ok.put("username", "doctor@example.com"); ok.put("password", "Provider123!");
        AccessToken tok = AuthenticationManager.get().signIn(ok).blockingFirst();
        System.out.println("CHK scope " + tok.getScope() + " loggedIn " + AuthenticationManager.get().isLoggedIn());
        String payload = new String(Base64.decode(tok.getAccessToken().split("\\.")[1], Base64.NO_PADDING));
        String payload2 = new String(Base64.decode(tok.getAccessToken().split("\\.")[1], Base64.URL_SAFE | Base64.NO_PADDING));
        String iss = new JSONObject(payload).optString("iss");
        System.out.println("CHK iss " + iss + " same both ways " + payload.equals(payload2));
        HopesSdk.getConfig().environment.setApiServer(iss);
        HopesClient.initialize(ctx);
        JSONObject me = HopesClient.get().getUserInfo().blockingFirst();
        System.out.println("CHK me " + me.getJSONObject("data").getString("personal_channel_name"));
        List<VersionReference> v = HopesClient.get().getVersionReferences("android", null, "1").blockingFirst();
        System.out.println("CHK versions " + v.size() + " " + v.get(0).getVersion());
        List<ChatSession> cs = HopesClient.get().getChatSessions(1, 10, null).blockingFirst();
        System.out.println("CHK sessions " + cs.size() + " patient " + (cs.get(0).getPatient() == null ? null : cs.get(0).getPatient().getName()));
        // expired access token: server answers 401 invalid_token, the authenticator refreshes
        String before = AuthenticationManager.get().getAccessToken().getAccessToken();
        post("https://next.vendor.example/_stub/expire_access_tokens");
        JSONObject me2 = HopesClient.get().getUserInfo().blockingFirst();
        System.out.println("CHK after expiry refreshed=" + !before.equals(AuthenticationManager.get().getAccessToken().getAccessToken()) + " " + me2.getJSONObject("data").getString("id"));
        // revoked refresh: AUTH-101 -> logged out event
        List<String> events = new CopyOnWriteArrayList<>();
        AuthenticationManager.get().event().subscribe(events::add);
        post("https://next.vendor.example/_stub/expire_access_tokens");
        post("https://next.vendor.example/_stub/revoke_refresh_tokens");
        try { HopesClient.get().getUserInfo().blockingFirst(); System.out.println("CHK no error?!"); }
        catch (Throwable t) { System.out.println("CHK after revoke -> " + ErrorUtil.getResponseError(t).getReason() + " events " + events + " loggedIn " + AuthenticationManager.get().isLoggedIn()); }
        tok = AuthenticationManager.get().signIn(ok).blockingFirst();
        me = HopesClient.get().getUserInfo().blockingFirst().getJSONObject("data");
        // pusher
        JSONObject cfg = HopesClient.get().getConfigurations("pusher_config,cluster_region").blockingFirst().getJSONObject("data").getJSONObject("pusher_config");
        List<PusherEvent> got = new CopyOnWriteArrayList<>();
        HtPusher.get().observe().subscribe(got::add);
        HtPusher.initialize(cfg.getString("key"), cfg.getString("cluster"));
        for (int i = 0; i < 50 && !HtPusher.get().isConnected(); i++) Thread.sleep(100);
        HtPusher.get().subscribe(me.getString("personal_channel_name"));
        for (int i = 0; i < 50 && !HtPusher.get().isSubscribed(me.getString("personal_channel_name")); i++) Thread.sleep(100);
        System.out.println("CHK pusher connected " + HtPusher.get().isConnected() + " subscribed " + HtPusher.get().isSubscribed(me.getString("personal_channel_name")));
        post("https://next.vendor.example/_stub/queue_consult");
        for (int i = 0; i < 50 && got.stream().noneMatch(e -> e.getType().equals("clinical_queue_status_changed")); i++) Thread.sleep(100);
        for (PusherEvent e : got) System.out.println("CHK pusher event " + e.getType() + " " + e.getPayload());
        List<ClinicalQueueItem> q = HopesClient.get().getExpertQueue().blockingFirst();
        System.out.println("CHK queue " + q.size() + " session " + (q.isEmpty() ? null : q.get(0).getChatSession()));
        // mqtt
        JSONObject rc = HopesClient.get().chatRoomConfiguration().blockingFirst();
        MqttMessageClient.init(ctx, "ssl://" + rc.optString("mqtt_server_tcp_url") + ":" + rc.optInt("mqtt_server_tcp_port"));
        MqttMessageClient.getInstance().connect(me.getString("chat_user_username"), me.getString("chat_user_password"));
        List<BaseMessage> msgs = new CopyOnWriteArrayList<>();
        MqttMessageClient.getInstance().subscribeRoom("4001", msgs::add);
        for (int i = 0; i < 50 && !MqttMessageClient.getInstance().isConnected(); i++) { Thread.sleep(100); ShadowLooper.idleMainLooper(); }
        Thread.sleep(500);
        System.out.println("CHK mqtt connected " + MqttMessageClient.getInstance().isConnected());
        post("https://next.vendor.example/_stub/room_message", "{\"room_id\":\"4001\",\"text\":\"hello from the patient\"}");
        for (int i = 0; i < 50 && msgs.isEmpty(); i++) { Thread.sleep(100); ShadowLooper.idleMainLooper(); }
        for (BaseMessage m : msgs) System.out.println("CHK mqtt message " + m.getClass().getSimpleName() + " " + ((TextMessage) m).getText());
        List<BaseMessage> hist = HopesClient.get().getChatRoomHistory("4001", null, null, 1, 20).blockingFirst();
        System.out.println("CHK history " + hist.size());
        Response0.print(AuthenticationManager.get().signOut().blockingFirst().code());
        System.out.println("CHK loggedIn after sign out " + AuthenticationManager.get().isLoggedIn());
    }
    static class Response0 { static void print(int c) { System.out.println("CHK sign out " + c); } }
    static void post(String url) throws Exception { post(url, "{}"); }
    static void post(String url, String body) throws Exception {
        javax.net.ssl.HttpsURLConnection c = (javax.net.ssl.HttpsURLConnection) new java.net.URL(url).openConnection();
        c.setRequestMethod("POST"); c.setDoOutput(true); c.setRequestProperty("Content-Type", "application/json");
        c.getOutputStream().write(body.getBytes()); c.getInputStream().readAllBytes(); c.disconnect();
    }
}
