/*
 * Event posted by healthMetricOnClick with the clicked listing. Its getter fetches the listing's
 * view model on every call.
 */
package com.evberen.androidsdk.common.patientprofile.event;

import com.evberen.androidsdk.common.patientprofile.adapter.entry.HealthMetricListing;
import com.evberen.androidsdk.common.patientprofile.viewmodel.PatientHealthMetricViewModel;

public class HealthMetricClickEvent {
    private final HealthMetricListing listing;

    public HealthMetricClickEvent(HealthMetricListing listing) {
        this.listing = listing;
    }

    public HealthMetricListing getListing() {
        return listing;
    }

    public PatientHealthMetricViewModel getMetricViewModel() {
        return listing.getMetricViewModel();
    }
}
