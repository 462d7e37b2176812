package com.evberen.androidsdk.video;

import org.webrtc.IceCandidate;
import org.webrtc.SessionDescription;

/**
 * Signalling side of a video call: joins the room, and carries offers, answers and ICE candidates
 * to the other clients of the room, each one named by its client id.
 */
public interface AbstractRTCClient {

    /**
     * Connects to the room's signalling channel. The events report the room as connected once the
     * channel is registered and the room's clients are known.
     */
    void connectToVideoRoom(RoomConnectionParameters connectionParameters, RoomParameters roomParameters);

    void disconnectFromVideoRoom();

    boolean isConnectedToVideoRoom();

    /** Tells the room whether this client sends video. */
    void enableVideo(boolean enable);

    /** Tells the room whether this client sends audio. */
    void enableAudio(boolean enable);

    void sendOfferSdp(String remoteId, SessionDescription sdp);

    void sendAnswerSdp(String remoteId, SessionDescription sdp);

    void sendLocalIceCandidate(String remoteId, IceCandidate candidate);

    void sendLocalIceCandidateRemovals(String remoteId, IceCandidate[] candidates);

    /**
     * What the signalling channel reports. Each event names the remote client it comes from.
     */
    interface SignalingEvents {
        /** The room is joined and its clients (RoomParameters.userIds) are known. */
        void onConnectedToVideoRoom();

        void onRemoteDescription(String userId, SessionDescription sdp);

        void onRemoteIceCandidate(String userId, IceCandidate candidate);

        void onRemoteIceCandidatesRemoved(String userId, IceCandidate[] candidates);

        /** The remote client hung up. */
        void onClientLeft(String userId);

        /** The channel came back after a close, in place of a second onConnectedToVideoRoom. */
        void onChannelReconnected();

        void onChannelClose();

        void onChannelError(String description);
    }
}
