/*
 * Caches one provider record through GsonPojoCache in a file under the app cache directory. Its
 * Gson rebuilds the matching provider subclass from the JSON "type" field. read keeps the loaded
 * object in memory after the first non-null result.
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
import com.evberen.androidsdk.api.model.BasicProfessional;
import com.evberen.androidsdk.api.model.BasicProvider;

import java.lang.reflect.Type;

public class ExpertCache extends GsonPojoCache<BasicProvider>{
    private static final String ALIAS_KEY_EXPERT_CACHE = "expert_cache";

    private BasicProvider currentExpert;

    public ExpertCache(Context context) {
        super(BasicProvider.class, context.getCacheDir().getPath() + "/ExpertCache", new GsonBuilder().registerTypeAdapter(BasicProvider.class, new ProviderGsonAdapter()).create(), context, ALIAS_KEY_EXPERT_CACHE);
    }

    @Override
    public BasicProvider read() {
        // A null result is not kept, so the next call tries the cache again. Once an object is
        // loaded, this instance returns that same object on every later call.
        if (currentExpert == null) {
            currentExpert = super.read();
        }
        return currentExpert;
    }

    // Gson adapter for deserializing subclasses of BasicProvider
    public static class ProviderGsonAdapter implements JsonDeserializer<BasicProvider> {
        @Override
        public BasicProvider deserialize(JsonElement je, Type type, JsonDeserializationContext jdc) throws JsonParseException {
            JsonObject jsonObject = je.getAsJsonObject();
            // The JSON must carry a string type field; its value is compared with each subclass's
            // JsonApiType value.
            String typeString = jsonObject.get("type").getAsString();
            if (BasicExpert.class.getAnnotation(JsonApiType.class).value().equals(typeString)) {
                return jdc.deserialize(je, BasicExpert.class);
            } else if (BasicProfessional.class.getAnnotation(JsonApiType.class).value().equals(typeString)) {
                return jdc.deserialize(je, BasicProfessional.class);
            } else if (BasicGreeter.class.getAnnotation(JsonApiType.class).value().equals(typeString)) {
                return jdc.deserialize(je, BasicGreeter.class);
            }
            // Unknown types go to a fresh Gson without this adapter, because handing BasicProvider
            // back to jdc would call this adapter again without end.
            return new Gson().fromJson(je, BasicProvider.class);
        }
    }
}
