/*
 * Sets up and tears down a call's audio route. start saves the current mode, speaker phone and
 * mute state, takes transient voice-call focus, switches to communication mode and registers a
 * headset-plug receiver. updateAudioDeviceState then rebuilds the device set and applies the
 * chosen route through setAudioDeviceInternal. The receiver and selectAudioDevice run that same
 * update, and stop puts the saved state back. amState gates every update, so start must run before
 * selectAudioDevice is useful.
 */
package com.evberen.androidsdk.video;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.media.AudioDeviceInfo;
import android.media.AudioManager;
import android.os.Build;
import android.util.Log;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * Routes the call's audio: takes the audio focus and the communication mode for the call, finds
 * the outputs there are (speaker phone, earpiece, wired headset, Bluetooth headset) and sends the
 * audio to the one selected. The device in use is given back on stop.
 */
public class RTCAudioManager {
    private static final String TAG = "RTCAudioManager";

    /**
     * The audio outputs a call can use.
     */
    public enum AudioDevice { SPEAKER_PHONE, WIRED_HEADSET, EARPIECE, BLUETOOTH, NONE }

    /** Selected audio device change event. */
    public interface AudioManagerEvents {
        // Callback fired once audio device is changed or list of available audio devices changed.
        void onAudioDeviceChanged(AudioDevice selectedAudioDevice, Set<AudioDevice> availableAudioDevices);
    }

    /**
     * updateAudioDeviceState returns early unless this is RUNNING, so headset broadcasts that
     * arrive after stop change nothing.
     */
    private enum AudioManagerState { UNINITIALIZED, RUNNING }

    private final Context context;
    private final AudioManager audioManager;
    private AudioManagerEvents audioManagerEvents;
    private AudioManagerState amState = AudioManagerState.UNINITIALIZED;
    /**
     * Filled by start and written back by stop; it stays MODE_INVALID until the first start.
     */
    private int savedAudioMode = AudioManager.MODE_INVALID;
    private boolean savedIsSpeakerPhoneOn;
    private boolean savedIsMicrophoneMute;
    /**
     * Seeded at start from the device list, then kept current by wiredHeadsetReceiver.
     */
    private boolean hasWiredHeadset;
    private AudioDevice selectedAudioDevice = AudioDevice.NONE;
    /**
     * NONE means no user choice. It is reset when the chosen device leaves the set, so automatic
     * selection takes over again.
     */
    private AudioDevice userSelectedAudioDevice = AudioDevice.NONE;
    private Set<AudioDevice> audioDevices = new HashSet<>();
    private AudioManager.OnAudioFocusChangeListener audioFocusChangeListener;
    private final BroadcastReceiver wiredHeadsetReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // state 1 means plugged.
            hasWiredHeadset = intent.getIntExtra("state", 0) == 1;
            Log.d(TAG, "Wired headset " + (hasWiredHeadset ? "plugged" : "unplugged"));
            // When a headset is unplugged, WIRED_HEADSET drops out of the set, a wired user choice
            // is cleared, and the route falls back to Bluetooth or the speaker phone.
            updateAudioDeviceState();
        }
    };

    public static RTCAudioManager create(Context context) {
        return new RTCAudioManager(context);
    }

    private RTCAudioManager(Context context) {
        this.context = context;
        this.audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
    }

    public void start(AudioManagerEvents audioManagerEvents) {
        Log.d(TAG, "start");
        // A second start is ignored, so the state saved by the first start is not overwritten with
        // call-mode values.
        if (amState == AudioManagerState.RUNNING) {
            Log.e(TAG, "AudioManager is already active");
            return;
        }
        this.audioManagerEvents = audioManagerEvents;
        // This has to be set before updateAudioDeviceState runs below, or that call returns
        // without doing anything.
        amState = AudioManagerState.RUNNING;

        // Store current audio state so we can restore it when stop() is called.
        savedAudioMode = audioManager.getMode();
        savedIsSpeakerPhoneOn = audioManager.isSpeakerphoneOn();
        savedIsMicrophoneMute = audioManager.isMicrophoneMute();
        // Wired headsets, wired headphones, USB devices and USB headsets all count as a wired
        // headset here.
        hasWiredHeadset = hasWiredHeadset();

        // The listener only logs. It is kept in a field because abandonAudioFocus in stop needs
        // the same instance.
        audioFocusChangeListener = focusChange -> Log.d(TAG, "onAudioFocusChange: " + focusChange);
        int result = audioManager.requestAudioFocus(audioFocusChangeListener,
                AudioManager.STREAM_VOICE_CALL, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
        // A refused focus request is only logged, and start carries on.
        if (result != AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
            Log.e(TAG, "Audio focus request failed");
        }
        // The best possible VoIP performance is reached in communication mode.
        audioManager.setMode(AudioManager.MODE_IN_COMMUNICATION);
        // The earlier mute value was saved above, and stop restores it.
        setMicrophoneMute(false);

        userSelectedAudioDevice = AudioDevice.NONE;
        selectedAudioDevice = AudioDevice.NONE;
        // Emptying the set makes the first update see a change, so onAudioDeviceChanged fires once
        // at start.
        audioDevices.clear();
        updateAudioDeviceState();
        IntentFilter headsetFilter = new IntentFilter(Intent.ACTION_HEADSET_PLUG);
        // From API 33 the receiver's export flag is passed explicitly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            context.registerReceiver(wiredHeadsetReceiver, headsetFilter, Context.RECEIVER_EXPORTED);
        } else {
            context.registerReceiver(wiredHeadsetReceiver, headsetFilter);
        }
        Log.d(TAG, "AudioManager started");
    }

    public void stop() {
        Log.d(TAG, "stop");
        if (amState != AudioManagerState.RUNNING) {
            Log.e(TAG, "Trying to stop AudioManager in incorrect state: " + amState);
            return;
        }
        // The state is cleared first, so an update triggered later finds the manager stopped and
        // does nothing.
        amState = AudioManagerState.UNINITIALIZED;
        try {
            // Unregistering a receiver that is not registered throws IllegalArgumentException,
            // which is caught and logged.
            context.unregisterReceiver(wiredHeadsetReceiver);
        } catch (IllegalArgumentException e) {
            Log.w(TAG, "Headset receiver was not registered");
        }
        // Bluetooth SCO is turned off only when Bluetooth is the active route.
        if (selectedAudioDevice == AudioDevice.BLUETOOTH) {
            audioManager.stopBluetoothSco();
            audioManager.setBluetoothScoOn(false);
        }
        // Restore previously stored audio states.
        setSpeakerphoneOn(savedIsSpeakerPhoneOn);
        setMicrophoneMute(savedIsMicrophoneMute);
        audioManager.setMode(savedAudioMode);
        audioManager.abandonAudioFocus(audioFocusChangeListener);
        audioFocusChangeListener = null;
        audioManagerEvents = null;
        Log.d(TAG, "AudioManager stopped");
    }

    /**
     * Sends the audio to a device. The device must be one of getAudioDevices(), else this throws
     * AssertionError.
     */
    public void selectAudioDevice(AudioDevice device) {
        // An empty set before start, or a device missing from the current set, throws. For
        // example, EARPIECE is rejected while a wired headset is plugged in.
        if (!audioDevices.contains(device)) {
            throw new AssertionError("Can not select " + device + " from available " + audioDevices);
        }
        // The stored choice takes precedence in the update for as long as that device remains in
        // the set.
        userSelectedAudioDevice = device;
        updateAudioDeviceState();
    }

    public Set<AudioDevice> getAudioDevices() {
        // Callers get a snapshot copy, so later updates do not show through it.
        return Collections.unmodifiableSet(new HashSet<>(audioDevices));
    }

    public AudioDevice getSelectedAudioDevice() {
        return selectedAudioDevice;
    }

    private void setAudioDeviceInternal(AudioDevice device) {
        Log.d(TAG, "setAudioDeviceInternal(device=" + device + ")");
        // Leaving Bluetooth stops SCO first. Selecting Bluetooth while already on Bluetooth leaves
        // SCO running.
        if (selectedAudioDevice == AudioDevice.BLUETOOTH && device != AudioDevice.BLUETOOTH) {
            audioManager.stopBluetoothSco();
            audioManager.setBluetoothScoOn(false);
        }
        switch (device) {
            case SPEAKER_PHONE:
                setSpeakerphoneOn(true);
                break;
            case BLUETOOTH:
                setSpeakerphoneOn(false);
                audioManager.startBluetoothSco();
                audioManager.setBluetoothScoOn(true);
                break;
            case EARPIECE:
            case WIRED_HEADSET:
                setSpeakerphoneOn(false);
                break;
            default:
                Log.e(TAG, "Invalid audio device selection");
                break;
        }
        selectedAudioDevice = device;
    }

    /**
     * Finds the devices there are and picks the one to use: the user's choice while it is there,
     * else Bluetooth, a wired headset, then the speaker phone.
     */
    private void updateAudioDeviceState() {
        if (amState != AudioManagerState.RUNNING) {
            return;
        }
        Set<AudioDevice> newAudioDevices = new HashSet<>();
        if (hasBluetoothHeadset()) {
            newAudioDevices.add(AudioDevice.BLUETOOTH);
        }
        // The speaker phone is always there; a wired headset takes the earpiece's place.
        newAudioDevices.add(AudioDevice.SPEAKER_PHONE);
        if (hasWiredHeadset) {
            newAudioDevices.add(AudioDevice.WIRED_HEADSET);
        } else if (hasEarpiece()) {
            newAudioDevices.add(AudioDevice.EARPIECE);
        }
        // A change in the set alone is enough to reapply the route and notify, even if the
        // selection stays the same.
        boolean audioDeviceSetUpdated = !audioDevices.equals(newAudioDevices);
        audioDevices = newAudioDevices;

        // For example, the user picks BLUETOOTH and the headset then disconnects: the choice
        // becomes NONE and selection falls through to wired or speaker phone.
        if (!audioDevices.contains(userSelectedAudioDevice)) {
            userSelectedAudioDevice = AudioDevice.NONE;
        }
        AudioDevice newAudioDevice;
        if (userSelectedAudioDevice != AudioDevice.NONE) {
            newAudioDevice = userSelectedAudioDevice;
        } else if (audioDevices.contains(AudioDevice.BLUETOOTH)) {
            newAudioDevice = AudioDevice.BLUETOOTH;
        } else if (hasWiredHeadset) {
            newAudioDevice = AudioDevice.WIRED_HEADSET;
        } else {
            newAudioDevice = AudioDevice.SPEAKER_PHONE;
        }
        if (newAudioDevice != selectedAudioDevice || audioDeviceSetUpdated) {
            setAudioDeviceInternal(newAudioDevice);
            Log.d(TAG, "New device status: available=" + audioDevices + ", selected=" + newAudioDevice);
            if (audioManagerEvents != null) {
                // The listener receives a copy of the set, not the live field.
                audioManagerEvents.onAudioDeviceChanged(selectedAudioDevice, getAudioDevices());
            }
        }
    }

    private void setSpeakerphoneOn(boolean on) {
        // The setter is called only when the value would actually change.
        if (audioManager.isSpeakerphoneOn() != on) {
            audioManager.setSpeakerphoneOn(on);
        }
    }

    private void setMicrophoneMute(boolean on) {
        if (audioManager.isMicrophoneMute() != on) {
            audioManager.setMicrophoneMute(on);
        }
    }

    private boolean hasEarpiece() {
        // Whether there is an earpiece is inferred from the telephony feature.
        return context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_TELEPHONY);
    }

    private boolean hasWiredHeadset() {
        for (AudioDeviceInfo device : audioManager.getDevices(AudioManager.GET_DEVICES_ALL)) {
            int type = device.getType();
            if (type == AudioDeviceInfo.TYPE_WIRED_HEADSET || type == AudioDeviceInfo.TYPE_WIRED_HEADPHONES
                    || type == AudioDeviceInfo.TYPE_USB_DEVICE || type == AudioDeviceInfo.TYPE_USB_HEADSET) {
                return true;
            }
        }
        return false;
    }

    private boolean hasBluetoothHeadset() {
        // Only Bluetooth SCO outputs count, so a Bluetooth device without an SCO output is not
        // offered.
        for (AudioDeviceInfo device : audioManager.getDevices(AudioManager.GET_DEVICES_OUTPUTS)) {
            if (device.getType() == AudioDeviceInfo.TYPE_BLUETOOTH_SCO) {
                return true;
            }
        }
        return false;
    }
}
