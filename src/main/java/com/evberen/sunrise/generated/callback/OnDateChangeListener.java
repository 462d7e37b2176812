/*
 * Passes CalendarView day selections to a Listener with the source id fixed at construction; year,
 * month and day arrive as callbackArg_1 to callbackArg_3.
 */
package com.evberen.sunrise.generated.callback;

public final class OnDateChangeListener implements android.widget.CalendarView.OnDateChangeListener {
    final Listener mListener;
    final int mSourceId;

    public OnDateChangeListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onSelectedDayChange(android.widget.CalendarView view, int year, int month, int dayOfMonth) {
        // Nothing is converted here, so the month keeps CalendarView's zero-based numbering.
        mListener._internalCallbackOnSelectedDayChange(mSourceId, view, year, month, dayOfMonth);
    }
    public interface Listener {
        void _internalCallbackOnSelectedDayChange(int sourceId, android.widget.CalendarView callbackArg_0, int callbackArg_1, int callbackArg_2, int callbackArg_3);
    }
}
