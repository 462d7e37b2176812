/*
 * Checks HopesClient's JSON:API handling in both directions. For each test a fresh LocalServer
 * answers one canned document (or an empty body) and the SDK is pointed at its URL. The tests then
 * assert either on the model objects that HopesClient returns or on the request the server
 * recorded. Reading is covered for relationships resolved against included resources, relationship
 * meta, null relationships and related resources that are not included. Writing is covered for the
 * body's type, id and attributes, and the URL is checked so that a chat password does not appear
 * in it.
 */
package com.evberen.androidsdk.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;


import com.evberen.androidsdk.api.model.BasicExpert;
import com.evberen.androidsdk.api.model.BasicPerson;
import com.evberen.androidsdk.api.model.ChatRoom;
import com.evberen.androidsdk.api.model.ChatSession;
import com.evberen.androidsdk.api.model.ChatUser;
import com.evberen.androidsdk.api.model.HealthMetricType;
import com.evberen.androidsdk.api.model.SoapNote;

import org.json.JSONObject;


import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

/**
 * HopesClient's JSON:API converter: a document with included resources becomes the model graph,
 * with each relationship resolved by type and id.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class HopesClientJsonApiTest {

    private LocalServer server;

    @Before
    public void setUp() throws Exception {
        // Each test gets a new server on a free port, created before startSdk so its URL can be
        // handed over.
        server = new LocalServer();
        SdkTestSupport.startSdk(server.url());
    }

    @After
    public void tearDown() {
        // Stopped before the SDK shuts down, so no late request finds a server still answering.
        server.stop();
        SdkTestSupport.stopSdk();
    }

    @Test
    public void chatSessionRelationshipsResolveToIncludedResources() {
        // The session links a Person, an Expert, a null subaccount and a ChatRoom carrying meta.
        // Four resources are included, and the ChatUser's person points at the same Expert 9 as
        // the session.
        server.on("/api/v2.1/chat_sessions/42.json", 200, "{"
                + "\"data\":{\"type\":\"ChatSession\",\"id\":\"42\",\"attributes\":{\"state\":\"started\"},"
                + "\"relationships\":{"
                + "\"patient\":{\"data\":{\"type\":\"Person\",\"id\":\"7\"}},"
                + "\"expert\":{\"data\":{\"type\":\"Expert\",\"id\":\"9\"}},"
                + "\"subaccount\":{\"data\":null},"
                + "\"chat_room\":{\"data\":{\"type\":\"ChatRoom\",\"id\":\"r1\"},\"meta\":{\"unread\":3}}}},"
                + "\"included\":["
                + "{\"type\":\"Person\",\"id\":\"7\",\"attributes\":{\"name\":{\"full_name\":\"Pat Doe\",\"given_name\":\"Pat\"}}},"
                + "{\"type\":\"Expert\",\"id\":\"9\",\"attributes\":{\"name\":{\"full_name\":\"Dr. Ann Lee\"}}},"
                + "{\"type\":\"ChatRoom\",\"id\":\"r1\",\"attributes\":{},"
                + "\"relationships\":{\"chat_users\":{\"data\":[{\"type\":\"ChatUser\",\"id\":\"u1\"}]}}},"
                + "{\"type\":\"ChatUser\",\"id\":\"u1\",\"attributes\":{},"
                + "\"relationships\":{\"person\":{\"data\":{\"type\":\"Expert\",\"id\":\"9\"}}}}"
                + "],\"meta\":{\"total\":1}}");

        // blockingFirst makes the request and its parsing finish on the test thread before the
        // assertions run.
        ChatSession session = HopesClient.get().getChatSession("42").blockingFirst();

        assertEquals("42", session.getId());
        assertEquals("ChatSession", session.getType());
        BasicPerson patient = session.getPatient();
        assertEquals("7", patient.getId());
        assertEquals("Pat Doe", patient.getName().getFullName());
        assertEquals("Pat", patient.getName().getGivenName());
        // The expert field is declared as BasicProvider; type "Expert" gives the subclass.
        assertTrue(session.getExpert() instanceof BasicExpert);
        assertEquals("Dr. Ann Lee", session.getExpert().getName().getFullName());
        // A relationship whose data is null leaves the field null rather than creating an empty
        // object.
        assertNull(session.getSubaccount());
        ChatRoom room = session.getChatRoom();
        assertEquals("r1", room.getId());
        // Relationship meta is kept per relationship name as a JSONObject, so the value is read
        // with optInt.
        assertEquals(3, session.getRelationshipMetas().get("chat_room").optInt("unread"));
        // Relationships of included resources are resolved too, to the very same instances.
        List<ChatUser> users = room.getChatUsers();
        assertEquals(1, users.size());
        // assertSame checks identity: both references resolve through one lookup by type and id
        // instead of getting a copy each.
        assertSame(session.getExpert(), users.get(0).getPerson());
    }

    @Test
    public void attributeReadIntoTwoFieldsOfOneModel() {
        // HealthMetricType fills both its add and edit labels from "add_field_label".
        server.on("/api/v2.1/health_metric_types.json", 200, "{\"data\":["
                + "{\"type\":\"HealthMetricType\",\"id\":\"weight\",\"attributes\":"
                + "{\"name\":\"Weight\",\"key\":\"weight\",\"add_field_label\":\"Add weight\",\"editable\":true}},"
                + "{\"type\":\"HealthMetricType\",\"id\":\"pulse\",\"attributes\":{\"name\":\"Pulse\"}}]}");

        // The data array becomes a list in document order.
        List<HealthMetricType> types = HopesClient.get().getHealthMetricTypes().blockingFirst();

        assertEquals(2, types.size());
        assertEquals("weight", types.get(0).getId());
        assertEquals("Weight", types.get(0).getName());
        assertEquals("Add weight", types.get(0).getAddFieldLabel());
        assertEquals("Add weight", types.get(0).getEditFieldLabel());
        assertTrue(types.get(0).isEditable());
        // The second resource has only a name; parsing still succeeds when the other attributes
        // are absent.
        assertEquals("Pulse", types.get(1).getName());
    }

    @Test
    public void resourceBodyIsSentAsJsonApiDocument() throws Exception {
        // LocalServer sends a 204 with no body at all, so the update call must complete on an
        // empty response.
        server.on("/api/v2.1/chat_sessions/42/soap_note.json", 204, "");
        SoapNote note = new SoapNote();
        note.setId("s5");
        note.setFinal(true);
        // A new SoapNote already has a subjective part, so it can be filled in directly.
        note.getSubjective().setText("Cough for three days");

        HopesClient.get().updateSoapNote("42", note).blockingFirst();

        // requestsTo matches the path with or without a query string; get(0) is the first request
        // sent to it.
        LocalServer.Recorded sent = server.requestsTo("/api/v2.1/chat_sessions/42/soap_note.json").get(0);
        assertEquals("PUT", sent.method);
        // startsWith allows for parameters such as a charset after the media type.
        assertTrue(sent.contentType.startsWith("application/vnd.api+json"));
        JSONObject data = new JSONObject(sent.body).getJSONObject("data");
        assertEquals("SoapNote", data.getString("type"));
        assertEquals("s5", data.getString("id"));
        // The attributes are what the app's SoapNote serializer writes.
        JSONObject attributes = data.getJSONObject("attributes");
        assertTrue(attributes.getBoolean("final"));
        assertEquals("Cough for three days", attributes.getJSONObject("subjective").getString("text"));
        // The id appears only at document level and is not repeated among the attributes.
        assertFalse(attributes.has("id"));
    }

    @Test
    public void chatUserPasswordStaysOutOfTheUrl() {
        server.on("/api/v2.1/chat_users/me.json", 200,
                "{\"data\":{\"type\":\"ChatUser\",\"id\":\"u1\",\"attributes\":{\"availability\":\"free\"}}}");

        assertEquals("free", HopesClient.get().getChatUser("cu1001", "chat-secret").blockingFirst().getAvailability());

        // Only the URI is checked: the username must appear as a query parameter and the password
        // must not appear anywhere in it. The recorded body and headers are not examined.
        String uri = server.requestsTo("/api/v2.1/chat_users/me.json").get(0).uri;
        assertTrue(uri.contains("username=cu1001"));
        assertFalse(uri.contains("chat-secret"));
    }

    @Test
    public void relatedResourceThatIsNotIncludedKeepsItsTypeAndId() {
        server.on("/api/v2.1/chat_sessions/43.json", 200, "{"
                + "\"data\":{\"type\":\"ChatSession\",\"id\":\"43\",\"attributes\":{},"
                + "\"relationships\":{\"patient\":{\"data\":{\"type\":\"Person\",\"id\":\"8\"}}}}}");

        // Patient 8 is referenced but nothing is included, so the resolved object has only its
        // type and id.
        ChatSession session = HopesClient.get().getChatSession("43").blockingFirst();

        assertNotNull(session.getPatient());
        assertEquals("8", session.getPatient().getId());
        assertEquals("Person", session.getPatient().getType());
        assertNull(session.getPatient().getName());
    }
}
