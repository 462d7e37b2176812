/*
 * Stand-in for the JSON:API library at.rags.morpheus (not served on any Maven repository).
 * A Retrofit converter factory for JSON:API. It claims only JSON:API types, so that the
 * factories after it get every other type:
 * - responses typed JsonApiObject, a Resource class, or a List or array of a Resource class:
 *   the document is parsed with the registered types (see JsonApi);
 * - request bodies typed as a Resource class: written as {"data": {type, id, attributes,
 *   relationships}}.
 */
package at.rags.morpheus.retrofit;

import at.rags.morpheus.JsonApi;
import at.rags.morpheus.JsonApiObject;
import at.rags.morpheus.Resource;

import com.google.gson.Gson;

import java.lang.annotation.Annotation;
import java.lang.reflect.Array;
import java.lang.reflect.GenericArrayType;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.WildcardType;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;

public final class JsonApiConverterFactory extends Converter.Factory {

    private static final MediaType MEDIA_TYPE = MediaType.parse("application/vnd.api+json");

    private final JsonApi jsonApi;

    public static JsonApiConverterFactory create(Gson gson, Class<?>... resourceTypes) {
        return new JsonApiConverterFactory(new JsonApi(gson, resourceTypes));
    }

    private JsonApiConverterFactory(JsonApi jsonApi) {
        this.jsonApi = jsonApi;
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        if (type == JsonApiObject.class) {
            return (Converter<ResponseBody, JsonApiObject>) body -> jsonApi.parse(body.string(), Resource.class);
        }
        Class<? extends Resource> single = resourceClass(type);
        if (single != null) {
            return (Converter<ResponseBody, Resource>) body -> {
                JsonApiObject doc = jsonApi.parse(body.string(), single);
                if (doc.getResource() != null) {
                    return doc.getResource();
                }
                return doc.getResources().isEmpty() ? null : doc.getResources().get(0);
            };
        }
        if (type instanceof ParameterizedType) {
            ParameterizedType p = (ParameterizedType) type;
            Type raw = p.getRawType();
            Class<? extends Resource> element = resourceClass(p.getActualTypeArguments()[0]);
            if (element != null && raw instanceof Class && ((Class<?>) raw).isAssignableFrom(ArrayList.class)) {
                return (Converter<ResponseBody, List<Resource>>) body -> {
                    List<Resource> list = new ArrayList<>();
                    for (Resource r : jsonApi.parse(body.string(), element).getResources()) {
                        if (element.isInstance(r)) {
                            list.add(r);
                        }
                    }
                    return list;
                };
            }
            return null;
        }
        Class<? extends Resource> component = null;
        if (type instanceof GenericArrayType) {
            component = resourceClass(((GenericArrayType) type).getGenericComponentType());
        } else if (type instanceof Class && ((Class<?>) type).isArray()) {
            component = resourceClass(((Class<?>) type).getComponentType());
        }
        if (component != null) {
            final Class<? extends Resource> element = component;
            return (Converter<ResponseBody, Object>) body -> {
                List<Resource> list = new ArrayList<>();
                for (Resource r : jsonApi.parse(body.string(), element).getResources()) {
                    if (element.isInstance(r)) {
                        list.add(r);
                    }
                }
                Object array = Array.newInstance(element, list.size());
                for (int i = 0; i < list.size(); i++) {
                    Array.set(array, i, list.get(i));
                }
                return array;
            };
        }
        return null;
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations,
                                                          Annotation[] methodAnnotations, Retrofit retrofit) {
        if (resourceClass(type) != null) {
            return (Converter<Resource, RequestBody>) value ->
                    RequestBody.create(MEDIA_TYPE, jsonApi.toDocument(value).toString());
        }
        if (type instanceof ParameterizedType && resourceClass(((ParameterizedType) type).getActualTypeArguments()[0]) != null
                && Collection.class.isAssignableFrom((Class<?>) ((ParameterizedType) type).getRawType())) {
            return (Converter<Collection<? extends Resource>, RequestBody>) value ->
                    RequestBody.create(MEDIA_TYPE, jsonApi.toDocument(value).toString());
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Resource> resourceClass(Type type) {
        if (type instanceof WildcardType) {
            type = ((WildcardType) type).getUpperBounds()[0];
        }
        if (type instanceof Class && Resource.class.isAssignableFrom((Class<?>) type)) {
            return (Class<? extends Resource>) type;
        }
        return null;
    }
}
