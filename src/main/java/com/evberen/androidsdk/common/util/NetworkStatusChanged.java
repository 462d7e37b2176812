/*
 * Callback told whether the network is connected after its status changes.
 */
package com.evberen.androidsdk.common.util;

public interface NetworkStatusChanged {
    void onNetworkStatusUpdated(boolean connected);
}
