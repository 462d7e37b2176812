package com.evberen.androidsdk.common.callback;

/**
 * interface : ChevronClickListener
 * callback for when chevron item row is clicked.
 */
public interface ChevronClickListener {
    /**
     * Receives the action string of the chevron row that was clicked.
     */
    void onChevronOnClick(String action);
}
