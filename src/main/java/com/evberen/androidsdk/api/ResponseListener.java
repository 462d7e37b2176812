package com.evberen.androidsdk.api;

/**
 * A result callback with return value of type T.
 *
 * @param <T> return value type
 */
@Deprecated
public interface ResponseListener<T> {
    /**
     * This is the callback used to process the return value.
     *
     * @param response the return value
     */
    void onResponse(T response);

    /**
     * This is the callback when an error occurs.
     *
     * @param errorMessage error message
     */
    void onError(String errorMessage);
}
