/*
 * A base class for the SDK's activities. It fixes portrait orientation, applies the locale through
 * LocaleHelper, and while started watches connectivity, push notifications and authentication
 * events. Between onStart and onStop it holds a connectivity broadcast receiver and the
 * subscriptions in foregroundDisposables. onStop releases both, clears the chat-session
 * subscription set and dismisses any resume dialog. Connectivity changes update the status bar
 * view found by setupConnectionStatusBar and are passed to onNetworkStatusUpdated. Subclasses plug
 * in through requestLogin on logout and resumeConsult when the user chooses to resume a session
 * found by checkOnGoingSession.
 */
package com.evberen.androidsdk.common.view;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;

import at.rags.morpheus.Resource;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.evberen.androidsdk.api.HopesClient;
import com.evberen.androidsdk.api.authentication.AuthenticationManager;
import com.evberen.androidsdk.api.event.Event;
import com.evberen.androidsdk.api.event.Logging;
import com.evberen.androidsdk.api.message.MqttMessageClient;
import com.evberen.androidsdk.api.model.ChatSession;
import com.evberen.androidsdk.api.model.ChatUser;
import com.evberen.androidsdk.api.model.Notification;
import com.evberen.androidsdk.api.pusher.HtPusher;
import com.evberen.androidsdk.api.pusher.PusherNotificationEvent;
import com.evberen.androidsdk.common.EventBus;
import com.evberen.androidsdk.common.R;
import com.evberen.androidsdk.common.activity.AppCompatActivitySessionTimeout;
import com.evberen.androidsdk.common.event.InAppToastEvent;
import com.evberen.androidsdk.common.util.LocaleHelper;
import com.evberen.androidsdk.common.util.NetworkStatusChanged;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public abstract class BaseActivity extends AppCompatActivitySessionTimeout implements NetworkStatusChanged {

    /**
     * Holds subscriptions that live only from onStart to onStop. It is cleared rather than
     * disposed, so the same set accepts new subscriptions at the next onStart.
     */
    private CompositeDisposable foregroundDisposables = new CompositeDisposable();
    private FrameLayout connectionStatusBar;
    /**
     * Starts as true so that a first check while online shows nothing. Only a change from
     * disconnected to connected shows the restored message.
     */
    private boolean previouslyConnected = true;
    private Dialog resumeSessionDialog;
    /**
     * Posted 1500 ms after the restored message and removed on every state change, so a pending
     * hide cannot hide a newer warning.
     */
    private final Runnable hideConnectionStatusBar = new Runnable() {
        public void run() {
            connectionStatusBar.setVisibility(View.GONE);
        }
    };
    /**
     * Holds the chat-session query from checkOnGoingSession. It is cleared in onStop and disposed
     * in onDestroy; after disposal, CompositeDisposable disposes anything added to it at once.
     */
    CompositeDisposable disposable = new CompositeDisposable();

    protected final void setupToolbar() {
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
    }

    /**
     * Must run after a layout containing connection_status_bar has been set. Until then, status
     * changes only reach onNetworkStatusUpdated.
     */
    protected final void setupConnectionStatusBar() {
        connectionStatusBar = findViewById(R.id.connection_status_bar);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On API 18 and above, user-portrait lets the user's rotation setting pick between
        // portrait orientations. A RuntimeException from the request is logged and the orientation
        // is left unchanged. Older versions get plain portrait.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN_MR2) {
            try {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_USER_PORTRAIT);
            } catch (RuntimeException ex) {
                ex.printStackTrace();
            }
        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }

    public void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null && getCurrentFocus() != null)
            //Find the currently focused view, so we can grab the correct window token from
            //it.
            imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
    }



    @Override
    protected void onStart() {
        super.onStart();
        // The receiver is registered here and unregistered in onStop, so the two calls stay
        // paired. The immediate check brings the status bar in line with the current network
        // before any broadcast arrives.
        IntentFilter filter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
        registerReceiver(connectivityReceiver, filter);
        checkInternetConnection(this);

        // Events with tag PusherNotificationEvent
        foregroundDisposables.add(HtPusher
                .get()
                .observe()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .ofType(PusherNotificationEvent.class)
                .subscribe(new Consumer<PusherNotificationEvent>() {
                    @Override
                    public void accept(PusherNotificationEvent pusherNotificationEvent) throws Exception {
                        // Only toast or modal person notifications lead to a fetch of the
                        // notification's details.
                        if (showInAppToast(pusherNotificationEvent)) {
                            fetchNotificationDetail(pusherNotificationEvent.getNotificationId());
                        }
                    }
                }));

        // Any "logged_out" event while started calls requestLogin, which does nothing unless a
        // subclass overrides it.
        foregroundDisposables.add(AuthenticationManager.get().event().subscribe(new Consumer<String>() {
            @Override
            public void accept(String s) throws Exception {
                if ("logged_out".equals(s)) {
                    requestLogin();
                }
            }
        }));

        // Connects the shared pusher client only when it is not already connected, so starting
        // several activities in turn does not reconnect it each time.
        if (!HtPusher.get().isConnected()) {
            HtPusher.get().connect();
        }
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(LocaleHelper.onAttach(newBase));
    }

    @Override
    protected void onStop() {
        // The dialog is dismissed and both subscription sets are cleared before unregistering.
        // This means no query result can show a dialog after the activity stops.
        dismissDialog();
        disposable.clear();
        foregroundDisposables.clear();
        unregisterReceiver(connectivityReceiver);
        super.onStop();
    }

    protected void requestLogin() {
        //default empty implementation.
    }

    /**
     * Asks for chat sessions in the initiated, connecting or started state. The listed related
     * records are joined by commas, with the nested relation written as chat_room.chat_users. The
     * filtering runs on an io thread; if a resumable session is found, a non-cancelable dialog
     * offers to resume it.
     */
    protected final void checkOnGoingSession() {
         disposable.add(HopesClient.get().getChatSessions(1, 10,
                new String[]{"initiated", "connecting", "started"},
                TextUtils.join(",",
                        new String[]{"chat_room", TextUtils.join(".", new String[]{"chat_room", "chat_users"}), "clinical_service", "patient", "expert", "requested_expert", "assigned_expert", "subaccount"})
        )
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .map(new Function<List<ChatSession>, ChatSession>() {
                    @Override
                    public ChatSession apply(List<ChatSession> chatSessions) throws Exception {
                        // Picks the first LiveConsult session that is either started with the
                        // current user still in it, or initiated or connecting. For a started
                        // session, users come from the chat room, or from a blocking fetch on this
                        // io thread when the room has none.
                        for(ChatSession chatSession : chatSessions) {
                            FirebaseCrashlytics.getInstance().log("Ongoing ChatSession: "+chatSession.getId()+ " state: "+chatSession.getState());
                            if ("LiveConsult".equals(chatSession.getConsultType())) {
                                if ("started".equals(chatSession.getState())) {
                                    List<ChatUser> chatUsers = chatSession.getChatRoom().getChatUsers();
                                    if (chatUsers == null) {
                                        chatUsers = HopesClient.get().getChatSessionUsers(chatSession.getId(), chatSession.getChatRoom().getId()).blockingSingle();
                                    }
                                    boolean isLeft = false;
                                    for (ChatUser user : chatUsers) {
                                        // The current user is matched by MQTT username. A status
                                        // of left or removed skips the session. A started session
                                        // that does not list the user at all counts as not left
                                        // and is returned.
                                        if (user.getUsername().equals(MqttMessageClient.getInstance().getUserName())) {
                                            if ("left".equals(user.getStatus()) || "removed".equals(user.getStatus())) {
                                                isLeft = true;
                                            }
                                            break;
                                        }
                                    }
                                    if (!isLeft) {
                                        return chatSession;
                                    }
                                } else if ("connecting".equals(chatSession.getState()) || "initiated".equals(chatSession.getState()))   {
                                    return chatSession;
                                }
                            }
                        }

                        dismissDialog();
                        // With no match, null is returned. RxJava 2 turns a null from map into an
                        // error, so this case ends in the error consumer, which logs and dismisses
                        // the dialog.
                        return null;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ChatSession>() {
                    @Override
                    public void accept(final ChatSession chatSession) throws Exception {
                        dismissDialog();

                        Resource person = HopesClient.get().getPersonCache().read();
                        // The dialog appears for a started session, for a being_answered session
                        // that is not a long wait, or for an initiated or connecting session. In
                        // the last case the session must have an appointment id and must have been
                        // initiated by the cached person.
                        if (chatSession != null && ("started".equals(chatSession.getState()) || ("being_answered".equals(chatSession.getState()) && !chatSession.isLongWait())
                                || (("initiated".equals(chatSession.getState()) || "connecting".equals(chatSession.getState()))
                                && !TextUtils.isEmpty(chatSession.getAppointmentId())
                                && person != null
                                && person.getId().equals(chatSession.getInitiatedBy().getId())))) {
                            // The only button calls resumeConsult. Because cancelling and outside
                            // touches are disabled, the dialog closes through that button or
                            // through dismissDialog.
                            resumeSessionDialog = new AlertDialog.Builder(BaseActivity.this)
                                    .setTitle(R.string.resume_live_call_title)
                                    .setMessage(R.string.resume_live_call_message)
                                    .setPositiveButton(R.string.btn_resume_call, (dialog, which) -> resumeConsult(chatSession)).create();

                            resumeSessionDialog.setCanceledOnTouchOutside(false);
                            resumeSessionDialog.setCancelable(false);
                            resumeSessionDialog.show();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Every failure lands here and is logged the same way, including request
                        // errors and the no-match case.
                        Log.d("Consult", "no chat sessions");
                        dismissDialog();
                    }
                }));
    }

    protected void resumeConsult(ChatSession chatSession) {
        // Realize this method in child class
    }

    /**
     * The reference is cleared only when the dialog was showing. A dialog already closed by its
     * button keeps its reference until the next one replaces it.
     */
    private void dismissDialog() {
        if (resumeSessionDialog != null && resumeSessionDialog.isShowing()) {
            resumeSessionDialog.dismiss();
            resumeSessionDialog = null;
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The toolbar's home arrow is routed to onBackPressed, so any subclass back handling, such
        // as a forced update, applies to it too.
        if(id == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
    
    /**
     * Returns true only for a "person_notification" event whose style is "toaster" or
     * "in_app_modal", ignoring case. A null event, an empty style or any other style gives false.
     */
    private boolean showInAppToast(PusherNotificationEvent pusherNotificationEvent) {
        if (pusherNotificationEvent == null)
            return false;
        if (pusherNotificationEvent.getType().equalsIgnoreCase("person_notification") &&
                !TextUtils.isEmpty(pusherNotificationEvent.getNotificationStyle()) &&
                (pusherNotificationEvent.getNotificationStyle().equalsIgnoreCase("toaster") ||
                        pusherNotificationEvent.getNotificationStyle().equalsIgnoreCase("in_app_modal"))
                ) {
            return true;
        }
        return false;
    }

    /**
     * This subscription is not added to either disposable set, so it can complete after onStop.
     * Errors are dropped silently.
     */
    private void fetchNotificationDetail(final String id) {
        if (TextUtils.isEmpty(id)) return;
        HopesClient.get().getNotificationDetail(id).subscribe(new Consumer<Notification>() {
            @Override
            public void accept(Notification notification) throws Exception {
                // The body is checked through its toString. A non-empty result is posted as an
                // InAppToastEvent on the app event bus.
                if (!TextUtils.isEmpty(notification.getBody().toString())) {
                    EventBus.INSTANCE.post(new InAppToastEvent(notification));
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {

            }
        });
    }

    /**
     * Works as a small state machine. With no network, or one that is not connecting, it marks the
     * state disconnected, shows the warning and logs connection_lost on every call while offline.
     * Being connected after being disconnected shows the restored message once. Connecting but not
     * yet connected leaves everything unchanged.
     */
    private void checkInternetConnection(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = cm.getActiveNetworkInfo();

        // if no network is available networkInfo will be null
        // otherwise check if we are connected
        if (networkInfo != null && networkInfo.isConnectedOrConnecting()) {
            if (networkInfo.isConnected() && !previouslyConnected) {
                previouslyConnected = true;
                toggleConnectionStatusBarState(false);

                Logging.log(new Event("general", "connection_recovered"));
            }
        } else {
            previouslyConnected = false;
            toggleConnectionStatusBarState(true);

            Logging.log(new Event("general","connection_lost"));
        }
    }

    /**
     * Subclasses get connected = !showWarning before the bar changes. The warning stays until
     * replaced, while the restored message hides itself after 1500 ms.
     */
    private void toggleConnectionStatusBarState(boolean showWarning) {
        onNetworkStatusUpdated(!showWarning);
        if (connectionStatusBar != null) {
            connectionStatusBar.removeCallbacks(hideConnectionStatusBar);
            TextView messageTextView = connectionStatusBar.findViewById(R.id.connection_status_message_text);
            String message = getString(showWarning
                    ? R.string.consult_connectivity_warning
                    : R.string.connection_restored_message);
            int color = getResources().getColor(showWarning ? R.color.redWarning : R.color.green);

            messageTextView.setBackgroundColor(color);
            messageTextView.setText(message);

            connectionStatusBar.setVisibility(View.VISIBLE);
            if (!showWarning) {
                connectionStatusBar.postDelayed(hideConnectionStatusBar, 1500);
            }
        }
    }


    private BroadcastReceiver connectivityReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            checkInternetConnection(context);
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposing rather than clearing makes the set refuse further subscriptions for good.
        disposable.dispose();
    }

    /**
     * Does nothing by default. Subclasses override it to react to each connectivity change.
     */
    @Override
    public void onNetworkStatusUpdated(boolean connected) {
        //default empty implementation
    }

}
