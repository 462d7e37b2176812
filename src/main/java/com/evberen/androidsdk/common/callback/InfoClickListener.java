package com.evberen.androidsdk.common.callback;

/**
 * interface : InfoClickListener
 * callback for when info image is clicked.
 */
public interface InfoClickListener {
    /**
     * Called with no arguments, so each listener handles one info image.
     */
    void onInfoOnClick();
}
