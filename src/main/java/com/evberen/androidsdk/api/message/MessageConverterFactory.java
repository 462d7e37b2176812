package com.evberen.androidsdk.api.message;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import org.json.JSONException;

import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Claims responses typed as a BaseMessage (sub)class or a List of them, and reads each message
 * through MessageConverter, the same way messages that arrive over MQTT are read. The body may be
 * one message document ({"message": {...}, ...}), an array of them, or an object whose "data"
 * holds that array. Messages of an unknown type are left out of a list. Every other type is left
 * to the factories after this one.
 */
public class MessageConverterFactory extends Converter.Factory {

    public static MessageConverterFactory create() {
        return new MessageConverterFactory();
    }

    private MessageConverterFactory() {
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        if (isMessageType(type)) {
            return (Converter<ResponseBody, BaseMessage>) body -> {
                List<BaseMessage> messages = readMessages(body.string());
                return messages.isEmpty() ? null : messages.get(0);
            };
        }
        if (type instanceof ParameterizedType
                && ((ParameterizedType) type).getRawType() == List.class
                && isMessageType(((ParameterizedType) type).getActualTypeArguments()[0])) {
            return (Converter<ResponseBody, List<BaseMessage>>) body -> readMessages(body.string());
        }
        return null;
    }

    private static boolean isMessageType(Type type) {
        return type instanceof Class && BaseMessage.class.isAssignableFrom((Class<?>) type);
    }

    private static List<BaseMessage> readMessages(String json) throws IOException {
        JsonElement root = new JsonParser().parse(json);
        JsonArray items = new JsonArray();
        if (root.isJsonArray()) {
            items = root.getAsJsonArray();
        } else if (root.isJsonObject()) {
            JsonObject obj = root.getAsJsonObject();
            if (obj.has("data") && obj.get("data").isJsonArray()) {
                items = obj.getAsJsonArray("data");
            } else {
                items.add(obj);
            }
        }
        List<BaseMessage> messages = new ArrayList<>();
        for (JsonElement item : items) {
            try {
                BaseMessage message = MessageConverter.deserialize(item.toString());
                if (message != null) {
                    messages.add(message);
                }
            } catch (JSONException e) {
                throw new IOException("Invalid message: " + item, e);
            }
        }
        return messages;
    }
}
