/*
 * Gson deserializer for JSON API style resources: it maps the "attributes" object onto T with a
 * plain Gson, then copies the top-level "id" and "type" strings onto the resource. A null element
 * yields null.
 */
package com.evberen.androidsdk.api.message;

import at.rags.morpheus.Resource;

import com.google.gson.Gson;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

public class JsonApiAdapter <T extends Resource> implements JsonDeserializer<T> {

    private Gson gson = new Gson();

    @Override
    public T deserialize(JsonElement jsonElement, Type type, JsonDeserializationContext jsonDeserializationContext) throws JsonParseException {

        if (jsonElement == null) {
            return null;
        }

        JsonObject object = jsonElement.getAsJsonObject();
        JsonElement attributes = object.get("attributes");
        // A private Gson without this adapter registered avoids recursing back into it; when
        // attributes is missing, an empty object still builds a resource so that id and type can
        // be set.
        T resource = gson.fromJson(attributes != null ? attributes : new JsonObject(),type);

        if (object.get("id") != null) {
            resource.setId(object.get("id").getAsString());
        }

        if (object.get("type") != null) {
            resource.setType(object.get("type").getAsString());
        }

        return resource;
    }
}
