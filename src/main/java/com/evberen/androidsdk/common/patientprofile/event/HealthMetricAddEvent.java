/*
 * Carries a health metric listing for an add action; getMetricViewModel reads the view model from
 * the listing each time it is called.
 */
package com.evberen.androidsdk.common.patientprofile.event;

import com.evberen.androidsdk.common.patientprofile.adapter.entry.HealthMetricListing;
import com.evberen.androidsdk.common.patientprofile.viewmodel.PatientHealthMetricViewModel;

public class HealthMetricAddEvent {
    private final HealthMetricListing listing;

    public HealthMetricAddEvent(HealthMetricListing listing) {
        this.listing = listing;
    }

    public HealthMetricListing getListing() {
        return listing;
    }

    public PatientHealthMetricViewModel getMetricViewModel() {
        return listing.getMetricViewModel();
    }
}
