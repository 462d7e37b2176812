/*
 * Saves the current BasicPerson as JSON in the app cache directory through GsonPojoCache and keeps
 * the last copy read in memory. Reads go to disk only when the memory copy is null, and
 * invalidatePerson sets it to null. Deserialization uses PersonGsonAdapter, which chooses the
 * concrete subclass from the JSON type field.
 */
package com.evberen.androidsdk.api;

import android.content.Context;

import at.rags.morpheus.annotations.JsonApiType;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.evberen.androidsdk.api.model.BasicExpert;
import com.evberen.androidsdk.api.model.BasicGreeter;
import com.evberen.androidsdk.api.model.BasicPerson;
import com.evberen.androidsdk.api.model.BasicProfessional;
import com.evberen.androidsdk.api.model.BasicProvider;

import java.lang.reflect.Type;

/**
 * A cache store for BasicPerson objects. Stores to device storage.
 */
public final class PersonCache extends GsonPojoCache<BasicPerson> {
    private static final String ALIAS_KEY_USER_CACHE = "user_cache";

    public PersonCache(Context context) {
        super(BasicPerson.class, context.getCacheDir().getPath() + "/UserCache", getGson(), context, ALIAS_KEY_USER_CACHE);
    }

    @Override
    public BasicPerson read() {
        // Once loaded, later reads return the same object without touching the file until
        // invalidatePerson clears it. A null result from disk leaves the field null, so the next
        // call tries the disk again.
        if (currentPerson == null) {
            currentPerson = super.read();
        }
        return currentPerson;
    }

    /**
     * This needs to be called when the in memory copy of the user has changed.
     */
    public void invalidatePerson() {
        currentPerson = null;
    }

    private BasicPerson currentPerson;

    private static Gson getGson() {
        return new GsonBuilder()
                .registerTypeAdapter(BasicPerson.class, new PersonGsonAdapter())
                .create();
    }

    public static class PersonGsonAdapter implements JsonDeserializer<BasicPerson> {

        @Override
        public BasicPerson deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
            JsonObject jsonObject = json.getAsJsonObject();
            String type = jsonObject.get("type").getAsString();
            // Each subclass is matched by comparing the type string with the value of its
            // JsonApiType annotation, and the first match wins.
            if (BasicExpert.class.getAnnotation(JsonApiType.class).value().equals(type)) {
                return context.deserialize(json, BasicExpert.class);
            } else if (BasicProfessional.class.getAnnotation(JsonApiType.class).value().equals(type)) {
                return context.deserialize(json, BasicProfessional.class);
            } else if (BasicGreeter.class.getAnnotation(JsonApiType.class).value().equals(type)) {
                return context.deserialize(json, BasicGreeter.class);
            }  else if (BasicProvider.class.getAnnotation(JsonApiType.class).value().equals(type)) {
                return context.deserialize(json, BasicProvider.class);
            }
            // An unknown type falls back to a plain Gson without this adapter and yields a
            // BasicPerson. Passing it to the context instead would route it back into this same
            // adapter.
            return new Gson().fromJson(json, BasicPerson.class);
        }
    }
}
