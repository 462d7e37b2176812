/*
 * Watches connectivity broadcasts while a lifecycle owner is started and reports only changes in
 * the connected state to a callback. The constructor subscribes this object to the owner's
 * lifecycle. ON_START registers the receiver, ON_STOP unregisters it, and ON_DESTROY drops the
 * callback. The receiver keeps the last seen state in previousConnected, so the first broadcast
 * only records the state and never calls back.
 */
package com.evberen.androidsdk.common.network;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import java.lang.ref.WeakReference;

public class NetworkObserver implements LifecycleObserver {
  private final WeakReference<Context> mContext;
  private final NetworkChangeBroadcastListener myBrodacastReceiver;
  private @Nullable NetworkObserverCallback networkObserverCallback;
  /**
   * Stays null until the first broadcast arrives, which is what suppresses the callback for that
   * first reading.
   */
  private @Nullable Boolean previousConnected = null;

  public NetworkObserver(@NonNull LifecycleOwner owner,
                         @NonNull Context context,
                         @NonNull NetworkObserverCallback networkObserverCallback) {
    this.mContext = new WeakReference<>(context);
    this.myBrodacastReceiver = new NetworkChangeBroadcastListener();
    this.networkObserverCallback = networkObserverCallback;
    owner.getLifecycle().addObserver(this);
  }

  @OnLifecycleEvent(Lifecycle.Event.ON_START)
  void onStart() {
    IntentFilter intentFilter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
    mContext.get().registerReceiver(myBrodacastReceiver, intentFilter);
  }

  @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
  void onStop() {
    mContext.get().unregisterReceiver(myBrodacastReceiver);
  }

  @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
  void onDestroy() {
    networkObserverCallback = null;
  }

  private class NetworkChangeBroadcastListener extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
      boolean connected = NetworkHelper.isConnectedToNetwork(context);
      // XOR is true only when the state flipped: previous true and now false calls
      // onStatusChange(false), while true then true stays silent.
      if (previousConnected != null && (previousConnected ^ connected) && networkObserverCallback != null) {
        networkObserverCallback.onStatusChange(connected);
      }
      // Updated on every broadcast, even with no callback, so the next comparison uses the latest
      // reading.
      previousConnected = connected;
    }
  }

  public interface NetworkObserverCallback {
    void onStatusChange(boolean connected);
  }
}
