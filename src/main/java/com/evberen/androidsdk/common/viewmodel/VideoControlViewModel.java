/*
 * Observable flags for video call controls, each starting false; views bind to the public fields,
 * and toggleMenu flips the menu flag.
 */
package com.evberen.androidsdk.common.viewmodel;

import androidx.databinding.ObservableBoolean;

public class VideoControlViewModel {
    public final ObservableBoolean isMenuShowing = new ObservableBoolean();
    public final ObservableBoolean isAudioOn = new ObservableBoolean();
    public final ObservableBoolean isVideoOn = new ObservableBoolean();
    public final ObservableBoolean isPaused = new ObservableBoolean();

    /**
     * Reads the flag and then writes its inverse, so two calls restore the original state.
     */
    public void toggleMenu() {
        this.isMenuShowing.set(!this.isMenuShowing.get());
    }
}
