/*
 * Checks the SDK's REST client end to end against the local stub server. setUp must run its steps
 * in order: start the server, start the SDK with no API server, then sign in, which points the SDK
 * at the token's issuer and initializes HopesClient. The test reads a JSON:API model and a plain
 * JSON answer through blocking calls. tearDown clears the shared API server and the Rx main-thread
 * hook so the next test starts fresh.
 */
package com.evberen.androidsdk.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.evberen.androidsdk.api.model.BasicExpert;
import com.evberen.androidsdk.api.model.ChatSession;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import stubserver.StubServer;

/**
 * The REST client against the stand-in server: HopesClient calls with the app's converters, a JSON:API model
 * with its included relationships and a plain JSON answer.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RestApiTest {

    @Before
    public void setUp() throws Exception {
        StubServer.start();
        Application app = SdkTestSupport.startSdk(null);
        SdkTestSupport.signIn(app, "doctor@example.com", "Provider123!");
    }

    @After
    public void tearDown() {
        SdkTestSupport.stopSdk();
    }

    @Test
    public void chatSessionComesWithItsPatientExpertAndRoom() throws Exception {
        // blockingFirst waits for the first emission, so a failed request surfaces here as a
        // thrown exception and fails the test.
        ChatSession session = HopesClient.get().getChatSession("5001").blockingFirst();

        assertEquals("5001", session.getId());
        assertEquals("Alex Morgan", session.getPatient().getName().getFullName());
        // The expert relationship must come back as the BasicExpert subtype, not only as some
        // expert object.
        assertTrue(session.getExpert() instanceof BasicExpert);
        assertEquals("Dana Reyes", session.getExpert().getName().getFullName());
        assertEquals("4001", session.getChatRoom().getId());

        // getUserInfo yields a raw JSONObject rather than a model, so its fields are read by hand
        // from the top-level "data" object.
        JSONObject me = HopesClient.get().getUserInfo().blockingFirst().getJSONObject("data");
        assertEquals("cu1001", me.getString("chat_user_username"));
    }
}
