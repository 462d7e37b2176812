/*
 * Collects analytics events and unified log messages into two in-memory queues and uploads each
 * queue in batches. Public log calls post to a single background handler thread. That thread
 * stamps each item with the time, device and person data, queues it, and schedules a flush
 * message. A flush snapshots and clears its queue, then posts it through LogService, putting the
 * batch back into the queue if the upload fails. initialize must run before any log call, because
 * it creates the handler, queues, interceptor and service that every other method uses.
 */
package com.evberen.androidsdk.api.event;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.HandlerThread;
import android.provider.Settings;
import android.util.Log;

import androidx.annotation.NonNull;

import at.rags.morpheus.Resource;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.evberen.androidsdk.api.BuildConfig;
import com.evberen.androidsdk.api.GzipInterceptor;
import com.evberen.androidsdk.api.HopesClient;
import com.evberen.androidsdk.api.HopesSdk;
import com.evberen.androidsdk.api.NetworkRequestInterceptor;
import com.evberen.androidsdk.api.PersonCache;
import com.evberen.androidsdk.api.TimeSynchronizationInterceptor;
import com.evberen.androidsdk.api.authentication.AuthenticationManager;
import com.evberen.androidsdk.api.util.HTAnalyticLogger;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Vector;

import okhttp3.OkHttpClient;
import okhttp3.Protocol;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.HttpException;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

public class Logging {
  static final String TAG = "Logging";
  static final boolean debug = false;
  private static final int MSG_EVENT_LOG = 1;
  private static final int MSG_UNIFIED_LOG= 2;
  /**
   * 10 × 1000 = 10000 ms, so a flush fires ten seconds after the first queued item. With debug
   * set, it would be 10 ms.
   */
  private static final long EVENT_INTERVAL = 10 * (debug ? 1 : 1000);
  private static final int EVENT_BATCH_SIZE = 100;
  /**
   * 100 × 1000 = 100000. This is compared against the estimated byte size of the unified queue,
   * not against an item count.
   */
  private static final int UNIFIED_BATCH_SIZE = EVENT_BATCH_SIZE * 1000;

  /**
   * Running estimate of the unified queue's size, taken as two bytes per message character. It is
   * reset only when a unified flush takes the queue.
   */
  private static long unifiedEventsQueueSize;

  private static Handler handler;
  private static LogService service;
  private static Gson gson = new GsonBuilder().create();
  private static PersonCache personCache;
  private static TimeSynchronizationInterceptor timeSyncInterceptor;

  private static Vector<Event> eventsQueue;
  private static Vector<UnifiedEvent> unifiedEventsQueue;
  private static String deviceId;
  private static String versionName;
  private static int versionCode;
  private static String enterpriseExternalId;

  private Logging() {
  }

  public static void setEnterpriseExternalId(String enterpriseExternalId) {
    Logging.enterpriseExternalId = enterpriseExternalId;
  }

  @SuppressLint("HardwareIds")
  public static void initialize(Context context) {
    // ANDROID_ID is read once and reused for every event.
    deviceId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    try {
      PackageInfo pinfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
      versionName = pinfo.versionName;
      versionCode = pinfo.versionCode;
    } catch (PackageManager.NameNotFoundException e) {
      e.printStackTrace();
      versionName = BuildConfig.VERSION_NAME;
      versionCode = BuildConfig.VERSION_CODE;
    }
    eventsQueue = new Vector<>(EVENT_BATCH_SIZE);
    unifiedEventsQueue = new Vector<>(EVENT_BATCH_SIZE);
    HandlerThread handlerThread = new HandlerThread("LogThread");
    handlerThread.start();
    // Flushes run on this thread, the same one that queues items, so copying and then clearing the
    // queue cannot lose an item added in between by log. Returning false leaves the message
    // otherwise unhandled.
    handler = new Handler(handlerThread.getLooper(), message -> {
      switch (message.what) {
        case MSG_EVENT_LOG:
          List<Event> events = new ArrayList<>(eventsQueue);
          eventsQueue.clear();
          sendEvents(events);
          return false;
        case MSG_UNIFIED_LOG:
          List<UnifiedEvent> unifiedEvents = new ArrayList<>(unifiedEventsQueue);
          unifiedEventsQueue.clear();
          unifiedEventsQueueSize = 0;
          sendUnifiedLog(unifiedEvents);
          return false;
      }
      return false;
    });
    personCache = HopesClient.get().getPersonCache();
    // Must be created before createService, which adds this instance to the HTTP client. The same
    // instance supplies the clock offset used for timestamps.
    timeSyncInterceptor = new TimeSynchronizationInterceptor();
    service = createService(context);
    IntentFilter filter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
    // Registers connectivityReceiver so that regaining a connection schedules flushes of anything
    // re-queued after failed uploads.
    context.registerReceiver(connectivityReceiver, filter);
  }

  private static LogService createService(Context context) {
    Retrofit.Builder builder = new Retrofit.Builder()
        .baseUrl(HopesSdk.getConfig().environment.getApiServer());
    OkHttpClient httpClient = new OkHttpClient.Builder()
        .protocols(Collections.singletonList(Protocol.HTTP_1_1))
        .addInterceptor(new NetworkRequestInterceptor(context))
        .addInterceptor(timeSyncInterceptor)
        .addInterceptor(new GzipInterceptor()).build();
    builder.client(httpClient);
    Gson gson = new GsonBuilder().create();
    // The scalars converter is registered before Gson, so the String bodies in LogService are sent
    // as they are instead of being re-encoded as a JSON string literal.
    return builder.addConverterFactory(ScalarsConverterFactory.create())
        .addConverterFactory(GsonConverterFactory.create(gson))
        .addCallAdapterFactory(RxJava2CallAdapterFactory.create()).build()
        .create(LogService.class);
  }

  public static void logPageLoadEvent(String value) {
    // Wraps the URL as {"url": value}. A JSONException only skips the field, and the event is
    // still logged.
    JSONObject obj = new JSONObject();
    try {
      obj.put("url", value);
    } catch (JSONException e) {
      e.printStackTrace();
    }
    log(new Event(EventConstants.CATEGORY_GENERAL, EventConstants.EVENT_PAGE_LOAD, obj));
  }

  public static void log(@NonNull final Event event) {
    // All enrichment and queueing happen on the log thread, so the queue and scheduling checks are
    // touched from one thread here.
    handler.post(() -> {
      // Server-adjusted time in seconds. For example, a local time of 1000500 ms with a +2000 ms
      // offset gives 1002500 / 1000 = 1002.
      event.setTimeStamp((System.currentTimeMillis() + timeSyncInterceptor.getOffsetMilli()) / 1000);
      event.setDeviceId(deviceId);
      event.setAppVersionName(versionName);
      event.setAppVersionCode(versionCode);
      event.setEnterpriseExternalId(enterpriseExternalId);
      Resource person = personCache != null ? personCache.read() : null;
      // The person id comes from the cached person, otherwise the access token's guid, otherwise
      // "0".
      event.setHtuid(person != null ? person.getId():AuthenticationManager.get().getAccessToken() != null?AuthenticationManager.get().getAccessToken().getGuid():String.valueOf(0));
      eventsQueue.add(event);
      // The first event starts a 10-second timer, and later events join that pending batch. When
      // the 100th event arrives while the timer is pending, the timer is replaced by an immediate
      // flush.
      if (!handler.hasMessages(MSG_EVENT_LOG)) {
        handler.sendEmptyMessageDelayed(MSG_EVENT_LOG, EVENT_INTERVAL);
      } else if (eventsQueue.size() >= EVENT_BATCH_SIZE) {
        handler.removeMessages(MSG_EVENT_LOG);
        handler.sendEmptyMessage(MSG_EVENT_LOG);
      }
    });
  }

  private static void sendEvents(List<Event> events) {
    // An empty queue sends nothing, which happens when the connectivity receiver schedules a flush
    // with nothing queued.
    if (events.isEmpty()) {
      return;
    }
    final JsonObject eventsObj = new JsonObject();
    try {
      eventsObj.add("data", gson.toJsonTree(events));
    } catch (IncompatibleClassChangeError | NullPointerException e) {
    }
    eventsObj.addProperty("app_id", HopesSdk.getConfig().appId);
    // A non-2xx response is rethrown so the error handler runs. Failed events go back into the
    // queue, but no flush is scheduled here, so they go out with the next flush started by a log
    // call or a connectivity change.
    service.trackingEvents(eventsObj.toString()).subscribe(response -> {
          if (!response.isSuccessful()) {
            throw new HttpException(response);
          }
        },
        throwable -> {
          eventsQueue.addAll(events);
          Log.w(TAG, "FAIL: event failed", throwable);
        });
  }

// UNIFIED LOGGING
  /**
   * Queues a unified log message and schedules sending the batch.
   */
  public static void log(@NonNull final UnifiedEvent unifiedEvent) {
    handler.post(() -> {
      unifiedEvent.setTimeStamp((System.currentTimeMillis() + timeSyncInterceptor.getOffsetMilli()) / 1000);
      Resource person = personCache != null ? personCache.read() : null;
      // Unlike Event, there is no fallback to the access token: with no cached person the id is
      // "0".
      unifiedEvent.setPersonId(person == null ? "0" : person.getId());
      unifiedEventsQueue.add(unifiedEvent);
      // For example, a 500-character message adds 1000, so about 100 such messages exceed the
      // 100000 limit and trigger an immediate flush.
      unifiedEventsQueueSize += unifiedEvent.getMessage().length() * 2;
      if (!handler.hasMessages(MSG_UNIFIED_LOG)) {
        handler.sendEmptyMessageDelayed(MSG_UNIFIED_LOG, EVENT_INTERVAL);
      } else if (unifiedEventsQueueSize > UNIFIED_BATCH_SIZE) {
        handler.removeMessages(MSG_UNIFIED_LOG);
        handler.sendEmptyMessage(MSG_UNIFIED_LOG);
      }
    });
  }

  private static void sendUnifiedLog(List<UnifiedEvent> unifiedEvents) {
    if (unifiedEvents.isEmpty()) {
      return;
    }
    JsonObject logBatchObj = new JsonObject();
    logBatchObj.add("data", gson.toJsonTree(unifiedEvents));
    logBatchObj.addProperty("app_id", HopesSdk.getConfig().appId);
    final String data = logBatchObj.toString();
    service.unifiedLogging(data).subscribe(response -> {
      if(!response.isSuccessful()) {
        throw new HttpException(response);
      }
    }, throwable -> {
      // On failure, the size estimate grows by the whole serialised batch, JSON keys included,
      // which is larger than the sum of the message sizes counted in log.
      unifiedEventsQueueSize += data.length() * 2;
      unifiedEventsQueue.addAll(unifiedEvents);
      HTAnalyticLogger.logExceptionOnFirebase("Exception while trying to log consult event", throwable);
    });
  }

  private static BroadcastReceiver connectivityReceiver = new BroadcastReceiver() {
    @Override
    public void onReceive(Context context, Intent intent) {
      ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
      try {
        NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
        if (activeNetwork != null && activeNetwork.isConnected()) {
          // Each time the device connects, both flushes are scheduled ten seconds later, even if
          // one is already pending. An extra flush with an empty queue returns without sending.
          handler.sendEmptyMessageDelayed(MSG_EVENT_LOG, EVENT_INTERVAL);
          handler.sendEmptyMessageDelayed(MSG_UNIFIED_LOG, EVENT_INTERVAL);
        }
      } catch (Exception e) {
      }
    }
  };
}
