package com.evberen.androidsdk.api.message;

import org.json.JSONObject;

/**
 * Interface for specialized deserialization of message payload.
 */
public interface PayloadDeserializer<T extends BaseMessage> {

    /**
     * Fills the given message in place from its payload object.
     */
    void deserializePayload(JSONObject payload, T message);
}
