/*
 * Base for provider screens: while started, it listens for connectivity changes and checks for
 * ringing, and it sends resumed sessions to SunriseConsultActivity and login requests to the app's
 * logout.
 */
package com.evberen.sunrise.view.activity;

import android.content.IntentFilter;
import android.net.ConnectivityManager;

import com.evberen.androidsdk.api.model.ChatSession;
import com.evberen.androidsdk.common.view.BaseActivity;
import com.evberen.sunrise.AppDelegate;
import com.evberen.sunrise.ConnectivityRecoverReceiver;
import com.evberen.sunrise.RingingService;

public abstract class ProviderBaseActivity extends BaseActivity {
    private ConnectivityRecoverReceiver connectivityReceiver = new ConnectivityRecoverReceiver();

    @Override
    protected void onStart() {
        super.onStart();
        IntentFilter intentFilter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
        // Registration in onStart must stay paired with unregistration in onStop; unregistering a
        // receiver that is not registered throws IllegalArgumentException.
        registerReceiver(connectivityReceiver, intentFilter);
        RingingService.checkRinging(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        unregisterReceiver(connectivityReceiver);
    }

    @Override
    protected void resumeConsult(ChatSession resumedSession) {
        SunriseConsultActivity.startConsult(this, resumedSession);
    }

    @Override
    protected void requestLogin() {
        AppDelegate.getInstance().onLogout();
    }
}
