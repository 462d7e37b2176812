/*
 * Event posted by healthMetricHistoryOnClick with the listing whose history was requested.
 * getMetric reads the listing's view model on every call.
 */
package com.evberen.androidsdk.common.patientprofile.event;

import com.evberen.androidsdk.common.patientprofile.adapter.entry.HealthMetricListing;
import com.evberen.androidsdk.common.patientprofile.viewmodel.PatientHealthMetricViewModel;

public class HealthMetricHistoryClickEvent {
    private final HealthMetricListing listing;

    public HealthMetricHistoryClickEvent(HealthMetricListing listing) {
        this.listing = listing;
    }

    public HealthMetricListing getListing() {
        return listing;
    }

    public PatientHealthMetricViewModel getMetric() {
        return listing.getMetricViewModel();
    }
}
