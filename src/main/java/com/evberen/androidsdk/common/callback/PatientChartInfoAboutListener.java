package com.evberen.androidsdk.common.callback;

/**
 * interface : PatientChartInfoAboutListener
 * Listener to update About mine data
 */
public interface PatientChartInfoAboutListener {
    /** update About Mine data @param aboutMine */
    void post(String aboutMine);
}
