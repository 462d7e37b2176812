/*
 * Stand-in for the JSON:API library at.rags.morpheus (not served on any Maven repository).
 * Written from this project's callers: the base of every JSON:API model. It carries the
 * resource's id and type (plain fields, so Gson writes and reads them with the model), its "meta"
 * object and the "meta" of its relationships (kept out of Gson, but kept through Java
 * serialization).
 */
package at.rags.morpheus;

import at.rags.morpheus.annotations.JsonApiType;

import com.google.gson.JsonElement;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

public class Resource implements Serializable {

    private String id;
    private String type;
    private transient JSONObject meta;
    private transient Map<String, JSONObject> relationshipMetas;

    public Resource() {
        // A resource made in the app has the type its class is registered under.
        JsonApiType apiType = getClass().getAnnotation(JsonApiType.class);
        if (apiType != null) {
            type = apiType.value();
        }
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public JSONObject getMeta() {
        return meta;
    }

    public void setMeta(JSONObject meta) {
        this.meta = meta;
    }

    /**
     * The "meta" object of each relationship that has one, by relationship name; null when none
     * has.
     */
    public Map<String, JSONObject> getRelationshipMetas() {
        return relationshipMetas;
    }

    public void setRelationshipMetas(Map<String, JSONObject> relationshipMetas) {
        this.relationshipMetas = relationshipMetas;
    }

    private void writeObject(ObjectOutputStream out) throws IOException {
        out.defaultWriteObject();
        out.writeObject(meta == null ? null : meta.toString());
        HashMap<String, String> metas = null;
        if (relationshipMetas != null) {
            metas = new HashMap<>();
            for (Map.Entry<String, JSONObject> e : relationshipMetas.entrySet()) {
                metas.put(e.getKey(), e.getValue() == null ? null : e.getValue().toString());
            }
        }
        out.writeObject(metas);
    }

    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        in.defaultReadObject();
        meta = parse((String) in.readObject());
        @SuppressWarnings("unchecked")
        HashMap<String, String> metas = (HashMap<String, String>) in.readObject();
        if (metas != null) {
            relationshipMetas = new HashMap<>();
            for (Map.Entry<String, String> e : metas.entrySet()) {
                relationshipMetas.put(e.getKey(), parse(e.getValue()));
            }
        }
    }

    private static JSONObject parse(String json) {
        if (json == null) {
            return null;
        }
        try {
            return new JSONObject(json);
        } catch (JSONException e) {
            return null;
        }
    }

    /**
     * Writes a resource as a JSON:API resource object: type, id, "attributes" (its plain fields)
     * and "relationships" (the type and id of each related resource, not the resource itself).
     */
    public static class ResourceSerializer<T extends Resource> implements JsonSerializer<T> {
        @Override
        public JsonElement serialize(T src, Type typeOfSrc, JsonSerializationContext context) {
            return JsonApi.toResourceObject(src, JsonApi.PLAIN_GSON);
        }
    }
}
