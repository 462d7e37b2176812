package com.evberen.androidsdk.common.callback;

import com.evberen.androidsdk.api.model.Attribute;

import java.io.Serializable;

/**
 * interface : PatientChartInfoAddCurrentPastListener
 * Listeners for currents or past Medications, Conditions, Family History data update
 */
public interface PatientChartInfoAddCurrentPastListener extends Serializable {
    /** update current/past data @param isCurrent true @param attribute Attribute */
    void updatePatientChartInfoAddCurrentPastData(boolean isCurrent, Attribute attribute);
}
