/*
 * Runs the SDK's sign-in session against a StubServer. Each test starts the stub and the SDK fresh
 * and clears any stored token before and after, then drives AuthenticationManager and HopesClient
 * through five cases: a successful sign-in, rejected credentials, a refresh after a server-side
 * expiry, a refresh after a locally stale expiry time, a refused refresh, and sign-out. The stub's
 * control paths change server state in the middle of a test, so the order inside each test
 * matters: sign in first, then alter the server, then make the request that must recover or fail.
 */
package com.evberen.androidsdk.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.evberen.androidsdk.api.authentication.AccessToken;
import com.evberen.androidsdk.api.authentication.AuthenticationManager;
import com.evberen.androidsdk.api.model.BasicPerson;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import io.reactivex.observers.TestObserver;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.HashMap;
import java.util.Map;

import stubserver.StubServer;

/**
 * Authentication against the stand-in server: configure the SDK, sign in, keep the token across a restart,
 * refresh it through the OkHttp authenticator, sign out.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AuthenticationManagerTest {

    private Application app;

    @Before
    public void setUp() {
        // The stub is started before the SDK so that it is running when the first requests go out.
        // startSdk gets no URL here, unlike the tests that pass a LocalServer's.
        StubServer.start();
        app = SdkTestSupport.startSdk(null);
        // Clearing the token stops a token kept in the encrypted store by an earlier test from
        // making isLoggedIn true at the start of this one.
        AuthenticationManager.get().setAccessToken(null);
    }

    @After
    public void tearDown() {
        // Cleared again so the next test class does not start with this test's session.
        AuthenticationManager.get().setAccessToken(null);
        SdkTestSupport.stopSdk();
    }

    /**
     * Both helpers delegate to SdkTestSupport, which RealtimeTest shares; stubControl passes no
     * body, where RealtimeTest passes JSON bodies.
     */
    private AccessToken signIn(String email, String password) throws Exception {
        return SdkTestSupport.signIn(app, email, password);
    }

    private static void stubControl(String path) throws Exception {
        SdkTestSupport.stubControl(path, null);
    }

    @Test
    public void signInStoresTokenThatSurvivesRestart() throws Exception {
        assertFalse(AuthenticationManager.get().isLoggedIn());

        AccessToken token = signIn("doctor@example.com", "Provider123!");

        // The stub grants this account a scope that includes "provider".
        assertTrue(token.getScope().contains("provider"));
        assertTrue(AuthenticationManager.get().isLoggedIn());
        // signIn re-initialised the client, which reads the token back from its encrypted file.
        assertEquals(token.getAccessToken(), AuthenticationManager.get().getAccessToken().getAccessToken());
        // syncUserBasicProfile both returns the person and fills the person cache, which the next
        // assertion reads back.
        BasicPerson me = HopesClient.get().syncUserBasicProfile(null).blockingFirst();
        assertEquals("1001", me.getId());
        assertEquals("1001", HopesClient.get().getPersonCache().read().getId());
    }

    @Test
    public void wrongPasswordIsRefusedAndStoresNothing() {
        Map<String, String> params = new HashMap<>();
        params.put("username", "doctor@example.com");
        params.put("password", "wrong");
        // test() subscribes at once, and awaitTerminalEvent blocks until the asynchronous sign-in
        // fails.
        TestObserver<AccessToken> observer = AuthenticationManager.get().signIn(params).test();
        observer.awaitTerminalEvent();
        // The refusal reaches the subscriber as Retrofit's HttpException; isLoggedIn staying false
        // shows no token was saved.
        observer.assertError(retrofit2.HttpException.class);
        assertFalse(AuthenticationManager.get().isLoggedIn());
    }

    @Test
    public void expiredTokenIsRefreshedByTheAuthenticatorAndTheCallRetried() throws Exception {
        AccessToken token = signIn("doctor@example.com", "Provider123!");
        // From here the stub refuses the token just issued, though by its own expiry time the
        // client still thinks it is valid. The request therefore goes out and fails, and the
        // profile arriving afterwards shows the authenticator refreshed the token and retried the
        // call.
        stubControl("/_stub/expire_access_tokens");

        BasicPerson me = HopesClient.get().syncUserBasicProfile(null).blockingFirst();

        assertEquals("1001", me.getId());
        AccessToken refreshed = AuthenticationManager.get().getAccessToken();
        assertNotNull(refreshed);
        // Both the access and the refresh token are rotated by the refresh.
        assertNotEquals(token.getAccessToken(), refreshed.getAccessToken());
        assertNotEquals(token.getRefreshToken(), refreshed.getRefreshToken());
    }

    @Test
    public void tokenPastItsExpiryIsRefreshedBeforeTheRequest() throws Exception {
        AccessToken token = signIn("doctor@example.com", "Provider123!");
        // The same token as the client would hold it three hours later.
        JsonObject json = new Gson().toJsonTree(token).getAsJsonObject();
        // AccessToken is round-tripped through Gson to change this one field. Moving created_at
        // three hours back makes the client's own expiry check, rather than a server refusal,
        // decide that a refresh is due.
        json.addProperty("created_at", token.getCreatedAt() - 3 * 3600);
        AuthenticationManager.get().setAccessToken(new Gson().fromJson(json, AccessToken.class));

        BasicPerson me = HopesClient.get().syncUserBasicProfile(null).blockingFirst();

        assertEquals("1001", me.getId());
        AccessToken refreshed = AuthenticationManager.get().getAccessToken();
        assertNotEquals(token.getAccessToken(), refreshed.getAccessToken());
        // getExpiresAt is in seconds, hence the factor of 1000 before comparing with
        // currentTimeMillis.
        assertTrue(System.currentTimeMillis() < refreshed.getExpiresAt() * 1000L);
    }

    @Test
    public void refusedRefreshSignsTheUserOut() throws Exception {
        signIn("doctor@example.com", "Provider123!");
        // Revoking refresh tokens first, then expiring access tokens, makes the request fail and
        // also makes the refresh it triggers fail.
        stubControl("/_stub/revoke_refresh_tokens");
        stubControl("/_stub/expire_access_tokens");
        // Subscribing before the call is needed so the logged-out event is not missed; assertValue
        // then checks it was the only event.
        TestObserver<String> events = AuthenticationManager.get().event().test();

        TestObserver<BasicPerson> call = HopesClient.get().syncUserBasicProfile(null).test();
        call.awaitTerminalEvent();

        call.assertError(retrofit2.HttpException.class);
        events.assertValue(AuthenticationManager.EVENT_LOGGED_OUT);
        assertFalse(AuthenticationManager.get().isLoggedIn());
        assertNull(AuthenticationManager.get().getAccessToken());
    }

    @Test
    public void signOutEndsTheSession() throws Exception {
        signIn("doctor@example.com", "Provider123!");

        // blockingFirst waits until sign-out has finished.
        AuthenticationManager.get().signOut().blockingFirst();

        assertFalse(AuthenticationManager.get().isLoggedIn());
        // Re-initialising reloads the token from the encrypted store, so a null here shows
        // sign-out removed the stored copy and not just the one in memory.
        HopesClient.initialize(app);
        assertNull(AuthenticationManager.get().getAccessToken());
    }
}
