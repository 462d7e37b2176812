/*
 * Holds the server's whole state in memory as JSON:API-shaped resources grouped by type and id,
 * loaded once from the seed file. Loading turns strings such as "@now+3600" into times relative to
 * startup and expands the "Type:id" relationship shorthand into data references. Nothing is
 * written back, so every change is lost when the process ends, and ids for all types come from one
 * counter that starts above 50000. Lookups, writes and document() synchronize on the store, but
 * the static attribute helpers do not lock, which is why MqttBroker locks the store itself around
 * such changes. document() renders public copies without the "_" keys, adding an age from dob and
 * default pre-wait statuses to appointments. It fills included by walking relationships
 * breadth-first, two levels deep or as deep as the longest include path.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicLong;
import java.util.function.Predicate;

/**
 * Stand-in for the vendor's database: the in-memory state of the stand-in server, seeded from
 * stubs/server/seed.json. Resources are kept in JSON:API shape (type, id, attributes,
 * relationships); keys starting with "_" are server-side only (owner, secrets) and never rendered.
 */
final class Store {

    /** type -> id -> resource */
    private final Map<String, Map<String, JsonObject>> resources = new LinkedHashMap<>();
    /** Accounts that can sign in (email, password, person id, scope). */
    final List<JsonObject> accounts = new ArrayList<>();
    /** Plain JSON documents (configurations, reference lists) by name. */
    final JsonObject plain;
    /** Mails the server "sent" (password reset, email validation), newest last. */
    final JsonArray outbox = new JsonArray();
    private final AtomicLong ids = new AtomicLong(50000);

    Store(Path seedFile) throws IOException {
        JsonObject seed = JsonParser.parseString(new String(Files.readAllBytes(seedFile), StandardCharsets.UTF_8)).getAsJsonObject();
        for (JsonElement a : seed.getAsJsonArray("accounts")) accounts.add(a.getAsJsonObject());
        plain = (JsonObject) relative(seed.getAsJsonObject("plain"));
        for (JsonElement e : seed.getAsJsonArray("resources")) put(expand((JsonObject) relative(e)));
    }

    private static final long DAY = 86400;

    /**
     * Seed times relative to the start: "@now", "@now+3600" (epoch seconds), "@now_ms+60000"
     * (epoch millis), "@day+1" (a yyyy-MM-dd date in the seeded provider's zone, America/New_York, where
     * the schedule entries are), so the calendar and the queue always look current.
     */
    static JsonElement relative(JsonElement e) {
        if (e.isJsonObject()) {
            JsonObject o = e.getAsJsonObject();
            for (Map.Entry<String, JsonElement> en : o.entrySet()) en.setValue(relative(en.getValue()));
        } else if (e.isJsonArray()) {
            JsonArray a = e.getAsJsonArray();
            for (int i = 0; i < a.size(); i++) a.set(i, relative(a.get(i)));
        } else if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isString()) {
            String v = e.getAsString();
            java.util.regex.Matcher m = java.util.regex.Pattern.compile("@(now|now_ms|day)([+-]\\d+)?").matcher(v);
            if (m.matches()) {
                long off = m.group(2) == null ? 0 : Long.parseLong(m.group(2).replace("+", ""));
                long nowS = System.currentTimeMillis() / 1000;
                switch (m.group(1)) {
                    case "now": return new JsonPrimitive(nowS + off);
                    case "now_ms": return new JsonPrimitive(nowS * 1000 + off);
                    default: return new JsonPrimitive(java.time.LocalDate.now(java.time.ZoneId.of("America/New_York")).plusDays(off).toString());
                }
            }
        }
        return e;
    }

    String newId() {
        return String.valueOf(ids.incrementAndGet());
    }

    /** Seed shorthand: relationships written as "Type:id" or ["Type:id", ...]. */
    static JsonObject expand(JsonObject r) {
        if (!r.has("attributes")) r.add("attributes", new JsonObject());
        JsonObject rels = r.has("relationships") ? r.getAsJsonObject("relationships") : new JsonObject();
        JsonObject out = new JsonObject();
        for (Map.Entry<String, JsonElement> e : rels.entrySet()) {
            out.add(e.getKey(), relData(e.getValue()));
        }
        r.add("relationships", out);
        return r;
    }

    private static JsonObject relData(JsonElement v) {
        JsonObject rel = new JsonObject();
        if (v.isJsonObject() && v.getAsJsonObject().has("data")) return v.getAsJsonObject();
        if (v.isJsonArray()) {
            JsonArray arr = new JsonArray();
            for (JsonElement x : v.getAsJsonArray()) arr.add(ref(x.getAsString()));
            rel.add("data", arr);
        } else if (v.isJsonNull()) {
            rel.add("data", JsonNull.INSTANCE);
        } else {
            rel.add("data", ref(v.getAsString()));
        }
        return rel;
    }

    static JsonObject ref(String typeColonId) {
        int i = typeColonId.lastIndexOf(':');
        return ref(typeColonId.substring(0, i), typeColonId.substring(i + 1));
    }

    static JsonObject ref(String type, String id) {
        JsonObject o = new JsonObject();
        o.addProperty("type", type);
        o.addProperty("id", id);
        return o;
    }

    synchronized JsonObject put(JsonObject r) {
        String type = r.get("type").getAsString();
        if (!r.has("id") || r.get("id").isJsonNull()) r.addProperty("id", newId());
        if (!r.has("attributes")) r.add("attributes", new JsonObject());
        if (!r.has("relationships")) r.add("relationships", new JsonObject());
        resources.computeIfAbsent(type, k -> new LinkedHashMap<>()).put(r.get("id").getAsString(), r);
        return r;
    }

    synchronized JsonObject create(String type, JsonObject attributes, String owner) {
        JsonObject r = new JsonObject();
        r.addProperty("type", type);
        r.addProperty("id", newId());
        r.add("attributes", attributes == null ? new JsonObject() : attributes);
        r.add("relationships", new JsonObject());
        if (owner != null) r.addProperty("_owner", owner);
        long now = System.currentTimeMillis() / 1000;
        if (!r.getAsJsonObject("attributes").has("created_at")) r.getAsJsonObject("attributes").addProperty("created_at", now);
        return put(r);
    }

    synchronized JsonObject get(String type, String id) {
        Map<String, JsonObject> m = resources.get(type);
        return m == null || id == null ? null : m.get(id);
    }

    /** Finds a resource by id among several types (Person/Expert/Provider share ids). */
    synchronized JsonObject find(String id, String... types) {
        for (String t : types) {
            JsonObject r = get(t, id);
            if (r != null) return r;
        }
        return null;
    }

    synchronized List<JsonObject> all(String type) {
        Map<String, JsonObject> m = resources.get(type);
        return m == null ? new ArrayList<>() : new ArrayList<>(m.values());
    }

    /** Resources of a type (or of every type when type is null) that pass the test. */
    synchronized List<JsonObject> where(String type, Predicate<JsonObject> p) {
        List<JsonObject> out = new ArrayList<>();
        if (type == null) {
            for (Map<String, JsonObject> m : resources.values()) for (JsonObject r : m.values()) if (p.test(r)) out.add(r);
        } else {
            for (JsonObject r : all(type)) if (p.test(r)) out.add(r);
        }
        return out;
    }

    synchronized boolean remove(String type, String id) {
        Map<String, JsonObject> m = resources.get(type);
        return m != null && m.remove(id) != null;
    }

    // ---- attribute / relationship helpers ----

    static JsonObject attrs(JsonObject r) {
        return r.getAsJsonObject("attributes");
    }

    static String attr(JsonObject r, String name) {
        JsonElement e = attrs(r).get(name);
        return e == null || e.isJsonNull() ? null : (e.isJsonPrimitive() ? e.getAsString() : e.toString());
    }

    static String owner(JsonObject r) {
        return r.has("_owner") ? r.get("_owner").getAsString() : null;
    }

    /** Id of a to-one relationship, or null. */
    static String relId(JsonObject r, String name) {
        JsonObject rel = r.getAsJsonObject("relationships").getAsJsonObject(name);
        if (rel == null || !rel.has("data") || !rel.get("data").isJsonObject()) return null;
        return rel.getAsJsonObject("data").get("id").getAsString();
    }

    static void setRel(JsonObject r, String name, String type, String id) {
        JsonObject rel = new JsonObject();
        rel.add("data", id == null ? JsonNull.INSTANCE : ref(type, id));
        r.getAsJsonObject("relationships").add(name, rel);
    }

    static void addToRel(JsonObject r, String name, String type, String id) {
        JsonObject rel = r.getAsJsonObject("relationships").getAsJsonObject(name);
        if (rel == null || !rel.has("data") || !rel.get("data").isJsonArray()) {
            rel = new JsonObject();
            rel.add("data", new JsonArray());
            r.getAsJsonObject("relationships").add(name, rel);
        }
        rel.getAsJsonArray("data").add(ref(type, id));
    }

    // ---- JSON:API rendering ----

    /** The resource as sent: without the server-side "_" keys. */
    static JsonObject publicCopy(JsonObject r) {
        JsonObject o = new JsonObject();
        for (Map.Entry<String, JsonElement> e : r.entrySet()) {
            if (!e.getKey().startsWith("_")) o.add(e.getKey(), e.getValue().deepCopy());
        }
        JsonObject a = o.getAsJsonObject("attributes");
        if (a == null) return o;
        // A person's age is worked out from the birth date as it is sent.
        JsonElement dob = a.get("dob");
        if (dob != null && dob.isJsonPrimitive() && dob.getAsString().matches("\\d{4}-\\d{2}-\\d{2}")) {
            a.addProperty("age", java.time.Period.between(java.time.LocalDate.parse(dob.getAsString()), java.time.LocalDate.now()).getYears());
        }
        // Every visit offers the pre-wait statuses; one not yet marked has not arrived.
        if ("Appointment".equals(o.has("type") ? o.get("type").getAsString() : null)) {
            if (!a.has("prewait_status")) a.addProperty("prewait_status", PREWAIT_STATUSES[0][0]);
            if (!a.has("prewait_statuses")) {
                JsonArray statuses = new JsonArray();
                for (String[] s : PREWAIT_STATUSES) {
                    JsonObject status = new JsonObject();
                    status.addProperty("value", s[0]);
                    status.addProperty("display_value", s[1]);
                    statuses.add(status);
                }
                a.add("prewait_statuses", statuses);
            }
        }
        return o;
    }

    /** The pre-wait statuses a visit goes through before the provider sees the patient: value, shown name. */
    private static final String[][] PREWAIT_STATUSES = {{"not_arrived", "Not arrived"}, {"arrived", "Arrived"}, {"in_room", "In room"}};

    /**
     * A JSON:API document for one resource or a list. Related resources found in the store go to
     * "included": every relationship up to two levels deep, plus the paths named in include.
     */
    synchronized JsonObject document(Object data, String include, JsonObject meta) {
        JsonObject doc = new JsonObject();
        Set<String> seen = new LinkedHashSet<>();
        List<JsonObject> primary = new ArrayList<>();
        if (data instanceof JsonObject) {
            primary.add((JsonObject) data);
            doc.add("data", publicCopy((JsonObject) data));
        } else if (data instanceof Collection) {
            JsonArray arr = new JsonArray();
            for (Object o : (Collection<?>) data) {
                primary.add((JsonObject) o);
                arr.add(publicCopy((JsonObject) o));
            }
            doc.add("data", arr);
        } else {
            doc.add("data", JsonNull.INSTANCE);
        }
        for (JsonObject p : primary) seen.add(key(p));
        JsonArray included = new JsonArray();
        List<JsonObject> level = primary;
        int depth = 2;
        if (include != null && !include.isEmpty()) {
            for (String path : include.split(",")) depth = Math.max(depth, path.split("\\.").length);
        }
        for (int d = 0; d < depth && !level.isEmpty(); d++) {
            List<JsonObject> next = new ArrayList<>();
            for (JsonObject r : level) {
                for (Map.Entry<String, JsonElement> rel : r.getAsJsonObject("relationships").entrySet()) {
                    JsonElement rd = rel.getValue().getAsJsonObject().get("data");
                    List<JsonObject> refs = new ArrayList<>();
                    if (rd != null && rd.isJsonObject()) refs.add(rd.getAsJsonObject());
                    if (rd != null && rd.isJsonArray()) for (JsonElement x : rd.getAsJsonArray()) refs.add(x.getAsJsonObject());
                    for (JsonObject ref : refs) {
                        JsonObject target = get(ref.get("type").getAsString(), ref.get("id").getAsString());
                        if (target != null && seen.add(key(target))) {
                            included.add(publicCopy(target));
                            next.add(target);
                        }
                    }
                }
            }
            level = next;
        }
        doc.add("included", included);
        if (meta != null) doc.add("meta", meta);
        return doc;
    }

    private static String key(JsonObject r) {
        return r.get("type").getAsString() + ":" + r.get("id").getAsString();
    }

    static JsonPrimitive str(String s) {
        return new JsonPrimitive(s);
    }
}
