package com.evberen.androidsdk.common.network;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Connectivity checks shared by the screens. Reads the active network the same way BaseActivity
 * does for its connection bar.
 */
public class NetworkHelper {

    /**
     * True when an active network exists and is connected or connecting. A null context or a missing
     * connectivity service counts as not connected.
     */
    public static boolean isConnectedToNetwork(Context context) {
        if (context == null) {
            return false;
        }
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null) {
            return false;
        }
        NetworkInfo networkInfo = cm.getActiveNetworkInfo();
        return networkInfo != null && networkInfo.isConnectedOrConnecting();
    }
}
