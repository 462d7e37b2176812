/*
 * Runs a multi-party WebRTC call inside a fragment. It checks runtime permissions, builds
 * peer-connection settings from its argument bundle and connects a signalling client to a room. It
 * then shows one local preview plus a canvas for each remote stream. Control runs from startVideo
 * to startVideoInternal and initPeerConnectionClient, then to connectToVideoRoom; the signalling
 * callback onConnectedToVideoRoom creates the PeerConnectionClient, capturer and offers. Peer
 * events send SDP and ICE back through the signalling client, and the renderer pool adds or
 * removes canvases that updateRenderer lays out in split or picture-in-picture style. State is
 * shared through the canvas list under canvasLock, the synchronized iceConnected map and the two
 * client fields, mostly changed inside runnables posted to the main looper.
 */
package com.evberen.androidsdk.video;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.media.MediaCodecInfo;
import android.media.MediaCodecList;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.evberen.androidsdk.video.util.ApiService;
import com.evberen.androidsdk.video.util.SnapshotListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Vector;

import org.webrtc.Camera1Enumerator;
import org.webrtc.Camera2Enumerator;
import org.webrtc.CameraEnumerator;
import org.webrtc.EglBase;
import org.webrtc.IceCandidate;
import org.webrtc.RTCStats;
import org.webrtc.RendererCommon;
import org.webrtc.SessionDescription;
import org.webrtc.StatsReport;
import org.webrtc.SurfaceViewRenderer;
import org.webrtc.VideoCapturer;
import org.webrtc.VideoFrame;
import org.webrtc.VideoSink;
import org.webrtc.VideoTrack;

/**
 * WebRTC video fragment;
 */
public class VideoFragment extends Fragment {
    //room id
    public static final String EXTRA_ROOMID = "com.evberen.hopesandroid.ROOMID";
    //room pin
    public static final String EXTRA_ROOM_PIN = "com.evberen.hopesandroid.EXTRA_ROOM_PIN";

    /**
     * Argument keys read from getArguments(). This one defaults to true, and isVideoCall also
     * needs the room not to be audio-only before the call counts as video.
     */
    public static final String EXTRA_VIDEO_CALL = "com.evberen.androidsdk.VIDEO_CALL";
    public static final String EXTRA_VIDEO_WIDTH = "com.evberen.androidsdk.VIDEO_WIDTH";
    public static final String EXTRA_VIDEO_HEIGHT = "com.evberen.androidsdk.VIDEO_HEIGHT";
    public static final String EXTRA_VIDEO_FPS = "com.evberen.androidsdk.VIDEO_FPS";
    public static final String EXTRA_VIDEO_BITRATE = "com.evberen.androidsdk.VIDEO_BITRATE";
    public static final String EXTRA_VIDEOCODEC = "com.evberen.androidsdk.VIDEOCODEC";
    /**
     * Hardware codec use defaults to true when the bundle has no value for this key.
     */
    public static final String EXTRA_HWCODEC_ENABLED = "com.evberen.androidsdk.HWCODEC";
    public static final String EXTRA_CAPTURETOTEXTURE_ENABLED = "com.evberen.androidsdk.CAPTURETOTEXTURE";
    public static final String EXTRA_NOAUDIOPROCESSING_ENABLED =
            "com.evberen.androidsdk.NOAUDIOPROCESSING";
    public static final String EXTRA_AECDUMP_ENABLED = "com.evberen.androidsdk.AECDUMP";
    /**
     * OpenSL ES defaults to true in initPeerConnectionClient, unlike the other audio flags, which
     * default to false.
     */
    public static final String EXTRA_OPENSLES_ENABLED = "com.evberen.androidsdk.OPENSLES";
    public static final String EXTRA_DISABLE_BUILT_IN_AEC =
            "com.evberen.androidsdk.DISABLE_BUILT_IN_AEC";
    public static final String EXTRA_DISABLE_BUILT_IN_AGC =
            "com.evberen.androidsdk.DISABLE_BUILT_IN_AGC";
    public static final String EXTRA_DISABLE_BUILT_IN_NS =
            "com.evberen.androidsdk.DISABLE_BUILT_IN_NS";
    public static final String EXTRA_ENABLE_LEVEL_CONTROL =
            "com.evberen.androidsdk.ENABLE_LEVEL_CONTROL";
    /**
     * Read in onViewCreated: the HUD fragment is always added, and this flag only decides whether
     * it starts shown or hidden.
     */
    public static final String EXTRA_DISPLAY_HUD = "com.evberen.androidsdk.DISPLAY_HUD";
    public static final String EXTRA_TRACING = "com.evberen.androidsdk.TRACING";
    /**
     * Camera2 is used only when the device supports it and this flag, which defaults to true,
     * allows it; see useCamera2.
     */
    public static final String EXTRA_CAMERA2 = "com.evberen.androidsdk.CAMERA2";
    public static final String EXTRA_AUDIO_BITRATE = "com.evberen.androidsdk.AUDIO_BITRATE";
    public static final String EXTRA_AUDIOCODEC = "com.evberen.androidsdk.AUDIOCODEC";
    /**
     * Read once in onCreate into videoStyle, and must be STYLE_SPLIT or STYLE_PIP; any other value
     * falls into the split layout in updateRenderer.
     */
    public static final String EXTRA_LAYOUT_STYLE = "com.evberen.androidsdk.EXTRA_LAYOUT_STYLE";
    /**
     * Proxy host and port are passed straight to ApiService in onCreate; a missing port reads as
     * 0.
     */
    public static final String EXTRA_PROXY_IP = "com.evberen.androidsdk.EXTRA_PROXY_IP";
    public static final String EXTRA_PROXY_PORT = "com.evberen.androidsdk.EXTRA_PROXY_PORT";

    // Permissions
    public static final String EXTRA_ADDITIONAL_PERMISSIONS =
            "com.evberen.androidsdk.EXTRA_ADDITIONAL_PERMISSIONS";

    /**
     * Also used by the static nested ProxyVideoSink, which can reach only static members.
     */
    private static final String TAG = "RTCVideoClient";

    /**
     * Video codec names. H264 High is the default passed to the peer connection when the bundle
     * sets no codec.
     */
    private static final String VIDEO_CODEC_VP8 = "VP8";
    private static final String VIDEO_CODEC_H264 = "H264";
    private static final String VIDEO_CODEC_H264_BASELINE = "H264 Baseline";
    private static final String VIDEO_CODEC_H264_HIGH = "H264 High";
    private static final String VIDEO_CODEC_VP9 = "VP9";
    /**
     * Public so callers can pass one of these under EXTRA_AUDIOCODEC; OPUS is the default.
     */
    public static final String CODEC_OPUS = "OPUS";
    public static final String CODEC_ISAC = "ISAC";

    /**
     * If the user denies any of these, onRequestPermissionsResult reports onPermissionDenied and
     * stops; CAMERA is skipped in requestRequiredPermission for audio-only rooms.
     */
    private static final Set<String> MANDATORY_PERMISSIONS = new HashSet<>();
    static {
        MANDATORY_PERMISSIONS.add(android.Manifest.permission.MODIFY_AUDIO_SETTINGS);
        MANDATORY_PERMISSIONS.add(android.Manifest.permission.CAMERA);
        MANDATORY_PERMISSIONS.add(android.Manifest.permission.RECORD_AUDIO);
        MANDATORY_PERMISSIONS.add(android.Manifest.permission.INTERNET);
    }

    /**
     * Static, so it is shared by every instance of this fragment; onCreate only adds to it, and
     * the entries stay for later instances.
     */
    private static final Set<String> ADDITIONAL_PERMISSIONS = new HashSet<>();

    /**
     * Created lazily in onConnectedToVideoRoomInternal and set to null by stopVideo and reconnect,
     * so every user of this field checks for null first.
     */
    private PeerConnectionClient peerConnectionClient = null;
    /**
     * The signalling client; created in initPeerConnectionClient once permissions are granted, and
     * set to null on stop or reconnect.
     */
    private AbstractRTCClient abstractRtcClient;
    /**
     * Built once from the arguments and kept across reconnects, so changes to the bundle after the
     * first call have no effect.
     */
    private PeerConnectionClient.PeerConnectionParameters peerConnectionParameters;

    /**
     * Remembered here so a peer connection created later, for example after a reconnect, starts
     * with the same send state the caller last chose.
     */
    private boolean isVideoEnabled = true;
    private boolean isAudioEnabled = true;
    /**
     * ICE state per remote user: TRUE after onIceConnected, FALSE after onIceDisconnected, removed
     * on close, and cleared whenever a new PeerConnectionClient is made.
     */
    private Map<String, Boolean> iceConnected = Collections.synchronizedMap(new HashMap<>());
    /**
     * Scaling type per user set by setScaleType; it is stored even before that user's canvas
     * exists and is applied by every later updateRenderer.
     */
    private Map<String, RendererCommon.ScalingType> scalingTypeMap
            = Collections.synchronizedMap(new HashMap<>());

    // Controls
    private CpuMonitor cpuMonitor;
    private HudFragment hudFragment;
    /**
     * Created once with fixed options; its callback forwards new capture sizes to
     * setCaptureOutputFormat.
     */
    private CaptureFormatAutoAdapter captureFormatAutoAdapter;
    /**
     * Initialised in onViewCreated and released and set to null in onDestroyView; updateVideoView
     * returns early when it is null.
     */
    private HTSurfaceViewRenderer localRender;
    private ConferenceVideoFrame localRenderLayout;
    private RTCAudioManager audioManager = null;

    /**
     * Guards every walk over userCanvas and every removal from it. The Vector makes single calls
     * atomic, but iterate-then-remove sequences still need this lock.
     */
    private final Object canvasLock = new Object();
    private List<VideoCanvas> userCanvas = new Vector<>();
    /**
     * When set, the canvas whose userId matches is marked isMain and gets the full-size slot in
     * the picture-in-picture layout.
     */
    private String mainClientId;
    private ViewGroup remoteRenderContainer;

    /**
     * One EGL context shared by the local renderer, every remote renderer and the
     * PeerConnectionClient; released last in onDestroyView.
     */
    private EglBase rootEglBase;
    private VideoOverlayManager videoOverlayManager;
    private ViewGroup localVideoOverlay;

    /**
     * Passed to requestPermissions; onRequestPermissionsResult ignores results with any other
     * code.
     */
    private static final int REQ_CODE_PERMISSION_REQUEST = 31;

    // Variables used for call statistics display
    private long callStartedTimeMs = 0;
    /**
     * Passed as the period to enableStatsEvents once ICE connects.
     */
    private static final int STAT_CALLBACK_PERIOD = 1000;

    private RoomConnectionParameters roomConnectionParameters;
    private RoomParameters roomParameters;
    private int videoStyle;
    private RendererCommon.ScalingType scalingType;
    private EventCallback eventCallback;
    /**
     * Set by reconnect and cleared by onDisconnectedFomVideoRoomInternal, which restarts the call
     * only while this is true.
     */
    private boolean isReconnecting = false;
    /**
     * Time of the last accepted reconnect; reconnect ignores calls made within 5000 ms of it.
     */
    private long lastReconnectTime = 0;

    public static final int STYLE_SPLIT = 0;
    public static final int STYLE_PIP = 1;

    /**
     * Local preview frames in setPosition units, where 0,0,100,100 covers the whole container. The
     * CONNECTING set applies while no remote canvas exists and the CONNECTED set afterwards. They
     * are static, so setViewFrames changes them for every instance.
     */
    private static int LOCAL_X_CONNECTING = 3;
    private static int LOCAL_Y_CONNECTING = 3;
    private static int LOCAL_WIDTH_CONNECTING = 24;
    private static int LOCAL_HEIGHT_CONNECTING = 24;
    private static int LOCAL_X_CONNECTED = 3;
    private static int LOCAL_Y_CONNECTED = 3;
    private static int LOCAL_WIDTH_CONNECTED = 24;
    private static int LOCAL_HEIGHT_CONNECTED = 24;

    private boolean screenCaptureEnabled = false;

    /**
     * Creates the fragment with the given arguments and event callback.
     */
    public static VideoFragment newInstance(Bundle bundle, EventCallback eventCallback) {
        // A null bundle becomes an empty one so later getArguments() calls in the lifecycle never
        // return null. The callback is kept only in this field, so only instances made here have
        // it.
        VideoFragment fragment = new VideoFragment();
        if (null == bundle) {
            bundle = new Bundle();
        }
        fragment.setArguments(bundle);
        fragment.eventCallback = eventCallback;
        return fragment;
    }

    public void setVideoOverlayManager(VideoOverlayManager overlayManager) {
        this.videoOverlayManager = overlayManager;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before any call is started, so the API helper has its context and proxy settings
        // before the signalling client is built.
        ApiService.setHopesVersion(getContext());
        ApiService.setProxy(getArguments().getString(EXTRA_PROXY_IP),
                getArguments().getInt(EXTRA_PROXY_PORT));
        // videoStyle is fixed for the fragment's life; updateRenderer switches on it.
        videoStyle = getArguments().getInt(EXTRA_LAYOUT_STYLE, STYLE_SPLIT);
        if (getArguments().containsKey(EXTRA_ADDITIONAL_PERMISSIONS)) {
            // Merged into the static set that requestRequiredPermission combines with the
            // mandatory ones.
            ADDITIONAL_PERMISSIONS.addAll(getArguments().getStringArrayList(
                    EXTRA_ADDITIONAL_PERMISSIONS));
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_video, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // A null roomParameters makes isVideoCall treat the session as video until startVideo
        // supplies the room.
        roomParameters = null;
        scalingType = RendererCommon.ScalingType.SCALE_ASPECT_FILL;
        localRender = view.findViewById(R.id.local_video_view);
        // Draws the local preview surface above the remote renderer surfaces, which are added
        // later in the same window.
        localRender.setZOrderMediaOverlay(true);
        localRenderLayout = view.findViewById(R.id.local_video_layout);
        remoteRenderContainer = view.findViewById(R.id.remote_root_container);
        localVideoOverlay = view.findViewById(R.id.local_video_overlay);

        // Create HUD fragment
        hudFragment = new HudFragment();
        cpuMonitor = new CpuMonitor(getActivity());
        hudFragment.setCpuMonitor(cpuMonitor);
        hudFragment.setArguments(getArguments());
        FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
        fragmentTransaction.add(R.id.hud_fragment_container, hudFragment);
        if (getArguments().getBoolean(EXTRA_DISPLAY_HUD, false)) {
            fragmentTransaction.show(hudFragment);
        }
        else {
            fragmentTransaction.hide(hudFragment);
        }
        fragmentTransaction.commit();

        // Create video renderer.
        rootEglBase = EglBase.create();
        localRender.init(rootEglBase.getEglBaseContext(), null);
        // No remote canvases exist yet, so this places the preview in the CONNECTING frame.
        updateVideoView();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (REQ_CODE_PERMISSION_REQUEST != requestCode) {
            return;
        }
        Log.d(TAG, "onRequestPermissionsResult: " + permissions + ", " + grantResults);

        // Collects the denied permissions. Only a denied mandatory permission aborts; if only
        // additional ones are denied, the call still goes on.
        Set<String> denied = new HashSet<>();
        for (int i=0; i<grantResults.length; ++i) {
            if (grantResults[i] == PackageManager.PERMISSION_DENIED) {
                denied.add(permissions[i]);
            }
        }
        for (String p : denied) {
            if (MANDATORY_PERMISSIONS.contains(p)) {
                eventCallback.onPermissionDenied();
                return;
            }
        }
        eventCallback.onPermissionGranted();

        // Re-enters the start path, which runs the permission check again through
        // initPeerConnectionClient before connecting.
        startVideoInternal();
    }

    /**
     * Prepares what a call needs and returns early, leaving abstractRtcClient null, when there is
     * no activity or a permission request is pending. The pending case resumes from
     * onRequestPermissionsResult. Each object is built only while its field is null, so repeated
     * calls reuse them.
     */
    private void initPeerConnectionClient() {
        Activity activity = getActivity();
        if (null == activity) {
            return;
        }

        if (requestRequiredPermission()) {
            // wait to allowed to continue
            return;
        }

        // Zero width, height, fps and bitrate are the defaults when the bundle has no value; a
        // zero video bitrate later means no maximum is applied in onLocalDescription.
        if (peerConnectionParameters == null) {
            peerConnectionParameters =
                    new PeerConnectionClient.PeerConnectionParameters(
                            getArguments().getBoolean(EXTRA_VIDEO_CALL, true),
                            false,
                            getArguments().getBoolean(EXTRA_TRACING, false),
                            getArguments().getInt(EXTRA_VIDEO_WIDTH, 0),
                            getArguments().getInt(EXTRA_VIDEO_HEIGHT, 0),
                            getArguments().getInt(EXTRA_VIDEO_FPS, 0),
                            getArguments().getInt(EXTRA_VIDEO_BITRATE, 0),
                            getArguments().getString(EXTRA_VIDEOCODEC, VIDEO_CODEC_H264_HIGH),
                            getArguments().getBoolean(EXTRA_HWCODEC_ENABLED, true),
                            getArguments().getInt(EXTRA_AUDIO_BITRATE, 0),
                            getArguments().getString(EXTRA_AUDIOCODEC, CODEC_OPUS),
                            getArguments().getBoolean(EXTRA_NOAUDIOPROCESSING_ENABLED, false),
                            getArguments().getBoolean(EXTRA_AECDUMP_ENABLED, false),
                            getArguments().getBoolean(EXTRA_OPENSLES_ENABLED, true),
                            getArguments().getBoolean(EXTRA_DISABLE_BUILT_IN_AEC, false),
                            getArguments().getBoolean(EXTRA_DISABLE_BUILT_IN_AGC, false),
                            getArguments().getBoolean(EXTRA_DISABLE_BUILT_IN_NS, false),
                            getArguments().getBoolean(EXTRA_ENABLE_LEVEL_CONTROL, false),
                            false);
        }

        if (null == captureFormatAutoAdapter) {
            // When the adapter picks a new capture format, setCaptureOutputFormat forwards it to
            // the peer connection, or ignores it if none exists yet.
            CaptureFormatAutoAdapter.Options options = new CaptureFormatAutoAdapter.Options(720, 24,
                    144, 10);
            captureFormatAutoAdapter = new CaptureFormatAutoAdapter(options, new CaptureFormatAutoAdapter.CaptureChangeCallback() {
                @Override
                public void onCaptureChanged(int width, int height, int fps) {
                    setCaptureOutputFormat(width, height, fps);
                }
            });
        }

        if (abstractRtcClient == null) {
            // signalingEvents is a field initialiser, so it already exists when this runs; every
            // room event for this call arrives through it.
            abstractRtcClient = new WebSocketRTCClient(signalingEvents);
            Log.i(TAG, "Using WebSocketRTCClient.");
        }
    }

    /**
     * Returns true when it issued a permission request, and the caller must then wait for
     * onRequestPermissionsResult; it returns false when everything is already granted. For
     * example, in an audio-only room missing CAMERA and RECORD_AUDIO, only RECORD_AUDIO is
     * requested. Below API 23 it throws and lists the missing permissions instead.
     */
    public boolean requestRequiredPermission() {
        Set<String> permissionRequired = new HashSet<>(MANDATORY_PERMISSIONS);
        permissionRequired.addAll(ADDITIONAL_PERMISSIONS);

        List<String> permissionNeeded = new ArrayList<>();
        for (String perm : permissionRequired) {
            if (android.Manifest.permission.CAMERA.equals(perm)) {
                // If audio only, no need to check CAMERA permission
                if (roomParameters != null && roomParameters.isAudioOnly) {
                    continue;
                }
            }

            if (ContextCompat.checkSelfPermission(getActivity(), perm)
                    != PackageManager.PERMISSION_GRANTED) {
                permissionNeeded.add(perm);
            }
        }

        if (permissionNeeded.size() > 0) {
            // Runtime permission requests are only available from API 23
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                throw new RuntimeException("Permissions not granted: "
                        + TextUtils.join(", ", permissionNeeded));
            }

            // This is the fragment's own requestPermissions, so the result comes back to this
            // fragment's onRequestPermissionsResult with REQ_CODE_PERMISSION_REQUEST.
            requestPermissions(permissionNeeded.toArray(new String[permissionNeeded.size()]),
                    REQ_CODE_PERMISSION_REQUEST);
            return true;
        }
        return false;
    }

    @TargetApi(17)
    private DisplayMetrics getDisplayMetrics() {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        WindowManager windowManager =
                (WindowManager) getActivity().getSystemService(Context.WINDOW_SERVICE);
        windowManager.getDefaultDisplay().getRealMetrics(displayMetrics);
        return displayMetrics;
    }

    @TargetApi(19)
    private static int getSystemUiVisibility() {
        int flags = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            flags |= View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
        }
        return flags;
    }

    /**
     * Both the bundle flag and the room decide; a room not yet set counts as video.
     */
    private boolean isVideoCall() {
        return getArguments().getBoolean(EXTRA_VIDEO_CALL, true)
                && (roomParameters == null || !roomParameters.isAudioOnly);
    }

    private boolean useCamera2() {
        return Camera2Enumerator.isSupported(getActivity())
                && getArguments().getBoolean(EXTRA_CAMERA2, true);
    }

    private boolean captureToTexture() {
        return getArguments().getBoolean(EXTRA_CAPTURETOTEXTURE_ENABLED, true);
    }

    /**
     * Tries every front-facing device first and then every other one, and returns the first
     * capturer that is created. If the front camera's createCapturer returns null, a back camera
     * is tried next. It returns null only when no device yields a capturer.
     */
    private VideoCapturer createCameraCapturer(CameraEnumerator enumerator) {
        final String[] deviceNames = enumerator.getDeviceNames();

        // First, try to find front facing camera
        Log.d(TAG, "Looking for front facing cameras.");
        for (String deviceName : deviceNames) {
            if (enumerator.isFrontFacing(deviceName)) {
                Log.d(TAG, "Creating front facing camera capturer.");
                VideoCapturer videoCapturer = enumerator.createCapturer(deviceName, null);

                if (videoCapturer != null) {
                    return videoCapturer;
                }
            }
        }

        // Front facing camera not found, try something else
        Log.d(TAG, "Looking for other cameras.");
        for (String deviceName : deviceNames) {
            if (!enumerator.isFrontFacing(deviceName)) {
                Log.d(TAG, "Creating other camera capturer.");
                VideoCapturer videoCapturer = enumerator.createCapturer(deviceName, null);

                if (videoCapturer != null) {
                    return videoCapturer;
                }
            }
        }

        return null;
    }

    @Override
    public void onStart() {
        super.onStart();
        // The client exists only during a call, so the first onStart before startVideo does
        // nothing here.
        if (peerConnectionClient != null) {
            peerConnectionClient.startVideoSource();
        }

        if (cpuMonitor != null) {
            cpuMonitor.resume();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (peerConnectionClient != null) {
            peerConnectionClient.stopVideoSource();
        }

        if (cpuMonitor != null) {
            cpuMonitor.pause();
        }
    }

    @Override
    public void onDestroyView() {
        Log.d(TAG, "onDestroyView.");
        // Tears down clients and remote canvases before the local renderer and the EGL context
        // they draw with are released.
        stopVideo();
        if (localRender != null) {
            localRender.release();
            localRender = null;
        }
        // Released after localRender, which was initialised with this context.
        if (rootEglBase != null) {
            rootEglBase.release();
        }
        super.onDestroyView();
    }

    /**
     * SDK API: switch camera
     */
    public void switchCamera() {
        if (peerConnectionClient != null) {
            peerConnectionClient.switchCamera();
        }
    }

    /**
     * SDK API: enable/disable video
     * @param enable true to send video
     */
    public void setVideoEnabled(boolean enable) {
        // The flag is stored even when no call is active, so onConnectedToVideoRoomInternal
        // applies it when the peer connection is created. It is also sent to the signalling
        // client.
        isVideoEnabled = enable;
        if (peerConnectionClient != null) {
            peerConnectionClient.setVideoEnabled(enable);
        }
        if (abstractRtcClient != null) {
            abstractRtcClient.enableVideo(enable);
        }
    }

    /**
     * SDK API: enable / disable audio;
     * @param enable true to send audio
     */
    public void setAudioEnabled(boolean enable) {
        // Same pattern as setVideoEnabled: stored for later peer connections and pushed to both
        // clients if they exist.
        isAudioEnabled = enable;
        if (peerConnectionClient != null) {
            peerConnectionClient.setAudioEnabled(enable);
        }
        if (abstractRtcClient != null) {
            abstractRtcClient.enableAudio(enable);
        }
    }

    /**
     * SDK API: enable / disable speaker;
     *
     * @param on true to route audio to the speaker phone
     */
    public void setSpeakerOn(boolean on) {
        // Needs the audio manager that startVideoInternal creates; before a call, or after
        // stopVideo, it only logs.
        if (audioManager == null) {
            Log.e(TAG, "setSpeakerOn failed: audioManager == null");
            return;
        }

        try {
            RTCAudioManager.AudioDevice device;
            // Turning the speaker off picks the first available route among wired headset,
            // Bluetooth and earpiece; for example, with Bluetooth and earpiece available it picks
            // Bluetooth. With none of these it stays on the speaker phone.
            if (on) {
                device = RTCAudioManager.AudioDevice.SPEAKER_PHONE;
            }
            else {
                if (audioManager.getAudioDevices().contains(
                        RTCAudioManager.AudioDevice.WIRED_HEADSET)) {
                    device = RTCAudioManager.AudioDevice.WIRED_HEADSET;
                } else if (audioManager.getAudioDevices().contains(
                        RTCAudioManager.AudioDevice.BLUETOOTH)) {
                    device = RTCAudioManager.AudioDevice.BLUETOOTH;
                } else if (audioManager.getAudioDevices().contains(
                            RTCAudioManager.AudioDevice.EARPIECE)) {
                        device = RTCAudioManager.AudioDevice.EARPIECE;
                } else {
                    device = RTCAudioManager.AudioDevice.SPEAKER_PHONE;
                }
            }

            audioManager.selectAudioDevice(device);
        } catch (AssertionError e) {
            Log.e(TAG, "Set device error!", e);
            eventCallback.onError("Failed to set audio device: " + e.getMessage());
        }
    }

    /**
     * SDK API: set capture resolution;
     * @param width capture width
     * @param height capture height
     * @param fps capture frame rate
     */
    public void setCaptureOutputFormat(int width, int height, int fps) {
        // Before the peer connection exists the request is dropped, not queued.
        if (peerConnectionClient != null) {
            peerConnectionClient.changeCaptureFormat(width, height, fps);
        }
    }

    public void setMainClientId(String clientId) {
        // Returns early when the id is unchanged, with null compared to null as equal, so no
        // needless relayout is posted.
        if (mainClientId == null && clientId == null) {
            return;
        }
        if (mainClientId != null && mainClientId.equals(clientId)) {
            return;
        }
        mainClientId = clientId;
        // Clearing the id unmarks every canvas. A new id marks the canvases whose userId matches
        // it and unmarks the rest.
        if (mainClientId == null) {
            synchronized (canvasLock) {
                for (VideoCanvas canvas : userCanvas) {
                    canvas.isMain = false;
                }
            }
        }
        else {
            synchronized (canvasLock) {
                for (VideoCanvas canvas : userCanvas) {
                    canvas.isMain = canvas.userId.equals(mainClientId);
                }
            }
        }

        // Layout touches views, so both updates are posted to the main looper; updateVideoView
        // runs after updateRenderer.
        runOnUiThread(() -> {
            updateRenderer();
            updateVideoView();
        });
    }

    /**
     * The override is kept even for users with no canvas yet and is applied on each later
     * updateRenderer call.
     */
    public void setScaleType(String clientId, RendererCommon.ScalingType scaleType) {
        scalingTypeMap.put(clientId, scaleType);
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                updateRenderer();
            }
        });
    }

    /**
     * Ignores calls within 5000 ms of the last accepted one and while a reconnect is pending; for
     * example, a call at t=10000 after one at t=7000 returns at once. roomParameters must already
     * be set by startVideo. The restart itself happens when onChannelClose arrives while
     * isReconnecting is true.
     */
    public void reconnect() {
        long now = System.currentTimeMillis();
        if (now - lastReconnectTime < 5000) {
            return;
        }
        if (isReconnecting) {
            return;
        }

        lastReconnectTime = System.currentTimeMillis();
        isReconnecting = true;
        if (peerConnectionClient != null) {
            peerConnectionClient.close();
            peerConnectionClient = null;
        }
        if (abstractRtcClient != null) {
            abstractRtcClient.disconnectFromVideoRoom();
            abstractRtcClient = null;
        }
        // The room's user list is emptied so the next join fills it again instead of sending
        // offers to stale ids.
        roomParameters.userIds.clear();

        // Canvas release touches views, so it is posted to the main looper.
        runOnUiThread(VideoFragment.this::releaseVideoCanvas);
    }

    /**
     * Releases each renderer, removes its frame from the container and drops the entry, under
     * canvasLock. It touches views, so it must run on the main thread; onDestroyView calls it
     * through stopVideo.
     */
    private void releaseVideoCanvas() {
        synchronized (canvasLock) {
            Iterator<VideoCanvas> iter = userCanvas.iterator();
            while (iter.hasNext()) {
                VideoCanvas canvas = iter.next();
                canvas.surfaceViewRenderer.release();
                remoteRenderContainer.removeView(canvas.conferenceVideoFrame);
                iter.remove();
            }
        }
    }

    /**
     * Start calling
     *
     * @param params room connection parameters
     * @param roomParameters room parameters
     */
    public void startVideo(RoomConnectionParameters params, RoomParameters roomParameters) {

        Log.d(TAG, "Start video call");

        // Both are stored before the post so startVideoInternal reads them on the main thread.
        this.roomConnectionParameters = params;
        this.roomParameters = roomParameters;

        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                startVideoInternal();
            }
        });
    }

    /**
     * stop call, reset all resources
     */
    public void stopVideo() {

        // Signalling is closed before the peer connection. Posted callbacks that run afterwards
        // find peerConnectionClient null and log instead of acting.
        if (abstractRtcClient != null) {
            abstractRtcClient.disconnectFromVideoRoom();
            abstractRtcClient = null;
        }
        if (peerConnectionClient != null) {
            peerConnectionClient.close();
            peerConnectionClient = null;
        }

        // Nulled so the next startVideoInternal creates and starts a fresh audio manager routed to
        // the speaker phone.
        if (audioManager != null) {
            audioManager.stop();
            audioManager = null;
        }

        releaseVideoCanvas();
    }

    /**
     * Closes only this user's peer connection; the canvas removal that follows is posted to the
     * main thread by removeStream.
     */
    private void disconnect(final String userId) {
        if (peerConnectionClient != null) {
            peerConnectionClient.close(userId);
        }

        rendererPool.removeStream(userId);
    }

    /**
     * Lays out up to four remote canvases under canvasLock. STYLE_PIP gives the full-screen
     * canvas, or the main one when none is full screen, the whole area; the others become 24x24
     * thumbnails along the top. STYLE_SPLIT tiles them into halves or quarters by count. Each
     * canvas also gets its per-user scaling type from scalingTypeMap. With no canvases, neither
     * layout moves anything.
     */
    private void updateRenderer() {
        synchronized (canvasLock) {
            boolean hasFullScreen = false;
            int used = userCanvas.size();
            for (VideoCanvas canvas : userCanvas) {
                hasFullScreen |= canvas.isFullScreen;
            }
            Log.d(TAG, "used renderer: " + used);
            // Only the first four canvases in list order get positions; list order is arrival
            // order from addStream.
            int max = Math.min(userCanvas.size(), 4);

            switch(videoStyle) {
                case STYLE_PIP:
                    int idx = 0;
                    for (int i=0; i<max; ++i) {
                        VideoCanvas canvas = userCanvas.get(i);
                        // isFullScreen outranks isMain. If more than one canvas qualifies, each is
                        // sized to the full area.
                        if (canvas.isFullScreen || (canvas.isMain && !hasFullScreen)) {
                            canvas.setMediaOverlay(false);
                            canvas.conferenceVideoFrame.setPosition(0, 0, 100, 100);
                            canvas.conferenceVideoFrame.setShowBorder(false);
                        }
                        else {
                            // Raised above the full-size frame, and its surface is made a media
                            // overlay, so the thumbnail is drawn on top.
                            canvas.conferenceVideoFrame.bringToFront();
                            canvas.setMediaOverlay(true);

                            // Thumbnails step 25 units to the right from x=30: the first at 30,
                            // the second at 55, the third at 80, each 24 wide at y=3.
                            int x = 30 + idx++ * 25;
                            int y = 3;
                            int w = 24;
                            int h = 24;
                            canvas.conferenceVideoFrame.setPosition(x, y, w, h);
                            canvas.conferenceVideoFrame.setShowBorder(true);
                        }
                        if (null != scalingTypeMap.get(canvas.userId)) {
                            canvas.surfaceViewRenderer.setScalingType(scalingTypeMap.get(canvas.userId));
                            canvas.surfaceViewRenderer.requestLayout();
                        }
                        canvas.conferenceVideoFrame.requestLayout();
                    }
                    break;
                case STYLE_SPLIT:
                default:
                    // Four or more renderers use the 2x2 grid; any extra ones are hidden
                    switch (max) {
                        // One canvas fills the area, and two stack vertically as top and bottom
                        // halves.
                        case 1:
                            userCanvas.get(0).conferenceVideoFrame.setPosition(0, 0, 100, 100);
                            break;
                        case 2:
                            userCanvas.get(0).conferenceVideoFrame.setPosition(0, 0, 100, 50);
                            userCanvas.get(1).conferenceVideoFrame.setPosition(0, 50, 100, 50);
                            break;
                        case 3:
                            // With three, the first spans the top half and the other two split the
                            // bottom half side by side.
                            userCanvas.get(0).conferenceVideoFrame.setPosition(0, 0, 100, 50);
                            userCanvas.get(1).conferenceVideoFrame.setPosition(0, 50, 50, 50);
                            userCanvas.get(2).conferenceVideoFrame.setPosition(50, 50, 50, 50);
                            break;
                        case 4:
                            userCanvas.get(0).conferenceVideoFrame.setPosition(0, 0, 50, 50);
                            userCanvas.get(1).conferenceVideoFrame.setPosition(50, 0, 50, 50);
                            userCanvas.get(2).conferenceVideoFrame.setPosition(0, 50, 50, 50);
                            userCanvas.get(3).conferenceVideoFrame.setPosition(50, 50, 50, 50);
                            for (int i=4; i<userCanvas.size(); ++i) {
                                userCanvas.get(i).conferenceVideoFrame.setPosition(0, 0, 0, 0);
                            }
                            break;
                    }
                    // Runs over every canvas, including hidden ones past the fourth, so all split
                    // tiles have no border and no overlay z-order.
                    for (VideoCanvas canvas : userCanvas) {
                        if (null != scalingTypeMap.get(canvas.userId)) {
                            canvas.surfaceViewRenderer.setScalingType(scalingTypeMap.get(canvas.userId));
                            canvas.surfaceViewRenderer.requestLayout();
                        }
                        canvas.conferenceVideoFrame.setShowBorder(false);
                        canvas.surfaceViewRenderer.setZOrderMediaOverlay(false);
                        canvas.conferenceVideoFrame.requestLayout();
                    }
            }
        }
    }

    /**
     * Switches the static preview frames, for both the connecting and connected states, between
     * full screen and the 3,3,24,24 corner box. The change applies to every instance and is shown
     * at once through updateVideoView.
     */
    public void setViewFrames(boolean isFullScreen) {
        if (isFullScreen) {
            LOCAL_X_CONNECTED = 0;
            LOCAL_Y_CONNECTED = 0;
            LOCAL_WIDTH_CONNECTED = 100;
            LOCAL_HEIGHT_CONNECTED = 100;
            LOCAL_X_CONNECTING = 0;
            LOCAL_Y_CONNECTING = 0;
            LOCAL_WIDTH_CONNECTING = 100;
            LOCAL_HEIGHT_CONNECTING = 100;
        } else {
            LOCAL_X_CONNECTED = 3;
            LOCAL_Y_CONNECTED = 3;
            LOCAL_WIDTH_CONNECTED = 24;
            LOCAL_HEIGHT_CONNECTED = 24;
            LOCAL_X_CONNECTING = 3;
            LOCAL_Y_CONNECTING = 3;
            LOCAL_WIDTH_CONNECTING = 24;
            LOCAL_HEIGHT_CONNECTING = 24;
        }
        updateVideoView();
    }

    /**
     * Chooses the CONNECTED frame as soon as any remote canvas exists, else the CONNECTING frame.
     * In a video call the preview is mirrored; in an audio-only call it is made invisible.
     */
    private void updateVideoView() {
        if (null == localRender) {
            return;
        }
        if (userCanvas.size() > 0) {
            localRenderLayout.setPosition(LOCAL_X_CONNECTED, LOCAL_Y_CONNECTED, LOCAL_WIDTH_CONNECTED,
                    LOCAL_HEIGHT_CONNECTED);
            // Once remote video is shown, the preview always fills its box; before that it uses
            // the scalingType set in onViewCreated.
            localRender.setScalingType(RendererCommon.ScalingType.SCALE_ASPECT_FILL);
        }
        else {
            localRenderLayout.setPosition(LOCAL_X_CONNECTING, LOCAL_Y_CONNECTING, LOCAL_WIDTH_CONNECTING,
                    LOCAL_HEIGHT_CONNECTING);
            localRender.setScalingType(scalingType);
        }

        if (isVideoCall()) {
            localRender.setMirror(true);
        } else {
            localRender.setVisibility(View.INVISIBLE);
        }

        localRender.requestLayout();
    }

    /**
     * Starts or restarts a call on the main thread. It posts the local overlay view, prepares the
     * clients, logs the device encoders and connects to the room. The audio manager is created
     * only on the first start. roomParameters must be set, because the overlay uses its clientId.
     */
    private void startVideoInternal() {
        if (null != videoOverlayManager) {
            // Posted even when already on the main thread, so the overlay is rebuilt after the
            // current message; removeAllViews stops overlays from piling up across restarts.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    localVideoOverlay.removeAllViews();
                    View overlayView = videoOverlayManager.onCreateOverlayView(roomParameters.clientId, localVideoOverlay);
                    if (null != overlayView) {
                        localVideoOverlay.addView(overlayView);
                    }
                }
            });
        }

        initPeerConnectionClient();

        // Builds a debug line such as "Encoders: nameA nameB" from every codec that MediaCodecList
        // reports as an encoder.
        StringBuilder log = new StringBuilder("Encoders:");
        for (int i=0; i<MediaCodecList.getCodecCount(); ++i) {
            MediaCodecInfo info = MediaCodecList.getCodecInfoAt(i);
            if (info.isEncoder()) {
                log.append(" ").append(info.getName());
            }
        }
        eventCallback.onDebug(log.toString());

        // Still null when there is no activity or a permission request is pending; the call then
        // resumes from onRequestPermissionsResult.
        if (abstractRtcClient == null) {
            Log.e(TAG, "Video client is not allocated for a call.");
            return;
        }

        Log.d(TAG, "Connecting to video room: " + roomConnectionParameters.roomId);
        abstractRtcClient.connectToVideoRoom(roomConnectionParameters, roomParameters);

        // The audio manager is created and started once per call. Reconnects reuse it and do not reset the
        // selected device.
        if (null == audioManager) {
            // Create the audio manager and route audio to the speaker phone.
            audioManager = RTCAudioManager.create(getActivity());

            Log.d(TAG, "Starting the audio manager...");
            audioManager.start(new RTCAudioManager.AudioManagerEvents() {
                @Override
                public void onAudioDeviceChanged(
                        RTCAudioManager.AudioDevice audioDevice, Set<RTCAudioManager.AudioDevice> availableAudioDevices) {
                    onAudioManagerDevicesChanged(audioDevice, availableAudioDevices);
                }
            });
            // Every new call starts routed to the speaker phone; setSpeakerOn can change it
            // afterwards.
            audioManager.selectAudioDevice(RTCAudioManager.AudioDevice.SPEAKER_PHONE);
        }

    }

    // Should be called from UI thread
    private void callConnected() {
        Log.i(TAG, "Call connected: delay=" + (System.currentTimeMillis() - callStartedTimeMs) + "ms");

        if (peerConnectionClient == null) {
            Log.w(TAG, "Call is connected in closed state");
            return;
        }

        // Enable statistics callback.
        peerConnectionClient.enableStatsEvents(true, STAT_CALLBACK_PERIOD);
    }

    private void onAudioManagerDevicesChanged(
            final RTCAudioManager.AudioDevice device, final Set<RTCAudioManager.AudioDevice> availableDevices) {
        Log.d(TAG, "onAudioManagerDevicesChanged: " + availableDevices + ", "
                + "selected: " + device);
        // Device changes come from the audio manager and are passed on only when a callback was
        // supplied.
        if (null != eventCallback) {
            eventCallback.onAudioManagerDevicesChanged(device, availableDevices);
        }
    }

    // -----Implementation of AbstractRTCClient.SignalingEvents ---------------
    private AbstractRTCClient.SignalingEvents signalingEvents = new AbstractRTCClient.SignalingEvents() {

        // The user callback runs first; then the peer connection, capturer and offers are set up,
        // all on the main thread.
        @Override
        public void onConnectedToVideoRoom() {
                runOnUiThread(() ->  {
                    eventCallback.onVideoRoomConnected();
                    onConnectedToVideoRoomInternal();
                });
        }

        @Override
        public void onRemoteDescription(String userId, SessionDescription sdp) {
            // This debug call runs on the signalling thread, before the work is posted.
            eventCallback.onDebug("onRemoteDescription:" + userId + ", candidate:" + sdp.description);

            // The delay is taken when the SDP arrives, before the post, so main-thread queueing
            // time is not counted.
            long delta = System.currentTimeMillis() - callStartedTimeMs;
            runOnUiThread(() -> {
                if (peerConnectionClient == null) {
                    Log.e(TAG, "Received remote SDP for non-initilized peer connection.");
                    return;
                }
                Log.d(TAG, "Received remote " + sdp.type + ", delay=" + delta + "ms, " + userId);
                peerConnectionClient.setRemoteDescription(userId, sdp);
                // A remote OFFER is answered at once and restarts the call timer; a remote ANSWER
                // is only applied.
                if (sdp.type == SessionDescription.Type.OFFER) {
                    Log.d(TAG, "Creating ANSWER...");
                    callStartedTimeMs = System.currentTimeMillis();
                    peerConnectionClient.createAnswer(userId);
                }
            });
        }

        @Override
        public void onRemoteIceCandidate(String userId, IceCandidate candidate) {
            eventCallback.onDebug("onRemoteIceCandidate:" + userId + ", candidate:" + candidate.sdp);

            runOnUiThread(() -> {
                if (peerConnectionClient == null) {
                    Log.e(TAG, "Received ICE candidate for a non-initialized peer connection.");
                    return;
                }
                // Candidates for a user go to that user's peer connection; if the client was torn
                // down, they are logged and dropped.
                peerConnectionClient.addRemoteIceCandidate(userId, candidate);
            });
        }

        @Override
        public void onRemoteIceCandidatesRemoved(String userId, IceCandidate[] candidates) {
            eventCallback.onDebug("onRemoteIceCandidatesRemoved:" + userId + ", candidates:" + candidates.length);

            runOnUiThread(() -> {
                if (peerConnectionClient == null) {
                    Log.e(TAG, "Received ICE candidate removals for a non-initialized peer connection.");
                    return;
                }
                peerConnectionClient.removeRemoteIceCandidates(userId, candidates);
            });
        }

        @Override
        public void onClientLeft(String userId) {
            eventCallback.onDebug("onClientLeft:" + userId);

            runOnUiThread(() -> {
                Log.d(TAG, "Remote end hung up; dropping PeerConnection");
                // Removed from the room's list so a later onConnectedToVideoRoomInternal does not
                // send this user an offer.
                roomParameters.userIds.remove(userId);
                disconnect(userId);
            });
        }

        // After the signalling channel comes back, existing peer connections are kept if any peer
        // is still ICE-connected; otherwise the room setup runs again. For example, {a:false,
        // b:true} counts as connected and nothing is rebuilt, while an empty map causes a rebuild.
        @Override
        public void onChannelReconnected() {
            Log.d(TAG, "onChannelReconnected");
            eventCallback.onDebug("onChannelReconnected");
            // Unlike onConnectedToVideoRoom, this callback runs on the signalling thread rather
            // than being posted.
            eventCallback.onVideoRoomConnected();

            // reconnection to signaling server.
            // if still have peerconnection, use that connection;
            // otherwise, create peerconnection again
            boolean connected = false;
            // Iterating a Collections.synchronizedMap view requires holding the map's own lock.
            synchronized (iceConnected) {
                for (String userId : iceConnected.keySet()) {
                    connected |= (iceConnected.get(userId) != null ? iceConnected.get(userId) : Boolean.FALSE);
                }
            }
            if (!connected) {
                runOnUiThread(() -> {
                    onConnectedToVideoRoomInternal();
                });
            }
        }

        @Override
        public void onChannelClose() {
            Log.d(TAG, "onChannelClose");
            // Reports the disconnect and then restarts the call only if reconnect started this
            // close.
            runOnUiThread(()->  {
                eventCallback.onVideoRoomDisconnected();
                onDisconnectedFomVideoRoomInternal();
            });
        }

        @Override
        public void onChannelError(final String description) {
            Log.d(TAG, "onChannelError: " + description);
            // Only reported; the call is not torn down here.
            eventCallback.onError("Signal channel error:" + description);
        }
    };

    // -----Implementation of PeerConnectionClient.PeerConnectionEvents.---------

    private PeerConnectionClient.PeerConnectionEvents peerConnectionEvents = new PeerConnectionClient.PeerConnectionEvents() {
        // Send local peer connection SDP and ICE candidates to remote party.
        @Override
        public void onLocalDescription(String userId, SessionDescription sdp) {
            // Local SDP is dropped if signalling is gone. Offers and answers are sent through
            // different signalling calls.
            if (abstractRtcClient != null) {
                Log.d(TAG, "LocalSdp: " + sdp.type);
                if (sdp.type == SessionDescription.Type.OFFER) {
                    abstractRtcClient.sendOfferSdp(userId, sdp);
                    Log.d(TAG, "Sending offer: " + userId);
                } else {
                    abstractRtcClient.sendAnswerSdp(userId, sdp);
                    Log.d(TAG, "Sending answer: " + userId);
                }

                // A configured maximum video bitrate is applied to that user's connection after
                // each local description; 0, the default, leaves it unchanged.
                if (peerConnectionParameters.videoMaxBitrate > 0) {
                    Log.d(TAG, "Set video maximum bitrate: " +
                            peerConnectionParameters.videoMaxBitrate);
                    peerConnectionClient.setVideoMaxBitrate(userId, peerConnectionParameters.videoMaxBitrate);
                }
            }
        }

        @Override
        public void onIceCandidate(String userId, IceCandidate candidate) {
            if (abstractRtcClient != null) {
                // Each local candidate is sent at once while signalling exists, with no buffering
                // while it is absent.
                abstractRtcClient.sendLocalIceCandidate(userId, candidate);
            }
        }

        @Override
        public void onIceCandidatesRemoved(String userId, final IceCandidate[] candidates) {
            if (abstractRtcClient != null) {
                abstractRtcClient.sendLocalIceCandidateRemovals(userId, candidates);
            }
        }

        @Override
        public void onIceConnected(String userId) {
            // The state is recorded on the main thread before stats are enabled and the client is
            // reported connected.
            runOnUiThread(() ->  {
                iceConnected.put(userId, Boolean.TRUE);
                Log.d(TAG, "ICE connected: " + userId);
                callConnected();
                eventCallback.onClientConnected(userId);
            });
        }

        @Override
        public void onIceDisconnected(String userId) {
            // Marks the user FALSE and checks again after 5000 ms. For example, FALSE at t and
            // TRUE again at t+2s means the check at t+5s keeps the peer. A peer closed in between
            // has been removed from the map and is skipped.
            runOnUiThread(() ->  {
                iceConnected.put(userId, Boolean.FALSE);
                Log.d(TAG, "ICE disconnected: " + userId);

                // If ICE is still disconnected after 5 seconds, drop this peer
                new Handler(Looper.getMainLooper()).postDelayed(() -> {
                    if (iceConnected.containsKey(userId) && !iceConnected.get(userId)) {
                        disconnect(userId);
                    }
                }, 5000);
            });
        }

        @Override
        public void onPeerConnectionClosed(String userId) {
            runOnUiThread(() ->  {
                Log.d(TAG, "PC disconnected: " + userId);

                // Removing the entry, not setting FALSE, keeps onChannelReconnected and the stats
                // filter from counting this user.
                iceConnected.remove(userId);
                eventCallback.onClientDisconnected(userId);
            });
        }

        @Override
        public void onPeerConnectionStatsReady(String userId, final RTCStats[] reports) {
            runOnUiThread(() -> {
                // Stats are forwarded only for users currently ICE-connected; a user with no entry
                // counts as not connected.
                boolean connected = (iceConnected.get(userId) != null ? iceConnected.get(userId) : Boolean.FALSE);
                if (connected) {
                    eventCallback.onStatusReport(userId, reports);
                }
            });
        }

        @Override
        public void onPeerConnectionError(String userId, final String description) {
            Log.e(TAG, "onPeerConnectionError: " + description + ", " + userId);
            // The per-user teardown runs on the event thread, and removeStream posts the view
            // work; only the error report is posted here.
            disconnect(userId);
            runOnUiThread(() -> {
                eventCallback.onError("PeerConnectionError for " + userId + ":" + description);
            });
        }

        @Override
        public void onCameraChanged(boolean front) {
            // Mirrors the preview only while the front camera is active, so the back camera is
            // shown as the scene appears.
            runOnUiThread(() -> {
                if (localRender != null) {
                    localRender.setMirror(front);
                }
            });
        }
    };

    /**
     * Creates and removes renderers for remote streams
     */
    private PeerConnectionClient.RendererPool rendererPool = new PeerConnectionClient.RendererPool() {
        // Builds a canvas for a remote stream on the main thread: it inflates a frame, initialises
        // the renderer with the shared EGL context and attaches the optional overlay. An earlier
        // canvas for the same user is replaced, the layout is redone, and the track's frames are
        // routed to the renderer. A null track leaves the renderer invisible.
        @Override
        public void addStream(String userId, VideoTrack track) {
            runOnUiThread(() -> {
                Log.d(TAG, "Renderer creating started. " + userId);

                View videoLayout = LayoutInflater.from(getActivity())
                        .inflate(R.layout.layout_surface_renderer, remoteRenderContainer, false);
                ConferenceVideoFrame frame = videoLayout.findViewById(R.id.video_layout);
                SurfaceViewRenderer render = videoLayout.findViewById(R.id.video_view);
                render.init(rootEglBase.getEglBaseContext(), null);
                render.setScalingType(RendererCommon.ScalingType.SCALE_ASPECT_FILL);

                ViewGroup overlay = videoLayout.findViewById(R.id.video_overlay);
                if (null != videoOverlayManager) {
                    Log.d(TAG, "Creating video overlay for " + userId);
                    View overlayView = videoOverlayManager.onCreateOverlayView(userId, overlay);
                    if (null != overlayView) {
                        overlay.addView(overlayView);
                    }
                }

                VideoCanvas canvas = new VideoCanvas(userId, frame, render, overlay);
                // Marked main here because setMainClientId may have run before this user's stream
                // arrived.
                if (null != mainClientId && mainClientId.equals(userId)) {
                    canvas.isMain = true;
                }

                // If this user already has a canvas, the first match is released and removed
                // before the new one is added. A repeated stream for one user therefore replaces
                // its tile and moves it to the end of the list.
                synchronized (canvasLock) {
                    Iterator<VideoCanvas> iter = userCanvas.iterator();
                    while (iter.hasNext()) {
                        VideoCanvas old = iter.next();
                        if (userId.equals(old.userId)) {
                            old.surfaceViewRenderer.release();
                            remoteRenderContainer.removeView(old.conferenceVideoFrame);
                            iter.remove();
                            break;
                        }
                    }

                    // The view is added before the list entry; list order decides which grid slot
                    // or thumbnail position each canvas gets.
                    remoteRenderContainer.addView(videoLayout);

                    userCanvas.add(canvas);
                }

                canvas.surfaceViewRenderer.setMirror(false);
                canvas.surfaceViewRenderer.requestLayout();
                // updateVideoView comes first so the preview moves to its connected frame as soon
                // as the first remote canvas exists.
                updateVideoView();
                updateRenderer();

                if (null != track) {
                    // Frames reach the renderer through the proxy sink.
                    ProxyVideoSink videoSink = new ProxyVideoSink();
                    videoSink.setTarget(canvas.surfaceViewRenderer);
                    track.addSink(videoSink);
                }
                else {
                    render.setVisibility(View.INVISIBLE);
                }
            });
        }

        /**
         *
         * @param userId id of the user whose renderer is removed
         * @return always true; the removal itself runs on the UI thread
         */
        @Override
        public boolean removeStream(final String userId) {
            // Drops every canvas for this user under canvasLock, unlike addStream, which replaces
            // only the first; a null userId removes nothing. The relayout afterwards returns the
            // preview to its connecting frame when the last remote canvas goes.
            runOnUiThread(() ->  {
                Log.d(TAG, "Removing stream. " + userId);

                synchronized (canvasLock) {
                    Iterator<VideoCanvas> iter = userCanvas.iterator();
                    while (iter.hasNext()) {
                        VideoCanvas canvas = iter.next();
                        if (null != userId && userId.equals(canvas.userId)) {
                            canvas.surfaceViewRenderer.release();
                            remoteRenderContainer.removeView(canvas.conferenceVideoFrame);
                            iter.remove();
                        }
                    }
                }
                updateVideoView();
                updateRenderer();
            });
            return true;
        }
    };

    /**
     * Camera2 is used only with capture to texture on; with it off, the error is reported and null
     * is returned. Camera1 receives the texture flag directly. A null capturer is also reported as
     * a failure to open the camera, and the caller still passes null on to createPeerConnection.
     */
    private VideoCapturer createVideoCapturer() {
        final VideoCapturer videoCapturer;
        if (useCamera2()) {
            if (!captureToTexture()) {
                eventCallback.onError(getString(R.string.camera2_texture_only_error));
                return null;
            }

            Log.d(TAG, "Creating capturer using camera2 API.");
            videoCapturer = createCameraCapturer(
                    new Camera2Enumerator(getActivity().getApplicationContext()));
        } else {
            Log.d(TAG, "Creating capturer using camera1 API.");
            videoCapturer = createCameraCapturer(new Camera1Enumerator(captureToTexture()));
        }
        if (videoCapturer == null) {
            eventCallback.onError("Failed to open camera");
            return null;
        }
        return videoCapturer;
    }

    /**
     * Delegates to the local renderer, which exists only between onViewCreated and onDestroyView.
     */
    public void requestSnapshot(SnapshotListener listener) {
        localRender.requestSnapshot(listener);
    }

    /**
     * Runs on the main thread after the room is joined. It makes the peer connection client if
     * needed, applies the stored send flags and creates the connection. It then sends offers only
     * to users whose join sequence is known and not above ours. For example, with seqNum 5 and
     * seqMap {a:3, b:7}, only a gets an offer.
     */
    private void onConnectedToVideoRoomInternal() {
        Log.d(TAG, "On connected to video room");

        if (peerConnectionClient == null) {
            peerConnectionClient = new PeerConnectionClient(
                    getActivity().getApplicationContext(), rootEglBase);
            // A fresh client has no ICE state yet, so entries left from the previous client are
            // dropped.
            iceConnected.clear();
        }

        peerConnectionClient.setVideoEnabled(!roomParameters.isAudioOnly && isVideoEnabled);
        peerConnectionClient.setAudioEnabled(isAudioEnabled);
        // The signalling flags mirror what the peer connection actually accepted, so both sides
        // agree on video and audio state.
        abstractRtcClient.enableVideo(!roomParameters.isAudioOnly && peerConnectionClient.isVideoEnabled());
        abstractRtcClient.enableAudio(peerConnectionClient.isAudioEnabled());

        VideoCapturer videoCapturer = peerConnectionClient.getVideoCapturer();
        // The factory is created here, while the client has no capturer yet, and before
        // createPeerConnection; for video rooms a camera capturer is made first.
        if (null == videoCapturer) {
            if (peerConnectionParameters.videoCallEnabled && !roomParameters.isAudioOnly) {
                videoCapturer = createVideoCapturer();
            }
            peerConnectionClient.createPeerConnectionFactory(peerConnectionParameters, peerConnectionEvents);
        }

        peerConnectionClient.createPeerConnection(
                rootEglBase.getEglBaseContext(), localRender, rendererPool, videoCapturer, roomParameters);

        boolean offerSent = false;
        for (String userId : roomParameters.userIds) {
            // The local client never offers to itself.
            if (!userId.equals(roomParameters.clientId)) {
                Log.d(TAG, "Creating OFFER for: " + userId);

                callStartedTimeMs = System.currentTimeMillis();
                Integer seq = roomParameters.seqMap.get(userId);
                if (null != seq && roomParameters.seqNum >= seq) {
                    peerConnectionClient.createOffer(userId);
                    offerSent = true;
                }
            }
        }

        // When no offer goes out, the user list and sequence map are sent to onDebug to help trace
        // why.
        if (!offerSent) {
            eventCallback.onDebug("No offer sent: " + roomParameters.userIds.toString() +
                    ", seq: " + roomParameters.seqMap.toString());
        }
    }

    /**
     * A channel close restarts the call only after reconnect(). The flag is cleared first, so a
     * later close without a new reconnect does not restart again.
     */
    private void onDisconnectedFomVideoRoomInternal() {
        if (!isReconnecting) {
            return;
        }

        isReconnecting = false;
        startVideoInternal();
    }

    /**
     * Always posts to the main looper, even from the main thread, so the runnable runs after the
     * current message; it never runs inline.
     */
    private void runOnUiThread(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    /**
     * Receives call events. onDebug, onError from onChannelError and onVideoRoomConnected from
     * onChannelReconnected can run on non-main threads; most other events are posted to the main
     * thread first. Of the two onStatusReport overloads, this fragment calls only the RTCStats
     * one.
     */
    public interface EventCallback {
        void onError(String error);
        void onPermissionDenied();
        void onPermissionGranted();
        void onVideoRoomConnected();
        void onVideoRoomDisconnected();
        void onClientConnected(String userId);
        void onClientDisconnected(String userId);

        @Deprecated
        void onStatusReport(String userId, StatsReport[] reports);
        void onStatusReport(String userId, RTCStats[] reports);

        void onDebug(String message);

        void onAudioManagerDevicesChanged(
                final RTCAudioManager.AudioDevice device,
                final Set<RTCAudioManager.AudioDevice> availableDevices);
    }

    /**
     * One remote stream's views. The list holding these is changed under canvasLock; in the PIP
     * layout isFullScreen outranks isMain.
     */
    static class VideoCanvas {
        boolean isFullScreen;
        boolean isMain;
        ConferenceVideoFrame conferenceVideoFrame;
        ViewGroup videoOverlay;
        SurfaceViewRenderer surfaceViewRenderer;
        String userId;

        VideoCanvas(String userId, ConferenceVideoFrame conferenceVideoFrame, SurfaceViewRenderer surfaceViewRenderer,
                    ViewGroup videoOverlay) {
            this.userId = userId;
            this.conferenceVideoFrame = conferenceVideoFrame;
            this.surfaceViewRenderer = surfaceViewRenderer;
            this.videoOverlay = videoOverlay;
        }

        /**
         * Hides the surface, changes its z-order, then shows it again, so the new z-order is set
         * while the surface is not visible.
         */
        private void setMediaOverlay(boolean isOverLay) {
            surfaceViewRenderer.setVisibility(View.GONE);
            surfaceViewRenderer.setZOrderMediaOverlay(isOverLay);
            surfaceViewRenderer.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Forwards frames to a target that can be set later. Both methods are synchronized so a frame
     * never reaches a target that is being replaced, and frames that arrive before a target is set
     * are logged and dropped.
     */
    private static class ProxyVideoSink implements VideoSink {
        private VideoSink target;

        @Override
        synchronized public void onFrame(VideoFrame frame) {
            if (target == null) {
                Log.d(TAG, "Dropping frame in proxy because target is null.");
                return;
            }

            target.onFrame(frame);
        }

        synchronized public void setTarget(VideoSink target) {
            this.target = target;
        }
    }

    /**
     * Called with the local client id for the preview and with each remote user id as its stream
     * arrives. The fragment adds the returned view to parentView itself, and a null return adds
     * nothing.
     */
    public interface VideoOverlayManager {
        View onCreateOverlayView(String userId, ViewGroup parentView);
    }

    /**
     * Counts a second ACTION_DOWN within 1000 ms of the previous one as a double tap. lastTap is
     * reset to 0 afterwards, so taps at 0, 800 and 1500 ms give one double tap and then a new
     * first tap. onDoubleTap returns false unless a subclass overrides it.
     */
    private static class VideoGestureDetector implements View.OnTouchListener {
        private long lastTap = 0;
        private static final long mDoubleTapDeltaDuration = 1000;

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                if ( System.currentTimeMillis() - mDoubleTapDeltaDuration < lastTap) {
                    lastTap = 0;
                    return onDoubleTap();
                }
                else {
                    lastTap = System.currentTimeMillis();
                }
            }
            return false;
        }

        protected boolean onDoubleTap() {
            return false;
        }
    }

}
