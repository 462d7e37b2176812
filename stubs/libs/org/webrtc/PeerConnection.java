/*
 * Stand-in for org.webrtc.PeerConnection (WebRTC; the served builds carry only native code, which cannot
 * load under Robolectric). Plain stand-in with no media and no network, so that the signalling and state
 * logic above it runs for real:
 * - createOffer / createAnswer write an SDP as text, one m= section per kind of media (audio, video) with
 *   the usual codecs and the ssrc/msid lines of the local tracks; an answer mirrors the offer's sections.
 * - setLocalDescription / setRemoteDescription follow the signalling states (and fail on a wrong one);
 *   after the local description is set, a host ICE candidate per section is reported to the Observer.
 * - A remote description's msid lines become remote streams and tracks (onAddStream / onAddTrack).
 * - Once both descriptions are set the ICE and connection states go to CONNECTED; close() closes them.
 * - getStats reports the usual entries (transport, candidate-pair, outbound/inbound/remote-inbound rtp).
 *   No media flows here: the packet and byte counters grow at a nominal rate while the connection is up
 *   and the track is enabled, so that the quality logic above sees a steady link.
 * Observer callbacks are made on the calling thread.
 */
package org.webrtc;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class PeerConnection {

    public enum IceGatheringState { NEW, GATHERING, COMPLETE }

    public enum IceConnectionState { NEW, CHECKING, CONNECTED, COMPLETED, FAILED, DISCONNECTED, CLOSED }

    public enum PeerConnectionState { NEW, CONNECTING, CONNECTED, DISCONNECTED, FAILED, CLOSED }

    public enum SignalingState { STABLE, HAVE_LOCAL_OFFER, HAVE_LOCAL_PRANSWER, HAVE_REMOTE_OFFER, HAVE_REMOTE_PRANSWER, CLOSED }

    public enum IceTransportsType { NONE, RELAY, NOHOST, ALL }

    public enum BundlePolicy { BALANCED, MAXBUNDLE, MAXCOMPAT }

    public enum RtcpMuxPolicy { NEGOTIATE, REQUIRE }

    public enum TcpCandidatePolicy { ENABLED, DISABLED }

    public enum CandidateNetworkPolicy { ALL, LOW_COST }

    public enum KeyType { RSA, ECDSA }

    public enum ContinualGatheringPolicy { GATHER_ONCE, GATHER_CONTINUALLY }

    public enum SdpSemantics { PLAN_B, UNIFIED_PLAN }

    public static class IceServer {
        @Deprecated public final String uri;
        public final List<String> urls;
        public final String username;
        public final String password;

        @Deprecated
        public IceServer(String uri) {
            this(uri, "", "");
        }

        @Deprecated
        public IceServer(String uri, String username, String password) {
            this(uri, Collections.singletonList(uri), username, password);
        }

        private IceServer(String uri, List<String> urls, String username, String password) {
            this.uri = uri;
            this.urls = urls;
            this.username = username;
            this.password = password;
        }

        public static Builder builder(String uri) {
            return new Builder(Collections.singletonList(uri));
        }

        public static Builder builder(List<String> urls) {
            return new Builder(urls);
        }

        @Override
        public String toString() {
            return urls + " [" + username + ":" + password + "]";
        }

        public static class Builder {
            private final List<String> urls;
            private String username = "";
            private String password = "";

            Builder(List<String> urls) {
                if (urls == null || urls.isEmpty()) {
                    throw new IllegalArgumentException("urls == null || urls.isEmpty(): " + urls);
                }
                this.urls = urls;
            }

            public Builder setUsername(String username) {
                this.username = username;
                return this;
            }

            public Builder setPassword(String password) {
                this.password = password;
                return this;
            }

            public IceServer createIceServer() {
                return new IceServer(urls.get(0), urls, username, password);
            }
        }
    }

    /**
     * Only iceTransportsType is ever read by this stub, for candidate gathering. Every other
     * field, the ICE servers included, is kept and has no effect. WebRTC applies them to bundling,
     * muxing, gathering and its STUN and TURN traffic.
     */
    public static class RTCConfiguration {
        public IceTransportsType iceTransportsType = IceTransportsType.ALL;
        public List<IceServer> iceServers;
        public BundlePolicy bundlePolicy = BundlePolicy.BALANCED;
        public RtcpMuxPolicy rtcpMuxPolicy = RtcpMuxPolicy.REQUIRE;
        public TcpCandidatePolicy tcpCandidatePolicy = TcpCandidatePolicy.ENABLED;
        public CandidateNetworkPolicy candidateNetworkPolicy = CandidateNetworkPolicy.ALL;
        public int audioJitterBufferMaxPackets = 50;
        public boolean audioJitterBufferFastAccelerate;
        public int iceConnectionReceivingTimeout = -1;
        public int iceBackupCandidatePairPingInterval = -1;
        public KeyType keyType = KeyType.ECDSA;
        public ContinualGatheringPolicy continualGatheringPolicy = ContinualGatheringPolicy.GATHER_ONCE;
        public int iceCandidatePoolSize;
        public Boolean enableDtlsSrtp;
        public boolean enableCpuOveruseDetection = true;
        public SdpSemantics sdpSemantics = SdpSemantics.UNIFIED_PLAN;

        public RTCConfiguration(List<IceServer> iceServers) {
            this.iceServers = iceServers;
        }
    }

    /** Told about everything that happens to the connection. */
    public interface Observer {
        void onSignalingChange(SignalingState newState);

        void onIceConnectionChange(IceConnectionState newState);

        void onIceConnectionReceivingChange(boolean receiving);

        void onIceGatheringChange(IceGatheringState newState);

        void onIceCandidate(IceCandidate candidate);

        void onIceCandidatesRemoved(IceCandidate[] candidates);

        void onAddStream(MediaStream stream);

        void onRemoveStream(MediaStream stream);

        void onDataChannel(DataChannel dataChannel);

        void onRenegotiationNeeded();

        default void onConnectionChange(PeerConnectionState newState) {
        }

        default void onAddTrack(RtpReceiver receiver, MediaStream[] mediaStreams) {
        }
    }

    private static final SecureRandom RANDOM = new SecureRandom();
    private static final int AUDIO_PACKETS_PER_SECOND = 50;
    private static final int AUDIO_BYTES_PER_PACKET = 100;
    private static final int VIDEO_PACKETS_PER_SECOND = 90;
    private static final int VIDEO_BYTES_PER_PACKET = 1100;

    private final Observer observer;
    private final RTCConfiguration configuration;
    private final long sessionId = Math.abs(RANDOM.nextLong() % 1_000_000_000_000L);
    private final String iceUfrag = randomToken(4);
    private final String icePwd = randomToken(24);
    private final String fingerprint = randomFingerprint();
    private int sdpVersion = 2;

    private final List<RtpSender> senders = new ArrayList<>();
    private final Map<RtpSender, String> senderStreamIds = new HashMap<>();
    private final List<MediaStream> localStreams = new ArrayList<>();
    private final List<RtpReceiver> receivers = new ArrayList<>();
    private final Map<String, MediaStream> remoteStreams = new LinkedHashMap<>();
    private final Map<String, Long> remoteSsrcs = new HashMap<>();
    private final List<IceCandidate> remoteCandidates = new ArrayList<>();
    private final List<DataChannel> dataChannels = new ArrayList<>();

    private SessionDescription localDescription;
    private SessionDescription remoteDescription;
    private SignalingState signalingState = SignalingState.STABLE;
    private IceConnectionState iceConnectionState = IceConnectionState.NEW;
    private IceGatheringState iceGatheringState = IceGatheringState.NEW;
    private PeerConnectionState connectionState = PeerConnectionState.NEW;
    private long connectedAtMs;
    private int nextCandidatePort = 50000 + RANDOM.nextInt(10000);

    PeerConnection(RTCConfiguration configuration, Observer observer) {
        this.configuration = configuration;
        this.observer = observer;
    }

    // ---- local media ----

    public synchronized boolean addStream(MediaStream stream) {
        // addStream works here under either sdpSemantics, though the default is UNIFIED_PLAN.
        // WebRTC allows addStream only with Plan B and points callers to addTrack otherwise.
        if (localStreams.contains(stream)) {
            return false;
        }
        localStreams.add(stream);
        for (AudioTrack track : stream.audioTracks) {
            addSender(track, stream.getId());
        }
        for (VideoTrack track : stream.videoTracks) {
            addSender(track, stream.getId());
        }
        return true;
    }

    public synchronized void removeStream(MediaStream stream) {
        localStreams.remove(stream);
        List<RtpSender> gone = new ArrayList<>();
        for (RtpSender sender : senders) {
            if (stream.getId().equals(senderStreamIds.get(sender))) {
                gone.add(sender);
            }
        }
        senders.removeAll(gone);
    }

    public synchronized RtpSender addTrack(MediaStreamTrack track) {
        return addTrack(track, Collections.<String>emptyList());
    }

    /**
     * The same track can be added twice here, getting a second sender and ssrc. WebRTC refuses a
     * track that already has a sender, and its Java addTrack then throws an IllegalStateException.
     */
    public synchronized RtpSender addTrack(MediaStreamTrack track, List<String> streamIds) {
        if (track == null || streamIds == null) {
            throw new NullPointerException("No MediaStreamTrack specified in addTrack.");
        }
        return addSender(track, streamIds.isEmpty() ? "stream" : streamIds.get(0));
    }

    /**
     * The sender leaves getSenders entirely. Under Unified Plan, WebRTC keeps it listed with a
     * null track and stops its transceiver from sending.
     */
    public synchronized boolean removeTrack(RtpSender sender) {
        return senders.remove(sender);
    }

    /**
     * No path here ever calls onRenegotiationNeeded. Adding or removing tracks, streams or data
     * channels therefore never prompts a new offer, as it does in WebRTC.
     */
    private RtpSender addSender(MediaStreamTrack track, String streamId) {
        RtpSender sender = new RtpSender("sender-" + track.id(), track, 1_000_000L + RANDOM.nextInt(1_000_000_000));
        senders.add(sender);
        senderStreamIds.put(sender, streamId);
        return sender;
    }

    public synchronized List<RtpSender> getSenders() {
        return new ArrayList<>(senders);
    }

    public synchronized List<RtpReceiver> getReceivers() {
        return new ArrayList<>(receivers);
    }

    public synchronized DataChannel createDataChannel(String label, DataChannel.Init init) {
        // Without an id in init, the channel takes the number of channels made so far (0, 1, 2…),
        // even or odd alike. WebRTC picks SCTP stream ids by DTLS role: even for the client and
        // odd for the server.
        DataChannel channel = new DataChannel(label, init != null && init.id >= 0 ? init.id : dataChannels.size());
        dataChannels.add(channel);
        if (connectionState == PeerConnectionState.CONNECTED) {
            channel.setState(DataChannel.State.OPEN);
        }
        return channel;
    }

    // ---- SDP ----

    public void createOffer(SdpObserver sdpObserver, MediaConstraints constraints) {
        if (signalingState == SignalingState.CLOSED) {
            sdpObserver.onCreateFailure("CreateOffer called when PeerConnection is closed.");
            return;
        }
        // Data channels never add an m=application section to an offer here, while WebRTC offers
        // one as soon as a channel exists. Here such a section appears only when an answer mirrors
        // a remote offer that has one.
        boolean audio = hasLocal(MediaStreamTrack.AUDIO_TRACK_KIND) || wants(constraints, "OfferToReceiveAudio");
        boolean video = hasLocal(MediaStreamTrack.VIDEO_TRACK_KIND) || wants(constraints, "OfferToReceiveVideo");
        List<String> kinds = new ArrayList<>();
        if (audio) {
            kinds.add(MediaStreamTrack.AUDIO_TRACK_KIND);
        }
        if (video) {
            kinds.add(MediaStreamTrack.VIDEO_TRACK_KIND);
        }
        sdpObserver.onCreateSuccess(new SessionDescription(SessionDescription.Type.OFFER, writeSdp(kinds, "actpass")));
    }

    public void createAnswer(SdpObserver sdpObserver, MediaConstraints constraints) {
        if (signalingState != SignalingState.HAVE_REMOTE_OFFER || remoteDescription == null) {
            sdpObserver.onCreateFailure("CreateAnswer can't be called before SetRemoteDescription.");
            return;
        }
        List<String> kinds = new ArrayList<>();
        for (String line : lines(remoteDescription.description)) {
            if (line.startsWith("m=")) {
                kinds.add(line.substring(2, line.indexOf(' ')));
            }
        }
        sdpObserver.onCreateSuccess(new SessionDescription(SessionDescription.Type.ANSWER, writeSdp(kinds, "active")));
    }

    public void setLocalDescription(SdpObserver sdpObserver, SessionDescription sdp) {
        SignalingState next;
        synchronized (this) {
            next = nextState(true, sdp.type);
            if (next == null) {
                sdpObserver.onSetFailure("Failed to set local " + sdp.type.canonicalForm()
                        + " sdp: Called in wrong state: " + signalingState);
                return;
            }
            localDescription = sdp;
        }
        changeSignaling(next);
        sdpObserver.onSetSuccess();
        gatherCandidates(sdp);
        maybeConnect();
    }

    public void setRemoteDescription(SdpObserver sdpObserver, SessionDescription sdp) {
        SignalingState next;
        synchronized (this) {
            next = nextState(false, sdp.type);
            if (next == null) {
                sdpObserver.onSetFailure("Failed to set remote " + sdp.type.canonicalForm()
                        + " sdp: Called in wrong state: " + signalingState);
                return;
            }
            // Only the v=0 start is checked, so other malformed text is accepted and
            // addRemoteMedia reads what it can. WebRTC parses every line and fails on any it
            // cannot read.
            if (sdp.description == null || !sdp.description.startsWith("v=0")) {
                sdpObserver.onSetFailure("Failed to set remote " + sdp.type.canonicalForm()
                        + " sdp: Invalid SDP line.");
                return;
            }
            remoteDescription = sdp;
        }
        changeSignaling(next);
        addRemoteMedia(sdp.description);
        sdpObserver.onSetSuccess();
        maybeConnect();
    }

    public synchronized SessionDescription getLocalDescription() {
        return localDescription;
    }

    public synchronized SessionDescription getRemoteDescription() {
        return remoteDescription;
    }

    private SignalingState nextState(boolean local, SessionDescription.Type type) {
        switch (signalingState) {
            case STABLE:
                if (type == SessionDescription.Type.OFFER) {
                    return local ? SignalingState.HAVE_LOCAL_OFFER : SignalingState.HAVE_REMOTE_OFFER;
                }
                return null;
            case HAVE_LOCAL_OFFER:
                if (local && type == SessionDescription.Type.OFFER) {
                    return SignalingState.HAVE_LOCAL_OFFER;
                }
                if (!local && type == SessionDescription.Type.ANSWER) {
                    return SignalingState.STABLE;
                }
                if (!local && type == SessionDescription.Type.PRANSWER) {
                    return SignalingState.HAVE_REMOTE_PRANSWER;
                }
                return null;
            case HAVE_REMOTE_OFFER:
                if (!local && type == SessionDescription.Type.OFFER) {
                    return SignalingState.HAVE_REMOTE_OFFER;
                }
                if (local && type == SessionDescription.Type.ANSWER) {
                    return SignalingState.STABLE;
                }
                if (local && type == SessionDescription.Type.PRANSWER) {
                    return SignalingState.HAVE_LOCAL_PRANSWER;
                }
                return null;
            // Repeated pranswers are refused in both pranswer states. The standard signalling
            // state machine stays in have-remote-pranswer on another remote pranswer, and in
            // have-local-pranswer on another local one.
            case HAVE_REMOTE_PRANSWER:
                return !local && type == SessionDescription.Type.ANSWER ? SignalingState.STABLE : null;
            case HAVE_LOCAL_PRANSWER:
                return local && type == SessionDescription.Type.ANSWER ? SignalingState.STABLE : null;
            default:
                return null;
        }
    }

    private boolean hasLocal(String kind) {
        for (RtpSender sender : getSenders()) {
            if (sender.track() != null && kind.equals(sender.track().kind())) {
                return true;
            }
        }
        return false;
    }

    private static boolean wants(MediaConstraints constraints, String key) {
        return constraints != null && "true".equalsIgnoreCase(constraints.find(key));
    }

    private synchronized String writeSdp(List<String> kinds, String setup) {
        StringBuilder sdp = new StringBuilder();
        line(sdp, "v=0");
        line(sdp, "o=- " + sessionId + " " + (sdpVersion++) + " IN IP4 127.0.0.1");
        line(sdp, "s=-");
        line(sdp, "t=0 0");
        StringBuilder bundle = new StringBuilder("a=group:BUNDLE");
        for (int i = 0; i < kinds.size(); i++) {
            bundle.append(' ').append(i);
        }
        line(sdp, bundle.toString());
        line(sdp, "a=msid-semantic: WMS" + localStreamIdList());
        for (int mid = 0; mid < kinds.size(); mid++) {
            String kind = kinds.get(mid);
            boolean audio = MediaStreamTrack.AUDIO_TRACK_KIND.equals(kind);
            List<RtpSender> kindSenders = new ArrayList<>();
            for (RtpSender sender : senders) {
                if (sender.track() != null && kind.equals(sender.track().kind())) {
                    kindSenders.add(sender);
                }
            }
            // The codec lists and payload types are fixed, whatever encoder and decoder factories
            // built the connection. WebRTC derives them from those factories and from the audio
            // codecs it carries.
            if (audio) {
                line(sdp, "m=audio 9 UDP/TLS/RTP/SAVPF 111 103 9 0 8");
            } else if (MediaStreamTrack.VIDEO_TRACK_KIND.equals(kind)) {
                line(sdp, "m=video 9 UDP/TLS/RTP/SAVPF 96 98 100 102");
            } else {
                line(sdp, "m=" + kind + " 0 UDP/DTLS/SCTP webrtc-datachannel");
            }
            line(sdp, "c=IN IP4 0.0.0.0");
            line(sdp, "a=rtcp:9 IN IP4 0.0.0.0");
            line(sdp, "a=ice-ufrag:" + iceUfrag);
            line(sdp, "a=ice-pwd:" + icePwd);
            line(sdp, "a=ice-options:trickle");
            line(sdp, "a=fingerprint:sha-256 " + fingerprint);
            line(sdp, "a=setup:" + setup);
            line(sdp, "a=mid:" + mid);
            line(sdp, kindSenders.isEmpty() ? "a=recvonly" : "a=sendrecv");
            line(sdp, "a=rtcp-mux");
            if (audio) {
                line(sdp, "a=rtpmap:111 opus/48000/2");
                line(sdp, "a=rtcp-fb:111 transport-cc");
                line(sdp, "a=fmtp:111 minptime=10;useinbandfec=1");
                line(sdp, "a=rtpmap:103 ISAC/16000");
                line(sdp, "a=rtpmap:9 G722/8000");
                line(sdp, "a=rtpmap:0 PCMU/8000");
                line(sdp, "a=rtpmap:8 PCMA/8000");
            } else if (MediaStreamTrack.VIDEO_TRACK_KIND.equals(kind)) {
                line(sdp, "a=rtpmap:96 VP8/90000");
                line(sdp, "a=rtcp-fb:96 goog-remb");
                line(sdp, "a=rtcp-fb:96 nack");
                line(sdp, "a=rtcp-fb:96 nack pli");
                line(sdp, "a=rtpmap:98 VP9/90000");
                line(sdp, "a=rtpmap:100 H264/90000");
                line(sdp, "a=fmtp:100 level-asymmetry-allowed=1;packetization-mode=1;profile-level-id=640c1f");
                line(sdp, "a=rtpmap:102 H264/90000");
                line(sdp, "a=fmtp:102 level-asymmetry-allowed=1;packetization-mode=1;profile-level-id=42e01f");
            }
            for (RtpSender sender : kindSenders) {
                String streamId = senderStreamIds.get(sender);
                long ssrc = sender.ssrc();
                line(sdp, "a=msid:" + streamId + " " + sender.track().id());
                line(sdp, "a=ssrc:" + ssrc + " cname:stub" + sessionId);
                line(sdp, "a=ssrc:" + ssrc + " msid:" + streamId + " " + sender.track().id());
            }
        }
        return sdp.toString();
    }

    private String localStreamIdList() {
        StringBuilder ids = new StringBuilder();
        List<String> seen = new ArrayList<>();
        for (RtpSender sender : senders) {
            String id = senderStreamIds.get(sender);
            if (id != null && !seen.contains(id)) {
                seen.add(id);
                ids.append(' ').append(id);
            }
        }
        return ids.toString();
    }

    private static void line(StringBuilder sdp, String line) {
        sdp.append(line).append("\r\n");
    }

    private static List<String> lines(String sdp) {
        List<String> result = new ArrayList<>();
        for (String line : sdp.split("\r?\n")) {
            if (!line.isEmpty()) {
                result.add(line.trim());
            }
        }
        return result;
    }

    /** Reads the remote SDP's sections and makes a remote stream and track for each msid that is new. */
    private void addRemoteMedia(String description) {
        String kind = null;
        String direction = "sendrecv";
        int mid = -1;
        Map<String, String[]> found = new LinkedHashMap<>(); // track id -> {kind, stream id}
        Map<String, String> sectionKinds = new LinkedHashMap<>();
        Map<String, Long> trackSsrcs = new HashMap<>();
        for (String line : lines(description)) {
            if (line.startsWith("m=")) {
                kind = line.substring(2, line.indexOf(' '));
                mid++;
                direction = "sendrecv";
            } else if (kind == null) {
                continue;
            } else if (line.equals("a=sendrecv") || line.equals("a=sendonly") || line.equals("a=recvonly")
                    || line.equals("a=inactive")) {
                direction = line.substring(2);
                if (direction.equals("sendrecv") || direction.equals("sendonly")) {
                    sectionKinds.put(String.valueOf(mid), kind);
                }
            } else if (line.startsWith("a=msid:") || line.startsWith("a=ssrc:") && line.contains(" msid:")) {
                String value = line.startsWith("a=msid:") ? line.substring(7)
                        : line.substring(line.indexOf(" msid:") + 6);
                String[] parts = value.split(" ");
                String streamId = parts[0];
                String trackId = parts.length > 1 ? parts[1] : kind + mid;
                if (!"-".equals(streamId) && !direction.equals("recvonly") && !direction.equals("inactive")) {
                    found.put(trackId, new String[]{kind, streamId});
                }
                if (line.startsWith("a=ssrc:")) {
                    try {
                        trackSsrcs.put(trackId, Long.parseLong(line.substring(7, line.indexOf(' '))));
                    } catch (NumberFormatException e) {
                        // no ssrc
                    }
                }
            }
        }
        // A sending section without msid lines still brings one track in a default stream.
        for (Map.Entry<String, String> section : sectionKinds.entrySet()) {
            boolean hasTrack = false;
            for (String[] v : found.values()) {
                if (v[0].equals(section.getValue())) {
                    hasTrack = true;
                }
            }
            if (!hasTrack) {
                found.put(section.getValue() + section.getKey(), new String[]{section.getValue(), "default"});
            }
        }

        List<MediaStream> added = new ArrayList<>();
        List<RtpReceiver> addedReceivers = new ArrayList<>();
        synchronized (this) {
            for (Map.Entry<String, String[]> entry : found.entrySet()) {
                String trackId = entry.getKey();
                String trackKind = entry.getValue()[0];
                String streamId = entry.getValue()[1];
                // Known track ids are skipped and none is ever dropped. A later description
                // without an msid therefore keeps its stream and track here, while WebRTC removes
                // them and calls onRemoveStream or onRemoveTrack.
                if (remoteSsrcs.containsKey(trackId)) {
                    continue;
                }
                Long ssrc = trackSsrcs.get(trackId);
                remoteSsrcs.put(trackId, ssrc != null ? ssrc : 1_000_000L + RANDOM.nextInt(1_000_000_000));
                MediaStream stream = remoteStreams.get(streamId);
                if (stream == null) {
                    stream = new MediaStream(streamId);
                    remoteStreams.put(streamId, stream);
                    added.add(stream);
                }
                MediaStreamTrack track;
                if (MediaStreamTrack.AUDIO_TRACK_KIND.equals(trackKind)) {
                    AudioTrack audio = new AudioTrack(trackId);
                    stream.addTrack(audio);
                    track = audio;
                } else if (MediaStreamTrack.VIDEO_TRACK_KIND.equals(trackKind)) {
                    VideoTrack video = new VideoTrack(trackId, null);
                    stream.addTrack(video);
                    track = video;
                } else {
                    continue;
                }
                RtpReceiver receiver = new RtpReceiver("receiver-" + trackId, track);
                receivers.add(receiver);
                addedReceivers.add(receiver);
            }
        }
        for (MediaStream stream : added) {
            observer.onAddStream(stream);
        }
        for (RtpReceiver receiver : addedReceivers) {
            MediaStream owner = null;
            for (MediaStream stream : remoteStreams.values()) {
                if (stream.audioTracks.contains(receiver.track()) || stream.videoTracks.contains(receiver.track())) {
                    owner = stream;
                }
            }
            observer.onAddTrack(receiver, owner == null ? new MediaStream[0] : new MediaStream[]{owner});
        }
    }

    // ---- ICE ----

    private void gatherCandidates(SessionDescription sdp) {
        if (iceGatheringState == IceGatheringState.COMPLETE || configuration.iceTransportsType == IceTransportsType.NONE) {
            return;
        }
        iceGatheringState = IceGatheringState.GATHERING;
        observer.onIceGatheringChange(IceGatheringState.GATHERING);
        int index = 0;
        for (String line : lines(sdp.description)) {
            if (!line.startsWith("m=")) {
                continue;
            }
            // With bundling one transport carries every section, so only the first gets a candidate.
            if (index == 0 && configuration.iceTransportsType != IceTransportsType.RELAY) {
                String candidate = "candidate:" + (1000000000L + RANDOM.nextInt(1000000000)) + " 1 udp 2122260223 127.0.0.1 "
                        + (nextCandidatePort++) + " typ host generation 0 ufrag " + iceUfrag + " network-id 1";
                observer.onIceCandidate(new IceCandidate(String.valueOf(index), index, candidate, ""));
            }
            index++;
        }
        iceGatheringState = IceGatheringState.COMPLETE;
        observer.onIceGatheringChange(IceGatheringState.COMPLETE);
    }

    public boolean addIceCandidate(IceCandidate candidate) {
        synchronized (this) {
            if (remoteDescription == null || signalingState == SignalingState.CLOSED) {
                return false;
            }
            // The candidate is stored without being parsed, so any text gives true once a remote
            // description is set. WebRTC returns false for a candidate it cannot parse or match to
            // a section.
            remoteCandidates.add(candidate);
        }
        return true;
    }

    public synchronized boolean removeIceCandidates(IceCandidate[] candidates) {
        if (signalingState == SignalingState.CLOSED) {
            return false;
        }
        for (IceCandidate candidate : candidates) {
            remoteCandidates.remove(candidate);
        }
        return true;
    }

    private void maybeConnect() {
        synchronized (this) {
            // Connecting needs only both descriptions and a stable state, not any remote
            // candidate. WebRTC must first find a working candidate pair and may end in FAILED, a
            // state no path here reaches.
            if (localDescription == null || remoteDescription == null || signalingState != SignalingState.STABLE
                    || iceConnectionState == IceConnectionState.CONNECTED || iceConnectionState == IceConnectionState.CLOSED) {
                return;
            }
        }
        changeIce(IceConnectionState.CHECKING);
        changeConnection(PeerConnectionState.CONNECTING);
        synchronized (this) {
            connectedAtMs = System.currentTimeMillis();
        }
        changeIce(IceConnectionState.CONNECTED);
        observer.onIceConnectionReceivingChange(true);
        changeConnection(PeerConnectionState.CONNECTED);
        for (DataChannel channel : new ArrayList<>(dataChannels)) {
            channel.setState(DataChannel.State.OPEN);
        }
    }

    private void changeSignaling(SignalingState state) {
        synchronized (this) {
            if (signalingState == state) {
                return;
            }
            signalingState = state;
        }
        observer.onSignalingChange(state);
    }

    private void changeIce(IceConnectionState state) {
        synchronized (this) {
            if (iceConnectionState == state) {
                return;
            }
            iceConnectionState = state;
        }
        observer.onIceConnectionChange(state);
    }

    private void changeConnection(PeerConnectionState state) {
        synchronized (this) {
            if (connectionState == state) {
                return;
            }
            connectionState = state;
        }
        observer.onConnectionChange(state);
    }

    public synchronized SignalingState signalingState() {
        return signalingState;
    }

    public synchronized IceConnectionState iceConnectionState() {
        return iceConnectionState;
    }

    public synchronized PeerConnectionState connectionState() {
        return connectionState;
    }

    public synchronized IceGatheringState iceGatheringState() {
        return iceGatheringState;
    }

    // ---- stats ----

    public void getStats(RTCStatsCollectorCallback callback) {
        long nowUs = System.currentTimeMillis() * 1000L;
        Map<String, RTCStats> stats = new LinkedHashMap<>();
        long bytesSent = 0;
        long bytesReceived = 0;
        synchronized (this) {
            double seconds = connectionState == PeerConnectionState.CONNECTED
                    ? (System.currentTimeMillis() - connectedAtMs) / 1000.0 : 0;
            for (RtpSender sender : senders) {
                MediaStreamTrack track = sender.track();
                if (track == null) {
                    continue;
                }
                boolean audio = MediaStreamTrack.AUDIO_TRACK_KIND.equals(track.kind());
                long packets = track.enabled() ? (long) (seconds * (audio ? AUDIO_PACKETS_PER_SECOND : VIDEO_PACKETS_PER_SECOND)) : 0;
                long bytes = packets * (audio ? AUDIO_BYTES_PER_PACKET : VIDEO_BYTES_PER_PACKET);
                bytesSent += bytes;
                Map<String, Object> out = rtpMembers(track.kind(), sender.ssrc());
                out.put("packetsSent", packets);
                out.put("bytesSent", bytes);
                out.put("trackId", track.id());
                String outId = "OT" + sender.ssrc();
                stats.put(outId, new RTCStats(nowUs, "outbound-rtp", outId, out));
                Map<String, Object> remoteIn = rtpMembers(track.kind(), sender.ssrc());
                remoteIn.put("packetsLost", 0);
                remoteIn.put("jitter", 0.0);
                remoteIn.put("roundTripTime", 0.0);
                remoteIn.put("localId", outId);
                String remoteInId = "RI" + sender.ssrc();
                stats.put(remoteInId, new RTCStats(nowUs, "remote-inbound-rtp", remoteInId, remoteIn));
            }
            for (RtpReceiver receiver : receivers) {
                MediaStreamTrack track = receiver.track();
                boolean audio = MediaStreamTrack.AUDIO_TRACK_KIND.equals(track.kind());
                long packets = track.enabled() ? (long) (seconds * (audio ? AUDIO_PACKETS_PER_SECOND : VIDEO_PACKETS_PER_SECOND)) : 0;
                long bytes = packets * (audio ? AUDIO_BYTES_PER_PACKET : VIDEO_BYTES_PER_PACKET);
                bytesReceived += bytes;
                long ssrc = remoteSsrcs.get(track.id());
                Map<String, Object> in = rtpMembers(track.kind(), ssrc);
                in.put("packetsReceived", packets);
                in.put("packetsLost", 0);
                in.put("bytesReceived", bytes);
                in.put("jitter", 0.0);
                in.put("trackIdentifier", track.id());
                String inId = "IT" + ssrc;
                stats.put(inId, new RTCStats(nowUs, "inbound-rtp", inId, in));
            }
            if (connectionState == PeerConnectionState.CONNECTED) {
                Map<String, Object> pair = new LinkedHashMap<>();
                pair.put("transportId", "T01");
                pair.put("localCandidateId", "L1");
                pair.put("remoteCandidateId", "R1");
                pair.put("state", "succeeded");
                pair.put("nominated", true);
                pair.put("currentRoundTripTime", 0.0);
                pair.put("bytesSent", bytesSent);
                pair.put("bytesReceived", bytesReceived);
                stats.put("CP01", new RTCStats(nowUs, "candidate-pair", "CP01", pair));
            }
            Map<String, Object> transport = new LinkedHashMap<>();
            transport.put("bytesSent", bytesSent);
            transport.put("bytesReceived", bytesReceived);
            transport.put("dtlsState", connectionState == PeerConnectionState.CONNECTED ? "connected" : "new");
            if (connectionState == PeerConnectionState.CONNECTED) {
                transport.put("selectedCandidatePairId", "CP01");
            }
            stats.put("T01", new RTCStats(nowUs, "transport", "T01", transport));
        }
        callback.onStatsDelivered(new RTCStatsReport(nowUs, stats));
    }

    private static Map<String, Object> rtpMembers(String kind, long ssrc) {
        Map<String, Object> members = new LinkedHashMap<>();
        members.put("ssrc", ssrc);
        members.put("kind", kind);
        members.put("mediaType", kind);
        members.put("transportId", "T01");
        return members;
    }

    /** The older stats API: one report per local track. */
    public boolean getStats(StatsObserver statsObserver, MediaStreamTrack track) {
        List<StatsReport> reports = new ArrayList<>();
        double now = System.currentTimeMillis();
        for (RtpSender sender : getSenders()) {
            if (sender.track() == null || track != null && track != sender.track()) {
                continue;
            }
            reports.add(new StatsReport("ssrc_" + sender.ssrc() + "_send", "ssrc", now, new StatsReport.Value[]{
                    new StatsReport.Value("ssrc", String.valueOf(sender.ssrc())),
                    new StatsReport.Value("mediaType", sender.track().kind()),
                    new StatsReport.Value("googTrackId", sender.track().id())}));
        }
        statsObserver.onComplete(reports.toArray(new StatsReport[0]));
        return true;
    }

    // ---- end ----

    public void close() {
        synchronized (this) {
            if (signalingState == SignalingState.CLOSED) {
                return;
            }
        }
        for (DataChannel channel : new ArrayList<>(dataChannels)) {
            channel.setState(DataChannel.State.CLOSED);
        }
        changeIce(IceConnectionState.CLOSED);
        changeConnection(PeerConnectionState.CLOSED);
        changeSignaling(SignalingState.CLOSED);
    }

    public void dispose() {
        close();
        // Local streams are only dropped from the list, not disposed. WebRTC's dispose also
        // disposes every stream passed to addStream.
        synchronized (this) {
            for (MediaStream stream : remoteStreams.values()) {
                stream.dispose();
            }
            remoteStreams.clear();
            receivers.clear();
            senders.clear();
            localStreams.clear();
        }
    }

    private static String randomToken(int length) {
        String chars = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/";
        StringBuilder token = new StringBuilder(length);
        for (int i = 0; i < length; i++) {
            token.append(chars.charAt(RANDOM.nextInt(chars.length())));
        }
        return token.toString();
    }

    private static String randomFingerprint() {
        StringBuilder fingerprint = new StringBuilder();
        for (int i = 0; i < 32; i++) {
            if (i > 0) {
                fingerprint.append(':');
            }
            fingerprint.append(String.format(Locale.US, "%02X", RANDOM.nextInt(256)));
        }
        return fingerprint.toString();
    }
}
