/*
 * Stand-in for the JSON:API library at.rags.morpheus (not served on any Maven repository).
 * The JSON:API document reader and writer behind JsonApiConverterFactory and
 * Resource.ResourceSerializer, written from what this project's models and callers need:
 * - reading: "data" (one object or an array), "included", each resource's "attributes" (through
 *   the app's Gson), "id", "type", "meta" and the "meta" of its relationships, the document's
 *   "meta", and each
 *   "relationships" entry resolved by type and id into the model's @Relationship field (a related
 *   resource that is not included becomes an instance that holds only its type and id);
 * - writing: {"data": {"type", "id", "attributes", "relationships"}}, where each relationship is
 *   written as the type and id of the related resource.
 */
package at.rags.morpheus;

import at.rags.morpheus.annotations.JsonApiType;
import at.rags.morpheus.annotations.Relationship;

import com.google.gson.ExclusionStrategy;
import com.google.gson.FieldAttributes;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.google.gson.annotations.SerializedName;

import org.json.JSONException;
import org.json.JSONObject;

import java.lang.reflect.Array;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.WildcardType;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class JsonApi {

    /** Leaves out the @Relationship fields, which are written as references instead. */
    static final ExclusionStrategy SKIP_RELATIONSHIPS = new ExclusionStrategy() {
        @Override
        public boolean shouldSkipField(FieldAttributes f) {
            return f.getAnnotation(Relationship.class) != null;
        }

        @Override
        public boolean shouldSkipClass(Class<?> clazz) {
            return false;
        }
    };

    static final Gson PLAIN_GSON = new Gson().newBuilder().addSerializationExclusionStrategy(SKIP_RELATIONSHIPS).create();

    private final Gson gson;
    private final Gson writeGson;
    private final Map<String, Class<? extends Resource>> types = new HashMap<>();

    @SuppressWarnings("unchecked")
    public JsonApi(Gson gson, Class<?>... classes) {
        this.gson = gson;
        this.writeGson = gson.newBuilder().addSerializationExclusionStrategy(SKIP_RELATIONSHIPS).create();
        if (classes != null) {
            for (Class<?> c : classes) {
                if (Resource.class.isAssignableFrom(c)) {
                    register((Class<? extends Resource>) c);
                }
            }
        }
    }

    public void register(Class<? extends Resource> clazz) {
        JsonApiType apiType = clazz.getAnnotation(JsonApiType.class);
        if (apiType != null) {
            types.put(apiType.value(), clazz);
        }
    }

    // ---------------------------------------------------------------- reading

    /**
     * Parses a whole document. expected is the class the caller wants for the primary data
     * (Resource.class when any registered type will do).
     */
    public JsonApiObject parse(String json, Class<? extends Resource> expected) {
        JsonElement root = new JsonParser().parse(json);
        JsonApiObject result = new JsonApiObject();
        if (root == null || !root.isJsonObject()) {
            return result;
        }
        JsonObject doc = root.getAsJsonObject();
        Parse parse = new Parse();

        JsonElement data = doc.get("data");
        if (data != null && data.isJsonObject()) {
            Resource r = parse.build(data.getAsJsonObject(), expected);
            result.setResource(r);
            List<Resource> list = new ArrayList<>();
            list.add(r);
            result.setResources(list);
        } else if (data != null && data.isJsonArray()) {
            List<Resource> list = new ArrayList<>();
            for (JsonElement e : data.getAsJsonArray()) {
                if (e.isJsonObject()) {
                    list.add(parse.build(e.getAsJsonObject(), expected));
                }
            }
            result.setResources(list);
        }

        JsonElement included = doc.get("included");
        if (included != null && included.isJsonArray()) {
            for (JsonElement e : included.getAsJsonArray()) {
                if (e.isJsonObject()) {
                    parse.build(e.getAsJsonObject(), Resource.class);
                }
            }
        }

        parse.resolveAll();
        result.setMeta(toJSONObject(doc.get("meta")));
        return result;
    }

    /** One document's resources, indexed by type and id while relationships are resolved. */
    private final class Parse {
        final Map<String, Resource> index = new HashMap<>();
        final List<Resource> parsed = new ArrayList<>();
        final List<JsonObject> sources = new ArrayList<>();

        Resource build(JsonObject obj, Class<? extends Resource> expected) {
            String type = string(obj.get("type"));
            String id = string(obj.get("id"));
            Class<? extends Resource> clazz = pick(type, expected);
            JsonElement attributes = obj.get("attributes");
            Resource r = readAttributes(attributes != null && attributes.isJsonObject() ? attributes.getAsJsonObject() : new JsonObject(), clazz);
            r.setId(id);
            r.setType(type);
            r.setMeta(toJSONObject(obj.get("meta")));
            // The first resource with a type and id wins, so data is preferred over included.
            if (type != null && id != null && !index.containsKey(key(type, id))) {
                index.put(key(type, id), r);
            }
            parsed.add(r);
            sources.add(obj);
            return r;
        }

        void resolveAll() {
            for (int i = 0; i < parsed.size(); i++) {
                resolve(parsed.get(i), sources.get(i));
            }
        }

        private void resolve(Resource r, JsonObject obj) {
            JsonElement rels = obj.get("relationships");
            if (rels == null || !rels.isJsonObject()) {
                return;
            }
            JsonObject relationships = rels.getAsJsonObject();
            Map<String, JSONObject> metas = new HashMap<>();
            for (Map.Entry<String, JsonElement> e : relationships.entrySet()) {
                if (e.getValue().isJsonObject() && e.getValue().getAsJsonObject().has("meta")) {
                    metas.put(e.getKey(), toJSONObject(e.getValue().getAsJsonObject().get("meta")));
                }
            }
            if (!metas.isEmpty()) {
                r.setRelationshipMetas(metas);
            }
            for (Field field : relationshipFields(r.getClass())) {
                JsonElement rel = relationships.get(field.getAnnotation(Relationship.class).value());
                if (rel == null || !rel.isJsonObject() || !rel.getAsJsonObject().has("data")) {
                    continue;
                }
                JsonElement data = rel.getAsJsonObject().get("data");
                Class<?> fieldType = field.getType();
                Object value;
                if (fieldType.isArray() || Collection.class.isAssignableFrom(fieldType)) {
                    Class<? extends Resource> element = elementClass(field);
                    if (element == null) {
                        continue;
                    }
                    List<Resource> list = new ArrayList<>();
                    if (data.isJsonArray()) {
                        for (JsonElement e : data.getAsJsonArray()) {
                            Resource related = e.isJsonObject() ? reference(e.getAsJsonObject(), element) : null;
                            if (related != null) {
                                list.add(related);
                            }
                        }
                    } else if (data.isJsonObject()) {
                        Resource related = reference(data.getAsJsonObject(), element);
                        if (related != null) {
                            list.add(related);
                        }
                    }
                    if (fieldType.isArray()) {
                        Object array = Array.newInstance(fieldType.getComponentType(), list.size());
                        for (int i = 0; i < list.size(); i++) {
                            Array.set(array, i, list.get(i));
                        }
                        value = array;
                    } else if (fieldType.isAssignableFrom(ArrayList.class)) {
                        value = list;
                    } else if (fieldType.isAssignableFrom(LinkedHashSet.class)) {
                        value = new LinkedHashSet<>(list);
                    } else {
                        continue;
                    }
                } else if (Resource.class.isAssignableFrom(fieldType)) {
                    if (data.isJsonObject()) {
                        value = reference(data.getAsJsonObject(), asResourceClass(fieldType));
                    } else if (data.isJsonNull()) {
                        value = null;
                    } else {
                        continue;
                    }
                } else {
                    continue;
                }
                set(field, r, value);
            }
        }

        /** The resource a resource identifier names: the parsed one, or a new one with only type and id. */
        private Resource reference(JsonObject identifier, Class<? extends Resource> wanted) {
            String type = string(identifier.get("type"));
            String id = string(identifier.get("id"));
            if (type != null && id != null) {
                Resource known = index.get(key(type, id));
                if (known != null && wanted.isInstance(known)) {
                    return known;
                }
            }
            Class<? extends Resource> clazz = pick(type, wanted);
            if (!canCreate(clazz)) {
                return null;
            }
            Resource r = readAttributes(new JsonObject(), clazz);
            r.setId(id);
            r.setType(type);
            r.setMeta(toJSONObject(identifier.get("meta")));
            if (type != null && id != null && !index.containsKey(key(type, id))) {
                index.put(key(type, id), r);
            }
            return r;
        }
    }

    /**
     * A new resource of clazz with its attributes set: through the Gson (so its adapters apply),
     * or, for a model Gson refuses because two of its fields take the same key (a field that
     * shadows a superclass field, or two fields filled from one attribute), field by field.
     */
    private Resource readAttributes(JsonObject attributes, Class<? extends Resource> clazz) {
        try {
            return gson.fromJson(attributes, clazz);
        } catch (IllegalArgumentException e) {
            Resource r = newInstance(clazz);
            for (Class<?> c = clazz; c != null && c != Resource.class && c != Object.class; c = c.getSuperclass()) {
                for (Field field : c.getDeclaredFields()) {
                    if (!isAttribute(field)) {
                        continue;
                    }
                    for (String name : attributeNames(gson, field)) {
                        if (attributes.has(name)) {
                            Object value = gson.fromJson(attributes.get(name), field.getGenericType());
                            try {
                                field.setAccessible(true);
                                field.set(r, value);
                            } catch (IllegalAccessException ex) {
                                throw new JsonParseException("Cannot set " + field, ex);
                            }
                            break;
                        }
                    }
                }
            }
            return r;
        }
    }

    /** Writes the attributes of a resource, the same two ways readAttributes reads them. */
    static JsonElement writeAttributes(Resource resource, Gson attributeGson) {
        try {
            return attributeGson.toJsonTree(resource);
        } catch (IllegalArgumentException e) {
            JsonObject attributes = new JsonObject();
            for (Class<?> c = resource.getClass(); c != null && c != Resource.class && c != Object.class; c = c.getSuperclass()) {
                for (Field field : c.getDeclaredFields()) {
                    if (!isAttribute(field)) {
                        continue;
                    }
                    String name = attributeNames(attributeGson, field).get(0);
                    Object value = get(field, resource);
                    // The most derived field wins a shared key.
                    if (value != null && !attributes.has(name)) {
                        attributes.add(name, attributeGson.toJsonTree(value, field.getGenericType()));
                    }
                }
            }
            return attributes;
        }
    }

    private static boolean isAttribute(Field field) {
        int modifiers = field.getModifiers();
        return !Modifier.isStatic(modifiers) && !Modifier.isTransient(modifiers) && !field.isSynthetic()
                && field.getAnnotation(Relationship.class) == null;
    }

    /** The JSON names of a field as Gson reads them: its @SerializedName (and alternates), else its translated name. */
    private static List<String> attributeNames(Gson gson, Field field) {
        List<String> names = new ArrayList<>();
        SerializedName serializedName = field.getAnnotation(SerializedName.class);
        if (serializedName != null) {
            names.add(serializedName.value());
            Collections.addAll(names, serializedName.alternate());
        } else {
            names.add(gson.fieldNamingStrategy().translateName(field));
        }
        return names;
    }

    private static Resource newInstance(Class<? extends Resource> clazz) {
        try {
            Constructor<? extends Resource> constructor = clazz.getDeclaredConstructor();
            constructor.setAccessible(true);
            return constructor.newInstance();
        } catch (NoSuchMethodException e) {
            try {
                Class<?> unsafeClass = Class.forName("sun.misc.Unsafe");
                Field theUnsafe = unsafeClass.getDeclaredField("theUnsafe");
                theUnsafe.setAccessible(true);
                Object unsafe = theUnsafe.get(null);
                return clazz.cast(unsafeClass.getMethod("allocateInstance", Class.class).invoke(unsafe, clazz));
            } catch (ReflectiveOperationException ex) {
                throw new JsonParseException("Cannot create " + clazz, ex);
            }
        } catch (ReflectiveOperationException e) {
            throw new JsonParseException("Cannot create " + clazz, e);
        }
    }

    /** The registered class for type when it fits what is wanted, else the wanted class itself. */
    private Class<? extends Resource> pick(String type, Class<? extends Resource> wanted) {
        Class<? extends Resource> registered = type == null ? null : types.get(type);
        if (registered != null && (wanted == null || wanted.isAssignableFrom(registered))) {
            return registered;
        }
        return wanted == null || !canCreate(wanted) ? Resource.class : wanted;
    }

    private static boolean canCreate(Class<?> clazz) {
        return !clazz.isInterface() && !Modifier.isAbstract(clazz.getModifiers());
    }

    private static String key(String type, String id) {
        return type + "\u0000" + id;
    }

    private static String string(JsonElement e) {
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Resource> asResourceClass(Class<?> c) {
        return (Class<? extends Resource>) c;
    }

    /** The Resource element class of a List/Set/array relationship field, or null. */
    private static Class<? extends Resource> elementClass(Field field) {
        Class<?> element = null;
        if (field.getType().isArray()) {
            element = field.getType().getComponentType();
        } else {
            Type generic = field.getGenericType();
            if (generic instanceof ParameterizedType) {
                Type arg = ((ParameterizedType) generic).getActualTypeArguments()[0];
                if (arg instanceof WildcardType) {
                    arg = ((WildcardType) arg).getUpperBounds()[0];
                }
                if (arg instanceof Class) {
                    element = (Class<?>) arg;
                } else if (arg instanceof ParameterizedType) {
                    element = (Class<?>) ((ParameterizedType) arg).getRawType();
                }
            }
        }
        return element != null && Resource.class.isAssignableFrom(element) ? asResourceClass(element) : null;
    }

    static List<Field> relationshipFields(Class<?> clazz) {
        List<Field> fields = new ArrayList<>();
        for (Class<?> c = clazz; c != null && c != Object.class; c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
                if (f.getAnnotation(Relationship.class) != null && !Modifier.isStatic(f.getModifiers())) {
                    fields.add(f);
                }
            }
        }
        return fields;
    }

    private static void set(Field field, Object target, Object value) {
        try {
            field.setAccessible(true);
            field.set(target, value);
        } catch (IllegalAccessException | IllegalArgumentException e) {
            throw new JsonParseException("Cannot set relationship " + field, e);
        }
    }

    private static Object get(Field field, Object target) {
        try {
            field.setAccessible(true);
            return field.get(target);
        } catch (IllegalAccessException e) {
            return null;
        }
    }

    static JSONObject toJSONObject(JsonElement e) {
        if (e == null || !e.isJsonObject()) {
            return null;
        }
        try {
            return new JSONObject(e.toString());
        } catch (JSONException ex) {
            return null;
        }
    }

    // ---------------------------------------------------------------- writing

    /** The request document {"data": resource object} for one resource. */
    public JsonObject toDocument(Resource resource) {
        JsonObject doc = new JsonObject();
        doc.add("data", toResourceObject(resource, writeGson));
        return doc;
    }

    /** The request document {"data": [resource objects]} for several resources. */
    public JsonObject toDocument(Collection<? extends Resource> resources) {
        JsonArray data = new JsonArray();
        for (Resource r : resources) {
            data.add(toResourceObject(r, writeGson));
        }
        JsonObject doc = new JsonObject();
        doc.add("data", data);
        return doc;
    }

    /** type, id, attributes (the fields the given Gson writes) and relationships as identifiers. */
    static JsonObject toResourceObject(Resource resource, Gson attributeGson) {
        JsonObject obj = new JsonObject();
        if (resource.getType() != null) {
            obj.addProperty("type", resource.getType());
        }
        if (resource.getId() != null) {
            obj.addProperty("id", resource.getId());
        }
        JsonElement tree = writeAttributes(resource, attributeGson);
        if (tree != null && tree.isJsonObject()) {
            JsonObject attributes = tree.getAsJsonObject();
            attributes.remove("id");
            attributes.remove("type");
            obj.add("attributes", attributes);
        }
        JsonObject relationships = new JsonObject();
        for (Field field : relationshipFields(resource.getClass())) {
            Object value = get(field, resource);
            if (value == null) {
                continue;
            }
            JsonElement data;
            if (value instanceof Resource) {
                data = identifier((Resource) value);
            } else if (value instanceof Collection || value.getClass().isArray()) {
                JsonArray array = new JsonArray();
                Iterable<?> items = value instanceof Collection ? (Collection<?>) value : arrayList(value);
                for (Object item : items) {
                    if (item instanceof Resource) {
                        array.add(identifier((Resource) item));
                    }
                }
                data = array;
            } else {
                continue;
            }
            JsonObject rel = new JsonObject();
            rel.add("data", data);
            relationships.add(field.getAnnotation(Relationship.class).value(), rel);
        }
        if (relationships.size() > 0) {
            obj.add("relationships", relationships);
        }
        return obj;
    }

    private static List<Object> arrayList(Object array) {
        List<Object> list = new ArrayList<>();
        for (int i = 0; i < Array.getLength(array); i++) {
            list.add(Array.get(array, i));
        }
        return list;
    }

    private static JsonObject identifier(Resource r) {
        JsonObject id = new JsonObject();
        id.addProperty("type", r.getType());
        id.addProperty("id", r.getId());
        return id;
    }

}
