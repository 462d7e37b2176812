package com.evberen.sunrise;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.evberen.androidsdk.common.network.NetworkHelper;

/**
 * Registered by the provider screens while they are started. When the connection comes back after
 * being lost, it checks the queue again so a consult that rang while offline still rings. The first
 * broadcast after registering only sets the baseline.
 */
public class ConnectivityRecoverReceiver extends BroadcastReceiver {
    private Boolean previousConnected = null;

    @Override
    public void onReceive(Context context, Intent intent) {
        boolean connected = NetworkHelper.isConnectedToNetwork(context);
        if (previousConnected != null && !previousConnected && connected) {
            RingingService.checkRinging(context);
        }
        previousConnected = connected;
    }
}
