/*
 * Converts chat messages between JSON text and typed BaseMessage subclasses. A static table maps
 * each @MessageType string to its class. deserialize reads message.type from the envelope, lets
 * Gson fill that class from the whole document, then fills @Payload fields from message.payload,
 * either through a per-class PayloadDeserializer or by reflection across the class hierarchy.
 * serialize reverses the payload step: it starts from the message's own toJson output and adds a
 * message object holding the type and the collected payload. A class must be registered before
 * deserialize can recognise its type string.
 */
package com.evberen.androidsdk.api.message;

import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.stream.JsonReader;
import com.evberen.androidsdk.api.model.Attribute;

import java.io.StringReader;
import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MessageConverter {
    private static final String TAG = "MessageConverter";
    private static final Gson gson;
    private static final Map<String, Class<? extends BaseMessage>> typeMap = new HashMap<>();
    /**
     * Classes listed here skip reflective payload filling in deserialize; their adapter receives
     * the raw payload object instead.
     */
    private static final Map<Class<? extends BaseMessage>, PayloadDeserializer> customDeserializer;
    static {
        registerType(TextMessage.class);
        registerType(ImageMessage.class);
        registerType(VideoMessage.class);
        registerType(AudioMessage.class);
        registerType(FileMessage.class);
        registerType(TypingOnMessage.class);
        registerType(TypingOffMessage.class);
        registerType(JoinRoomMessage.class);
        registerType(DoctorAssignMessage.class);
        registerType(LeaveRoomMessage.class);
        registerType(StartLiveMessage.class);
        registerType(RejectLiveMessage.class);
        registerType(MarkReadMessage.class);
        registerType(TemplateMessage.class);
        registerType(VisitIntroMessage.class);
        registerType(TransferOwnershipMessage.class);
        registerType(QueueChangeMessage.class);
        registerType(UnMuteVideoMessage.class);
        registerType(MuteVideoMessage.class);
        registerType(MuteAudioMessage.class);
        registerType(UnMuteAudioMessage.class);
        registerType(EnterBotroomMessage.class);
        registerType(AvailabilityChangeMessage.class);
        registerType(NotificationMessage.class);

        customDeserializer = new HashMap<>();
        customDeserializer.put(VisitIntroMessage.class, new VisitIntroMessage.PayloadAdapter());
        customDeserializer.put(TransferOwnershipMessage.class, new TransferOwnershipMessage.PayloadAdapter());

        // Gson uses these adapters for Actor and Attribute fields when it maps the whole envelope
        // onto a message class.
        gson = new GsonBuilder()
                .registerTypeAdapter(Actor.class, new Actor.ActorAdapter())
                .registerTypeAdapter(Attribute.class, new JsonApiAdapter<>())
                .create();
    }

    public static void registerType(Class<? extends BaseMessage> clz) {
        if (BaseMessage.class.isAssignableFrom(clz)) {
            MessageType messageType = clz.getAnnotation(MessageType.class);
            if (messageType != null) {
                typeMap.put(messageType.value(), clz);
            }
        }
    }

    /**
     * Returns null, after a warning log, when message.type has no registered class. Throws
     * JSONException if the text is not an object or lacks message or message.type. The cast is
     * unchecked, so the caller's T must match the registered class.
     */
    @SuppressWarnings("unchecked")
    public static <T extends BaseMessage> T deserialize(String json) throws JSONException {
        JSONObject data = new JSONObject(json);
        JSONObject message = data.getJSONObject("message");
        String type = message.getString("type");
        Class<? extends BaseMessage> instance = typeMap.get(type);
        if (instance != null) {
            // Gson maps the entire document, not only the payload, so top-level envelope fields
            // land in the message's ordinary fields.
            BaseMessage msg = gson.fromJson(json, instance);
            msg.setInline(message.optBoolean("inline"));
            if (customDeserializer.containsKey(instance)) {
                customDeserializer.get(instance).deserializePayload(message.optJSONObject("payload"), msg);
            } else {
                Class<?> clz = instance;
                // getDeclaredFields sees only one class's own fields, so the loop climbs through
                // each superclass, stopping before Object, to reach inherited @Payload fields.
                do {
                    setPayloadFields(message.optJSONObject("payload"), msg, clz.getDeclaredFields());
                    clz = clz.getSuperclass();
                } while (clz != null && clz != Object.class);
            }
            return (T)msg;
        } else {
            Log.w(TAG, "Cannot find class for type: " + type);
        }
        return null;
    }

    /**
     * A null payload leaves every field untouched. The primitive branches use the opt getters, so
     * an absent key still writes a default: an int gets 0, a boolean false, and a float or double
     * NaN, overwriting whatever Gson set earlier.
     */
    private static void setPayloadFields(JSONObject payload, BaseMessage msg, Field[] fields) {
        if (payload == null) {
            return;
        }
        for (Field field : fields) {
            Payload ann = field.getAnnotation(Payload.class);
            if (ann != null) {
                Class<?> fieldClass = field.getType();
                // The previous accessibility flag is saved so the finally block can restore it
                // even when a set fails.
                boolean accessible = field.isAccessible();
                field.setAccessible(true);
                try {
                    if (int.class.isAssignableFrom(fieldClass)) {
                        field.setInt(msg, payload.optInt(ann.value()));
                    } else if (long.class.isAssignableFrom(fieldClass)) {
                        field.setLong(msg, payload.optLong(ann.value()));
                    } else if (boolean.class.isAssignableFrom(fieldClass)) {
                        field.setBoolean(msg, payload.optBoolean(ann.value()));
                    } else if (float.class.isAssignableFrom(fieldClass)) {
                        field.setFloat(msg, (float)payload.optDouble(ann.value()));
                    } else if (double.class.isAssignableFrom(fieldClass)) {
                        field.setDouble(msg, payload.optDouble(ann.value()));
                    } else if (String.class.isAssignableFrom(fieldClass)) {
                        // isNull is true both for a missing key and for an explicit JSON null, so
                        // either case yields a null string rather than the text "null".
                        field.set(msg, payload.isNull(ann.value()) ? null : payload.optString(ann.value(), null));
                    } else if (JSONObject.class.isAssignableFrom(fieldClass)) {
                        field.set(msg, payload.optJSONObject(ann.value()));
                    } else {
                        // Other types are re-read by Gson from the value's text; a missing or null
                        // key leaves the field as it was.
                        if (!payload.isNull(ann.value())) {
                            JsonReader jsonReader = gson.newJsonReader(new StringReader(payload.opt(ann.value()).toString()));
                            // Lenient mode lets Gson accept a bare string value, because toString
                            // of a JSON string returns its text without quotes.
                            jsonReader.setLenient(true);
                            Object data = gson.fromJson(jsonReader, fieldClass);
                            if (data != null) {
                                field.set(msg, data);
                            } else {
                                Log.w(TAG, "Unsupported payload type: " + fieldClass.getName());
                            }
                        }
                    }
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                } finally {
                    field.setAccessible(accessible);
                }
            }
        }
    }

    public static String serialize(BaseMessage message) throws JSONException {
        JSONObject data = message.toJson();
        JSONObject jsonMessage = new JSONObject();
        JSONObject payload = new JSONObject();
        MessageType ann = message.getClass().getAnnotation(MessageType.class);
        if (ann != null) {
            jsonMessage.put("type", ann.value());
        } else {
            throw new IllegalArgumentException("Unknown message type: " + message.getClass());
        }
        Class<?> clz = message.getClass();
        while (clz != null && clz != Object.class) {
            for (Field field : clz.getDeclaredFields()) {
                Payload anno = field.getAnnotation(Payload.class);
                if (anno != null) {
                    Class<?> fieldClass = field.getType();
                    boolean accessible = field.isAccessible();
                    try {
                        field.setAccessible(true);
                        if (Integer.class.isAssignableFrom(fieldClass)) {
                            payload.put(anno.value(), field.getInt(message));
                        } else if (Long.class.isAssignableFrom(fieldClass)) {
                            payload.put(anno.value(), field.getLong(message));
                        } else if (Boolean.class.isAssignableFrom(fieldClass)) {
                            payload.put(anno.value(), field.getBoolean(message));
                        } else if (Float.class.isAssignableFrom(fieldClass)) {
                            payload.put(anno.value(), field.getFloat(message));
                        } else if (Double.class.isAssignableFrom(fieldClass)) {
                            payload.put(anno.value(), field.getDouble(message));
                        } else if (String.class.isAssignableFrom(fieldClass)) {
                            payload.put(anno.value(), field.get(message));
                        } else {
                            // Gson turns the field into a tree. Arrays and objects are rebuilt as
                            // org.json values, so they nest as JSON in the payload instead of
                            // being stored as text.
                            JsonElement element = gson.toJsonTree(field.get(message), fieldClass);
                            if (element instanceof JsonArray) {
                                payload.put(anno.value(), new JSONArray(element.toString()));
                            } else if (element instanceof JsonObject) {
                                payload.put(anno.value(), new JSONObject(element.toString()));
                            } else {
                                // Primitive or null trees fall back to the raw field value.
                                payload.put(anno.value(), field.get(message));
                            }
                        }
                    } catch (IllegalAccessException e) {
                        e.printStackTrace();
                    } finally {
                        field.setAccessible(accessible);
                    }
                }
            }
            // Subclass fields are visited before superclass fields, so a superclass field with the
            // same @Payload key overwrites the earlier entry.
            clz = clz.getSuperclass();
        }
        jsonMessage.put("payload", payload);
        data.put("message", jsonMessage);

        return data.toString();
    }
}
