/*
 * Holds one user's video call state decoded from a JSON:API "ChatClient" resource: status, live
 * status, username, and audio and video switches. The audio and video flags start as true and have
 * setters, so callers can toggle them locally. toString renders the object as JSON through a Gson
 * instance that routes ChatVideoClient through ResourceSerializer.
 */
package com.evberen.androidsdk.api.model;

import at.rags.morpheus.Resource;
import at.rags.morpheus.annotations.JsonApiType;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.annotations.SerializedName;

/**
 * Represents the users state regarding video
 */
@JsonApiType("ChatClient")
public class ChatVideoClient extends Resource {
    /**
     * Callers can compare getLiveStatus() with this value; it is the only live status constant
     * defined here.
     */
    public static final String LIVE_STATUS_ON = "on";

    @SerializedName("status")
    private String status;

    @SerializedName("live_status")
    private String liveStatus;

    @SerializedName("username")
    private String username;

    /**
     * Both media flags start as true, so a client reads as on until a value is assigned.
     */
    @SerializedName("audio_on")
    private boolean audioOn = true;

    @SerializedName("video_on")
    private boolean videoOn = true;

    public String getStatus() {
        return status;
    }

    public String getLiveStatus() {
        return liveStatus;
    }

    public String getUsername() {
        return username;
    }

    public boolean isAudioOn() {
        return audioOn;
    }

    public boolean isVideoOn() {
        return videoOn;
    }

    /**
     * Changes only this local object.
     */
    public void setAudioOn(boolean on) {
        audioOn = on;
    }

    public void setVideoOn(boolean on) {
        videoOn = on;
    }

    @Override
    public String toString() {
        // A new Gson is built on every call, with ChatVideoClient registered to
        // ResourceSerializer.
        Gson gs = new GsonBuilder()
                .registerTypeAdapter(ChatVideoClient.class, new ResourceSerializer<ChatVideoClient>())
                .create();
        return gs.toJson(this);
    }
}
