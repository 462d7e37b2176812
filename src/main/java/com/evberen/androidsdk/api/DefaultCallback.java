/*
 * Retrofit callback that logs each call under the tag HOPESClient and passes the result to every
 * non-null listener it was built with. The body of a 2xx response goes to onResponse; any other
 * outcome sends an error text to onError.
 */
package com.evberen.androidsdk.api;

import android.util.Log;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Callback implementation with default error handling.
 */
@Deprecated
public class DefaultCallback<T> implements Callback<T> {
    private ResponseListener<T>[] response;

    @Deprecated
    public DefaultCallback(ResponseListener<T>... response) {
        this.response = response;
    }

    @Override
    public void onResponse(Call<T> call, Response<T> response) {
        if (response.isSuccessful()) {
            Log.d("HOPESClient", call.request().toString() + ": " + response.body());
            for (ResponseListener<T> l : this.response) {
                if (l != null) {
                    l.onResponse(response.body());
                }
            }
        }
        else {
            try {
                // If reading the error body throws IOException, listeners get the request text and
                // status code instead of the body.
                String error = response.errorBody().string();
                Log.e("HOPESClient", call.request().toString() + " failed: " + response.code() + " " + error);
                for (ResponseListener<T> l : this.response) {
                    if (l != null) {
                        l.onError(error);
                    }
                }
            } catch (IOException e) {
                for (ResponseListener<T> l : this.response) {
                    if (l != null) {
                        l.onError(call.request().toString() + " error response: " + response.code());
                    }
                }
            }
        }
    }

    @Override
    public void onFailure(Call<T> call, Throwable t) {
        // Reached when no HTTP response arrived, so the throwable's text stands in for a status
        // code.
        Log.e("HOPESClient", call.request().toString() + " failed: " + t.toString(), t);
        for (ResponseListener<T> l : this.response) {
            if (l != null) {
                l.onError(call.request().toString() + " failed: " + t.toString());
            }
        }
    }
}
