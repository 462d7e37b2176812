package com.evberen.androidsdk.common.callback;

/**
 * interface : PatientChartInfoLabTestItemListener
 * Listener to update Lab Test data
 */
public interface PatientChartInfoLabTestItemListener {
    /** update lab test data */
    void post(String itemName,String value,String unit,String lastTest);
}
