/*
 * Wraps one appointment row for a list. The details click posts a VisitDetailsEvent on the shared
 * EventBus. equals decides whether two rows hold the same appointment, and isContentSame adds
 * reason-for-visit and status comparisons.
 */
package com.evberen.providers.viewmodel;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.util.Pair;

import com.evberen.androidsdk.api.model.Appointment;
import com.evberen.androidsdk.api.model.SameItem;
import com.evberen.androidsdk.api.util.ModelUtil;
import com.evberen.androidsdk.common.EventBus;
import com.evberen.providers.event.VisitDetailsEvent;

public final class AppointmentItemViewModel implements SameItem {
    public @Nullable Appointment appointment;

    /**
     * The view/string pairs are attached to the event unchanged for the receiver to use as shared
     * elements.
     */
    public void onDetailsClicked(Pair<View, String>... watches) {
        VisitDetailsEvent event = new VisitDetailsEvent(appointment);
        event.setSharedElements(watches);
        EventBus.INSTANCE.post(event);
    }

    @Override
    public boolean equals(final Object obj) {
        // Requires the exact class, so subclasses never compare equal. Equality rests only on
        // ModelUtil.checkEqual of the two appointments.
        if (obj != null && AppointmentItemViewModel.class == obj.getClass()) {
            final AppointmentItemViewModel that = (AppointmentItemViewModel)obj;
            return (ModelUtil.checkEqual(appointment, that.appointment));
        }
        return false;
    }

    @Override
    public boolean isContentSame(Object o) {
        // Content comparison only proceeds for rows that equals already matches. The cast below
        // depends on this check.
        if (!equals(o)){
            return false;
        }

        AppointmentItemViewModel item = (AppointmentItemViewModel)o;
        return ModelUtil.checkEqual(appointment, item.appointment)
                && ModelUtil.checkEqual(appointment.getReasonForVisit(), item.appointment.getReasonForVisit())
                && ModelUtil.checkEqual(appointment.getStatus(), item.appointment.getStatus());
    }
}
