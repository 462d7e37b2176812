/*
 * Measures the clock difference between server and device from each response's Date header. It
 * keeps the latest value, which is read through getOffsetMilli.
 */
package com.evberen.androidsdk.api;

import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import okhttp3.Interceptor;
import okhttp3.Response;

public class TimeSynchronizationInterceptor implements Interceptor {
    private SimpleDateFormat DATE_FORMATTER = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss Z", Locale.US);

    private long offset = 0;

    @Override
    public Response intercept(Chain chain) throws IOException {
        Response response = chain.proceed(chain.request());
        long currentTimeMillis = response.receivedResponseAtMillis();
        String date = response.header("Date");

        try {
            if (date != null) {
                Date serverDate;
                // SimpleDateFormat is not thread-safe, and one interceptor can handle several
                // calls at once.
                synchronized (DATE_FORMATTER) {
                    serverDate = DATE_FORMATTER.parse(date);
                }
                // A server clock 5000 ms ahead of the local receive time gives an offset of 5000.
                // A missing or unparsable header leaves the previous offset in place.
                offset = serverDate.getTime() - currentTimeMillis;
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return response;
    }

    public long getOffsetMilli() {
        return offset;
    }
}
