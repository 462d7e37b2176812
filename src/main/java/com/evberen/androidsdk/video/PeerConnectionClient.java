/*
 * Builds one local media stream (microphone, plus camera when video is on) and one peer connection
 * per remote client id, and drives each connection's offer/answer and ICE exchange. Every public
 * method posts its work to a single-thread executor, so calls run in the order they were made, and
 * each Peer posts its WebRTC callbacks back to that executor before they reach
 * PeerConnectionEvents or the RendererPool. The required order is createPeerConnectionFactory,
 * then createPeerConnection to make the local media, then createOffer or setRemoteDescription per
 * client. close() releases everything and shuts the executor down, after which further calls are
 * dropped.
 */
package com.evberen.androidsdk.video;

import android.content.Context;
import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.RejectedExecutionException;

import org.webrtc.AudioSource;
import org.webrtc.AudioTrack;
import org.webrtc.CameraVideoCapturer;
import org.webrtc.DefaultVideoDecoderFactory;
import org.webrtc.DefaultVideoEncoderFactory;
import org.webrtc.EglBase;
import org.webrtc.IceCandidate;
import org.webrtc.MediaConstraints;
import org.webrtc.MediaStream;
import org.webrtc.MediaStreamTrack;
import org.webrtc.PeerConnection;
import org.webrtc.PeerConnectionFactory;
import org.webrtc.RTCStats;
import org.webrtc.RtpParameters;
import org.webrtc.RtpSender;
import org.webrtc.SdpObserver;
import org.webrtc.SessionDescription;
import org.webrtc.SurfaceTextureHelper;
import org.webrtc.VideoCapturer;
import org.webrtc.VideoSink;
import org.webrtc.VideoSource;
import org.webrtc.VideoTrack;
import org.webrtc.audio.JavaAudioDeviceModule;

/**
 * The media side of a video call: one local stream (microphone and camera) and one peer connection
 * per remote client of the room, each named by the client's id. Remote streams go to the
 * RendererPool, and SDP, ICE, connection state and stats to the PeerConnectionEvents.
 *
 * <p>All peer connection work runs on one executor thread, so the events arrive on that thread.
 */
public class PeerConnectionClient {
    private static final String TAG = "PCRTCClient";
    /**
     * Public so callers can refer to the ids of the local tracks.
     */
    public static final String VIDEO_TRACK_ID = "ARDAMSv0";
    public static final String AUDIO_TRACK_ID = "ARDAMSa0";
    private static final String LOCAL_STREAM_ID = "ARDAMS";
    private static final int HD_VIDEO_WIDTH = 1280;
    private static final int HD_VIDEO_HEIGHT = 720;
    private static final int DEFAULT_VIDEO_FPS = 30;
    /**
     * Converts the kbps given to setVideoMaxBitrate into the bps that RtpParameters take.
     */
    private static final int BPS_IN_KBPS = 1000;

    private final Context appContext;
    private final EglBase rootEglBase;
    /**
     * Owns all mutable state below: the factory, the local media, the peers and the stats timer
     * are only touched from tasks on this thread.
     */
    private final ExecutorService executor = Executors.newSingleThreadExecutor();
    /**
     * Insertion order means close() and the stats loop visit clients in the order their
     * connections were made; the map is synchronized because isCurrent and the snapshots read it.
     */
    private final Map<String, Peer> peers = Collections.synchronizedMap(new LinkedHashMap<>());

    private PeerConnectionFactory factory;
    private PeerConnectionParameters peerConnectionParameters;
    private PeerConnectionEvents events;
    private RendererPool rendererPool;
    private RoomParameters roomParameters;
    private MediaConstraints audioConstraints;
    private MediaConstraints sdpMediaConstraints;

    private MediaStream localStream;
    private AudioSource audioSource;
    private AudioTrack localAudioTrack;
    private VideoSource videoSource;
    private VideoTrack localVideoTrack;
    private SurfaceTextureHelper surfaceTextureHelper;
    /**
     * Written on the caller's thread in createPeerConnection and read on the executor, hence
     * volatile.
     */
    private volatile VideoCapturer videoCapturer;
    /**
     * The effective capture format, filled with defaults by createMediaConstraintsInternal and
     * updated by changeCaptureFormat, so startVideoSource restarts in the last format used.
     */
    private int videoWidth;
    private int videoHeight;
    private int videoFps;
    /**
     * Tracks whether capture is running, so stopCapture and startCapture are only called as a pair
     * and never twice in a row.
     */
    private boolean videoCapturerStopped;

    /**
     * Requested states, written on the caller's thread and applied on the executor, including to
     * tracks created later.
     */
    private volatile boolean renderVideo = true;
    private volatile boolean enableAudio = true;
    /**
     * Checked before SDP, stats and camera work; it is reset to false when the factory is made.
     */
    private boolean isError;
    private Timer statsTimer;

    /**
     * Settings of the call, read from the fragment's arguments once per call.
     */
    public static class PeerConnectionParameters {
        /**
         * With a capturer present this enables local video; it also sets OfferToReceiveVideo in
         * every offer and answer.
         */
        public final boolean videoCallEnabled;
        public final boolean loopback;
        public final boolean tracing;
        /**
         * A width or height of 0 makes the call use 1280x720.
         */
        public final int videoWidth;
        public final int videoHeight;
        /**
         * 0 means 30 frames per second.
         */
        public final int videoFps;
        public final int videoMaxBitrate;
        public final String videoCodec;
        public final boolean videoCodecHwAcceleration;
        public final int audioStartBitrate;
        public final String audioCodec;
        /**
         * When true, echo cancellation, gain control, high-pass filter and noise suppression are
         * all requested off for the microphone.
         */
        public final boolean noAudioProcessing;
        public final boolean aecDump;
        public final boolean useOpenSLES;
        public final boolean disableBuiltInAEC;
        public final boolean disableBuiltInAGC;
        public final boolean disableBuiltInNS;
        public final boolean enableLevelControl;
        public final boolean disableWebRtcAGCAndHPF;

        public PeerConnectionParameters(boolean videoCallEnabled, boolean loopback, boolean tracing,
                                        int videoWidth, int videoHeight, int videoFps, int videoMaxBitrate,
                                        String videoCodec, boolean videoCodecHwAcceleration,
                                        int audioStartBitrate, String audioCodec, boolean noAudioProcessing,
                                        boolean aecDump, boolean useOpenSLES, boolean disableBuiltInAEC,
                                        boolean disableBuiltInAGC, boolean disableBuiltInNS,
                                        boolean enableLevelControl, boolean disableWebRtcAGCAndHPF) {
            this.videoCallEnabled = videoCallEnabled;
            this.loopback = loopback;
            this.tracing = tracing;
            this.videoWidth = videoWidth;
            this.videoHeight = videoHeight;
            this.videoFps = videoFps;
            this.videoMaxBitrate = videoMaxBitrate;
            this.videoCodec = videoCodec;
            this.videoCodecHwAcceleration = videoCodecHwAcceleration;
            this.audioStartBitrate = audioStartBitrate;
            this.audioCodec = audioCodec;
            this.noAudioProcessing = noAudioProcessing;
            this.aecDump = aecDump;
            this.useOpenSLES = useOpenSLES;
            this.disableBuiltInAEC = disableBuiltInAEC;
            this.disableBuiltInAGC = disableBuiltInAGC;
            this.disableBuiltInNS = disableBuiltInNS;
            this.enableLevelControl = enableLevelControl;
            this.disableWebRtcAGCAndHPF = disableWebRtcAGCAndHPF;
        }
    }

    /**
     * Peer connection events, each for the remote client it concerns.
     */
    public interface PeerConnectionEvents {
        /** The local SDP (offer or answer) is created and set: send it to the client. */
        void onLocalDescription(String userId, final SessionDescription sdp);

        /**
         * Only sent while the connection that produced the candidate is still the current one for
         * that client.
         */
        void onIceCandidate(String userId, final IceCandidate candidate);

        void onIceCandidatesRemoved(String userId, final IceCandidate[] candidates);

        /**
         * Sent when the ICE connection state becomes CONNECTED.
         */
        void onIceConnected(String userId);

        /**
         * Sent on DISCONNECTED; a FAILED state arrives as onPeerConnectionError instead.
         */
        void onIceDisconnected(String userId);

        /**
         * Sent by both close methods, but not when a fresh offer restarts a client's connection.
         */
        void onPeerConnectionClosed(String userId);

        /**
         * One call per peer connection on each stats timer tick.
         */
        void onPeerConnectionStatsReady(String userId, final RTCStats[] reports);

        /**
         * Covers ICE failure, SDP create or set failures, and a remote stream with more than one
         * audio or video track.
         */
        void onPeerConnectionError(String userId, final String description);

        /** The camera switched; front tells whether the front camera is now in use. */
        void onCameraChanged(boolean front);
    }

    /**
     * Makes and removes the views of remote clients' video.
     */
    public interface RendererPool {
        /** A remote client's stream arrived; track is null when it carries no video. */
        void addStream(String userId, VideoTrack track);

        /**
         * Called when the current peer connection reports that the client's stream was removed.
         */
        boolean removeStream(String userId);
    }

    /**
     * Only keeps its arguments; no WebRTC object exists until createPeerConnectionFactory runs.
     */
    public PeerConnectionClient(Context appContext, EglBase rootEglBase) {
        this.appContext = appContext;
        this.rootEglBase = rootEglBase;
    }

    /**
     * Makes the factory the peer connections come from. Done once per client: a second call only
     * takes the new parameters and events.
     */
    public void createPeerConnectionFactory(final PeerConnectionParameters peerConnectionParameters,
                                            final PeerConnectionEvents events) {
        // These are set on the caller's thread before the task is posted, so every task queued
        // afterwards sees them even if the factory already exists.
        this.peerConnectionParameters = peerConnectionParameters;
        this.events = events;
        execute(() -> {
            // The factory is made once, and a repeated call does not rebuild it.
            if (factory != null) {
                return;
            }
            isError = false;
            PeerConnectionFactory.initialize(PeerConnectionFactory.InitializationOptions.builder(appContext)
                    .setEnableInternalTracer(peerConnectionParameters.tracing)
                    .createInitializationOptions());
            boolean hw = peerConnectionParameters.videoCodecHwAcceleration;
            // Hardware echo cancellation and noise suppression are used only when not disabled and
            // the device reports support for them.
            JavaAudioDeviceModule adm = JavaAudioDeviceModule.builder(appContext)
                    .setUseHardwareAcousticEchoCanceler(!peerConnectionParameters.disableBuiltInAEC
                            && JavaAudioDeviceModule.isBuiltInAcousticEchoCancelerSupported())
                    .setUseHardwareNoiseSuppressor(!peerConnectionParameters.disableBuiltInNS
                            && JavaAudioDeviceModule.isBuiltInNoiseSuppressorSupported())
                    .createAudioDeviceModule();
            // With hardware acceleration, the encoder and decoder factories share the root EGL
            // context, and the encoder is given both of its extra flags; without it they get no
            // EGL context.
            factory = PeerConnectionFactory.builder()
                    .setOptions(new PeerConnectionFactory.Options())
                    .setAudioDeviceModule(adm)
                    .setVideoEncoderFactory(hw
                            ? new DefaultVideoEncoderFactory(rootEglBase.getEglBaseContext(), true, true)
                            : new DefaultVideoEncoderFactory(null, false, false))
                    .setVideoDecoderFactory(new DefaultVideoDecoderFactory(hw ? rootEglBase.getEglBaseContext() : null))
                    .createPeerConnectionFactory();
            Log.d(TAG, "Peer connection factory created.");
        });
    }

    /**
     * Makes the local media (the camera's video shown in localRender, and the microphone) that
     * every peer connection sends, and takes the renderer pool and the room (ICE servers) for the
     * peer connections made from now on. The capturer is kept: a later call with the same one
     * reuses the local media.
     */
    public void createPeerConnection(final EglBase.Context renderEGLContext, final VideoSink localRender,
                                     final RendererPool rendererPool, final VideoCapturer videoCapturer,
                                     final RoomParameters roomParameters) {
        // Null here means createPeerConnectionFactory was never called.
        if (peerConnectionParameters == null) {
            Log.e(TAG, "Creating peer connection without initializing factory.");
            return;
        }
        this.rendererPool = rendererPool;
        this.roomParameters = roomParameters;
        // Worked out before the field is overwritten: the same capturer with existing local media
        // allows the stream to be reused.
        final boolean sameCapturer = this.videoCapturer == videoCapturer && localStream != null;
        final VideoCapturer oldCapturer = this.videoCapturer;
        this.videoCapturer = videoCapturer;
        execute(() -> {
            // A replaced capturer is stopped if it is still running and then disposed on the
            // executor, before any new media is made.
            if (oldCapturer != null && oldCapturer != videoCapturer) {
                if (localVideoTrack != null && !videoCapturerStopped) {
                    try {
                        oldCapturer.stopCapture();
                    } catch (InterruptedException e) {
                        Log.w(TAG, "Stop video source interrupted.");
                    }
                    videoCapturerStopped = true;
                }
                oldCapturer.dispose();
            }
            if (factory == null || isError) {
                Log.e(TAG, "Peerconnection factory is not created");
                return;
            }
            // Rebuilt on every call, so changed parameters take effect for the connections made
            // afterwards.
            createMediaConstraintsInternal();
            // Rebuilding the media also stops the current capture first, through
            // disposeLocalMediaInternal.
            if (!sameCapturer || localStream == null) {
                createLocalMediaInternal(renderEGLContext, localRender);
            }
        });
    }

    private boolean isVideoCallEnabled() {
        // Video needs both the setting and a capturer; without a capturer the call is audio only.
        return peerConnectionParameters.videoCallEnabled && videoCapturer != null;
    }

    private void createMediaConstraintsInternal() {
        videoWidth = peerConnectionParameters.videoWidth;
        videoHeight = peerConnectionParameters.videoHeight;
        videoFps = peerConnectionParameters.videoFps;
        // If video resolution is not specified, default to HD.
        if (videoWidth == 0 || videoHeight == 0) {
            videoWidth = HD_VIDEO_WIDTH;
            videoHeight = HD_VIDEO_HEIGHT;
        }
        if (videoFps == 0) {
            videoFps = DEFAULT_VIDEO_FPS;
        }
        audioConstraints = new MediaConstraints();
        if (peerConnectionParameters.noAudioProcessing) {
            audioConstraints.mandatory.add(new MediaConstraints.KeyValuePair("googEchoCancellation", "false"));
            audioConstraints.mandatory.add(new MediaConstraints.KeyValuePair("googAutoGainControl", "false"));
            audioConstraints.mandatory.add(new MediaConstraints.KeyValuePair("googHighpassFilter", "false"));
            audioConstraints.mandatory.add(new MediaConstraints.KeyValuePair("googNoiseSuppression", "false"));
        }
        sdpMediaConstraints = new MediaConstraints();
        sdpMediaConstraints.mandatory.add(new MediaConstraints.KeyValuePair("OfferToReceiveAudio", "true"));
        // Receiving video is offered only on video calls; receiving audio is always offered.
        sdpMediaConstraints.mandatory.add(new MediaConstraints.KeyValuePair("OfferToReceiveVideo",
                Boolean.toString(peerConnectionParameters.videoCallEnabled)));
    }

    private void createLocalMediaInternal(EglBase.Context renderEGLContext, VideoSink localRender) {
        // Existing local media is stopped and released first, so only one stream and capture
        // session exist at a time.
        disposeLocalMediaInternal();
        localStream = factory.createLocalMediaStream(LOCAL_STREAM_ID);
        audioSource = factory.createAudioSource(audioConstraints);
        localAudioTrack = factory.createAudioTrack(AUDIO_TRACK_ID, audioSource);
        // New tracks start in the last state requested through setAudioEnabled, even if that call
        // came before the track existed.
        localAudioTrack.setEnabled(enableAudio);
        localStream.addTrack(localAudioTrack);
        if (isVideoCallEnabled()) {
            // Frames are captured on their own thread, with a texture helper that shares the
            // render EGL context.
            surfaceTextureHelper = SurfaceTextureHelper.create("CaptureThread", renderEGLContext);
            videoSource = factory.createVideoSource(videoCapturer.isScreencast());
            // The capturer must be initialized with the source's observer before startCapture, or
            // its frames would not reach the track.
            videoCapturer.initialize(surfaceTextureHelper, appContext, videoSource.getCapturerObserver());
            localVideoTrack = factory.createVideoTrack(VIDEO_TRACK_ID, videoSource);
            localVideoTrack.setEnabled(renderVideo);
            if (localRender != null) {
                localVideoTrack.addSink(localRender);
            }
            localStream.addTrack(localVideoTrack);
            // The preview is attached first, so it gets the camera's first frame.
            videoCapturer.startCapture(videoWidth, videoHeight, videoFps);
            videoCapturerStopped = false;
        }
        Log.d(TAG, "Local media created: audio " + (localAudioTrack != null) + ", video " + (localVideoTrack != null));
    }

    private void disposeLocalMediaInternal() {
        // Capture is stopped only while it is running, keeping stopCapture paired with the last
        // startCapture.
        if (videoCapturer != null && localVideoTrack != null && !videoCapturerStopped) {
            try {
                videoCapturer.stopCapture();
            } catch (InterruptedException e) {
                // Unlike the other stop paths, an interruption here leaves the executor task as a
                // RuntimeException.
                throw new RuntimeException(e);
            }
            videoCapturerStopped = true;
        }
        if (localStream != null) {
            // The tracks were added to this stream, and disposing it releases them along with it.
            localStream.dispose();
            localStream = null;
        }
        if (audioSource != null) {
            audioSource.dispose();
            audioSource = null;
        }
        if (videoSource != null) {
            videoSource.dispose();
            videoSource = null;
        }
        if (surfaceTextureHelper != null) {
            surfaceTextureHelper.dispose();
            surfaceTextureHelper = null;
        }
        // Nulling the track fields makes the other methods treat local media as absent.
        localAudioTrack = null;
        localVideoTrack = null;
    }

    /** The peer connection with a client, made (with the local stream) when there is none yet. */
    private Peer peerInternal(String userId, boolean initiator) {
        // An existing connection is returned unchanged, so the initiator argument only matters for
        // a new one.
        Peer peer = peers.get(userId);
        if (peer != null) {
            return peer;
        }
        // A null result tells callers to skip the request; connections cannot be made before
        // createPeerConnection has built the local media.
        if (factory == null || localStream == null || isError) {
            Log.e(TAG, "Peer connection for " + userId + " before the local media exists.");
            return null;
        }
        // Without room parameters the list is empty, and only host candidates can be gathered.
        List<PeerConnection.IceServer> iceServers = roomParameters != null
                ? new ArrayList<>(roomParameters.iceServers) : new ArrayList<>();
        PeerConnection.RTCConfiguration rtcConfig = new PeerConnection.RTCConfiguration(iceServers);
        // Only UDP candidates; audio and video are bundled onto one transport with RTCP muxed,
        // keeping a single ICE session per client.
        rtcConfig.tcpCandidatePolicy = PeerConnection.TcpCandidatePolicy.DISABLED;
        rtcConfig.bundlePolicy = PeerConnection.BundlePolicy.MAXBUNDLE;
        rtcConfig.rtcpMuxPolicy = PeerConnection.RtcpMuxPolicy.REQUIRE;
        // Continual gathering keeps reporting new candidates, for example after a network change,
        // through onIceCandidate.
        rtcConfig.continualGatheringPolicy = PeerConnection.ContinualGatheringPolicy.GATHER_CONTINUALLY;
        rtcConfig.keyType = PeerConnection.KeyType.ECDSA;
        // Unified Plan goes with the addTrack calls below, which attach tracks rather than a whole
        // stream.
        rtcConfig.sdpSemantics = PeerConnection.SdpSemantics.UNIFIED_PLAN;
        peer = new Peer(userId, initiator);
        // The Peer observes both the connection and its SDP steps.
        peer.pc = factory.createPeerConnection(rtcConfig, peer);
        // Both tracks carry the same stream id, so the remote side receives them as one stream.
        List<String> streamIds = Collections.singletonList(LOCAL_STREAM_ID);
        if (localAudioTrack != null) {
            peer.pc.addTrack(localAudioTrack, streamIds);
        }
        if (localVideoTrack != null) {
            peer.pc.addTrack(localVideoTrack, streamIds);
        }
        // Added only once its tracks are attached, so isCurrent and the stats loop never see a
        // half-made connection.
        peers.put(userId, peer);
        Log.d(TAG, "Peer connection created for " + userId);
        return peer;
    }

    public void createOffer(final String userId) {
        execute(() -> {
            Peer peer = peerInternal(userId, true);
            if (peer != null) {
                Log.d(TAG, "PC Create OFFER for " + userId);
                // Forced to true even for an existing connection, since onSetSuccess chooses its
                // branch by this flag.
                peer.isInitiator = true;
                peer.pc.createOffer(peer, sdpMediaConstraints);
            }
        });
    }

    public void createAnswer(final String userId) {
        execute(() -> {
            // Only answers for a client whose connection already exists, which
            // setRemoteDescription creates when the offer arrives.
            Peer peer = peers.get(userId);
            if (peer != null) {
                Log.d(TAG, "PC create ANSWER for " + userId);
                peer.isInitiator = false;
                peer.pc.createAnswer(peer, sdpMediaConstraints);
            }
        });
    }

    public void setRemoteDescription(final String userId, final SessionDescription sdp) {
        execute(() -> {
            // An incoming offer makes a new connection the answering side; any other type, such as
            // an answer, makes it the offering side.
            Peer peer = peerInternal(userId, sdp.type != SessionDescription.Type.OFFER);
            if (peer == null) {
                return;
            }
            // For example, an offer that arrives while our own offer is pending (HAVE_LOCAL_OFFER)
            // replaces the connection with a fresh answering one.
            if (sdp.type == SessionDescription.Type.OFFER && peer.pc.signalingState() != PeerConnection.SignalingState.STABLE) {
                // A fresh offer from a client we were talking to: start that connection again.
                closePeerInternal(userId, false);
                peer = peerInternal(userId, false);
                if (peer == null) {
                    return;
                }
            }
            Log.d(TAG, "Set remote SDP for " + userId);
            peer.pc.setRemoteDescription(peer, sdp);
        });
    }

    public void addRemoteIceCandidate(final String userId, final IceCandidate candidate) {
        execute(() -> {
            Peer peer = peers.get(userId);
            // Candidates for unknown clients are dropped rather than creating a connection.
            if (peer == null) {
                return;
            }
            // The queue is non-null until both descriptions are set and drainCandidates runs;
            // until then candidates wait there in arrival order.
            if (peer.queuedRemoteCandidates != null) {
                peer.queuedRemoteCandidates.add(candidate);
            } else {
                peer.pc.addIceCandidate(candidate);
            }
        });
    }

    public void removeRemoteIceCandidates(final String userId, final IceCandidate[] candidates) {
        execute(() -> {
            Peer peer = peers.get(userId);
            if (peer == null || isError) {
                return;
            }
            // Drain the queued remote candidates if there is any so that
            // they are processed in the proper order.
            peer.drainCandidates();
            peer.pc.removeIceCandidates(candidates);
        });
    }

    /** Closes the peer connection with one client. */
    public void close(final String userId) {
        execute(() -> closePeerInternal(userId, true));
    }

    private void closePeerInternal(String userId, boolean report) {
        // The peer is removed before it is disposed, so callbacks still queued for it fail
        // isCurrent and are dropped.
        Peer peer = peers.remove(userId);
        if (peer == null) {
            return;
        }
        Log.d(TAG, "Closing peer connection for " + userId);
        peer.pc.dispose();
        if (report && events != null) {
            events.onPeerConnectionClosed(userId);
        }
    }

    /** Closes every peer connection and releases the local media and the factory. */
    public void close() {
        execute(() -> {
            Log.d(TAG, "Closing peer connections.");
            // The stats timer stops first, so no stats task is queued against connections being
            // closed.
            enableStatsEventsInternal(false, 0);
            // The keys are copied, since closePeerInternal removes entries while the loop runs.
            for (String userId : new ArrayList<>(peers.keySet())) {
                closePeerInternal(userId, true);
            }
            disposeLocalMediaInternal();
            // Only the whole-client close releases the capturer; disposeLocalMediaInternal just
            // stops it.
            if (videoCapturer != null) {
                videoCapturer.dispose();
                videoCapturer = null;
            }
            if (factory != null) {
                factory.dispose();
                factory = null;
            }
            Log.d(TAG, "Closing peer connection done.");
            // Work queued behind this still runs; nothing new is taken.
            executor.shutdown();
        });
    }

    /**
     * Once close() has shut the executor down, every later call ends here and is logged instead of
     * throwing.
     */
    private void execute(Runnable runnable) {
        try {
            executor.execute(runnable);
        } catch (RejectedExecutionException e) {
            Log.w(TAG, "Peer connection client is closed; dropping a task.");
        }
    }

    public boolean isVideoEnabled() {
        // This is the requested state, which can run ahead of the track until the posted task
        // applies it.
        return renderVideo;
    }

    public boolean isAudioEnabled() {
        return enableAudio;
    }

    public VideoCapturer getVideoCapturer() {
        return videoCapturer;
    }

    /**
     * Every stats period, reports the stats of each peer connection.
     */
    public void enableStatsEvents(final boolean enable, final int periodMs) {
        execute(() -> enableStatsEventsInternal(enable, periodMs));
    }

    private void enableStatsEventsInternal(boolean enable, int periodMs) {
        // Any earlier timer is cancelled first, so at most one runs; calling with enable false
        // just stops it.
        if (statsTimer != null) {
            statsTimer.cancel();
            statsTimer = null;
        }
        if (!enable) {
            return;
        }
        // The timer runs on a daemon thread; with enable true, periodMs must be positive, as
        // Timer.schedule rejects a non-positive period.
        statsTimer = new Timer("PCStats", true);
        statsTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                if (executor.isShutdown()) {
                    // The client is closed.
                    cancel();
                    return;
                }
                // The timer only triggers the work: stats are collected on the executor, where
                // peers and isError are read.
                execute(PeerConnectionClient.this::getStatsInternal);
            }
        }, 0, periodMs);
    }

    private void getStatsInternal() {
        if (events == null || isError) {
            return;
        }
        // A snapshot, so a peer added or closed during the loop does not affect the loop.
        List<Peer> current = new ArrayList<>(peers.values());
        for (Peer peer : current) {
            // The report's stats map is flattened into an array tagged with the peer's client id.
            peer.pc.getStats(report -> events.onPeerConnectionStatsReady(peer.userId,
                    report.getStatsMap().values().toArray(new RTCStats[0])));
        }
    }

    public void setAudioEnabled(final boolean enable) {
        // Stored before posting, so local media made later starts in this state.
        enableAudio = enable;
        execute(() -> {
            if (localAudioTrack != null) {
                localAudioTrack.setEnabled(enableAudio);
            }
        });
    }

    public void setVideoEnabled(final boolean enable) {
        renderVideo = enable;
        execute(() -> {
            if (localVideoTrack != null) {
                localVideoTrack.setEnabled(renderVideo);
            }
        });
    }

    /**
     * Caps the video bitrate sent to one client. Null or a value of 0 or less removes the cap.
     */
    public void setVideoMaxBitrate(final String userId, final Integer maxBitrateKbps) {
        execute(() -> {
            Peer peer = peers.get(userId);
            if (peer == null || isError) {
                return;
            }
            for (RtpSender sender : peer.pc.getSenders()) {
                // Only senders carrying a video track are changed; audio senders and senders
                // without a track are skipped.
                if (sender.track() == null || !MediaStreamTrack.VIDEO_TRACK_KIND.equals(sender.track().kind())) {
                    continue;
                }
                RtpParameters parameters = sender.getParameters();
                for (RtpParameters.Encoding encoding : parameters.encodings) {
                    // The cap is applied to every encoding: for example, 500 kbps becomes 500000
                    // bps, while null or 0 sets it to null, which removes it.
                    encoding.maxBitrateBps = maxBitrateKbps == null || maxBitrateKbps <= 0
                            ? null : BPS_IN_KBPS * maxBitrateKbps;
                }
                // A false result is only logged, and the old parameters stay in effect.
                if (!sender.setParameters(parameters)) {
                    Log.e(TAG, "RtpSender.setParameters failed.");
                }
                Log.d(TAG, "Configured max video bitrate to: " + maxBitrateKbps + " for " + userId);
            }
        });
    }

    /** Starts the camera again after stopVideoSource. */
    public void startVideoSource() {
        execute(() -> {
            // This only acts when local video exists and was stopped, and it restarts in the last
            // format stored, including changes from changeCaptureFormat.
            if (videoCapturer != null && localVideoTrack != null && videoCapturerStopped) {
                Log.d(TAG, "Restart video source.");
                videoCapturer.startCapture(videoWidth, videoHeight, videoFps);
                videoCapturerStopped = false;
            }
        });
    }

    /** Stops the camera while the call screen is not shown. */
    public void stopVideoSource() {
        execute(() -> {
            // The stopped flag lets startVideoSource, or disposing the media, know that capture is
            // already off.
            if (videoCapturer != null && localVideoTrack != null && !videoCapturerStopped) {
                Log.d(TAG, "Stop video source.");
                try {
                    videoCapturer.stopCapture();
                } catch (InterruptedException e) {
                    Log.w(TAG, "Stop video source interrupted.");
                }
                videoCapturerStopped = true;
            }
        });
    }

    /** Switches between the front and back camera; events.onCameraChanged tells which is on. */
    public void switchCamera() {
        execute(() -> {
            // Only a camera capturer can switch; screen or file capturers are rejected here.
            if (!(videoCapturer instanceof CameraVideoCapturer) || localVideoTrack == null || isError) {
                Log.e(TAG, "Failed to switch camera. Video: " + (localVideoTrack != null) + ". Error : " + isError);
                return;
            }
            Log.d(TAG, "Switch camera");
            ((CameraVideoCapturer) videoCapturer).switchCamera(new CameraVideoCapturer.CameraSwitchHandler() {
                @Override
                public void onCameraSwitchDone(boolean isFrontCamera) {
                    if (events != null) {
                        // The new facing is only reported on success; errors are just logged.
                        events.onCameraChanged(isFrontCamera);
                    }
                }

                @Override
                public void onCameraSwitchError(String errorDescription) {
                    Log.e(TAG, "Camera switch error: " + errorDescription);
                }
            });
        });
    }

    /** Changes the format the camera sends in. */
    public void changeCaptureFormat(final int width, final int height, final int framerate) {
        execute(() -> {
            if (localVideoTrack == null || videoSource == null || isError) {
                Log.e(TAG, "Failed to change capture format. Video: " + (localVideoTrack != null) + ". Error : " + isError);
                return;
            }
            Log.d(TAG, "changeCaptureFormat: " + width + "x" + height + "@" + framerate);
            // Stored so that a later startVideoSource restarts the camera in this format.
            videoWidth = width;
            videoHeight = height;
            videoFps = framerate;
            // The source adapts the frames it passes on, and the camera is not restarted.
            videoSource.adaptOutputFormat(width, height, framerate);
        });
    }

    /**
     * Every error goes both to the log and, when events exist, to onPeerConnectionError for that
     * client.
     */
    private void reportError(final String userId, final String errorMessage) {
        Log.e(TAG, "Peerconnection error for " + userId + ": " + errorMessage);
        if (events != null) {
            events.onPeerConnectionError(userId, errorMessage);
        }
    }

    /**
     * The peer connection with one remote client, observing it and its SDP steps. Callbacks come on
     * the calling thread (the executor) and are posted back to it, keeping their order.
     */
    private class Peer implements PeerConnection.Observer, SdpObserver {
        final String userId;
        /**
         * Decides the branch taken in onSetSuccess: the offering side sends after its local set,
         * the answering side after its answer is set.
         */
        boolean isInitiator;
        PeerConnection pc;
        /**
         * Holds the one description this Peer created; a second create is reported as an error.
         */
        SessionDescription localSdp;
        // Remote candidates that came before the remote description, or before both descriptions
        // are set.
        List<IceCandidate> queuedRemoteCandidates = new ArrayList<>();

        Peer(String userId, boolean isInitiator) {
            this.userId = userId;
            this.isInitiator = isInitiator;
        }

        private boolean isCurrent() {
            // False once the Peer is closed or replaced by a newer one for the same client, which
            // silences stale callbacks.
            return peers.get(userId) == this;
        }

        void drainCandidates() {
            if (queuedRemoteCandidates != null) {
                Log.d(TAG, "Add " + queuedRemoteCandidates.size() + " remote candidates for " + userId);
                for (IceCandidate candidate : queuedRemoteCandidates) {
                    pc.addIceCandidate(candidate);
                }
                // Setting the queue to null switches addRemoteIceCandidate to adding candidates
                // directly; a second call does nothing.
                queuedRemoteCandidates = null;
            }
        }

        // ---- PeerConnection.Observer

        @Override
        public void onIceCandidate(final IceCandidate candidate) {
            // Reposted so that events reach the listener on the executor thread, in order with the
            // rest of the client's work.
            execute(() -> {
                if (isCurrent()) {
                    events.onIceCandidate(userId, candidate);
                }
            });
        }

        @Override
        public void onIceCandidatesRemoved(final IceCandidate[] candidates) {
            execute(() -> {
                if (isCurrent()) {
                    events.onIceCandidatesRemoved(userId, candidates);
                }
            });
        }

        @Override
        public void onSignalingChange(PeerConnection.SignalingState newState) {
            Log.d(TAG, "SignalingState: " + newState + " for " + userId);
        }

        @Override
        public void onIceConnectionChange(final PeerConnection.IceConnectionState newState) {
            execute(() -> {
                Log.d(TAG, "IceConnectionState: " + newState + " for " + userId);
                if (!isCurrent()) {
                    return;
                }
                // Only CONNECTED, DISCONNECTED and FAILED are reported; other states such as
                // CHECKING or CLOSED are only logged.
                if (newState == PeerConnection.IceConnectionState.CONNECTED) {
                    events.onIceConnected(userId);
                } else if (newState == PeerConnection.IceConnectionState.DISCONNECTED) {
                    events.onIceDisconnected(userId);
                } else if (newState == PeerConnection.IceConnectionState.FAILED) {
                    reportError(userId, "ICE connection failed.");
                }
            });
        }

        @Override
        public void onIceGatheringChange(PeerConnection.IceGatheringState newState) {
            Log.d(TAG, "IceGatheringState: " + newState + " for " + userId);
        }

        @Override
        public void onIceConnectionReceivingChange(boolean receiving) {
            Log.d(TAG, "IceConnectionReceiving changed to " + receiving + " for " + userId);
        }

        @Override
        public void onAddStream(final MediaStream stream) {
            execute(() -> {
                if (!isCurrent() || rendererPool == null) {
                    return;
                }
                // More than one audio or video track in one stream is treated as an error, and
                // nothing is rendered.
                if (stream.audioTracks.size() > 1 || stream.videoTracks.size() > 1) {
                    reportError(userId, "Weird-looking stream: " + stream);
                    return;
                }
                // An audio-only stream is passed on with a null track.
                VideoTrack remoteVideoTrack = stream.videoTracks.isEmpty() ? null : stream.videoTracks.get(0);
                if (remoteVideoTrack != null) {
                    remoteVideoTrack.setEnabled(true);
                }
                rendererPool.addStream(userId, remoteVideoTrack);
            });
        }

        @Override
        public void onRemoveStream(final MediaStream stream) {
            execute(() -> {
                if (isCurrent() && rendererPool != null) {
                    rendererPool.removeStream(userId);
                }
            });
        }

        @Override
        public void onDataChannel(final org.webrtc.DataChannel dc) {
            Log.d(TAG, "Data channel " + dc.label() + " from " + userId + " is not used.");
        }

        @Override
        public void onRenegotiationNeeded() {
            // No need to do anything; the room negotiates once per client.
        }

        // ---- SdpObserver

        @Override
        public void onCreateSuccess(final SessionDescription origSdp) {
            // This check runs on the thread that delivers the callback, before the task is posted.
            if (localSdp != null) {
                reportError(userId, "Multiple SDP create.");
                return;
            }
            // The local description is set from this copy, and the same copy is later sent through
            // onLocalDescription.
            final SessionDescription sdp = new SessionDescription(origSdp.type, origSdp.description);
            localSdp = sdp;
            execute(() -> {
                if (isCurrent() && !isError) {
                    Log.d(TAG, "Set local SDP from " + sdp.type + " for " + userId);
                    // Passing this Peer as the observer routes the result to onSetSuccess or
                    // onSetFailure.
                    pc.setLocalDescription(this, sdp);
                }
            });
        }

        @Override
        public void onSetSuccess() {
            // Each successful set lands here; remote candidates are added only after both
            // descriptions are set, on either side.
            execute(() -> {
                if (!isCurrent() || isError) {
                    return;
                }
                if (isInitiator) {
                    // For offering peer connection we first create offer and set
                    // local SDP, then after receiving answer set remote SDP.
                    if (pc.getRemoteDescription() == null) {
                        // We've just set our local SDP so time to send it.
                        Log.d(TAG, "Local SDP set successfully for " + userId);
                        events.onLocalDescription(userId, localSdp);
                    } else {
                        // We've just set remote description, so drain remote
                        // and send local ICE candidates.
                        Log.d(TAG, "Remote SDP set successfully for " + userId);
                        drainCandidates();
                    }
                } else {
                    // For answering peer connection we set remote SDP and then
                    // create answer and set local SDP.
                    if (pc.getLocalDescription() != null) {
                        // We've just set our local SDP so time to send it, drain
                        // remote and send local ICE candidates.
                        Log.d(TAG, "Local SDP set successfully for " + userId);
                        events.onLocalDescription(userId, localSdp);
                        drainCandidates();
                    } else {
                        // We've just set remote SDP - do nothing for now -
                        // answer will be created soon.
                        Log.d(TAG, "Remote SDP set successfully for " + userId);
                    }
                }
            });
        }

        @Override
        public void onCreateFailure(final String error) {
            // Failures are reposted so that the error event also arrives on the executor thread.
            execute(() -> reportError(userId, "createSDP error: " + error));
        }

        @Override
        public void onSetFailure(final String error) {
            execute(() -> reportError(userId, "setSDP error: " + error));
        }
    }
}
