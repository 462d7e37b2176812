/*
 * Adapts RatingView's rating-change callback by passing the new integer rating and the source id
 * fixed at construction to a Listener that may serve several sources.
 */
package com.evberen.androidsdk.common.generated.callback;

public final class OnRatingBarChangedListener implements com.evberen.androidsdk.common.widget.RatingView.OnRatingBarChangedListener {
    final Listener mListener;
    final int mSourceId;
    public OnRatingBarChangedListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onRatingChanged(int arg0) {
        mListener._internalCallbackOnRatingChanged(mSourceId, arg0);
    }

    public interface Listener {
        void _internalCallbackOnRatingChanged(int sourceId , int callbackArg_0);
    }
}
