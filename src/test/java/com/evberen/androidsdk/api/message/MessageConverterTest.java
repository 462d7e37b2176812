/*
 * Exercises MessageConverter in both directions on JSON text. deserialize reads the wire envelope
 * and, by the inner message type, yields a typed message object or null. serialize writes a
 * message back into the same envelope shape. The wire helper builds each envelope with a fixed id,
 * a user sender and a room recipient, so only the type and the payload differ between tests.
 */
package com.evberen.androidsdk.api.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Message type conversion: the wire "type" picks the message class, and payload fields are read
 * into and written from its @Payload fields.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MessageConverterTest {

    /**
     * The payload is spliced in as raw text, so it must already be a valid JSON value; only the
     * type is wrapped in quotes here.
     */
    private static String wire(String type, String payload) {
        return "{\"id\":\"m1\",\"sender\":{\"type\":\"user\",\"data\":{\"username\":\"cu2001\"}},"
                + "\"recipient\":{\"type\":\"room\",\"data\":{\"id\":\"4001\"}},"
                + "\"message\":{\"type\":\"" + type + "\",\"payload\":" + payload + "}}";
    }

    @Test
    public void startLiveRoundTripsItsAudioAndVideoFlags() throws Exception {
        // The audio flag is true and the video flag is false, so a swapped field mapping would
        // fail one of the asserts below.
        BaseMessage read = MessageConverter.deserialize(wire("start_live", "{\"audio\":true,\"video\":false}"));

        assertTrue(read instanceof StartLiveMessage);
        assertTrue(((StartLiveMessage) read).isAudio());
        assertFalse(((StartLiveMessage) read).isVideo());
        // A start_live message read from the wire is also expected to be flagged as visible in the
        // UI.
        assertTrue(read.isVisibleInUI());

        // This direction starts from a constructed message and re-parses the output, checking the
        // type name and both flags under message.payload.
        JSONObject written = new JSONObject(MessageConverter.serialize(new StartLiveMessage(true, true)));
        assertEquals("start_live", written.getJSONObject("message").getString("type"));
        assertTrue(written.getJSONObject("message").getJSONObject("payload").getBoolean("audio"));
        assertTrue(written.getJSONObject("message").getJSONObject("payload").getBoolean("video"));
    }

    @Test
    public void templateElementsAndButtonsAreRead() throws Exception {
        // Elements and buttons are JSON arrays and come back as Java arrays; each has a single
        // entry, so the asserts look only at index 0.
        BaseMessage read = MessageConverter.deserialize(wire("template", "{\"template_type\":\"basic\",\"text\":\"Meet your doctor\","
                + "\"elements\":[{\"title\":\"Dr. Ann Lee\",\"subtitle\":\"Family medicine\",\"image_url\":\"https://img/1.png\",\"body\":\"15 years\"}],"
                + "\"buttons\":[{\"type\":\"url\",\"body\":\"Open profile\",\"url\":\"https://evberen.com/experts/9\"}]}"));

        // The cast fails with ClassCastException if the type picks a different message class,
        // which also fails the test.
        TemplateMessage template = (TemplateMessage) read;
        assertEquals("basic", template.getTemplateType());
        assertEquals("Meet your doctor", template.getText());
        assertEquals("Dr. Ann Lee", template.getElements()[0].getTitle());
        assertEquals("Family medicine", template.getElements()[0].getSubtitle());
        assertEquals("https://img/1.png", template.getElements()[0].getImageUrl());
        assertEquals("15 years", template.getElements()[0].getBody());
        assertEquals("Open profile", template.getButtons()[0].getBody());
        assertEquals("url", template.getButtons()[0].getType());
        assertEquals("https://evberen.com/experts/9", template.getButtons()[0].getUrl());
    }

    @Test
    public void unknownTypeGivesNoMessage() throws Exception {
        // An unrecognised type must yield null rather than throw, so callers of deserialize need a
        // null check.
        assertNull(MessageConverter.deserialize(wire("hologram", "{}")));
    }
}
