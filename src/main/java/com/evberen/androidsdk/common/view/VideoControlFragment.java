/*
 * Hosts a child VideoFragment for a live consult call and layers call controls, per-peer overlays
 * and connection status on top of it. Room parameters arrive through setRoomParameter or
 * startVideo, which subscribe to the room's MQTT channel and fetch the session's chat users and
 * video clients from HopesClient into the shared collections mChatUsers, videoClients and
 * clientIds. setMainAccountInternal and setConnectivityStatus read those collections to pick the
 * main peer and one of the STATUS_* values for the binding. Camera and mic toggles are sent to
 * other clients as MQTT mute messages, and incoming ones update those clients' overlays. WebRTC
 * stats feed quality checks and analytics events, and Rx subscriptions are collected in
 * disposables, which onDestroyView hands to RxJavaUtil.dispose.
 */
package com.evberen.androidsdk.common.view;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.database.ContentObserver;
import android.graphics.Bitmap;
import android.media.AudioManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import at.rags.morpheus.Resource;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.evberen.androidsdk.api.HopesClient;
import com.evberen.androidsdk.api.HopesSdk;
import com.evberen.androidsdk.api.message.BaseMessage;
import com.evberen.androidsdk.api.message.ChannelEvents;
import com.evberen.androidsdk.api.message.ControlMessage;
import com.evberen.androidsdk.api.message.MqttMessageClient;
import com.evberen.androidsdk.api.message.MuteAudioMessage;
import com.evberen.androidsdk.api.message.MuteVideoMessage;
import com.evberen.androidsdk.api.message.RejectLiveMessage;
import com.evberen.androidsdk.api.message.StartLiveMessage;
import com.evberen.androidsdk.api.message.UnMuteAudioMessage;
import com.evberen.androidsdk.api.message.UnMuteVideoMessage;
import com.evberen.androidsdk.api.model.BasicPerson;
import com.evberen.androidsdk.api.model.BasicProvider;
import com.evberen.androidsdk.api.model.ChatSession;
import com.evberen.androidsdk.api.model.ChatUser;
import com.evberen.androidsdk.api.model.ChatVideoClient;
import com.evberen.androidsdk.api.model.Name;
import com.evberen.androidsdk.api.util.HTAnalyticLogger;
import com.evberen.androidsdk.api.util.HTLogger;
import com.evberen.androidsdk.common.EventBus;
import com.evberen.androidsdk.common.R;
import com.evberen.androidsdk.common.databinding.FragmentVideoControlBinding;
import com.evberen.androidsdk.common.databinding.LayoutVideoOverlayBinding;
import com.evberen.androidsdk.common.event.ChatUsersUpdateEvent;
import com.evberen.androidsdk.common.event.DeeplinkEvent;
import com.evberen.androidsdk.common.event.DeviceCheckEvent;
import com.evberen.androidsdk.common.util.ConsultAnalytics;
import com.evberen.androidsdk.common.util.DateTimeUtil;
import com.evberen.androidsdk.common.util.RxJavaUtil;
import com.evberen.androidsdk.common.util.SpanHelper;
import com.evberen.androidsdk.common.viewmodel.VideoControlViewModel;
import com.evberen.androidsdk.video.RTCAudioManager;
import com.evberen.androidsdk.video.RoomConnectionParameters;
import com.evberen.androidsdk.video.RoomParameters;
import com.evberen.androidsdk.video.VideoFragment;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.webrtc.RTCStats;
import org.webrtc.RendererCommon;
import org.webrtc.StatsReport;

/**
 * Implements the VideoFragment callbacks and overlay factory plus the ConsultAnalytics quality
 * callback, so both the child VideoFragment and the analytics helper call back into this fragment.
 */
public class VideoControlFragment extends Fragment implements VideoFragment.EventCallback,
        VideoFragment.VideoOverlayManager,
        ConsultAnalytics.QualityIssueCallback {

    /**
     * Bundle keys for the fragment arguments; onCreate reads the session id, the serialized
     * ChatSession and the provider flag from them.
     */
    public static final String ARG_CHAT_SESSION = "ARG_CHAT_SESSION";
    public static final String ARG_CHAT_SESSION_ID = "ARG_CHAT_SESSION_ID";
    public static final String ARG_SUPPORT_NUMBER = "ARG_SUPPORT_NUMBER";
    public static final String ARG_SUPPORT_EMAIL = "ARG_SUPPORT_EMAIL";
    public static final String ARG_IS_PROVIDER = "ARG_IS_PROVIDER";

    /**
     * Values for the binding's connection status, chosen by setConnectivityStatus; no internet
     * wins over every other case, then connected, waiting for the other side, other side left, and
     * finally connecting.
     */
    public static final int STATUS_CONNECTED = 0;
    public static final int STATUS_CONNECTING = 1;
    public static final int STATUS_OTHER_DISCONNECTED = 2;
    public static final int STATUS_OTHER_LEFT = 3;
    public static final int STATUS_NO_INTERNET = 4;

    /**
     * Request code passed to requestPermissions in onStartLive; onRequestPermissionsResult ignores
     * results carrying any other code.
     */
    private static final int REQ_CODE_PERMISSION_REQUEST = 31;
    private String chatSessionId;
    private ChatSession chatSession;
    private BasicPerson mainPerson; // the person that current account tries to contact with
    private Set<ChatUser> mainVideo; // chat users of the main person who are in the session
    /**
     * True only when a ChatSession was passed in the arguments and its live consult type is
     * "audio"; a session fetched later through updateChatSession does not change it.
     */
    private boolean audioOnly;
    /**
     * Selects the provider path: snapshot timer, expert cache lookup, provider wording in status
     * texts and no permission error link.
     */
    private boolean isProvider;

    private FragmentVideoControlBinding fragmentBinding;
    private VideoControlViewModel videoControlViewModel = new VideoControlViewModel();
    /**
     * Overlay bindings keyed by client id, filled by onCreateOverlayView; the avatar and mute
     * setters do nothing for a client until its entry exists here.
     */
    private Map<String, VideoOverlayHolder> videoOverlayHolders = Collections.synchronizedMap(new HashMap<String, VideoOverlayHolder>());
    /**
     * Latest ChatVideoClient per client id from updateVideoClients; incoming MQTT mute messages
     * patch the audio and video flags of the stored object in place.
     */
    private Map<String, ChatVideoClient> videoClients = Collections.synchronizedMap(new HashMap<String, ChatVideoClient>());
    /**
     * Ids of clients whose peer connection is up, added in onClientConnected and removed in
     * onClientDisconnected; the main person counts as joined only if one of their clients is in
     * this set.
     */
    private Set<String> clientIds = Collections.synchronizedSet(new HashSet<>());
    /**
     * Chat users gathered from the users API and from ChatUsersUpdateEvent; entries are only ever
     * added, and a user already present by its equals is kept rather than replaced.
     */
    private Set<ChatUser> mChatUsers = Collections.synchronizedSet(new HashSet<>());

    private SettingsContentObserver volumeChangeListener;
    private VideoFragment videoFragment;
    private RoomConnectionParameters roomConnectionParameters;
    private RoomParameters roomParameters;
    /**
     * Set by startVideoInternal and cleared by stopVideo; onViewCreated checks it to start video
     * that was requested before the view existed, and stopVideo returns early while it is false.
     */
    private boolean videoStarted;
    /**
     * Set and cleared by the room connect and disconnect callbacks; the root touch listener
     * ignores touches while it is false.
     */
    private boolean roomConnected = false;

    /**
     * Each entry is checked in onStartLive, and any that is not granted is requested before live
     * video starts.
     */
    private static final Set<String> MANDATORY_PERMISSIONS = new HashSet<>();
    /**
     * Thirty-second no-answer timer from onStartLive; onClientConnected disposes it as soon as any
     * peer connects.
     */
    private Disposable timeoutDisposable;
    /**
     * Starts true and is false only between onStart and onStop; processStats skips the
     * remote-video bitrate rule while it is true.
     */
    private boolean isBackground = true;
    private Set<Disposable> disposables = new HashSet<Disposable>();
    private static final String TAG = "VideoControlFragment";
    /**
     * False until the first check in onStart, and refreshed by connectivityReceiver;
     * setConnectivityStatus shows STATUS_NO_INTERNET while it is false.
     */
    private boolean hasInternet;
    private String userId;
    /**
     * A single shared instance, so removeCallbacks can cancel the hide that is already pending
     * before a new one is posted.
     */
    private final Runnable hideMenuRunnable = () -> videoControlViewModel.isMenuShowing.set(false);


    static {
        // Android Video Call permission checklist, not listed order.
        MANDATORY_PERMISSIONS.add("android.permission.MODIFY_AUDIO_SETTINGS");
        MANDATORY_PERMISSIONS.add("android.permission.CAMERA");
        MANDATORY_PERMISSIONS.add("android.permission.RECORD_AUDIO");
        MANDATORY_PERMISSIONS.add("android.permission.INTERNET");
    }

    /**
     * Subscribed to the room in setRoomParameter and unsubscribed in onDestroyView; messages that
     * arrive while the fragment is not added are dropped.
     */
    private ChannelEvents channelEvents = new ChannelEvents() {
        @Override
        public void onPublish(BaseMessage message) {
            // applies the mute/unmute control messages of other clients to their overlays
            if (isAdded()  && !isDetached()) {
                if (message instanceof UnMuteVideoMessage || message instanceof MuteVideoMessage) {
                    // For example, a MuteVideoMessage from client c1 gives isVideoOff true, stores
                    // videoOn false on c1's ChatVideoClient and shows the avatar on c1's overlay.
                    boolean isVideoOff = message instanceof MuteVideoMessage;
                    String senderClientId = ((ControlMessage) message).getClientId();
                    // A message can name a client that updateVideoClients has not fetched yet; the
                    // stored flags are then left alone, but the overlay is still updated if it
                    // exists.
                    if (videoClients.containsKey(senderClientId)) {
                        videoClients.get(senderClientId).setVideoOn(!isVideoOff);
                    }
                    sendDebugLog("MQTT message: " + message.getClass().getSimpleName() + " | sender client: " + senderClientId);
                    setAvatarVisibility(isVideoOff, senderClientId);
                } else if (message instanceof UnMuteAudioMessage || message instanceof MuteAudioMessage) {
                    boolean isMicMuted = message instanceof MuteAudioMessage;
                    String senderClientId = ((ControlMessage) message).getClientId();
                    if (videoClients.containsKey(senderClientId)) {
                        videoClients.get(senderClientId).setAudioOn(!isMicMuted);
                    }
                    sendDebugLog("MQTT message: " + message.getClass().getSimpleName() + " | sender client: " + senderClientId);
                    setMicMutedVisibility(isMicMuted, senderClientId);
                }
            }
        }
    };
    private ConsultAnalytics consultAnalytics;
    /**
     * Registered in onStart and unregistered in onStop, so network changes only refresh the status
     * while the fragment is started.
     */
    private BroadcastReceiver connectivityReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            checkInternetConnection(context);
        }
    };

    /**
     * Writes fixed transport and layout extras into the caller's bundle, or into a new one when it
     * is null, in which case every ARG_* key is absent; onViewCreated passes these same arguments
     * on to VideoFragment.newInstance.
     */
    public static VideoControlFragment newInstance(Bundle bundle) {
        VideoControlFragment fragment = new VideoControlFragment();
        if (bundle == null) {
            bundle = new Bundle();
        }
        bundle.putBoolean("com.evberen.androidsdk.TRACING", false);
        bundle.putString("com.evberen.androidsdk.EXTRA_PROXY_IP", HopesSdk.getProxyIp());
        bundle.putInt("com.evberen.androidsdk.EXTRA_PROXY_PORT", HopesSdk.getProxyPort());
        bundle.putInt(VideoFragment.EXTRA_LAYOUT_STYLE, VideoFragment.STYLE_PIP);
        // READ_PHONE_STATE is passed as an extra permission for VideoFragment to request; Android
        // only delivers the phone-state broadcast handled by phoneStateReceiver to apps that hold
        // it.
        ArrayList<String> additionalPermissions = new ArrayList<>();
        additionalPermissions.add(Manifest.permission.READ_PHONE_STATE);
        bundle.putStringArrayList("com.evberen.androidsdk.EXTRA_ADDITIONAL_PERMISSIONS", additionalPermissions);
        Log.d("kvalen", "proxy: " + HopesSdk.getProxyIp() + ": " + HopesSdk.getProxyPort());
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        chatSessionId = getArguments().getString(ARG_CHAT_SESSION_ID);
        chatSession = (ChatSession) getArguments().getSerializable(ARG_CHAT_SESSION);
        // Only the session passed in the arguments decides audio-only mode, so a null session
        // always means a video call.
        audioOnly = chatSession != null && "audio".equals(chatSession.getLiveConsultType());
        isProvider = getArguments().getBoolean(ARG_IS_PROVIDER);
        // Without a serialized session, the session is fetched asynchronously and chatSession
        // stays null until updateChatSessionState receives it.
        if (chatSession == null) {
            updateChatSession();
        }
        consultAnalytics = new ConsultAnalytics(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Every view creation resets the view model to menu shown, camera on, mic on and not
        // paused, and sets the status to STATUS_CONNECTING until setConnectivityStatus runs.
        fragmentBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_video_control, container, false);
        videoControlViewModel.isMenuShowing.set(true);
        videoControlViewModel.isVideoOn.set(true);
        videoControlViewModel.isAudioOn.set(true);
        videoControlViewModel.isPaused.set(false);
        fragmentBinding.setAudioOnly(audioOnly);
        fragmentBinding.setConnectionStatus(STATUS_CONNECTING);
        fragmentBinding.setViewModel(videoControlViewModel);
        fragmentBinding.getRoot().setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (!roomConnected)
                    return false;

                // Every touch shows the menu and moves the hide to 5 s after the latest touch.
                // Returning false leaves the touch to the views underneath.
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    // This clears the earlier pending menu hide, so the menu hides 5 s after the
                    // latest touch. Returning false leaves the touch unconsumed.
                    v.getHandler().removeCallbacks(hideMenuRunnable);
                    v.getHandler().postDelayed(hideMenuRunnable, 5000);
                    videoControlViewModel.isMenuShowing.set(true);
                }
                return false;
            }
        });
        fragmentBinding.setHandler(this);
        fragmentBinding.executePendingBindings();
        return fragmentBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // The person cache comes first, and the expert cache is used only for providers whose
        // person cache is empty; userId tags debug logs and the all-stats upload and stays null if
        // both lookups fail.
        Resource userResource = HopesClient.get().getPersonCache().read();
        if (userResource != null) {
            userId = userResource.getId();
        } else if (isProvider){
            userResource = HopesClient.get().getExpertCache().read();
            if (userResource != null) {
                userId = userResource.getId();
            }
        }
        // The VideoFragment gets this fragment as its event callback and as its overlay manager,
        // so it calls back into onCreateOverlayView and the connection callbacks.
        videoFragment = VideoFragment.newInstance(getArguments(), this);
        videoFragment.setVideoOverlayManager(this);
        getChildFragmentManager().beginTransaction()
                .add(R.id.video, videoFragment)
                .commit();
        // Users announced on the event bus are merged into mChatUsers without recomputing the
        // status; the next setConnectivityStatus call picks them up.
        disposables.add(EventBus.INSTANCE.get().ofType(ChatUsersUpdateEvent.class).subscribe(event -> mChatUsers.addAll(event.getChatUsers())));
        // if view is created after startVideo(), calling startVideoInternal() to start video screen
        if (videoStarted) {
            startVideoInternal();
        }
        // Only providers run the snapshot timer.
        if (isProvider) {
            setTimerForScreenShot();
        }
        setSelfView();
        // A root view without a Handler is not attached to a window; in that case a deeplink to
        // the member home is posted instead of scheduling the first menu hide.
        if (fragmentBinding.getRoot().getHandler() == null) {
            EventBus.INSTANCE.post(new DeeplinkEvent("/member/home"));
        } else {
            fragmentBinding.getRoot().getHandler().postDelayed(hideMenuRunnable, 5000);
        }
        if (getActivity() != null) {
            // Both the phone-state receiver and the volume observer are registered here on the
            // activity and removed in onDestroyView.
            getActivity().registerReceiver(phoneStateReceiver, new IntentFilter(TelephonyManager.ACTION_PHONE_STATE_CHANGED));
            volumeChangeListener = new SettingsContentObserver(getActivity(), new Handler());
            getActivity().getContentResolver().registerContentObserver(
                    Settings.System.CONTENT_URI, true, volumeChangeListener);
        }
    }

    @Override
    public void onDestroyView() {
        // Undoes onViewCreated's registrations and the MQTT room subscription, and disposes every
        // Rx subscription stored so far, including pending timers and uploads.
        RxJavaUtil.dispose(disposables);
        if (getActivity() != null) {
            getActivity().unregisterReceiver(phoneStateReceiver);
            getActivity().getContentResolver().unregisterContentObserver(volumeChangeListener);
        }
        MqttMessageClient.getInstance().unsubscribe(channelEvents);
        super.onDestroyView();
    }

    @Override
    public void onStart() {
        super.onStart();
        IntentFilter filters = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
        // The receiver does not report the current state when it is registered, so the check runs
        // once right away to set hasInternet and the status.
        getActivity().registerReceiver(connectivityReceiver, filters);
        checkInternetConnection(getActivity());
        isBackground = false;
    }

    @Override
    public void onStop() {
        super.onStop();
        getActivity().unregisterReceiver(connectivityReceiver);
        isBackground = true;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Any single denial shows a dialog, tells the room with RejectLiveMessage and stops; only
        // an all-granted result calls onStartLive again, which checks every permission once more.
        // An empty result array skips the loop and also reaches onStartLive.
        if (REQ_CODE_PERMISSION_REQUEST == requestCode) {
            Log.d(TAG, "onRequestPermissionsResult: " + permissions + ", " + grantResults);
            for (int result : grantResults) {
                if (result != PackageManager.PERMISSION_GRANTED) {
                    new AlertDialog.Builder(getActivity())
                            .setTitle("Permission denied")
                            .setMessage(getString(R.string.request_permission,
                                    getString(getContext().getApplicationInfo().labelRes)))
                            .setPositiveButton(R.string.button_got_it, (dialogInterface, i) -> {})
                            .show();
                    if (roomConnectionParameters != null) {
                        MqttMessageClient.getInstance().sendMessage(roomConnectionParameters.roomId,
                                new RejectLiveMessage());
                    }
                    return;
                }
            }
            onStartLive();
        }
    }

    /**
     * To leave video room just stop video in the VideoView
     */
    public void stopVideo() {
        // Does nothing unless video was started, so repeated calls are harmless; it also hides the
        // initialized UI before stopping the child's video.
        if (!videoStarted) {
            return;
        }
        videoStarted = false;
        if (fragmentBinding != null) {
            fragmentBinding.setInitialized(false);
            fragmentBinding.executePendingBindings();
        }
        videoFragment.stopVideo();
    }

    /**
     * Starts live video once all mandatory permissions are granted, otherwise requests them
     */
    public void onStartLive() {
        // Does nothing until setRoomParameter has stored the connection parameters.
        if (roomConnectionParameters != null) {
            final List<String> allMissingPermissions = new ArrayList<>();
            for (String permission : MANDATORY_PERMISSIONS) {
                int result =ContextCompat.checkSelfPermission(getActivity(), permission);
                if (result != PackageManager.PERMISSION_GRANTED) {
                    allMissingPermissions.add(permission);
                }
            }
            // With every permission granted, the room is told that live video is starting, the
            // call starts, and the clients are fetched to decide whether to arm the timeout.
            if (allMissingPermissions.isEmpty()) {
                MqttMessageClient.getInstance().sendMessage(roomConnectionParameters.roomId,
                        new StartLiveMessage(true, true));
                startVideo();

                disposables.add(HopesClient.get().getChatVideoClients(
                        roomConnectionParameters.roomId, roomParameters.clientId, roomParameters.clientToken)
                        .subscribe(t -> {
                            Set<String> existedUserNames = new HashSet<>();
                            for (ChatVideoClient client : t) {
                                // If any client in the room is already live ("on"), the method
                                // returns without arming the timeout.
                                if ("on".equals(client.getLiveStatus())) {
                                    return;
                                }
                                if (!client.getUsername().equals(MqttMessageClient.getInstance().getUserName())) {
                                    existedUserNames.add(client.getUsername());
                                }
                            }
                            // Fires once after 30 s unless onClientConnected disposes it first; it
                            // then stops the video and shows the time-out dialog on the main
                            // thread.
                            timeoutDisposable = Observable.timer(30, TimeUnit.SECONDS)
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(__ -> {
                                        stopVideo();
                                        new AlertDialog.Builder(getActivity())
                                                .setTitle("Video timed out")
                                                .setMessage(R.string.live_timeout_popup_message)
                                                .setPositiveButton(R.string.button_got_it, (d, i) -> d.dismiss())
                                                .show();
                                    });
                            disposables.add(timeoutDisposable);
                        }, error -> {
                            Log.w(TAG, "Failed to get clients", error);
                        }));
            } else {
                // Requests only the missing permissions; the answer arrives in
                // onRequestPermissionsResult under REQ_CODE_PERMISSION_REQUEST.
                String[] missingPermissions = new String[allMissingPermissions.size()];
                missingPermissions = allMissingPermissions.toArray(missingPermissions);
                requestPermissions(missingPermissions, REQ_CODE_PERMISSION_REQUEST);
            }
        }
    }

    /**
     * Action of toggling video icon
     */
    public void onToggleCamera(boolean isVideoOn) {
        // Other clients are told only when room parameters exist; setRoomParameter stores both
        // parameter objects together, so roomParameters.clientId is read only alongside a non-null
        // roomConnectionParameters.
        if (roomConnectionParameters != null) {
            MqttMessageClient.getInstance().sendMessage(roomConnectionParameters.roomId,
                    isVideoOn
                    ? new UnMuteVideoMessage(roomParameters.clientId)
                    : new MuteVideoMessage(roomParameters.clientId));
        }
        // Shows or hides this client's own avatar; with no room parameters the id is null and
        // setAvatarVisibility does nothing.
        setAvatarVisibility(!isVideoOn, roomParameters != null ? roomParameters.clientId : null);
        videoControlViewModel.isVideoOn.set(isVideoOn);
        if (videoFragment != null) {
            videoFragment.setVideoEnabled(isVideoOn);
        }
        consultAnalytics.onVideoToggle(!isVideoOn);
        Map<String, Object> extra = new HashMap<>();
        extra.put("consult_session_id", chatSessionId);
        HTAnalyticLogger.logEvent("visit", (isVideoOn ? "camera-on" : "camera-off"), null, extra);
    }

    /**
     * Action of toggling audio icon
     */
    public void onToggleMic(boolean isMicOn) {
        // Updates the local flag and track before telling others; the own mic-muted badge is only
        // updated when room parameters exist.
        videoControlViewModel.isAudioOn.set(isMicOn);
        if (videoFragment != null) {
            videoFragment.setAudioEnabled(isMicOn);
        }
        if (roomConnectionParameters != null) {
            MqttMessageClient.getInstance().sendMessage(roomConnectionParameters.roomId,
                    isMicOn
                    ? new UnMuteAudioMessage(roomParameters.clientId)
                    : new MuteAudioMessage(roomParameters.clientId));
            setMicMutedVisibility(!isMicOn, roomParameters.clientId);
        }
        consultAnalytics.onAudioToggle(!isMicOn);
        Map<String, Object> extra = new HashMap<>();
        extra.put("consult_session_id", chatSessionId);
        HTAnalyticLogger.logEvent("visit", (isMicOn ? "mic-on" : "mic-off"), null, extra);
    }

    /**
     * Action of changing camera orientation
     */
    public void onSwitchCamera() {
        videoFragment.switchCamera();
    }

    /**
     * Action of refresh icon, reset video room
     */
    public void onRefresh() {
        if (videoFragment != null) {
            videoFragment.reconnect();
        }
    }

    // Used for Expert side
    private void setTimerForScreenShot() {
        Disposable disposable = Observable.interval(10, 30, TimeUnit.SECONDS)
                .observeOn(Schedulers.io())
                .take(4)
                .subscribe(i -> {
                    if (i==0||i==1||i==3) {
                        if (videoControlViewModel.isVideoOn.get() && videoFragment != null) {
                            try {
                                // Snapshot and upload failures are reported to the exception
                                // logger instead of ending the interval subscription.
                                videoFragment.requestSnapshot(bitmap -> {
                                    try {
                                        uploadSnapshot(bitmap);
                                    } catch (IOException exp) {
                                        HTAnalyticLogger.logExceptionOnFirebase("VideoControlFragment IO exception while capturing snapshot", exp);
                                    }
                                });
                            } catch (Exception e) {
                                HTAnalyticLogger.logExceptionOnFirebase("VideoControlFragment General exception while capturing snapshot", e);
                            }
                        }
                    }
                });
        disposables.add(disposable);
    }

    /**
     * Returns quietly once the fragment has no context. Every snapshot uses the same cache file,
     * which the output stream truncates before writing, and the file is deleted after the upload
     * either succeeds or fails.
     */
    private void uploadSnapshot(Bitmap bitmap) throws IOException {
        if (getContext() == null) {
            return;
        }
        File tempFile = new File(getContext().getCacheDir(), "screenshot");
        if (!tempFile.exists()) {
            tempFile.createNewFile();
        }
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        // PNG is lossless, so Android ignores the quality value of 0 for this format.
        bitmap.compress(Bitmap.CompressFormat.PNG, 0, bos);
        byte[] image = bos.toByteArray();
        FileOutputStream fos = new FileOutputStream(tempFile);
        fos.write(image);
        fos.flush();
        fos.close();

        // The upload timestamp is in whole seconds since the epoch, from milliseconds divided by
        // 1000.
        disposables.add(HopesClient.get().uploadSnapshot(chatSessionId, System.currentTimeMillis()/1000, tempFile)
                .subscribe((t) -> {
                    tempFile.delete();
                }, err -> {
                    tempFile.delete();
                }));
    }

    /**
     * Stores the two parameter objects; only when both are non-null does it subscribe to MQTT room
     * messages and fetch users and video clients.
     */
    public void setRoomParameter(RoomConnectionParameters roomConnectionParameters,
                                 RoomParameters roomParameters) {
        this.roomConnectionParameters = roomConnectionParameters;
        this.roomParameters = roomParameters;
        if (this.roomConnectionParameters != null && this.roomParameters != null) {
            MqttMessageClient.getInstance().subscribeRoom(roomConnectionParameters.roomId, channelEvents);
            updateChatUser();
            updateVideoClients();
        }
    }

    /**
     * Public API of start video
     */
    public void startVideo(RoomConnectionParameters roomConnectionParameters,
                           RoomParameters roomParameters) {
        // Stores the parameters and then starts video, which needs the view and the child
        // VideoFragment to exist already.
        setRoomParameter(roomConnectionParameters, roomParameters);
        startVideoInternal();
    }

    /**
     * Restarts video with the stored parameters, for example after permissions are granted;
     * without them it does nothing.
     */
    public void startVideo() {
        if (roomConnectionParameters == null || roomParameters == null) {
            return;
        }
        startVideoInternal();
    }

    /**
     * Returns before setting any state when the view or the child fragment is missing.
     */
    private void startVideoInternal() {
        if (videoFragment == null || fragmentBinding == null) {
            return;
        }
        fragmentBinding.setInitialized(true);
        fragmentBinding.executePendingBindings();
        videoStarted = true;
        videoFragment.startVideo(roomConnectionParameters, roomParameters);

        // After the call starts, resetControl turns the mic on and, except in audio-only mode, the
        // camera too, which sends unmute messages to the room.
        roomParameters.setAudioOnly(audioOnly);
        resetControl(audioOnly);
        updateChatUser();
        updateVideoClients();
        sendDebugLog("AndroidDebug: start_video");
    }

    /**
     * Compares by reference, so passing the same instance again does nothing, while an equal but
     * different object runs the whole update.
     */
    public void setMainAccount(BasicPerson mainPerson) {
        if (this.mainPerson == mainPerson) {
            return;
        }

        this.mainPerson = mainPerson;

        if (fragmentBinding != null && mainPerson != null) {
            fragmentBinding.setPersonAvatar(mainPerson.getAvatar());
        }

        setMainAccountInternal();
        setConnectivityStatus();
    }

    /**
     * Rebuilds mainVideo on each response from the users whose person equals mainPerson and whose
     * status is "in", then re-picks the main client and the status.
     */
    private void updateChatUser() {
        if (roomConnectionParameters == null) {
            return;
        }
        disposables.add(HopesClient.get().getChatSessionUsers(chatSessionId, roomConnectionParameters.roomId)
                .subscribe(chatUsers -> {
                    mChatUsers.addAll(chatUsers);
                    // select main person from all users
                    mainVideo = new HashSet<>();
                    for (ChatUser user : chatUsers) {
                        if (user.getPerson().equals(mainPerson) && "in".equals(user.getStatus())) {
                            mainVideo.add(user);
                        }
                    }
                    setMainAccountInternal();
                    setConnectivityStatus();
                }, error -> {
                    Log.w(TAG, "Failed to get chat users", error);
                }));
    }

    /**
     * The first client that matches a main user by username and has liveStatus "on" and status
     * "in" becomes the main client; with several matches the set's iteration order decides. With
     * no main users the main client is cleared.
     */
    private void setMainAccountInternal() {
        if (mainVideo == null || mainVideo.isEmpty()) {
            if (videoFragment != null) {
                videoFragment.setMainClientId(null);
            }
            return;
        }
        for (ChatUser user : mainVideo) {
            for (ChatVideoClient client : videoClients.values()) {
                if (client.getUsername().equals(user.getUsername()) && "on".equals(client.getLiveStatus()) && "in".equals(client.getStatus())) {
                    videoFragment.setMainClientId(client.getId());
                    HTLogger.logDebugMessage(TAG, "setMainClientId FROM setMainAccountInternal " + client.getId());
                    updateChatSessionIfNeeded();

                    VideoOverlayHolder holder = videoOverlayHolders.get(client.getId());
                    if (holder != null) {
                        holder.binding.executePendingBindings();
                    }
                    return;
                }
            }
        }
    }

    /**
     * Refetches the session whenever its state is neither "started" nor "ended"; this is only
     * reached once a main client has been found.
     */
    private void updateChatSessionIfNeeded() {
        if (!"started".equals(chatSession.getState()) && !"ended".equals(chatSession.getState())) {
            HTLogger.logDebugMessage(TAG, "manually updating ChatSession | current state: " + chatSession.getState());
            updateChatSession();
        }
    }

    /**
     * Without an activity it returns null. The holder goes into the map before any state is
     * applied, so the avatar and mute setters can reach it.
     */
    @NonNull
    @Override
    public View onCreateOverlayView(String peerId, ViewGroup parent) {
        if (getActivity() == null) {
            return null;
        }
        final LayoutInflater inflater = LayoutInflater.from(getActivity());
        final LayoutVideoOverlayBinding binding = DataBindingUtil.inflate(
                inflater,
                R.layout.layout_video_overlay,
                parent,
                false);
        final VideoOverlayHolder holder = new VideoOverlayHolder(binding);
        binding.setAudioOnly(audioOnly);
        videoOverlayHolders.put(peerId, holder);

        // A known client gets its main flag, avatar and mic badge at once; an unknown one triggers
        // a client fetch, and updateVideoClients then styles this overlay through the holder
        // already stored in the map.
        if(videoClients.containsKey(peerId)) {
            boolean isMain = false;
            if (mainVideo != null) {
                for (ChatUser s : mainVideo) {
                    if(videoClients.get(peerId).getUsername().equals(s.getUsername())) {
                        isMain = true;
                        break;
                    }
                }
            }
            if (isMain) {
                HTLogger.logDebugMessage(TAG, "setMainClientId FROM onCreateOverlayView " + peerId);
                videoFragment.setMainClientId(peerId);
            }
            // In audio-only mode the avatar is always shown, whatever the client's video flag
            // says.
            setAvatarVisibility((audioOnly || !videoClients.get(peerId).isVideoOn()), peerId);
            setMicMutedVisibility(!videoClients.get(peerId).isAudioOn(), peerId);
        } else {
            updateVideoClients();
        }
        holder.binding.executePendingBindings();
        return binding.getRoot();
    }

    private static class VideoOverlayHolder {
        private LayoutVideoOverlayBinding binding;

        VideoOverlayHolder(LayoutVideoOverlayBinding binding) {
            this.binding = binding;
        }
    }

    @Override
    public void onVideoRoomConnected() {
        roomConnected = true;
        sendDebugLog("AndroidDebug: video_room_connected");
    }

    @Override
    public void onVideoRoomDisconnected() {
        roomConnected = false;
        sendDebugLog("AndroidDebug: video_room_disconnected");
    }

    /**
     * Cancels the no-answer timeout and re-sends the own mic and camera state, so the newly
     * connected peer's overlay of this client shows the right mute badges.
     */
    @Override
    public void onClientConnected(String clientId) {
        clientIds.add(clientId);
        if (timeoutDisposable != null) {
            timeoutDisposable.dispose();
        }
        updateChatUser();
        setConnectivityStatus();
        sendDebugLog("AndroidDebug: onICEConnected: " + clientId);
        if (roomConnectionParameters != null) {
            sendDebugLog("AndroidDebug: onICEConnected received so sending Audio status over mqtt. Self Audio ON? " +videoControlViewModel.isAudioOn.get());
            MqttMessageClient.getInstance().sendMessage(roomConnectionParameters.roomId,
                    videoControlViewModel.isAudioOn.get()
                    ? new UnMuteAudioMessage(roomParameters.clientId)
                    : new MuteAudioMessage(roomParameters.clientId));
        }

        if (roomConnectionParameters != null) {
            sendDebugLog("AndroidDebug: onICEConnected received so sending Video status over mqtt. Self Video ON? " +videoControlViewModel.isVideoOn.get());
            MqttMessageClient.getInstance().sendMessage(roomConnectionParameters.roomId,
                    videoControlViewModel.isVideoOn.get()
                    ? new UnMuteVideoMessage(roomParameters.clientId)
                    : new MuteVideoMessage(roomParameters.clientId));
        }
    }

    /**
     * Removing the id makes setConnectivityStatus report the main person as waiting instead of
     * connected, once the refetched users arrive.
     */
    @Override
    public void onClientDisconnected(String clientId) {
        clientIds.remove(clientId);
        updateChatUser();
        setConnectivityStatus();
        sendDebugLog("AndroidDebug: onPeerConnectionClosed " + clientId);
    }

    /**
     * Does nothing once the fragment is detached. For example, if a main user has status "in" and
     * one of their clients' ids is in clientIds, the status is connected with no text; "in" with
     * no connected client gives waiting; only "left" users give left.
     */
    private void setConnectivityStatus() {
        if (!isAdded() || isDetached()) {
            return;
        }
        boolean isJoined = false;
        boolean isJoining = false;
        boolean isLeft = false;
        for (ChatUser chatUser : mChatUsers) {
            if (mainVideo != null && mainVideo.contains(chatUser)) {
                // Only the first "in" main user is checked for a live connection; later users fall
                // into the else branch, where only a "left" status counts.
                if (!isJoining && "in".equals(chatUser.getStatus())) {
                    isJoining = true;
                    for (ChatVideoClient client : videoClients.values()) {
                        if(clientIds.contains(client.getId()) && client.getUsername().equals(chatUser.getUsername())) {
                            isJoined = true;
                            break;
                        }
                    }
                } else {
                    if (!isLeft && "left".equals(chatUser.getStatus())) {
                        isLeft = true;
                    }
                }
            }
        }
        if (!hasInternet) {
            fragmentBinding.setConnectionStatus(STATUS_NO_INTERNET);
            SpannableStringBuilder disconnectedText = new SpannableStringBuilder(getString(R.string.user_disconnected));
            // The disconnected text is coloured red over its whole length.
            disconnectedText.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.redWarning)), 0, disconnectedText.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            fragmentBinding.setConnectionStatusText(disconnectedText);
        } else if (isJoined) {  // status connected
            fragmentBinding.setConnectionStatus(STATUS_CONNECTED);
            fragmentBinding.setConnectionStatusText(null);
        } else if (isJoining) { // status waiting other to join
            fragmentBinding.setConnectionStatus(STATUS_OTHER_DISCONNECTED);
            fragmentBinding.setConnectionStatusText(mainPerson == null ? getString(R.string.connecting) : getString(isProvider ? R.string.waiting_for_member : R.string.waiting_for_doctor, mainPerson.getName().getFullName()));
        } else if (isLeft) {    // someone left or other left
            fragmentBinding.setConnectionStatus(STATUS_OTHER_LEFT);
            // For a provider as main person the left text is null; otherwise it names the person.
            fragmentBinding.setConnectionStatusText(mainPerson instanceof BasicProvider ? null : getString(R.string.user_left_patient, mainPerson.getName().getFullName()));
        } else {
            // With no main user in or left, the status becomes connecting while the session is
            // missing, initiated or connecting; otherwise the previous status stays and only the
            // text is cleared.
            if (this.chatSession == null || "initiated".equals(this.chatSession.getState()) || "connecting".equals(this.chatSession.getState())) {
                fragmentBinding.setConnectionStatus(STATUS_CONNECTING);
                fragmentBinding.setConnectionStatusText(mainPerson == null ? getString(R.string.connecting) : getString(isProvider ? R.string.waiting_for_member : R.string.waiting_for_doctor, mainPerson.getName().getFullName()));
            } else {
                fragmentBinding.setConnectionStatusText(null);
            }
        }

        // The join hint starts hidden and is shown only while the session is initiated or
        // connecting.
        fragmentBinding.willJoin.setVisibility(View.GONE);
        if (this.chatSession != null && ("initiated".equals(this.chatSession.getState()) || "connecting".equals(this.chatSession.getState()))) {
            if (isProvider) {
                if (this.chatSession.getAppointmentSlotTime() != null) {
                    Calendar gracePeriodCal = this.chatSession.getAppointmentSlotTime();
                    // The member join time is the slot time plus the member grace period in
                    // seconds; a 10:00 AM slot with a 600 s grace period shows "10:10 AM".
                    gracePeriodCal.add(Calendar.SECOND, this.chatSession.getAppointment().getMemberGracePeriod());
                    String joinTime = DateTimeUtil.getDateTimeDisplay(gracePeriodCal.getTime(), "hh:mm a", DateFormat.MEDIUM);
                    fragmentBinding.willJoin.setVisibility(View.VISIBLE);
                    fragmentBinding.willJoin.setText(getString(R.string.member_will_join_by, joinTime));
                } else {
                    fragmentBinding.willJoin.setVisibility(View.VISIBLE);
                    fragmentBinding.willJoin.setText(getString(R.string.member_will_join_soon));
                }
            } else {
                // A member sees the time only when both the slot time and the requested expert are
                // known, and "soon" when there is no slot time; with a slot but no requested
                // expert the hint stays hidden.
                if (this.chatSession.getAppointmentSlotTime() != null && this.chatSession.getRequestedExpert() != null) {
                    fragmentBinding.willJoin.setVisibility(View.VISIBLE);
                    String appointmentTime = DateTimeUtil.getDateTimeDisplay(this.chatSession.getAppointmentSlotTime().getTime(), "hh:mm a", DateFormat.MEDIUM);
                    Name expertName = this.chatSession.getRequestedExpert().getName();
                    fragmentBinding.willJoin.setText(getString(R.string.expert_will_join_at, expertName.getAbbreviateName(), appointmentTime));
                }
                if (this.chatSession.getAppointmentSlotTime() == null) {
                    fragmentBinding.willJoin.setVisibility(View.VISIBLE);
                    fragmentBinding.willJoin.setText(getString(R.string.expert_will_join_soon));
                }
            }
        }
        if (isProvider) {
            fragmentBinding.joiningText.setText(getString(R.string.patient_is_joining));
        } else {
            // Falls back to the assigned expert when no expert was requested.
            Name expertName = (this.chatSession.getRequestedExpert() != null ? this.chatSession.getRequestedExpert() : this.chatSession.getExpert()).getName();
            fragmentBinding.joiningText.setText(getString(R.string.expert_is_joining, expertName.getAbbreviateName()));
        }
        // Uses the status just set: the spinner and joining text show only while connecting, and
        // the avatar shows otherwise.
        if (fragmentBinding.getConnectionStatus() == STATUS_CONNECTING) {
            fragmentBinding.joiningProgress.setVisibility(View.VISIBLE);
            fragmentBinding.joiningText.setVisibility(View.VISIBLE);
            fragmentBinding.avatar.setVisibility(View.GONE);
        } else {
            fragmentBinding.joiningProgress.setVisibility(View.GONE);
            fragmentBinding.joiningText.setVisibility(View.GONE);
            fragmentBinding.avatar.setVisibility(View.VISIBLE);
        }
        fragmentBinding.executePendingBindings();
    }

    /**
     * SpanHelper returns the plain text and its marked ranges; the first range becomes the
     * clickable link, so the string resource must contain at least one marked range.
     */
    protected SpannableString getPermissionErrorSpannable() {
        Pair<String, List<Pair<Integer, Integer>>> extractedText = SpanHelper.extractSpannedText(getString(R.string.permission_error));
        SpannableString permissionTextSpan = new SpannableString(extractedText.first);

        permissionTextSpan.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                // Both permissions granted clears the error and starts video. When the system will
                // show no rationale for either permission, a permission-denied device-check event
                // is posted. Otherwise VideoFragment is asked to request them, and a false answer
                // is taken as nothing left to request.
                if (ContextCompat.checkSelfPermission(requireActivity(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED
                        && ContextCompat.checkSelfPermission(requireActivity(), Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED) {

                    onPermissionGranted();
                    startVideo();

                } else if (!ActivityCompat.shouldShowRequestPermissionRationale(requireActivity(), Manifest.permission.CAMERA) &&
                        !ActivityCompat.shouldShowRequestPermissionRationale(requireActivity(), Manifest.permission.RECORD_AUDIO)) {
                    EventBus.INSTANCE.post(new DeviceCheckEvent(DeviceCheckEvent.EventAction.ON_PERMISSION_DENIED));

                } else if (!videoFragment.requestRequiredPermission()) {

                    onPermissionGranted();
                    startVideo();

                }
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                // Keeps the link colour but drops the default underline.
                super.updateDrawState(ds);
                ds.setUnderlineText(false);

                ds.setColor(ContextCompat.getColor(getContext(), R.color.color_primary));
            }
        }, extractedText.second.get(0).first, extractedText.second.get(0).second, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        return permissionTextSpan;
    }

    @Override
    public void onResume() {
        super.onResume();

        // Runs on every resume: if the permission error is showing and both permissions are now
        // granted, it clears the error and starts video.
        if (!TextUtils.isEmpty(fragmentBinding.getPermissionErrorText()) &&
                ContextCompat.checkSelfPermission(requireActivity(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(requireActivity(), Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED) {

            onPermissionGranted();
            startVideo();
        }
    }

    /**
     * isShown true means the client's video is off, so the avatar replaces the video; the avatar
     * image comes from the first chat user whose username matches the client's.
     */
    private void setAvatarVisibility(boolean isShown, String clientId) {
        if (clientId != null && videoOverlayHolders.containsKey(clientId)) {

            if(videoClients.containsKey(clientId)) {
                for (ChatUser user : mChatUsers) {
                    if (user.getUsername().equals(videoClients.get(clientId).getUsername())) {
                        videoOverlayHolders.get(clientId).binding.setAvatarModel(user.getPerson().getAvatar());
                        break;
                    }
                }
            }

            videoOverlayHolders.get(clientId).binding.setVideoMute(isShown);
            videoOverlayHolders.get(clientId).binding.executePendingBindings();
        }
    }

    private void setMicMutedVisibility(boolean isMuted, String clientId) {
        if (clientId != null && videoOverlayHolders.containsKey(clientId)) {
            videoOverlayHolders.get(clientId).binding.setAudioMute(isMuted);
            videoOverlayHolders.get(clientId).binding.executePendingBindings();
        }
    }

    /**
     * The result replaces chatSession through updateChatSessionState; failures are only logged, so
     * chatSession keeps its previous value, which may be null.
     */
    private void updateChatSession() {
        disposables.add(HopesClient.get().getChatSession(chatSessionId).subscribe(new Consumer<ChatSession>() {
            @Override
            public void accept(ChatSession chatSession) throws Exception {
                updateChatSessionState(chatSession);
            }
        }, error -> {
            Log.w(TAG, "Failed to get chat session", error);
        }));
    }

    /**
     * For an "ended" session every main user is marked "left", so the next status check reports
     * the other side as left unless there is no internet.
     */
    public void updateChatSessionState(ChatSession chatSession) {
        this.chatSession = chatSession;
        if ("ended".equals(chatSession.getState())) {
            for (ChatUser chatUser : mChatUsers) {
                if (mainVideo != null && mainVideo.contains(chatUser)) {
                    chatUser.setStatus("left");
                }
            }
        }
        HTLogger.logDebugMessage(TAG, "updateChatSession CS state: " + this.chatSession.getState());
        setConnectivityStatus();
        setSelfView();
    }

    /**
     * Asks for the view frames only while the session is initiated or connecting.
     */
    private void setSelfView() {
        if (videoFragment == null) {
            return;
        }

        HTLogger.logDebugMessage(TAG, "setSelfView CS state: " + chatSession.getState());
        if ("initiated".equals(chatSession.getState()) || "connecting".equals(chatSession.getState())) {
            videoFragment.setViewFrames(true);
        } else {
            videoFragment.setViewFrames(false);
        }
    }

    /**
     * Each fetched client replaces its stored entry and gets its avatar, mic badge and aspect-fill
     * scaling before the main client and the status are recomputed.
     */
    private void updateVideoClients() {
        if (roomConnectionParameters == null || roomParameters == null) {
            return;
        }
        disposables.add(HopesClient.get().getChatVideoClients(roomConnectionParameters.roomId, roomParameters.clientId, roomParameters.clientToken)
                .subscribe(clientList -> {
                    for (ChatVideoClient client : clientList) {
                        videoClients.put(client.getId(), client);
                        sendDebugLog("A/V status received over clients api: client: " + client.getId() + " audio on: " + client.isAudioOn() + " video on: " + client.isVideoOn());
                        setAvatarVisibility((audioOnly || !client.isVideoOn()), client.getId());
                        setMicMutedVisibility(!client.isAudioOn(), client.getId());
                        videoFragment.setScaleType(client.getId(), RendererCommon.ScalingType.SCALE_ASPECT_FILL);
                    }
                    setMainAccountInternal();
                    setConnectivityStatus();
                }, error -> {
                    Log.w(TAG, "Failed to get clients", error);
                }));
    }

    /**
     * Values from the previous processStats call, used to turn counters into per-interval rates
     * and deltas.
     */
    private Map<String, Double> lastStats = new HashMap<>();
    private double lastReportTs;
    /**
     * In milliseconds, compared with stats timestamps converted to milliseconds, so at most one
     * all-stats upload goes out every 10 s.
     */
    private static final int REPORT_INTERVAL = 10000;
    /**
     * The verdict of the previous sample; with consecutiveCount it makes the unstable flag flip
     * only after a run of matching verdicts.
     */
    private boolean lastConnectionBad;
    private int consecutiveCount;
    /**
     * Used when video starts: forces the mic on, and the camera too unless audio-only, each
     * through the normal toggle so the room is told.
     */
    private void resetControl(boolean audioOnly) {
        fragmentBinding.setAudioOnly(audioOnly);
        onToggleMic(true);
        if (!audioOnly) {
            onToggleCamera(true);
        }
    }

    public void pause(boolean isPaused) {

    }

    @Override
    public void onDebug(String message) {
        // Messages starting with "Encoders" are dropped and every other message goes to the debug
        // log.
        if (message != null && !message.startsWith("Encoders")) {
            sendDebugLog("AndroidDebug: " + message);
        }
    }

    @Override
    public void deadConnectionDetected(boolean audio, boolean video) {
        if (audio || video) {
            Map<String, Object> params = new HashMap<>();
            params.put("chat_session_id", chatSessionId);
            // The array holds one entry per dead channel; audio only gives ["audio"], video only
            // gives ["video"], and both give ["audio", "video"].
            String[] channels = new String[(audio && video) ? 2 : 1];
            if (audio) {
                channels[0] = "audio";
                if (video) {
                    channels[1] = "video";
                }
            } else {
                channels[0] = "video";
            }
            params.put("dead_channel", channels);
            HTAnalyticLogger.logEvent("consult", "dead-connection-detected", null, params);
        }

    }

    @Override
    public void networkConditionChange(boolean good) {
        // Shows or hides the unstable banner directly from the callback and logs the new quality.
        fragmentBinding.setConnectionUnstable(!good);

        Map<String, Object> params = new HashMap<>();
        params.put("chat_session_id", chatSessionId);
        params.put("quality", good ? "good" : "bad");
        HTAnalyticLogger.logEvent("consult", "connection-quality-change", null, params);
    }

    @Deprecated
    @Override
    public void onStatusReport(String clientId, StatsReport[] reports) {
    }

    @Override
    public void onStatusReport(String targetClientId, RTCStats[] stats) {
        // Timestamps are converted from microseconds to milliseconds; stats[0] is read, so the
        // array must not be empty.
        double ts = stats[0].getTimestampUs() / 1000.0;
        try {
            // The quality check runs on every report, before the throttle, and any exception it
            // throws is only logged.
            consultAnalytics.checkQuality(stats);
        } catch (Exception e) {
            Log.e(TAG, "process", e);
        }
        // For example, after an upload at time t, a report at t + 4000 ms returns here and one at
        // t + 10500 ms is uploaded.
        if (ts - lastReportTs < REPORT_INTERVAL) {
            return;
        }
        lastReportTs = ts;
        JSONObject reportsEvent = new JSONObject();
        JSONArray reports = new JSONArray();
        for (RTCStats report : stats) {
            if ("certificate".equals(report.getType())) {
                // avoid sending certificates in client reports
                // as these can be long and bloat the report
                continue;
            }
            try {
                reports.put(serialize(report));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        Iterator it = reportsEvent.keys();
        if (it.hasNext()) {
            HTAnalyticLogger.logUnifiedEvent("ht_chat_performance", reportsEvent.toString(), "", false);
        }

        // One event per upload that carries the own and target client ids, the room, the person
        // and the serialized reports as "data".
        JSONObject allStatsEvent = new JSONObject();
        try {
            allStatsEvent.put("client_id", roomParameters.clientId);
            allStatsEvent.put("target_client_id", targetClientId);
            allStatsEvent.put("room_id", roomConnectionParameters.roomId);
            allStatsEvent.put("person_id", userId);
            allStatsEvent.put("v", "4");
            allStatsEvent.put("data", reports);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        HTAnalyticLogger.logUnifiedEvent("ht_chat_all_stats", allStatsEvent.toString(), "", false);
    }

    /**
     * Copies id, type and a millisecond timestamp, then every member; array values become
     * JSONArrays and other values are put as they are.
     */
    private JSONObject serialize(RTCStats rtcStats) throws JSONException {
        JSONObject result = new JSONObject();
        result.put("id", rtcStats.getId());
        result.put("type", rtcStats.getType());
        result.put("timestamp", rtcStats.getTimestampUs() / 1000.0);

        Map<String, Object> members = rtcStats.getMembers();
        for (String key : members.keySet()) {
            Object value = members.get(key);
            if (value instanceof Object[]) {
                JSONArray array = new JSONArray();
                for (Object o : (Object[]) value) {
                    array.put(o);
                }
                result.put(key, array);
            } else {
                result.put(key, value);
            }
        }
        return result;
    }


    private void sendDebugLog(String message) {
        // Messages containing "onRemoteDescription" use the overload with an extra false argument,
        // and all others use the three-argument form.
        if (message.contains("onRemoteDescription")) {
            HTAnalyticLogger.logUnifiedEvent("ht_chat_debug", "chat_session_id: " + chatSessionId + " | " + message, userId, false);
        } else {
            HTAnalyticLogger.logUnifiedEvent("ht_chat_debug", "chat_session_id: " + chatSessionId + " | " + message, userId);
        }
    }

    @Override
    public void onError(String message) {
        // Every error is logged, but only a PeerConnectionError triggers a reconnect, and none
        // does once the fragment has no activity.
        sendDebugLog("AndroidDebug: " + String.format("video_room_error %s", message));

        if (getActivity() == null)
            return;
        if (message.contains("PeerConnectionError")) {
            onRefresh();
        }
    }

    private void retryAfterError(DialogInterface dialog, int which) {
        onRefresh();
    }

    @Override
    public void onPermissionDenied() {
        // LinkMovementMethod is needed for the ClickableSpan in the error text to receive taps;
        // providers get no error text.
        fragmentBinding.permissionText.setMovementMethod(LinkMovementMethod.getInstance());
        fragmentBinding.setPermissionErrorText(!isProvider ? getPermissionErrorSpannable() : null);
    }

    @Override
    public void onPermissionGranted() {
        fragmentBinding.setPermissionErrorText(null);
    }

    @Override
    public void onAudioManagerDevicesChanged(RTCAudioManager.AudioDevice device, Set<RTCAudioManager.AudioDevice> availableDevices) {
        Log.e(TAG, "onAudioManagerDevicesChanged " + device.name());
    }

    /**
     * Parses the value's string form, so numbers and numeric strings both work; for example "0.25"
     * gives 0.25, while a missing or unparseable value gives 0.0, with a warning in the second
     * case.
     */
    private static double getDouble(Map<String, Object> members, String key) {
        Object val = members.get(key);
        if (val != null) {
            try {
                return Double.parseDouble(val.toString());
            } catch (NumberFormatException e) {
                Log.w(TAG, "parse error", e);
            }

        }
        return 0.0;
    }

    private void checkInternetConnection(Context context) {
        ConnectivityManager connMgr = (ConnectivityManager)
                context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connMgr.getActiveNetworkInfo();
        // A network that is still connecting also counts as having internet.
        hasInternet = networkInfo != null && networkInfo.isConnectedOrConnecting();
        setConnectivityStatus();
    }

    /**
     * Derives bitrates and packet loss rates from one stats sample and sets the unstable flag
     * through a run-length filter.
     */
    private void processStats(String clientId, RTCStats[] reports) {
        Map<String, RTCStats> candidates = new HashMap<>();
        double audioJitter = 0.0;
        double currentRtt = 0.0;
        double timestampMs = 0.0;
        double bytesReceived = 0.0;
        double bytesSent = 0.0;
        double videoPacketsReceived = 0.0;
        double videoPacketsLost = 0.0;
        double audioPacketsReceived = 0.0;
        double audioPacketsLost = 0.0;
        String activeCandidateId = null;
        // Candidate pairs are indexed by id, the transport report names the selected pair, and RTP
        // reports are sorted by kind; a later report of the same kind overwrites an earlier one,
        // inbound or outbound.
        for (RTCStats report : reports) {
            if ("candidate-pair".equals(report.getType())) {
                candidates.put(report.getId(), report);
            } else if ("transport".equals(report.getType())) {
                activeCandidateId = (String) report.getMembers().get("selectedCandidatePairId");
                bytesReceived = getDouble(report.getMembers(), "bytesReceived");
                bytesSent = getDouble(report.getMembers(), "bytesSent");
                timestampMs = report.getTimestampUs() / 1000.0;
            } else if ("inbound-rtp".equals(report.getType()) || "outbound-rtp".equals(report.getType())) {
                double packetsReceived = getDouble(report.getMembers(), "packetsReceived");
                double packetsLost = getDouble(report.getMembers(), "packetsLost");
                if ("video".equals(report.getMembers().get("kind"))) {
                    videoPacketsReceived = packetsReceived;
                    videoPacketsLost = packetsLost;
                } else if ("audio".equals(report.getMembers().get("kind"))) {
                    audioPacketsReceived = packetsReceived;
                    audioPacketsLost = packetsLost;
                    audioJitter = getDouble(report.getMembers(), "jitter");
                }
            }
        }
        if (activeCandidateId != null) {
            // The round-trip time is read from the candidate pair selected by the transport
            // report.
            currentRtt = getDouble(candidates.get(activeCandidateId).getMembers(), "currentRoundTripTime");
        }

        double lastTs = lastStats.get("timestamp") != null ? lastStats.get("timestamp") : 0;
        double lastBytesReceived = lastStats.get("bytesReceived") != null ? lastStats.get("bytesReceived") : 0;
        double lastBytesSent = lastStats.get("bytesSent") != null ? lastStats.get("bytesSent") : 0;
        double lastVideoPacketsReceived = lastStats.get("videoPacketsReceived") != null ? lastStats.get("videoPacketsReceived") : 0;
        double lastVideoPacketsLost = lastStats.get("videoPacketsLost") != null ? lastStats.get("videoPacketsLost") : 0;
        double lastAudioPacketsReceived = lastStats.get("audioPacketsReceived") != null ? lastStats.get("audioPacketsReceived") : 0;
        double lastAudioPacketsLost = lastStats.get("audioPacketsLost") != null ? lastStats.get("audioPacketsLost") : 0;
        double incomingBitrate = 0.0;
        double outgoingBitrate = 0.0;
        double videoPacketLossRate = 0.0;
        double audioPacketLossRate = 0.0;
        // On the first call no previous timestamp exists, so every rate stays 0 and the sample
        // only sets the baseline.
        if (lastTs != 0) {
            if (bytesSent - lastBytesSent > 0) {
                // Byte difference over milliseconds times 1000 gives bytes per second; 25,600 more
                // bytes sent in 1,000 ms gives 25,600, which exactly meets the video threshold
                // below and counts as bad.
                outgoingBitrate = (bytesSent - lastBytesSent)
                        / (timestampMs - lastTs) * 1000;
            }
            if (bytesReceived - lastBytesReceived > 0) {
                incomingBitrate = (bytesReceived - lastBytesReceived)
                        / (timestampMs - lastTs) * 1000;
            }
            videoPacketsReceived -= lastVideoPacketsReceived;
            videoPacketsLost -= lastVideoPacketsLost;
            audioPacketsReceived -= lastAudioPacketsReceived;
            audioPacketsLost -= lastAudioPacketsLost;
            // For example, 90 packets received and 10 lost in the interval gives a loss rate of 10
            // / 100 = 0.1, which alone marks the sample bad.
            if ((videoPacketsReceived + videoPacketsLost) > 0) {
                videoPacketLossRate = videoPacketsLost / (videoPacketsReceived + videoPacketsLost);
            }
            if ((audioPacketsReceived + audioPacketsLost) > 0) {
                audioPacketLossRate = audioPacketsLost / (audioPacketsReceived + audioPacketsLost);
            }
        }
        // Stores this call's values as the baseline for the next call.
        lastStats.put("timestamp", timestampMs);
        lastStats.put("bytesReceived", bytesReceived);
        lastStats.put("bytesSent", bytesSent);
        lastStats.put("videoPacketsReceived", videoPacketsReceived);
        lastStats.put("videoPacketsLost", videoPacketsLost);
        lastStats.put("audioPacketsReceived", audioPacketsReceived);
        lastStats.put("audioPacketsLost", audioPacketsLost);
        String statusReport = "out: " + (outgoingBitrate / 1024) + "\n"
                + "in: " + (incomingBitrate / 1024) + "\n"
                + "vPLR: " + (videoPacketLossRate * 100) + "\n"
                + "aPLR: " + (audioPacketLossRate * 100) + "\n"
                + "rtt: " + currentRtt + "\n"
                + "jitter: " + audioJitter;
        Log.d(TAG, statusReport);
        boolean isBad = false;
        if (videoPacketLossRate >= 0.1
                || audioPacketLossRate >= 0.1) {
            isBad = true;
        }
        // For a visible remote video in the foreground, 25,600 bytes/s or less incoming is bad;
        // otherwise, if the remote audio is not muted, 12,800 bytes/s or less is bad.
        if (videoOverlayHolders.get(clientId) != null) {
            if (!videoOverlayHolders.get(clientId).binding.getVideoMute() && !isBackground) {
                if (incomingBitrate <= 100 * 256) {
                    isBad = true;
                }
            } else if (!videoOverlayHolders.get(clientId).binding.getAudioMute() && incomingBitrate <= 50 * 256 ) {
                isBad = true;
            }
        }
        // The same thresholds apply to the outgoing rate, based on the own camera and then the own
        // mic.
        if (videoControlViewModel.isVideoOn.get() && outgoingBitrate <= 100 * 256) {
            isBad = true;
        } else if (videoControlViewModel.isAudioOn.get() && outgoingBitrate <= 50 * 256) {
            isBad = true;
        }
        // Counts samples whose verdict differs from the shown flag and matches the previous
        // verdict. From a stable state with a previous good verdict, the first bad sample sets the
        // count to 0 and the next five raise it to 5, so the flag flips on the sixth bad sample in
        // a row.
        if ((fragmentBinding.getConnectionUnstable() ^ isBad)
                && lastConnectionBad == isBad) {
            consecutiveCount++;
        } else {
            consecutiveCount = 0;
        }
        if (consecutiveCount >= 5) {
            fragmentBinding.setConnectionUnstable(!fragmentBinding.getConnectionUnstable());
            sendDebugLog("AndroidDebug: Connection Quality bad? " + fragmentBinding.getConnectionUnstable() + "\n" + statusReport);
            FirebaseCrashlytics.getInstance().log("Connection status unstable: " + fragmentBinding.getConnectionUnstable());

            Map<String, Object> params = new HashMap<>();
            params.put("chat_session_id", chatSessionId);
            params.put("quality", fragmentBinding.getConnectionUnstable() ? "bad" : "good");
            // Dividing bytes per second by 128 gives kilobits per second (times 8, divided by
            // 1024); 25,600 bytes/s gives 200.
            params.put("bandwidth_out", outgoingBitrate / 128 + "kpbs");
            params.put("bandwidth_in", incomingBitrate / 128 + "kbps");
            params.put("video_packet_loss_rate", videoPacketLossRate * 100 + "%");
            params.put("audio_packet_loss_rate", audioPacketLossRate * 100 + "%");
            params.put("rtt", currentRtt + "s");
            params.put("jitter", audioJitter + "");
            HTAnalyticLogger.logEvent("consult", "connection-quality-change", null, params);
        }
        lastConnectionBad = isBad;
    }

    /**
     * Registered on all system settings URIs with descendants, so any settings change can trigger
     * it; it logs the voice call volume as a fraction of its maximum.
     */
    public class SettingsContentObserver extends ContentObserver {
        private AudioManager audioManager;
        private long lastRecordedAt = -1;

        public SettingsContentObserver(Context context, Handler handler) {
            super(handler);
            audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        }

        @Override
        public boolean deliverSelfNotifications() {
            return false;
        }

        @Override
        public void onChange(boolean selfChange) {
            // select timestamp in ms, log only change made after 1s
            if (System.currentTimeMillis() - lastRecordedAt > 1000) {
                lastRecordedAt = System.currentTimeMillis();

                int currentVolume = audioManager.getStreamVolume(AudioManager.STREAM_VOICE_CALL);
                int maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_VOICE_CALL);
                float percentage =  (float) currentVolume /maxVolume;
                Map<String, Object> params = new HashMap<>();
                params.put("consult_session_id", chatSessionId);
                params.put("output_volume", String.format("%.1f", percentage));
                HTAnalyticLogger.logEvent("visit", "changed-volume", null, params);
            }
        }
    }

    /**
     * Registered in onViewCreated and removed in onDestroyView; the off-hook state mutes the mic,
     * and any other phone state turns it back on through onToggleMic, which also tells the room.
     */
    private BroadcastReceiver phoneStateReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (TelephonyManager.ACTION_PHONE_STATE_CHANGED.equals(intent.getAction())) {
                String state = intent.getStringExtra(TelephonyManager.EXTRA_STATE);
                onToggleMic(!state.equals(TelephonyManager.EXTRA_STATE_OFFHOOK));
            }
        }
    };
}
