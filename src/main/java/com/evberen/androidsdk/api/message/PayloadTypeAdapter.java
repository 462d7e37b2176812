/*
 * Declares a Gson adapter base for a payload type T that handles both serialization and
 * deserialization. A subclass must supply both directions, so one registered instance covers
 * reading and writing the same type.
 */
package com.evberen.androidsdk.api.message;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;

public abstract class PayloadTypeAdapter<T> implements JsonSerializer<T>, JsonDeserializer<T> {
    abstract public T deserialize(JsonElement jsonElement, Type type, JsonDeserializationContext jsonDeserializationContext) throws JsonParseException;
    abstract public JsonElement serialize(T obj, Type type, JsonSerializationContext jsonSerializationContext);
}
