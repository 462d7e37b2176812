/*
 * Packs an appointment's details into a Bundle of string-keyed extras when the event is built; the
 * shared-element hook takes view and transition-name pairs and does nothing with them.
 */
package com.evberen.providers.event;

import android.os.Bundle;
import android.view.View;

import androidx.core.util.Pair;

import com.evberen.androidsdk.api.model.Appointment;

public class VisitDetailsEvent {

    /**
     * Filled once by the constructor; every key carries the visit-details screen prefix except the
     * appointment id and patient id entries.
     */
    private Bundle args = new Bundle();

    public VisitDetailsEvent(Appointment appointment) {
        this.args.putString("VisitDetailsActivity.EXTRA_ITEM_TYPE", "APPOINTMENT");
        this.args.putString("EXTRA_APPOINTMENT_ID", appointment.getId());
        this.args.putSerializable("VisitDetailsActivity.EXTRA_PERSON", appointment.getPerson());
        this.args.putString("VisitDetailsActivity.EXTRA_LIVE_CONSULT_TYPE", appointment.getLiveConsultType());
        this.args.putLong("VisitDetailsActivity.EXTRA_START_TIME_SEC", appointment.getSlotId());
        this.args.putInt("VisitDetailsActivity.EXTRA_DURATION_SEC", appointment.getDuration());
        this.args.putString("VisitDetailsActivity.EXTRA_APPOINTMENT_TITLE", appointment.getTitle());
        this.args.putString("VisitDetailsActivity.EXTRA_APPOINTMENT_DESCRIPTION", appointment.getDescription());
        this.args.putString("VisitDetailsActivity.EXTRA_REASON_FOR_VISIT", appointment.getReasonForVisit());
        // Clinical service name and department are added only when a service is set, so those keys
        // are absent otherwise.
        if (appointment.getClinicalService() != null) {
            this.args.putString("VisitDetailsActivity.EXTRA_CLINICAL_SERVICE_NAME", appointment.getClinicalService().getName());
            this.args.putString("VisitDetailsActivity.EXTRA_CLINICAL_SERVICE_DEPARTMENT", appointment.getClinicalService().getDepartment());
        }
        // Requires appointment.getPerson() to be non-null; a missing person throws here after the
        // earlier extras were already written.
        this.args.putString("PATIENT_ID", appointment.getPerson().getId());
    }

    public void setSharedElements(Pair<View, String>[] sharedElements) {
    }

}
