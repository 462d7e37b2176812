/*
 * Stand-in for org.webrtc.MediaStream (WebRTC; the served builds carry only native code, which cannot load under
 * Robolectric). Plain stand-in with no media: a named group of audio and video tracks.
 */
package org.webrtc;

import java.util.LinkedList;

public class MediaStream {

    public final LinkedList<AudioTrack> audioTracks = new LinkedList<>();
    public final LinkedList<VideoTrack> videoTracks = new LinkedList<>();
    public final LinkedList<VideoTrack> preservedVideoTracks = new LinkedList<>();
    private final String id;

    MediaStream(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public boolean addTrack(AudioTrack track) {
        return !audioTracks.contains(track) && audioTracks.add(track);
    }

    public boolean addTrack(VideoTrack track) {
        return !videoTracks.contains(track) && videoTracks.add(track);
    }

    public boolean addPreservedTrack(VideoTrack track) {
        return preservedVideoTracks.add(track);
    }

    public boolean removeTrack(AudioTrack track) {
        return audioTracks.remove(track);
    }

    public boolean removeTrack(VideoTrack track) {
        return videoTracks.remove(track) | preservedVideoTracks.remove(track);
    }

    /**
     * The stream stays usable after this. WebRTC's MediaStream throws an IllegalStateException on
     * later calls once it has been disposed.
     */
    public void dispose() {
        for (AudioTrack track : audioTracks) {
            track.dispose();
        }
        for (VideoTrack track : videoTracks) {
            track.dispose();
        }
        audioTracks.clear();
        videoTracks.clear();
        preservedVideoTracks.clear();
    }

    @Override
    public String toString() {
        return "[" + id + ":A=" + audioTracks.size() + ":V=" + videoTracks.size() + "]";
    }
}
