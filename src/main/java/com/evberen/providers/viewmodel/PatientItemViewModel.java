/*
 * Wraps a patient row and, on click, posts an OpenPatientProfileEvent carrying the person's id.
 * person must be set before the row is clicked.
 */
package com.evberen.providers.viewmodel;

import androidx.annotation.Nullable;

import com.evberen.androidsdk.api.model.BasicPerson;
import com.evberen.androidsdk.common.EventBus;
import com.evberen.providers.event.OpenPatientProfileEvent;

public class PatientItemViewModel {
    public @Nullable BasicPerson person;

    /**
     * Row click handler
     */
    public void onRowClick() {
        EventBus.INSTANCE.post(new OpenPatientProfileEvent(person.getId()));
    }
}
