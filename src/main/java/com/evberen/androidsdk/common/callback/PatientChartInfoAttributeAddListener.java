package com.evberen.androidsdk.common.callback;

/**
 * interface : PatientChartInfoAttributeAddListener
 * Listener to update for current data attribute
 */
public interface PatientChartInfoAttributeAddListener {
    /** update others data @param others others data */
    void post(String others);
}
