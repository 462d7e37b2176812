/*
 * Network hook that gzips a request body in memory when the Content-Encoding header is exactly
 * gzip, keeping the method and content type. Other requests, and ones without a body, pass through
 * unchanged.
 */
package com.evberen.androidsdk.api;

import java.io.IOException;
import java.util.zip.GZIPOutputStream;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import okio.Buffer;
import okio.BufferedSink;

// Compresses request bodies of requests marked with "Content-Encoding: gzip"
public class GzipInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        if (!"gzip".equals(request.header("Content-Encoding"))) {
            return chain.proceed(request);
        }
        RequestBody body = request.body();
        if (body != null) {
            request = request.newBuilder()
                    .method(request.method(), gzip(body))
                    .build();
        }
        return chain.proceed(request);
    }

    private RequestBody gzip(final RequestBody body) throws IOException {
        final Buffer buffer = new Buffer();
        // The whole body is buffered in memory. The stream must be closed before the size is read,
        // because closing writes the gzip trailer.
        body.writeTo(buffer);
        final Buffer outputBuffer = new Buffer();
        GZIPOutputStream stream = new GZIPOutputStream(outputBuffer.outputStream());
        stream.write(buffer.readByteArray());
        buffer.close();
        stream.close();
        return new RequestBody(){

            @Override
            public MediaType contentType() {
                return body.contentType();
            }

            @Override
            public long contentLength() {
                return outputBuffer.size();
            }

            @Override
            public void writeTo(BufferedSink sink) throws IOException {
                // snapshot copies without draining the buffer, so this body can be written more
                // than once, such as on a retry.
                sink.write(outputBuffer.snapshot());
            }
        };
    }
}
