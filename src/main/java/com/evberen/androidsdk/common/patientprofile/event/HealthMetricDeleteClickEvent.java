/*
 * Event posted by healthMetricHistoryOnDelete with the listing to delete. getMetric reads that
 * listing's view model each time it is called.
 */
package com.evberen.androidsdk.common.patientprofile.event;

import com.evberen.androidsdk.common.patientprofile.adapter.entry.HealthMetricListing;
import com.evberen.androidsdk.common.patientprofile.viewmodel.PatientHealthMetricViewModel;

public class HealthMetricDeleteClickEvent {
    private final HealthMetricListing listing;

    public HealthMetricDeleteClickEvent(HealthMetricListing listing) {
        this.listing = listing;
    }

    public HealthMetricListing getListing() {
        return listing;
    }

    public PatientHealthMetricViewModel getMetric() {
        return listing.getMetricViewModel();
    }
}
