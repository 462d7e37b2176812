/*
 * Shows a full-screen incoming-visit prompt over the lock screen for the chat session passed in
 * the intent, loops a ringtone and shows a delayed front-camera preview. The layout calls answer
 * and decline through the data-binding handler, and each of them either opens the consult screen
 * or sends a pickup or reject request before finishing. chatSession, isResume and mMediaPlayer are
 * shared by the callbacks. The screen closes itself when the local "RingingActivity.kill_ringing"
 * broadcast sent by kill arrives, and Pusher state changes for this session call
 * RingingService.checkRinging.
 */
package com.evberen.sunrise.view.activity;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.Preview;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Lifecycle;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.evberen.androidsdk.api.HopesClient;
import com.evberen.androidsdk.api.event.FireBaseLogging;
import com.evberen.androidsdk.api.model.BasicPerson;
import com.evberen.androidsdk.api.model.ChatSession;
import com.evberen.androidsdk.api.pusher.HtPusher;
import com.evberen.androidsdk.api.util.ErrorUtil;
import com.evberen.androidsdk.api.util.HTAnalyticLogger;
import com.evberen.androidsdk.common.util.ResourceUtil;
import com.evberen.androidsdk.common.view.BaseActivity;
import com.evberen.androidsdk.common.widget.InAppToast;
import com.evberen.sunrise.R;
import com.evberen.sunrise.RingingNotificationService;
import com.evberen.sunrise.RingingService;
import com.evberen.sunrise.databinding.ActivityRingingBinding;
import com.evberen.sunrise.util.RB;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.ExecutionException;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Response;

public class RingingActivity extends BaseActivity {

    private ActivityRingingBinding binding;
    /**
     * Obtained in onCreate and only read later by showPreviewView, so the camera provider can
     * finish starting during the one-second delay.
     */
    private ListenableFuture<ProcessCameraProvider> cameraProviderFuture;
    private ChatSession chatSession;
    /**
     * Read from the "is_resume" extra; when true the visit is a rejoin, so answer opens the
     * consult at once, decline finishes without a dialog, and touching outside the window closes
     * it.
     */
    private boolean isResume;
    /**
     * Holds only the Pusher subscription; it is cleared first in onDestroy so no event reaches a
     * destroyed activity.
     */
    private final CompositeDisposable disposable = new CompositeDisposable();
    /**
     * Stays null until the ringtone is prepared, and stays null if loading fails; every use checks
     * for null first.
     */
    private MediaPlayer mMediaPlayer;
    private BroadcastReceiver phoneStateReceiver = new BroadcastReceiver() {
        public void onReceive(Context context, Intent intent) {
            if (TelephonyManager.ACTION_PHONE_STATE_CHANGED.equals(intent.getAction())) {
                String extraState = intent.getStringExtra(TelephonyManager.EXTRA_STATE);
                // Pauses the ringtone on any non-idle call state and starts it again on idle; for
                // example, an incoming call gives RINGING, so isOn is false and playback pauses.
                onToggleAudio(TelephonyManager.EXTRA_STATE_IDLE.equals(extraState));
            }
        }
    };


    /**
     * Finishes the activity when kill sends the local broadcast; the filter action registered in
     * onCreate must match the string used there.
     */
    private BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            finish();
        }
    };

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // These flags let the prompt wake the device, show above the keyguard and keep the screen
        // on while it rings.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON |
                WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD |
                WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED |
                WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON);
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.MATCH_PARENT);

        getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        // onCreate has already read isResume from the intent by the time the window is attached,
        // so this uses the real value and not the default false.
        setFinishOnTouchOutside(isResume);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The activity takes over from the notification service; below Android Q no service is
        // stopped.
        stopRingingNotificationService();
        binding = DataBindingUtil.setContentView(this, R.layout.activity_ringing);
        // The extra must be present: chatSession.getId() is dereferenced a few lines below, and a
        // null session would throw there.
        chatSession = (ChatSession) getIntent().getSerializableExtra("chat_session");
        isResume = getIntent().getBooleanExtra("is_resume", false);
        cameraProviderFuture = ProcessCameraProvider.getInstance(this);
        HashMap<String, Object> event = new HashMap<>();
        event.put("is_rejoin", isResume);
        event.put("consult_session_id", chatSession.getId());
        HTAnalyticLogger.logEvent("visit", "viewed-incoming-visit-popup", null, event);
        binding.setHandler(this);
        bindData();
        LocalBroadcastManager.getInstance(this).registerReceiver(receiver, new IntentFilter("RingingActivity.kill_ringing"));
        try {
            // MediaPlayer.create returns null when the resource can't be loaded, and the resulting
            // exception is caught so the prompt still works silently.
            MediaPlayer.create(this, R.raw.ring).setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    mMediaPlayer = mp;
                    mp.setLooping(true);
                    mp.start();
                    // The phone-state receiver is registered only once a player exists, so
                    // onDestroy may try to unregister a receiver that was never registered.
                    registerReceiver(phoneStateReceiver, new IntentFilter(TelephonyManager.ACTION_PHONE_STATE_CHANGED));
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Toggles between paused and playing and records the choice in isMute; for example, one
        // tap while ringing sets isMute to true and pauses, and a second tap resumes.
        binding.mute.setOnClickListener(v -> {
            if (mMediaPlayer == null) {
                return;
            }
            if (binding.getIsMute()) {
                binding.setIsMute(false);
                mMediaPlayer.start();
            } else {
                binding.setIsMute(true);
                mMediaPlayer.pause();
            }
        });
        // The preview is visible by default and is hidden only when the camera permission result
        // comes back denied.
        binding.setShowPreview(true);
        binding.previewView.postDelayed(new Runnable() {
            @Override
            public void run() {
                // The camera is started only if the activity is still resumed after the one-second
                // delay, so a prompt that was already finished or paused does not bind the camera.
                if (getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
                    showPreviewView();
                }
            }
        }, 1000);

        // Pusher events are observed on the io scheduler and handled on the main thread.
        disposable.add(HtPusher.get().observe()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(event1 -> {
                    if (event1.getType().equals("chat_session_state_changed")) {
                        // Re-check ringing when this chat session's state changes
                        if (event1.getPayload().optString("chat_session_id").equals(chatSession.getId()))
                            RingingService.checkRinging(this);
                    }
                }));
    }

    /**
     * Sends the stop action explicitly to the notification service on Q and later; on earlier
     * releases it does nothing.
     */
    private void stopRingingNotificationService() {
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            Intent serviceIntent = new Intent(this, RingingNotificationService.class);
            serviceIntent.setAction("ACTION_STOP_SERVICE");
            stopService(serviceIntent);
        }
    }

    /**
     * Fills every bound field from chatSession and is called again from onNewIntent when a new
     * session replaces the current one.
     */
    private void bindData() {
        binding.setChatSession(chatSession);
        binding.setIsRejoin(isResume);
        if (chatSession.getClinicalService() != null) {
            binding.setIsPrimaryCare(chatSession.getClinicalService().hasScheduled());
        }
        Calendar calendar;
        // Scheduled primary-care visits show their appointment slot time when one is set; every
        // other visit shows its start time.
        if(binding.getIsPrimaryCare() && chatSession.getAppointmentSlotTime() != null) {
            calendar = chatSession.getAppointmentSlotTime();
        } else {
            calendar = chatSession.getStartTime();
        }

        String consultPattern = "EEEE, MMM dd, yyyy";
        SimpleDateFormat consultDateFormat = new SimpleDateFormat(consultPattern, Locale.getDefault());
        binding.setConsultDate(consultDateFormat.format(calendar.getTime()));

        String pattern = "hh:mm a";
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(pattern, Locale.getDefault());
        String startTime = simpleDateFormat.format(calendar.getTime());

        // The same Calendar instance is moved forward to get the end time; for example, a 09:00 AM
        // start with 900 seconds gives an end of 09:15 AM.
        calendar.add(Calendar.SECOND, chatSession.getLiveConsultDurationSec());
        String endTime = simpleDateFormat.format(calendar.getTime());

        // Both times are shown with the device's short time-zone name, because the formatters use
        // the default zone.
        String consultTime = getString(R.string.start_time_with_zone, startTime, endTime, TimeZone.getDefault().getDisplayName(false, TimeZone.SHORT));
        binding.setConsultTime(consultTime);

        // A subaccount, when present, is shown instead of the account's own patient.
        BasicPerson patient = chatSession.getSubaccount() != null ? chatSession.getSubaccount() : chatSession.getPatient();

        binding.setPatientName(patient.getName().getFullName());

        String gender = ResourceUtil.getGenderDisplay(this, patient.getGender());
        String genderAge = getString(R.string.visit_basic_info, gender, patient.getAge());
        binding.setPatientGenderAge(genderAge);
        binding.executePendingBindings();
    }

    /**
     * The listener runs on the main thread once the provider future completes, and the camera
     * permission request is made independently; its result arrives in onRequestPermissionsResult
     * under request code 11.
     */
    private void showPreviewView() {
        cameraProviderFuture.addListener(() -> {
            try {
                ProcessCameraProvider cameraProvider = cameraProviderFuture.get();
                bindPreview(cameraProvider);
            } catch (ExecutionException | InterruptedException e) {
                HTAnalyticLogger.logExceptionOnFirebase(RingingActivity.class.getSimpleName() + " Exception while showing camera preview ", e);
            }
        }, ContextCompat.getMainExecutor(this));
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA)
                != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(new String[]{Manifest.permission.CAMERA}, 11);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The preview stays shown only if the CAMERA entry was granted; an empty result array, as
        // after a cancelled request, leaves granted false and hides it.
        if (11 == requestCode) {
            boolean granted = false;
            for (int i = 0; i < grantResults.length; i++) {
                if (Manifest.permission.CAMERA.equals(permissions[i])) {
                    if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                        granted = true;
                        break;
                    }
                }
            }
            binding.setShowPreview(granted);
        }
    }

    private void bindPreview(@NonNull ProcessCameraProvider cameraProvider) {
        Preview preview = new Preview.Builder()
                .build();

        CameraSelector cameraSelector = new CameraSelector.Builder()
                .requireLensFacing(CameraSelector.LENS_FACING_FRONT)
                .build();

        preview.setSurfaceProvider(binding.previewView.getSurfaceProvider());
        // Binding to this activity's lifecycle lets CameraX stop the front camera when the
        // activity is destroyed.
        cameraProvider.bindToLifecycle(this, cameraSelector, preview);
    }

    /**
     * Left empty so the back button cannot dismiss the prompt; the user must answer or decline.
     */
    @Override
    public void onBackPressed() {
    }

    /**
     * Called only by the phone-state receiver, and does nothing while no player exists.
     */
    private void onToggleAudio(boolean isOn) {
        if (mMediaPlayer != null) {
            if (isOn) {
                mMediaPlayer.start();
            } else {
                mMediaPlayer.pause();
            }
        }
    }

    /**
     * Replaces the stored intent and rebinds the new session, while isResume keeps the value read
     * in onCreate.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        chatSession = (ChatSession) getIntent().getSerializableExtra("chat_session");
        bindData();
    }

    @Override
    protected void onDestroy() {
        disposable.clear();
        try {
            if (mMediaPlayer != null) {
                mMediaPlayer.stop();
                mMediaPlayer.release();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The local receiver is unregistered first; if that throws, the phone-state receiver is
        // not unregistered, and the exception is recorded.
        try {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(receiver);
            unregisterReceiver(phoneStateReceiver);
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
        super.onDestroy();
    }

    /**
     * A rejoin just closes the prompt. A new visit asks for confirmation, logs the decline and
     * sends a reject request, and finishes only when that request succeeds.
     */
    public void decline() {
        if (isResume) {
            finish();
        } else {
            new AlertDialog.Builder(this)
                    .setTitle(R.string.are_you_sure)
                    .setMessage(RB.getString("Are you sure you want to dismiss this visit?"))
                    .setNegativeButton(R.string.btn_back, null)
                    .setPositiveButton(RB.getString("Dismiss"), (dialog, which) -> {
                        HashMap<String, Object> event = new HashMap<>();
                        event.put("consult_session_id", chatSession.getId());
                        HTAnalyticLogger.logEvent("visit", "declined-visit", null, event);
                        // responding is set while the request is in flight and reset on error, so
                        // the prompt can be used again after a failed reject.
                        binding.setResponding(true);
                        binding.executePendingBindings();
                        HopesClient.get().rejectChatSession(chatSession.getId()).subscribe(new Consumer<Response<Void>>() {
                            @Override
                            public void accept(Response<Void> voidResponse) throws Exception {
                                finish();
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                // Shows the server's error message in a red toast and keeps the
                                // prompt open.
                                InAppToast.make(binding.getRoot(), ErrorUtil.getResponseError(throwable).getMessage(), InAppToast.LENGTH_LONG, InAppToast.COLOR_RED).show();
                                binding.setResponding(false);
                                binding.executePendingBindings();
                            }
                        });
                    })
                    .show();
        }
    }

    /**
     * A rejoin opens the consult with the current session straight away. A new visit sends a
     * pickup request first and opens the consult with the session the server returns.
     */
    public void answer() {
        if (isResume) {
            SunriseConsultActivity.startConsult(this, chatSession);
            finish();
        } else {

            String consultType = chatSession.getConsultType();
            String mode = chatSession.getLiveConsultType();
            // The JSON object is built but is not sent or logged anywhere in this method.
            JSONObject dataObj = new JSONObject();
            try {
                dataObj.put("scheduled", chatSession.isScheduled());
                dataObj.put("consult_id", chatSession.getId());
                dataObj.put("consult_type", consultType);
                dataObj.put("consult_mode", mode);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            FireBaseLogging.getInstance().log("call answered for: ", chatSession.getId() + " is PC? " + chatSession.isScheduled());
            binding.setResponding(true);
            binding.executePendingBindings();
            HopesClient.get().pickupChatSession(chatSession.getId()).subscribe(new Consumer<ChatSession>() {
                @Override
                public void accept(ChatSession cs) throws Exception {
                    // The session returned by the pickup request, not the one from the intent, is
                    // passed to the consult screen.
                    SunriseConsultActivity.startConsult(RingingActivity.this, cs);
                    finish();
                }
            }, new Consumer<Throwable>() {
                @Override
                public void accept(Throwable throwable) throws Exception {
                    InAppToast.make(binding.getRoot(), ErrorUtil.getResponseError(throwable).getMessage(), InAppToast.LENGTH_LONG, InAppToast.COLOR_RED).show();
                    // Clearing responding after a failed pickup lets the user try answering again.
                    binding.setResponding(false);
                    binding.executePendingBindings();
                }
            });
        }
    }

    /**
     * Can be called from any component with a Context; it closes every registered RingingActivity
     * in this process through the local broadcast.
     */
    public static void kill(Context context) {
        Intent intent = new Intent("RingingActivity.kill_ringing");
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
    }
}
