package com.evberen.androidsdk.common.callback;

import com.evberen.androidsdk.api.model.HealthProfileInsurance;

/**
 * interface : PatientChartInfoInsuranceItemListener
 * Listeners for edit/delete Insurance
 */
public interface PatientChartInfoInsuranceItemListener {
    /** Edit insurance data @param insurance HealthProfileInsurance */
    void edit(HealthProfileInsurance insurance);
    /** Delete insurance data */
    void delete();
}
