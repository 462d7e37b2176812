/*
 * Runs an interactive microphone check. Once RECORD_AUDIO is confirmed, a background thread reads
 * 16 kHz mono 16-bit PCM from the mic and reduces each buffer to a mean absolute amplitude. It
 * posts that value to a main-looper Handler, and this fragment turns it into a level shown through
 * the data binding. The thread runs from onResume to onPause and starts only when hasPermission is
 * set. The user's button presses decide the outcome, which is sent to the backend as a JSON array
 * under "microphone_results" and, on success, passed to the hosting activity.
 */
package com.evberen.androidsdk.common.devicetest;

import android.Manifest;
import android.content.pm.PackageManager;
import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.evberen.androidsdk.api.HopesClient;
import com.evberen.androidsdk.api.util.HTAnalyticLogger;
import com.evberen.androidsdk.common.R;
import com.evberen.androidsdk.common.databinding.FragmentMicTestBinding;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MicrophoneTestFragment extends BaseDeviceTestFragment implements Handler.Callback {
    private static final int SAMPLE_RATE = 16000;
    private static final int CHANNEL_CONFIG = AudioFormat.CHANNEL_IN_MONO;
    private static final int AUDIO_FORMAT = AudioFormat.ENCODING_PCM_16BIT;
    /**
     * Size in bytes of the smallest buffer AudioRecord accepts for this format; it is used both as
     * the recorder's internal buffer size and as the length of each read.
     */
    private static final int MIN_BUFFER_SIZE = AudioRecord.getMinBufferSize(SAMPLE_RATE, CHANNEL_CONFIG, AUDIO_FORMAT);
    private static final int MSG_SOUND = 0;

    private static final int REQ_PERMISSION_REQUEST = 1;
    private static final String RESULT_PERMISSION_FAILE ="microphone_permission_needed";

    /**
     * Bound to the main looper in onCreate so that level updates posted by StreamThread are
     * applied to the binding on the UI thread.
     */
    private Handler handler;
    private StreamThread mStreamThread;

    private FragmentMicTestBinding fragmentBinding;

    /**
     * Set once RECORD_AUDIO is known to be granted, either by checkPermission or by the permission
     * callback; onResume reads it to decide whether to start recording.
     */
    private boolean hasPermission = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        handler = new Handler(Looper.getMainLooper(), this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        fragmentBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_mic_test, container, false);
        fragmentBinding.setTestDone(false);
        fragmentBinding.setResult(false);
        fragmentBinding.setHandler(this);
        fragmentBinding.progressBar.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        return fragmentBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        HTAnalyticLogger.logEvent("device-test", "microphone");
        fragmentBinding.supportTv.setText(getSupportSpannable());
        fragmentBinding.supportTv.setMovementMethod(LinkMovementMethod.getInstance());

        startTest();
    }

    /**
     * Resets the screen to its checking state and sets result to true, so a primary press from
     * this state counts as the user confirming the level responded.
     */
    private void startTest() {
        fragmentBinding.setSoundLevel(0);
        fragmentBinding.setTitle(getString(R.string.device_test_mic_title_checking));
        fragmentBinding.setDescription(getString(R.string.device_test_mic_description_checking));
        fragmentBinding.setTestDone(false);
        fragmentBinding.setResult(true);
        fragmentBinding.executePendingBindings();

        checkPermission();
    }

    @Override
    public void onResume() {
        super.onResume();
        // A fresh thread is started on each resume; a grant that arrives through the permission
        // callback has no effect until this method runs again.
        if (hasPermission) {
            mStreamThread = new StreamThread();
            mStreamThread.start();
        }
    }

    @Override
    public void onPause() {
        if (mStreamThread != null) {
            // Interrupting ends the read loop at its next check; the thread stops and releases the
            // recorder itself.
            mStreamThread.interrupt();
            mStreamThread = null;
        }
        super.onPause();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        switch (requestCode) {
            case REQ_PERMISSION_REQUEST:
                // Any denied entry ends handling with a failure report and the error screen. If
                // grantResults is empty, as when the request is cancelled, nothing changes and
                // hasPermission keeps its value.
                for (int i = 0; i < grantResults.length; ++i) {
                    if (grantResults[i] == (PackageManager.PERMISSION_DENIED)) {
                        fragmentBinding.executePendingBindings();
                        sendResult(RESULT_PERMISSION_FAILE);

                        fragmentBinding.setTitle(getString(R.string.cannot_access_the_microphone));
                        fragmentBinding.setDescription(getString(R.string.please_provide_microphone_permission));
                        fragmentBinding.setTestDone(true);
                        fragmentBinding.setResult(false);
                        return;
                    } else {
                        hasPermission = true;
                    }
                }
                break;
        }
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

    /**
     * Before the test is done, this press means the user saw no response: it shows the failure
     * text, marks the test done and reports "failed". Once the test is done, the same button
     * closes the activity.
     */
    public void onSecondaryClick() {
        if (!fragmentBinding.getTestDone()) {
            fragmentBinding.setTitle(getString(R.string.cannot_access_the_microphone));
            fragmentBinding.description.setText(getString(R.string.please_check_microphone_is_enabled));
            fragmentBinding.description.setMovementMethod(LinkMovementMethod.getInstance());
            fragmentBinding.setTestDone(true);
            fragmentBinding.setResult(false);
            fragmentBinding.executePendingBindings();
            sendResult("failed");
        } else {
            getActivity().finish();
        }
    }

    /**
     * result is true while checking, so this press reports success and tells the activity. After a
     * failure result is false, and the press restarts the whole check, including the permission
     * step.
     */
    public void onPrimaryClick() {
        if (fragmentBinding.getResult()) {
            sendResult("succeeded");
            notifyActivityOnTestFinished(fragmentBinding.getResult());
        } else {
            startTest();
        }
    }

    /**
     * Builds {"microphone_results": [...]} from the given strings; subscribe() is called with no
     * callbacks, so the outcome of the send is not observed here.
     */
    private void sendResult(String... results) {
        JSONObject object = new JSONObject();
        JSONArray array = new JSONArray();
        if (results != null) {
            for (String result : results) {
                array.put(result);
            }
        }
        try {
            object.put("microphone_results", array);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        HopesClient.get().sendDeviceTestResult(object).subscribe();
    }

    @Override
    public boolean handleMessage(Message msg) {
        // Example: a mean amplitude of 1000 gives log10 = 3, then 3*10 - 15 = 15, rounded and
        // multiplied by 10 to give 150; a mean of 100 gives 50.
        if (msg.what == MSG_SOUND) {
            float meanAmplitude = (float) msg.obj;
            double db = Math.round(Math.log10(meanAmplitude) * 10 - 15) * 10;//Get Decibel
            fragmentBinding.setSoundLevel((int) db);
            fragmentBinding.executePendingBindings();
            return true;
        }
        return false;
    }

    private class StreamThread extends Thread {

        @Override
        public void run() {
            AudioRecord recorder = null;
            try {
                // If the recorder cannot be started, the IllegalStateException is caught below.
                // The finally block releases the recorder on every exit path.
                recorder = new AudioRecord(MediaRecorder.AudioSource.MIC,
                        SAMPLE_RATE, CHANNEL_CONFIG, AUDIO_FORMAT, MIN_BUFFER_SIZE);
                recorder.startRecording();

                byte[] buffer = new byte[MIN_BUFFER_SIZE];

                while (!Thread.currentThread().isInterrupted()) {
                    // Each pass converts the whole buffer and posts its mean level whatever
                    // readCount is, so a message is sent for every read.
                    int readCount = recorder.read(buffer, 0, buffer.length);
                    float[] floatBuffer = bytesToFloats(buffer);
                    handler.sendMessage(Message.obtain(handler, MSG_SOUND, average(floatBuffer)));

                    // When a read returns nothing, the thread waits 500 ms instead of spinning. An
                    // interrupt during that wait throws and clears the flag, so it is handled here
                    // by stopping the recorder and returning rather than by the loop condition.
                    if (readCount == 0) {
                        try {
                            Thread.sleep(500);
                        } catch (InterruptedException e) {
                            HTAnalyticLogger.logExceptionOnFirebase(
                                    MicrophoneTestFragment.class.getSimpleName() + " exception while performing mic test", e);
                            if (recorder != null && recorder.getState() == AudioRecord.STATE_INITIALIZED) {
                                recorder.stop();
                            }
                            return;
                        }
                    }
                }
                // Reached when the interrupt is seen by the loop condition.
                recorder.stop();
            } catch (NullPointerException | IllegalStateException e) {
                HTAnalyticLogger.logExceptionOnFirebase(
                        MicrophoneTestFragment.class.getSimpleName() + " exception while performing mic test", e);
                if (recorder != null && recorder.getState() == AudioRecord.STATE_INITIALIZED) {
                    recorder.stop();
                }
            } finally {
                if (recorder != null) {
                    recorder.release();
                }
            }
        }

        /**
         * Each term is divided by the length before it is added, so the sum is the mean directly;
         * for example samples 100 and -300 give 50 + 150 = 200. An empty buffer returns 0.
         */
        private float average(float[] buffer) {
            float sum = 0f;
            for (final float element : buffer) {
                sum += Math.abs(element) / buffer.length;
            }
            return sum;
        }

        // Combines little-endian byte pairs into 16-bit PCM samples
        private float[] bytesToFloats(byte[] buffer) {
            final float floatBuffer[] = new float[buffer.length / 2];
            for (int i = 0; i < buffer.length; i += 2) {
                // The low byte is masked so it stays unsigned, while the high byte keeps its sign:
                // bytes 0x34, 0x12 give 0x1234 = 4660, and 0x00, 0xFF give -256.
                floatBuffer[i / 2] = (buffer[i] & 0xFF) | buffer[i + 1] << 8;
            }
            return floatBuffer;
        }
    }
}
