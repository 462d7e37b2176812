package com.evberen.androidsdk.common.callback;

/**
 * interface : PatientChartInfoPharmacyItemListener
 * Listeners for delete Pharmacy
 */
public interface PatientChartInfoPharmacyItemListener {
    /** Delete pharmacy */
    void delete();
}
