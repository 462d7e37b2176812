/*
 * Creates a throwaway peer connection with the given ICE servers and has it make and set a local
 * offer, which starts candidate gathering without ever connecting. The candidates it reports are
 * collected into a list until gathering reaches COMPLETE, an SDP step fails, or ten seconds pass.
 * initialize must run before gatherCandidates, and dispose releases the factory afterwards.
 */
package com.evberen.androidsdk.video;

import android.content.Context;
import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.webrtc.DataChannel;
import org.webrtc.IceCandidate;
import org.webrtc.MediaConstraints;
import org.webrtc.MediaStream;
import org.webrtc.PeerConnection;
import org.webrtc.PeerConnectionFactory;
import org.webrtc.SdpObserver;
import org.webrtc.SessionDescription;

/**
 * The network check of the device test: gathers the ICE candidates (host, server-reflexive and
 * relay addresses) this device gets from the room's ICE servers, with a peer connection that only
 * offers and never connects.
 */
public class IceCandidateTestSuite {
    private static final String TAG = "IceCandidateTestSuite";
    /**
     * Upper bound on the wait in gatherCandidates; when it expires, whatever was collected so far
     * is still returned.
     */
    private static final long GATHERING_TIMEOUT_MS = 10000;

    private final Context appContext;
    /**
     * Stays null until initialize runs and again after dispose; gatherCandidates throws while it
     * is null.
     */
    private PeerConnectionFactory factory;

    public IceCandidateTestSuite(Context context) {
        this.appContext = context.getApplicationContext();
    }

    public void initialize() {
        PeerConnectionFactory.initialize(PeerConnectionFactory.InitializationOptions.builder(appContext)
                .createInitializationOptions());
        factory = PeerConnectionFactory.builder()
                .setOptions(new PeerConnectionFactory.Options())
                .createPeerConnectionFactory();
    }

    /**
     * Gathers the candidates for the given ICE servers. Blocks until gathering completes (at most
     * ten seconds): call it off the UI thread.
     */
    public List<IceCandidate> gatherCandidates(List<PeerConnection.IceServer> iceServers) {
        if (factory == null) {
            throw new IllegalStateException("IceCandidateTestSuite is not initialized");
        }
        // The observer adds and removes candidates on a WebRTC thread while the caller waits, so
        // the list is synchronized.
        final List<IceCandidate> candidates = Collections.synchronizedList(new ArrayList<>());
        // Released exactly once is enough: on gathering COMPLETE, or on an offer or local
        // description failure, so the caller does not sit out the full timeout after an error.
        final CountDownLatch complete = new CountDownLatch(1);
        PeerConnection.RTCConfiguration config = new PeerConnection.RTCConfiguration(new ArrayList<>(iceServers));
        // With GATHER_ONCE the gathering state can reach COMPLETE, which is what releases the
        // latch.
        config.continualGatheringPolicy = PeerConnection.ContinualGatheringPolicy.GATHER_ONCE;
        final PeerConnection pc = factory.createPeerConnection(config, new PeerConnection.Observer() {
            @Override
            public void onSignalingChange(PeerConnection.SignalingState newState) {
            }

            @Override
            public void onIceConnectionChange(PeerConnection.IceConnectionState newState) {
            }

            @Override
            public void onIceConnectionReceivingChange(boolean receiving) {
            }

            @Override
            public void onIceGatheringChange(PeerConnection.IceGatheringState newState) {
                if (newState == PeerConnection.IceGatheringState.COMPLETE) {
                    complete.countDown();
                }
            }

            @Override
            public void onIceCandidate(IceCandidate candidate) {
                Log.d(TAG, "Candidate: " + candidate.sdp);
                candidates.add(candidate);
            }

            @Override
            public void onIceCandidatesRemoved(IceCandidate[] removed) {
                for (IceCandidate candidate : removed) {
                    // Keeps the result limited to candidates that are still valid when gathering
                    // ends.
                    candidates.remove(candidate);
                }
            }

            @Override
            public void onAddStream(MediaStream stream) {
            }

            @Override
            public void onRemoveStream(MediaStream stream) {
            }

            @Override
            public void onDataChannel(DataChannel dataChannel) {
            }

            @Override
            public void onRenegotiationNeeded() {
            }
        });
        MediaConstraints constraints = new MediaConstraints();
        // Asks for an audio section in the offer, so that setting it as local description has
        // something to gather candidates for.
        constraints.mandatory.add(new MediaConstraints.KeyValuePair("OfferToReceiveAudio", "true"));
        pc.createOffer(new SdpObserver() {
            @Override
            public void onCreateSuccess(SessionDescription sdp) {
                // Passing this observer again means a failure to set the description also releases
                // the latch.
                pc.setLocalDescription(this, sdp);
            }

            @Override
            public void onSetSuccess() {
            }

            @Override
            public void onCreateFailure(String error) {
                Log.e(TAG, "Offer failed: " + error);
                complete.countDown();
            }

            @Override
            public void onSetFailure(String error) {
                Log.e(TAG, "Local description failed: " + error);
                complete.countDown();
            }
        }, constraints);
        try {
            if (!complete.await(GATHERING_TIMEOUT_MS, TimeUnit.MILLISECONDS)) {
                Log.w(TAG, "ICE gathering timed out with " + candidates.size() + " candidates");
            }
        } catch (InterruptedException e) {
            // Restores the interrupt flag and falls through, returning the candidates gathered so
            // far.
            Thread.currentThread().interrupt();
        }
        // The connection is only needed for gathering and is released before the result is built.
        pc.dispose();
        // Copying while holding the list's lock keeps a late callback from changing it mid-copy.
        synchronized (candidates) {
            return new ArrayList<>(candidates);
        }
    }

    public void dispose() {
        if (factory != null) {
            factory.dispose();
            factory = null;
        }
    }
}
