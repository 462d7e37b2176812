/*
 * Plugs MessageConverter into Gson, so BaseMessage values nested in other Gson-mapped objects use
 * the type-table conversion. Deserialization passes the element's JSON text to
 * MessageConverter.deserialize, which returns null for an unknown type. Serialization takes the
 * converter's output text, which Gson wraps as a JSON string element. JSONException is rethrown as
 * JsonParseException.
 */
package com.evberen.androidsdk.api.message;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;

import org.json.JSONException;

public class MessageGsonAdapter implements JsonDeserializer<BaseMessage>, JsonSerializer<BaseMessage> {
    @Override
    public BaseMessage deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        try {
            return MessageConverter.deserialize(json.getAsJsonObject().toString());
        } catch (JSONException e) {
            throw new JsonParseException(e);
        }
    }

    @Override
    public JsonElement serialize(BaseMessage src, Type typeOfSrc, JsonSerializationContext context) {
        try {
            return context.serialize(MessageConverter.serialize(src));
        } catch (JSONException e) {
            throw new JsonParseException(e);
        }
    }
}
