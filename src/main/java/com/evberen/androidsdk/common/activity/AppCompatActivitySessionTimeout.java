/*
 * Forwards each user interaction, resume and pause of any activity that extends this class to the
 * object returned by SessionTimeout.get(), in every case after the framework's own handling has
 * run.
 */
package com.evberen.androidsdk.common.activity;

import androidx.appcompat.app.AppCompatActivity;

import com.evberen.androidsdk.common.util.SessionTimeout;

public class AppCompatActivitySessionTimeout extends AppCompatActivity {

    @Override
    public void onUserInteraction() {
        super.onUserInteraction();
        SessionTimeout.get().onUserInteraction();
    }

    @Override
    protected void onResume() {
        super.onResume();
        SessionTimeout.get().onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        SessionTimeout.get().onPause();
    }
}
