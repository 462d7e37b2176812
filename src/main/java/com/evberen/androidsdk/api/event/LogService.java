/*
 * Retrofit interface for the two batch upload endpoints. Each takes a pre-built JSON string, and
 * the RxJava Observable emits the raw response so the caller can check the status itself.
 */
package com.evberen.androidsdk.api.event;

import io.reactivex.Observable;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

interface LogService {
  @Headers({
      "Content-type: application/json",
      "Content-Encoding: gzip"
  })
  @POST("/api/v2.1/analytics_events.json")
  Observable<Response<Void>> trackingEvents(@Body String body);

  @Headers({
      "Content-type: application/json",
      "Content-Encoding: gzip"
  })
  @POST("/api/v2.1/logging.json")
  Observable<Response<Void>> unifiedLogging(@Body String body);
}
