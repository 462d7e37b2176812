/*
 * Runs an interactive speaker check. A bundled track plays on a loop while an audio Visualizer
 * attached to the player's session feeds FFT data to the spectrum view, and the user confirms or
 * rejects what they hear. The Visualizer requires RECORD_AUDIO, so playback begins only once that
 * permission is held. Playback starts in initializeVisualizer and pauses in onPause. Both audio
 * objects are released in onDestroy or on failure. The outcome is sent under "speaker_results"
 * and, on success, passed to the hosting activity.
 */
package com.evberen.androidsdk.common.devicetest;

import android.Manifest;
import android.content.pm.PackageManager;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.audiofx.Visualizer;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.evberen.androidsdk.api.HopesClient;
import com.evberen.androidsdk.api.util.HTAnalyticLogger;
import com.evberen.androidsdk.common.R;
import com.evberen.androidsdk.common.databinding.FragmentSpeakerTestBinding;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SpeakerTestFragment extends BaseDeviceTestFragment {

    private static final int REQ_PERMISSION_REQUEST = 1;
    /**
     * Same value the microphone test reports, since the permission requested here is also
     * RECORD_AUDIO.
     */
    private static final String RESULT_PERMISSION_FAIL ="microphone_permission_needed";

    private FragmentSpeakerTestBinding fragmentBinding;

    private MediaPlayer mMediaPlayer;
    private Visualizer mVisualizer;
    /**
     * Defaults to false and is set by checkPermission or the permission callback; it gates all
     * playback in initializeVisualizer.
     */
    private boolean hasPermission;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        fragmentBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_speaker_test, container, false);
        fragmentBinding.setTestDone(false);
        fragmentBinding.setResult(false);
        fragmentBinding.setHandler(this);
        return fragmentBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        HTAnalyticLogger.logEvent("device-test", "speakers");
        startSpeakerTest();
    }

    @Override
    public void onResume() {
        super.onResume();
        initializeVisualizer();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        switch (requestCode) {
            case REQ_PERMISSION_REQUEST:
                // A denial only reports the failure: the screen keeps its checking text and
                // hasPermission stays false, so the track never plays. A grant sets the flag but
                // starts nothing, so playback waits for the next initializeVisualizer call from
                // onResume or a retry.
                for (int i = 0; i < grantResults.length; ++i) {
                    if (grantResults[i] == (PackageManager.PERMISSION_DENIED)) {
                        fragmentBinding.executePendingBindings();
                        sendResult(RESULT_PERMISSION_FAIL);
                        return;
                    } else {
                        hasPermission = true;
                    }
                }
                break;
        }
    }

    private void initializeVisualizer() {
        if (hasPermission) {
            // The isPlaying check makes repeat calls harmless while the track plays and lets a
            // resume after onPause restart the paused player. A null player, left by
            // cleanUpResources, is skipped.
            if (mMediaPlayer != null && !mMediaPlayer.isPlaying()) {
                mMediaPlayer.setLooping(true);
                mMediaPlayer.start();
                // The Visualizer is kept across pauses and rebuilt only after cleanUpResources has
                // set it to null.
                if (mVisualizer == null) {
                    mVisualizer = new Visualizer(mMediaPlayer.getAudioSessionId());
                    // Index 1 of the range is the largest capture size, which gives the finest FFT
                    // resolution.
                    mVisualizer.setCaptureSize(Visualizer.getCaptureSizeRange()[1]);
                }
                Log.d("speaker_dev", "sample rate: " + mVisualizer.getSamplingRate());
                mVisualizer.setDataCaptureListener(new Visualizer.OnDataCaptureListener() {
                    public void onWaveFormDataCapture(Visualizer visualizer, byte[] bytes, int samplingRate) {
                    }

                    public void onFftDataCapture(Visualizer visualizer, byte[] bytes, int samplingRate) {
                        fragmentBinding.spectrum.setFft(bytes);
                    }
                }, Visualizer.getMaxCaptureRate() / 2, true, true);
                mVisualizer.setEnabled(true);
            }
        }
    }

    @Override
    public void onPause() {
        if (mMediaPlayer != null && mMediaPlayer.isPlaying()) {
            mMediaPlayer.pause();
        }
        super.onPause();
    }

    @Override
    public void onDestroy() {
        cleanUpResources();
        super.onDestroy();
    }

    private void startSpeakerTest() {
        fragmentBinding.setTitle(getString(R.string.device_test_speaker_title_checking));
        fragmentBinding.setDescription(getString(R.string.device_test_speaker_description_checking));
        fragmentBinding.setTestDone(false);
        fragmentBinding.setResult(true);
        fragmentBinding.executePendingBindings();

        // A new player is created on every call, including retries from onPrimaryClick.
        mMediaPlayer = MediaPlayer.create(getContext(), R.raw.happy_groovy_power_pop_161292400_short);
        mMediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);

        checkPermission();
    }

    public void onSecondaryClick() {
        if (!fragmentBinding.getTestDone()) {
            fragmentBinding.setTitle(getString(R.string.device_test_speaker_title_failed));
            fragmentBinding.setDescription(getString(R.string.device_test_speaker_description_failed));
            fragmentBinding.setTestDone(true);
            fragmentBinding.setResult(false);
            fragmentBinding.executePendingBindings();
            sendResult("failed");
            // Releases the player and Visualizer at once so the track stops on failure; a later
            // retry builds both again.
            cleanUpResources();
        } else {
            getActivity().finish();
        }
    }

    public void onPrimaryClick() {
        if (fragmentBinding.getResult()) {
            sendResult("succeeded");
            notifyActivityOnTestFinished(fragmentBinding.getResult());
        } else {
            startSpeakerTest();
            // Called directly because a button press is not followed by onResume, which would
            // otherwise start playback.
            initializeVisualizer();
        }
    }

    /**
     * The Visualizer is released before the player whose session it is attached to.
     */
    private void cleanUpResources() {
        if (mVisualizer != null) {
            mVisualizer.release();
            mVisualizer = null;
        }

        if (mMediaPlayer != null) {
            mMediaPlayer.release();
            mMediaPlayer = null;
        }
    }

    /**
     * Builds {"speaker_results": [result]} and sends it; subscribe() has no callbacks, so the
     * outcome is not observed.
     */
    private void sendResult(String result) {
        JSONObject object = new JSONObject();
        JSONArray array = new JSONArray();
        array.put(result);
        try {
            object.put("speaker_results", array);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        HopesClient.get().sendDeviceTestResult(object).subscribe();
    }

    private void checkPermission() {
        if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.RECORD_AUDIO)
                != PackageManager.PERMISSION_GRANTED) {
            //if it does not have permission yet, let's request it
            requestPermissions(new String[]{Manifest.permission.RECORD_AUDIO}, REQ_PERMISSION_REQUEST);
        } else {
            hasPermission = true;
        }
    }
}
