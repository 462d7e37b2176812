/*
 * Lets Retrofit send and receive org.json JSONObject bodies directly. Each factory method returns
 * a shared converter only when the declared type is exactly JSONObject. Otherwise it returns null,
 * and Retrofit then tries the next registered factory.
 */
package com.evberen.androidsdk.api;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Converter;
import retrofit2.Retrofit;

public class PlainJsonConverterFactory extends Converter.Factory {

    public static PlainJsonConverterFactory create() {
        return new PlainJsonConverterFactory();
    }

    private PlainJsonConverterFactory() {
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type,
                                                          Annotation[] parameterAnnotations, Annotation[] methodAnnotations, Retrofit retrofit) {
        // The identity check leaves out subclasses and generic types, so only parameters declared
        // as JSONObject use this converter.
        if (type == JSONObject.class) {
            return JSONRequestConverter.INSTANCE;
        }
        return null;
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type,
                                                            Annotation[] annotations, Retrofit retrofit) {
        if (type == JSONObject.class) {
            return JSONResponseConverter.INSTANCE;
        }
        return null;
    }

    /**
     * The whole body is read as one string. Invalid JSON is printed and reported as an
     * IOException.
     */
    private static final class JSONResponseConverter
            implements Converter<ResponseBody, JSONObject> {
        /**
         * A single instance is shared across all calls because the converter keeps no state.
         */
        static final JSONResponseConverter INSTANCE = new JSONResponseConverter();

        @Override
        public JSONObject convert(ResponseBody value) throws IOException {
            try {
                // value.string() reads the whole body into memory and closes it.
                return new JSONObject(value.string());
            } catch (JSONException e) {
                e.printStackTrace();
                throw new IOException(e);
            }
        }
    }

    private static final class JSONRequestConverter
            implements Converter<JSONObject, RequestBody> {
        static final JSONRequestConverter INSTANCE = new JSONRequestConverter();
        /**
         * Because the media type names no charset, OkHttp encodes the string as UTF-8.
         */
        private static final MediaType MEDIA_TYPE =
                MediaType.parse("application/json");

        @Override
        public RequestBody convert(JSONObject value) throws IOException {
            // The body is the JSONObject's compact toString form.
            return RequestBody.create(MEDIA_TYPE, value.toString());
        }
    }
}
