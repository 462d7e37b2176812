package com.evberen.androidsdk.common.callback;

/**
 * interface : PatientChartInfoLifeStyleListener
 * Listener to update Lifestyle data
 */
public interface PatientChartInfoLifeStyleListener {
    /** update lifestyle data */
    void post(String value);
    /** update others data @param others others data */
    void post(String value, String others);
}
