package com.evberen.androidsdk.common.callback;

/**
 * interface : PatientChartInfoContactListener
 * Listener to update Personal Contact data
 */
public interface PatientChartInfoContactListener {
    /** update contact data */
    void post(String contact);
}
