package com.evberen.androidsdk.common.callback;

import com.evberen.androidsdk.api.model.Attribute;

import java.io.Serializable;

/**
 * interface : PatientChartInfoAddNoneListener
 * Listeners for none Medications, Conditions, Allergies, Family History data update
 */
public interface PatientChartInfoAddNoneListener extends Serializable {
    /** update none data @param attribute Attribute */
    void updatePatientChartInfoAddNoneData(Attribute attribute);
}
