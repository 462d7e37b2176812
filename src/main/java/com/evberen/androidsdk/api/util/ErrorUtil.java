package com.evberen.androidsdk.api.util;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.evberen.androidsdk.api.model.local.ApiError;
import com.evberen.androidsdk.api.model.local.Error;

import io.reactivex.exceptions.CompositeException;

import java.io.IOException;
import java.net.UnknownHostException;

import okhttp3.ResponseBody;

import okio.Buffer;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.HttpException;
import retrofit2.Response;

/**
 * Utility class for error handling
 */
public final class ErrorUtil {

    public static final String NETWORK_ERROR = "Please check your internet connection.";

    private ErrorUtil() {
    }

    /**
     * Extract response error from {@link HttpException} when the response is a no 20X status code
     *
     * @param throwable the {@link Throwable} passed from the onError() call in Observable
     * @return parsed error
     */
    public static Error getResponseError(Throwable throwable) {
        if (throwable instanceof CompositeException) {
            final CompositeException compositeException = (CompositeException) throwable;
            if (compositeException.getExceptions() != null && compositeException.getExceptions().size() > 0) {
                throwable = compositeException.getExceptions().get(0);
            }
        }

        if (throwable instanceof HttpException) {
            return getParsedError((HttpException) throwable);
        } else if (throwable instanceof IOException) {
            return getNetworkError(throwable);
        } else if (throwable instanceof ForcedApiException) {
            return new Error(null, throwable.getMessage());
        } else {
            return new Error(null, "Unknown error: [" + throwable.getClass().getSimpleName() + "]" + throwable.getMessage());
        }
    }

    public static JSONObject getAPIMetaData(Throwable throwable) {
        if (throwable instanceof CompositeException) {
            final CompositeException compositeException = (CompositeException) throwable;
            if (compositeException.getExceptions() != null && compositeException.getExceptions().size() > 0) {
                throwable = compositeException.getExceptions().get(0);
            }
        }

        if (throwable instanceof HttpException) {
            final HttpException exception = (HttpException) throwable;
            final Response<?> response = exception.response();
            // clone response body
            ResponseBody responseBody = cloneResponseBody(exception.response().errorBody());

            String fullResponse;
            try {
                fullResponse = responseBody.string();
            } catch (IOException e) {
                fullResponse = response.toString();
            }
            // parse error when receiving 4xx response code
            if (response.code() >= 400 && response.code() < 500) {
                try {
                    return new JSONObject(fullResponse).getJSONObject("meta");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
        return null;
    }

    /**
     * Helper method to clone a response body
     *
     * @param responseBody the response body need to be cloned
     * @return the cloned response body
     */
    private static ResponseBody cloneResponseBody(ResponseBody responseBody) {
        // clone response body
        Buffer clonedBuffer = responseBody.source().buffer().clone();
        // return new response body
        return ResponseBody.create(responseBody.contentType(), responseBody.contentLength(), clonedBuffer);
    }

    /**
     * Helper method to extract response error from an HTTP error response
     *
     * @param exception {@link HttpException} from Retrofit
     * @return parsed {@link Error}
     */
    private static Error getParsedError(HttpException exception) {
        final Response<?> response = exception.response();
        // clone response body
        ResponseBody responseBody = cloneResponseBody(exception.response().errorBody());

        String fullResponse;
        try {
            fullResponse = responseBody.string();
        } catch (IOException e) {
            fullResponse = response.toString();
        }

        String error = fullResponse;
        String reason = null;
        ApiError apiError = null;

        try {
            if (response.code() >= 500) {// parse error when receiving 5xx response code
                final ApiError[] apiErrors = new Gson().fromJson(fullResponse, ApiError[].class);
                if (apiErrors != null && apiErrors.length > 0) {
                    error = apiErrors[0].getMessage();
                    apiError = apiErrors[0];
                }else {
                    return new Error(reason, error);
                }
            } else if (response.code() >= 400 && response.code() < 500) { // parse error when receiving 4xx response code
                try {
                    final JSONObject jsonObject = new JSONObject(fullResponse);
                    apiError = new ApiError(jsonObject.getJSONArray("errors").getJSONObject(0));
                    reason = apiError.getReason();
                    error = apiError.getMessage();
                } catch (JSONException e) {
                    try {
                        final JSONObject jsonObject = new JSONObject(fullResponse);
                        reason = jsonObject.optString("status");
                        error = jsonObject.optString("error");
                    } catch (JSONException e2) {
                        e2.printStackTrace();
                    }
                    e.printStackTrace();
                }
            } else { // for other type of error
                error = response.toString();
            }
        } catch (Exception e) { // for parsing error
            try {
                if(!(e instanceof JsonSyntaxException)) {
                    final JSONObject jsonObject = new JSONObject(fullResponse);
                    apiError =
                            new ApiError(jsonObject.getJSONArray("errors").getJSONObject(0));
                } else {
                    reason = "Something went wrong";
                    error = "Something went wrong";
                }
            } catch (JSONException e1) {
                e1.printStackTrace();
            }
        }

        if (apiError == null) {
            return new Error(reason, error);
        } else {
            return apiError;
        }
    }

    /**
     * Helper method to extract error from an network exception
     *
     * @param throwable the network throwable
     * @return parsed error
     */
    private static Error getNetworkError(Throwable throwable) {
        if (throwable instanceof UnknownHostException) {
            return new Error(null, NETWORK_ERROR);
        } else {
            return new Error("connection", throwable.getMessage());
        }
    }
}
