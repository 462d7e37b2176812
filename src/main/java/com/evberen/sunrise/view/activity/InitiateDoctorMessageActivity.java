/*
 * Shows the doctor-message screen by placing a new InitiateDoctorMessageFragment in the container,
 * with the argument "show_actionbar" set to true and the action bar title hidden. It subscribes to
 * ProviderSearchSelectEvent on the shared EventBus and finishes as soon as one arrives, so
 * choosing a search result closes this screen. Its work is split across the lifecycle: the
 * subscription lives from onCreate to onDestroy, and the connectivity receiver is registered only
 * between onStart and onStop. Each onStart also runs the ringing check.
 */
package com.evberen.sunrise.view.activity;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.evberen.androidsdk.common.EventBus;
import com.evberen.androidsdk.common.event.ProviderSearchSelectEvent;
import com.evberen.androidsdk.common.util.RxJavaUtil;
import com.evberen.androidsdk.common.view.FragmentContainerActivity;
import com.evberen.sunrise.ConnectivityRecoverReceiver;
import com.evberen.sunrise.RingingService;
import com.evberen.sunrise.view.fragment.InitiateDoctorMessageFragment;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public class InitiateDoctorMessageActivity extends FragmentContainerActivity {
    /**
     * One receiver instance serves every start/stop cycle, so the object unregistered in onStop is
     * the same one registered in onStart.
     */
    private ConnectivityRecoverReceiver connectivityReceiver = new ConnectivityRecoverReceiver();
    private Disposable disposable;

    public static void start(Context context) {
        context.startActivity(new Intent(context, InitiateDoctorMessageActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        Fragment fragment = new InitiateDoctorMessageFragment();
        Bundle args = new Bundle();
        args.putBoolean("show_actionbar", true);
        fragment.setArguments(args);
        switchChildFragment(fragment);
        //if the search result is selected, finish this activity
        disposable = EventBus.INSTANCE.get().ofType(ProviderSearchSelectEvent.class).subscribe(new Consumer<ProviderSearchSelectEvent>() {
            @Override
            public void accept(ProviderSearchSelectEvent event) throws Exception {
                finish();
            }
        });
    }

    @Override
    protected void onStart() {
        super.onStart();
        IntentFilter filter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
        // Registering in onStart and unregistering in onStop keeps the calls paired. Android
        // throws IllegalArgumentException when unregistering a receiver that is not registered.
        registerReceiver(connectivityReceiver, filter);
        RingingService.checkRinging(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        unregisterReceiver(connectivityReceiver);
    }

    @Override
    protected void onDestroy() {
        // Disposing here ends the subscription, so a later ProviderSearchSelectEvent cannot call
        // finish() on a destroyed activity.
        RxJavaUtil.dispose(disposable);
        super.onDestroy();
    }
}
