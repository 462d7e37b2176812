/*
 * Turns CompoundButton check changes into one Listener call that also carries the integer source
 * id fixed at construction, so a single receiver can serve several widgets and tell them apart by
 * that id.
 */
package com.evberen.sunrise.generated.callback;

public final class OnCheckedChangeListener implements android.widget.CompoundButton.OnCheckedChangeListener {
    final Listener mListener;
    final int mSourceId;

    public OnCheckedChangeListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onCheckedChanged(android.widget.CompoundButton button, boolean isChecked) {
        // The button and new state pass through unchanged; only the stored id is added.
        mListener._internalCallbackOnCheckedChanged(mSourceId, button, isChecked);
    }
    public interface Listener {
        void _internalCallbackOnCheckedChanged(int sourceId, android.widget.CompoundButton callbackArg_0, boolean isChecked);
    }
}
