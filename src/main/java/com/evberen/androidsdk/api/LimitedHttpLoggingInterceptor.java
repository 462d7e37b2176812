package com.evberen.androidsdk.api;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import org.jetbrains.annotations.NotNull;

public class LimitedHttpLoggingInterceptor implements Interceptor {

    private HttpLoggingInterceptor interceptor;

    public LimitedHttpLoggingInterceptor() {
        interceptor = new HttpLoggingInterceptor();
    }

    public void setLevel(HttpLoggingInterceptor.Level level) {
        interceptor.setLevel(level);
    }

    @Override
    public Response intercept(@NotNull Chain chain) throws IOException {
        // An IOException, which may come from chain.proceed inside the logging path, is rethrown.
        // Any other Throwable from the logging path is dropped, and the request is then proceeded
        // directly without logging.
        try {
            return interceptor.intercept(chain);
        } catch (IOException e) {
            throw e;
        } catch (Throwable ignore) {
        }
        return chain.proceed(chain.request());
    }
}
