/*
 * Models a messaging participant as a type plus an optional id and tags, and converts it between
 * org.json and Gson forms. Incoming JSON is read by the JSONObject constructor, which takes the id
 * from a key under "data" that depends on the type. toGson writes the reverse shape, and both
 * toJson and the nested ActorAdapter go through these two paths, so Gson and org.json callers see
 * the same layout. Equality and hashing rest on type and id only, so tags never affect them.
 */
package com.evberen.androidsdk.api.message;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonSerializationContext;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.Arrays;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Different types (user, system, bot, room) involved in messaging.
 */
public class Actor implements Serializable {

    /**
     * The type strings that both the JSON constructor and toGson switch on.
     */
    public static final String TYPE_SYSTEM = "system";
    public static final String TYPE_BOT = "bot";
    public static final String TYPE_USER = "user";
    public static final String TYPE_ROOM = "room";

    public static final String TAG_PATIENT = "patient";
    public static final String TAG_PROVIDER = "provider";

    private String type;
    private String id;
    private String[] tags;

    public Actor(String type, String id) {
        this.type = type;
        this.id = id;
    }

    /**
     * Reads {"type": ..., "data": {...}}; for example
     * {"type":"room","data":{"id":"r1","tags":["a"]}} gives type "room", id "r1" and tags ["a"]. A
     * type outside the four constants leaves id null but still reads tags.
     */
    Actor(JSONObject json) {
        this.type = json.optString("type", null);
        JSONObject data = json.optJSONObject("data");
        switch (this.type) {
            case Actor.TYPE_SYSTEM:
                id = null;
                break;
            case Actor.TYPE_BOT:
                // Bot and user ids both come from data.username, while rooms use data.id.
                id = data != null ? data.optString("username", null) : null;
                break;
            case Actor.TYPE_USER:
                id = data != null ? data.optString("username", null) : null;
                break;
            case Actor.TYPE_ROOM:
                id = data != null ? data.optString("id", null) : null;
                break;
        }
        // Without a data object, tags stay null rather than empty.
        if (data == null) {
            return;
        }
        JSONArray tagsArray = data.optJSONArray("tags");
        if (tagsArray == null) {
            return;
        }

        tags = new String[tagsArray.length()];
        for (int i = 0; i < tagsArray.length(); i++) {
            // optString turns each element into its string form, so non-string entries are kept as
            // text.
            tags[i] = tagsArray.optString(i);
        }
    }

    public String getType() {
        return type;
    }

    public String getId() {
        return id;
    }

    public void setTags(String... tags) {
        this.tags = tags;
    }

    public String[] getTags() {
        return tags;
    }

    /**
     * Falls back to the type's hash when there is no id, so id-less actors of one type share a
     * bucket; equal actors always have equal type and id, so they hash alike.
     */
    @Override
    public int hashCode() {
        if (id == null) {
            return type.hashCode();
        }

        return Arrays.hashCode(new String[]{type, id});
    }

    @Override
    public boolean equals(Object other) {
        if (other == null || !(other instanceof Actor)) {
            return false;
        }

        Actor otherActor = (Actor) other;
        // Two id-less actors count as equal only when both are system actors; id-less bots, users
        // or rooms never match, not even each other.
        if (id == null && otherActor.id == null) {
            if (type == null && otherActor.type == null) {
                return false;
            } else if (type != null && type.equals(TYPE_SYSTEM) && type.equals(otherActor.type)) {
                return true;
            } else {
                return false;
            }
        }

        return id != null && id.equals(otherActor.id) && type != null && type.equals(otherActor.type);
    }

    /**
     * Gson reflects over the instance fields and drops nulls by default, so a system actor prints
     * as {"type":"system"}.
     */
    @Override
    public String toString() {
        return new Gson().toJson(this);
    }

    public JsonObject toGson() {
        JsonObject json = new JsonObject();
        json.addProperty("type", type);
        JsonObject data = new JsonObject();

            // User actors write only their username and never their tags; rooms write their id,
            // plus tags when tags is set.
            switch (type) {
                case TYPE_USER:
                    data.addProperty("username", id);
                    break;

                case TYPE_ROOM:
                    data.addProperty("id", id);
                    if (tags != null) {
                        JsonArray tagsArray = new JsonArray();
                        for (String tag: tags) {
                            tagsArray.add(tag);
                        }
                        data.add("tags", tagsArray);
                    }
                    break;

                default:
                    // Other types are sent without a data object
                    return json;

            }
            json.add("data", data);


        return json;
    }

    /**
     * Round-trips through the Gson string so the org.json output matches toGson exactly.
     */
    public JSONObject toJson() throws JSONException {
        return new JSONObject(toGson().toString());
    }

    public static class ActorAdapter extends PayloadTypeAdapter<Actor> {

        @Override
        public Actor deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
            // Reuses the JSONObject constructor by re-parsing the Gson tree as text; a non-object
            // element already fails in getAsJsonObject, and a JSONException is rewrapped so Gson
            // reports it as a parse error.
            try {
                return new Actor(new JSONObject(json.getAsJsonObject().toString()));
            } catch (JSONException e) {
                throw new JsonParseException(e);
            }
        }

        @Override
        public JsonElement serialize(Actor src, Type typeOfSrc, JsonSerializationContext context) {
            return src.toGson();
        }

    }
}
